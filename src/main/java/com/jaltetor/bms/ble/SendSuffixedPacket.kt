/*
 * After a one-second wait, appends Utils.getLast2 of suffixRef's string to prefix and sends it
 * over BLE.
 */
package com.jaltetor.bms.ble

import com.jaltetor.bms.util.Utils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun BleMessage.sendSuffixedPacket(prefix: String, suffixRef: Ref.ObjectRef<String>) {
    delay(1000)
    // The string is read after the delay, so changes made during the wait are used.
    val suffix = Utils.getLast2(suffixRef.element)
    val command = prefix + suffix
    sendLargeDataViaBLE(command)
}
