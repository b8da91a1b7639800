/*
 * After two seconds, clears restart and then interrupts this BleMessage.
 */
package com.jaltetor.bms.ble

import kotlinx.coroutines.delay

internal suspend fun BleMessage.stopAfterTwoSeconds() {
    delay(2000) // wait 2 seconds
    restart = false
    interrupt()
}
