/*
 * Sends a generated 20-byte hex frame over BLE after a half-second pause.
 */
package com.jaltetor.bms.ble

import com.jaltetor.bms.util.Utils
import kotlinx.coroutines.delay

internal suspend fun BleMessage.sendDelayedHex150() {
    delay(500)
    sendLargeDataViaBLE(Utils.generate20ByteHex(0x96, 0, 0L))
}
