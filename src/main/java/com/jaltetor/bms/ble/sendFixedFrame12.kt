/*
 * Sends one fixed hex frame over BLE after a 100 ms pause.
 */
package com.jaltetor.bms.ble

import kotlinx.coroutines.delay

internal suspend fun BleMessage.sendFixedFrame12() {
    delay(100)
    sendLargeDataViaBLE("AA5590EB96000000000000000000000000000010")
}
