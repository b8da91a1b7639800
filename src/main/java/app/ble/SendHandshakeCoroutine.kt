/*
 * Sends one fixed hex command through the manager after a 100 ms delay.
 */
package app.ble

import kotlinx.coroutines.delay

class SendHandshakeCoroutine(private val manager: LongLinkManager) {
    suspend fun execute() {
        val prefix = "AA5590EB96000000000000000000000000000010"
        delay(100L)
        manager.sendCommand(prefix)
    }
}
