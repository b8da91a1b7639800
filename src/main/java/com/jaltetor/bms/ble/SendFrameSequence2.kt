/*
 * Sends two rounds of rewritten frames taken from msgList, with an 800 ms pause after each round.
 * Round one rewrites and sends only frames with the 55AAEB9003 marker, and round two only those
 * with 55AAEB9001; other frames are skipped. The sender is picked per frame from the negotiated
 * MTU.
 */
package com.jaltetor.bms.ble

import com.jaltetor.bms.util.HexModifier
import kotlinx.coroutines.delay

/**
 * 序列 2
 */
//region 序列 2
private suspend fun BleMessage.sendFrameSequence2() {
    try {
        // repeatIndex 0 selects the 9003 frames and 1 selects the 9001 frames, so the 9003 frames
        // always go first.
        repeat(2) { repeatIndex ->
            if (repeatIndex == 0) {
                // 含 55AAEB9003 的帧，第 4 位的 03 替换为 07
                //region 含 55AAEB9003 的帧，第 4 位的 03 替换为 07
                for (string in msgList) {
                    var tem: String? = string
                    if (string.contains("55AAEB9003")) {
                        tem = HexModifier.modifyHex(string, "03", "07", 4)
                        // 23 bytes is the default BLE ATT MTU, so a larger value means a bigger
                        // MTU was negotiated.
                        if (mMtu > 23) {
                            // A null from modifyHex would throw here and end the whole sequence in
                            // the catch.
                            sendLargeDataViaBLE(tem!!)
                        } else {
                            sendData(tem!!)
                        }
                    }
                }
                //endregion
            } else {
                // 含 55AAEB9001 的帧，第 3 位的 01 替换为 04
                //region 含 55AAEB9001 的帧，第 3 位的 01 替换为 04
                for (string in msgList) {
                    var tem: String? = string
                    if (string.contains("55AAEB9001")) {
                        tem = HexModifier.modifyHex(string, "01", "04", 3)
                        if (mMtu > 23) {
                            sendLargeDataViaBLE(tem!!)
                        } else {
                            sendData(tem!!)
                        }
                    }
                }
                //endregion
            }
            // The pause also follows round two, so the call lasts at least 1.6 s.
            delay(800)
        }
    } catch(e: java.lang.Exception) {
        e.printStackTrace()
    }
}
//endregion
