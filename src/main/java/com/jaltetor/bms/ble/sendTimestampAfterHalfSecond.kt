/*
 * Sends a 20-byte frame holding the current time over BLE after half a second.
 */
package com.jaltetor.bms.ble

import com.jaltetor.bms.util.Utils
import java.time.Instant
import kotlinx.coroutines.delay

internal suspend fun BleMessage.sendTimestampAfterHalfSecond() {
    delay(500)
    val bytes = Instant.now().epochSecond
    // The epoch seconds are shifted down by the fixed offset 1577808000 before packing, so the
    // frame carries seconds counted from that base.
    sendLargeDataViaBLE(Utils.generate20ByteHex(0x6C, 4, bytes - 1577808000))
}
