/*
 * Sends a generated 20-byte hex frame over BLE after a one-second pause.
 */
package com.jaltetor.bms.ble

import com.jaltetor.bms.util.Utils
import kotlinx.coroutines.delay

internal suspend fun BleMessage.sendDelayedHex102() {
    delay(1000)
    sendLargeDataViaBLE(Utils.generate20ByteHex(0x66, 0, 0L))
}
