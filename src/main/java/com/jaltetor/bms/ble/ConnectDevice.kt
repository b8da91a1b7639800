/*
 * Starts a BLE GATT connection to the device whose name and MAC arrive in a bus event, then arms a
 * connect timeout. The name and MAC are stored on BleMessage, the adapter is checked, and
 * connectGatt reports to bluetoothGattCallback.
 */
package com.jaltetor.bms.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import com.jaltetor.bms.bean.BusPostBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.frame.mvvm.utils.Utils

/**
 * 连接设备
 */
//region 连接设备
private suspend fun BleMessage.connectDevice(busBean: BusPostBean) {
    try {
        interrupt()
        delay(200)

        // A null name or MAC becomes an empty string; getRemoteDevice throws on an invalid
        // address, and the catch below swallows it.
        devName = busBean.name ?: ""
        devMacCN = busBean.mac ?: ""

        // These returns leave the whole function, so no timeout watcher starts when there is no
        // adapter or Bluetooth is not on.
        val adapter = mBluetoothAdapter ?: return
        if (adapter.state != BluetoothAdapter.STATE_ON) {
            return
        }

        val device = adapter.getRemoteDevice(devMacCN)
        myDevice = device

        // 原生 GATT 连接
        if (mBluetoothGatt == null) {
            // With autoConnect false, Android makes one direct connection attempt over the LE
            // transport.
            mBluetoothGatt = device.connectGatt(
                Utils.getContext(),
                false,
                bluetoothGattCallback,
                BluetoothDevice.TRANSPORT_LE
            )
        } else {
            // When a GATT reference already exists, interrupt() and another 200 ms pause run
            // before it is replaced.
            interrupt()
            delay(200)
            mBluetoothGatt = device.connectGatt(
                Utils.getContext(),
                false,
                bluetoothGattCallback,
                BluetoothDevice.TRANSPORT_LE
            )
        }
    } catch (e: java.lang.Exception) {
        // The exception is only printed; control falls through to the timeout launch.
        e.printStackTrace()
    }
    // The timeout watch starts after connectGatt was called, or after it failed; cancelling
    // connectTimeoutJob stops it.
    connectTimeoutJob = GlobalScope.launch(Dispatchers.IO) { watchConnectTimeout() }
}
//endregion
