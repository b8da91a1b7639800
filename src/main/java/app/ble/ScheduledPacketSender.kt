/*
 * Makes two passes over the owner's deviceList, 800 ms apart. The first pass sends a
 * checksum-patched copy of each entry containing "55AAEB9003", and the second does the same for
 * entries containing "55AAEB9001". Each pass passes its own arguments to AppUtils.patchHexChecksum
 * before calling sendCommand. An exception ends the run, and its stack trace is printed.
 */
package app.ble

import app.bms.util.AppUtils
import kotlinx.coroutines.delay

/**
 * 定时数据包发送器
 */
class ScheduledPacketSender(private val owner: LongLinkManager) {

    suspend fun run() {
        try {
            repeat(2) { count ->
                if (count == 0) {
                    owner.deviceList.forEach { hex ->
                        if (hex.contains("55AAEB9003")) {
                            val hex1 = AppUtils.patchHexChecksum(
                                4,
                                hex,
                                "03",
                                "07"
                            )
                            owner.sendCommand(hex1)
                        }
                    }
                } else {
                    owner.deviceList.forEach { hex ->
                        if (hex.contains("55AAEB9001")) {
                            val hex1 = AppUtils.patchHexChecksum(
                                3,
                                hex,
                                "01",
                                "04"
                            )
                            owner.sendCommand(hex1)
                        }
                    }
                }
                // The delay follows both passes, so a full run takes about 1.6 s plus send time.
                delay(800)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
