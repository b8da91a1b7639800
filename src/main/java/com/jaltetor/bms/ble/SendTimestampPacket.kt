package com.jaltetor.bms.ble

import com.jaltetor.bms.util.Utils
import java.time.Instant
import kotlinx.coroutines.delay

suspend fun BleMessage.sendTimestampPacket() {
    // The clock is read after this wait, so the delay does not skew the value.
    delay(500L)

    // current epoch seconds in UTC
    val currentEpochSecond = Instant.now().epochSecond

    // seconds since 2020-01-01 00:00 at UTC+8
    val diffInSeconds = currentEpochSecond - 1577808000

    // generate 20-byte packet and send
    val packet = Utils.generate20ByteHex(
        0x6C,
        0x04,
        diffInSeconds
    )
    // One day past the base instant, diffInSeconds is 86400.
    sendLargeDataViaBLE(packet)
}
