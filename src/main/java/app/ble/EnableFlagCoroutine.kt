/*
 * After 100 ms, sets autoReconnect on the manager and sends HexUtils.buildPacket(0x96, 0, 0).
 */
package app.ble

import app.bms.util.HexUtils
import kotlinx.coroutines.delay

class EnableFlagCoroutine(private val manager: LongLinkManager) {
    suspend fun execute() {
        delay(100L)
        manager.autoReconnect = true
        val buildPacket = HexUtils.buildPacket(0x96, 0, 0L)
        manager.sendCommand(buildPacket)
    }
}
