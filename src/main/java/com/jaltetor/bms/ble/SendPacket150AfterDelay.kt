/*
 * Sets data96 before sending, so the flag is already true when the 0x96 packet goes out after 100
 * ms.
 */
package com.jaltetor.bms.ble

import com.jaltetor.bms.util.Utils
import kotlinx.coroutines.delay

suspend fun BleMessage.sendPacket150AfterDelay() {
    delay(100)
    data96 = true
    val packet = Utils.generate20ByteHex(
        0x96,
        0x00,
        0L
    )
    sendLargeDataViaBLE(packet)
}
