/*
 * Walks message.msgList twice with an 800 ms delay after each pass, so a call lasts at least 1.6
 * s. The first pass transmits the modifyHex results for frames containing "55AAEB9003", and the
 * second pass does the same for frames containing "55AAEB9001".
 */
package com.jaltetor.bms.ble

import com.jaltetor.bms.util.HexModifier

import kotlinx.coroutines.delay

suspend fun sendFrameRoundsRetry(message: BleMessage) {
    try {
        for (j in 0..1) {
            if (j == 0) {
                message.msgList.forEach {
                    if (it.contains("55AAEB9003"))
                        HexModifier.modifyHex(it, "03", "07", 4).also {
                            // Large-data sending is used only when mMtu exceeds 23, the default
                            // BLE ATT MTU. Any exception, including a null result hitting !!, is
                            // printed, and every later send is skipped.
                            if (message.mMtu > 23) message.sendLargeDataViaBLE(it!!) else message.sendData(
                                it!!
                            )
                        }
                }
            } else {
                val iterator1 = message.msgList.iterator()
                while (iterator1.hasNext()) {
                    val nextData = iterator1.next()
                    if (nextData.contains("55AAEB9001"))
                        HexModifier.modifyHex(nextData, "01", "04", 3).also {
                            if (message.mMtu > 23) message.sendLargeDataViaBLE(it!!) else message.sendData(
                                it!!
                            )
                        }
                }
            }
            delay(800)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
