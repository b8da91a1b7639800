/*
 * Writes packet to message.mCharacteristic through message.mBluetoothGatt as a write without
 * response. If there is no characteristic or no GATT, nothing is sent, and any exception is caught
 * and dropped.
 */
package com.jaltetor.bms.ble

import android.bluetooth.BluetoothGattCharacteristic

fun writeLargePacket(message: BleMessage, packet: ByteArray) {
    try {
        if (message.mCharacteristic != null) {
            message.mCharacteristic!!.value = packet
            message.mCharacteristic!!.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        }
        if (message.mCharacteristic != null) {
            message.mBluetoothGatt?.writeCharacteristic(message.mCharacteristic)
        }
    } catch (e: java.lang.Exception) {
    }
}
