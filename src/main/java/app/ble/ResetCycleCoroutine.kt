/*
 * Waits 1 s, clears bleSupported, sends HexUtils.buildPacket(0x66, 0, 0), then after 2 s more
 * calls resetConnection.
 */
package app.ble

import app.bms.util.HexUtils
import kotlinx.coroutines.delay

class ResetCycleCoroutine(private val manager: LongLinkManager) {
    suspend fun execute() {
        delay(1000L)
        manager.bleSupported = false
        val buildPacket = HexUtils.buildPacket(0x66, 0, 0L)
        manager.sendCommand(buildPacket)
        delay(2000L)
        manager.resetConnection()
    }
}
