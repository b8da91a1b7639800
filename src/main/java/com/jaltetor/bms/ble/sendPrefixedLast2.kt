/*
 * After one second, sends the prefix followed by Utils.getLast2 of lastSource over BLE.
 */
package com.jaltetor.bms.ble

import com.jaltetor.bms.util.Utils
import kotlinx.coroutines.delay

internal suspend fun BleMessage.sendPrefixedLast2(prefix: String, lastSource: String) {
    delay(1000)
    sendLargeDataViaBLE(prefix + Utils.getLast2(lastSource))
}
