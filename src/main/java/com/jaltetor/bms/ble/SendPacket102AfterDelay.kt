/*
 * Waits one second, then sends the 20-byte packet built from 0x66, 0x00 and zero over BLE.
 */
package com.jaltetor.bms.ble

import com.jaltetor.bms.util.Utils
import kotlinx.coroutines.delay

suspend fun BleMessage.sendPacket102AfterDelay() {
    delay(1000)
    val packet = Utils.generate20ByteHex(
        0x66,
        0x00,
        0L
    )
    sendLargeDataViaBLE(packet)
}
