/*
 * Sets lastCommand at once, then after 1 s sends buildPacket(0x6C, 4, t), where t is the current
 * epoch second minus 1577808000; an epoch second of 1577808100 gives 100.
 */
package app.ble

import app.bms.util.HexUtils
import kotlinx.coroutines.delay
import java.time.Instant

class SendTimestampCoroutine(private val manager: LongLinkManager) {
    suspend fun execute() {
        manager.lastCommand = "AA5590EB6C"
        delay(1000L)
        val timestamp: Long = Instant.now().epochSecond - 1577808000
        val buildPacket = HexUtils.buildPacket(0x6C, 4, timestamp)
        manager.sendCommand(buildPacket)
    }
}
