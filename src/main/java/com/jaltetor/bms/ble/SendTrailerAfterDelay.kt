/*
 * Waits 100 ms, then sends one fixed hex frame over BLE.
 */
package com.jaltetor.bms.ble

import kotlinx.coroutines.delay

suspend fun BleMessage.sendTrailerAfterDelay() {
    delay(100)
    sendLargeDataViaBLE("AA5590EB96000000000000000000000000000010")
}
