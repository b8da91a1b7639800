/*
 * Rebuilds the BLE GATT link on the shared LongLinkManager for the MAC in a request. It waits for
 * a pending disconnect, closes and clears the old GATT, records the last and current MACs, then
 * calls connectGatt with the manager's callback. When the adapter is present and on, it then
 * schedules a timeout job that runs ConnectTimeoutHandler on the main thread.
 */
package app.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import androidx.lifecycle.viewModelScope
import common.AppContext
import message.BmsMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConnectGattCoroutine(private val manager: LongLinkManager, private val request: BmsMessage) {
    suspend fun execute() {
        // Both flags are cleared first, even when the adapter checks below return early.
        manager.connectedState.set(false)
        try {
            manager.ready = false
            var waited: Long = 0
            // Polls every 50 ms for at most 500 ms while a disconnect is flagged, then continues
            // either way.
            while (manager.disconnectingFlag && waited < 500) {
                delay(50L)
                waited += 50
            }
            try {
                manager.gatt?.close()
            } catch (ex: Exception) {
                // Do nothing
            }
            manager.gatt = null
            manager.writeCharacteristic = null
            manager.lastDeviceMac = request.lastMac ?: ""
            manager.currentMac = request.currentMac ?: ""
            // Returning here leaves execute itself, so no timeout job is scheduled when there is
            // no adapter or Bluetooth is not on.
            val adapter = manager.bluetoothAdapter ?: return
            if (adapter.state != BluetoothAdapter.STATE_ON) return
            val device = adapter.getRemoteDevice(manager.currentMac)
            manager.bluetoothDevice = device
            manager.connectStartAt = System.currentTimeMillis()
            manager.gatt = device.connectGatt(AppContext.getContext(), false, manager.gattCallback, BluetoothDevice.TRANSPORT_LE)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // After a connect or a failed one, unless this job is cancelled first, the timeout
        // handler runs on the main thread after connectTimeoutMs.
        manager.connectJob =
            manager.baseViewModel.viewModelScope.launch(Dispatchers.IO) {
                delay(manager.connectTimeoutMs)
                withContext(Dispatchers.Main) {
                    ConnectTimeoutHandler(manager, request, null).invokeSuspend(Unit)
                }
            }
    }

}
