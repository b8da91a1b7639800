/*
 * Makes two passes, 800 ms apart, over the manager's deviceList, resending stored hex lines after
 * patchHexChecksum. The first pass takes lines containing 55AAEB9003, the second those containing
 * 55AAEB9001.
 */
package app.ble

import app.bms.util.AppUtils
import kotlinx.coroutines.delay

class ParseResponsesCoroutine(private val manager: LongLinkManager) {
    suspend fun execute() {
        try {
            var index = 0
            // The delay also follows the last pass, so a run takes at least 1.6 s; any exception
            // ends both passes and is only printed.
            while (index < 2) {
                if (index == 0) {
                    for (line in manager.deviceList) {
                        if (line.contains("55AAEB9003")) {
                            val result = AppUtils.patchHexChecksum(4, line, "03", "07")
                            manager.sendCommand(result)
                        }
                    }
                } else {
                    for (line in manager.deviceList) {
                        if (line.contains("55AAEB9001")) {
                            val result = AppUtils.patchHexChecksum(3, line, "01", "04")
                            manager.sendCommand(result)
                        }
                    }
                }
                delay(800L)
                index++
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
