/*
 * Sorts one BLE scan result. For an already listed address, only the view model's name update
 * runs. A new device that passes the name filter and advertises service 0000ffe0 is recorded in
 * the result list and in the view model's name, address and RSSI lists, and then the device list
 * is refreshed on the main thread. isClassicCheck picks whether the name comes from the scan
 * record or from the BluetoothDevice.
 */
package app.background

import android.bluetooth.le.ScanResult
import com.jaltetor.bms.viewmodel.DeviceActivityViewModel
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Local async task — Filter BLE scan results.
 *
 * Known addresses are passed on to the view model; new devices that match the search
 * text and advertise the 0000ffe0 service are added to the result list.
 */
class ScanResultFilterTask(
    private val viewModel: DeviceActivityViewModel,
    private val scanResult: ScanResult,
    private val isClassicCheck: Boolean,
    private val resultList: CopyOnWriteArrayList<Triple<String, String, String>>
) {
    suspend fun run() {
        val searchStr = viewModel.getBinding()?.searchInput?.text?.toString() ?: ""
        // An empty search box accepts every device. Otherwise the advertised name must contain the
        // text case-sensitively: "BMS" matches "JBD-BMS01" but not "bms01". A missing name becomes
        // the string "null" through toString.
        val isSearchEmptyOrMatch = if (searchStr.isEmpty()) {
            true
        } else {
            val deviceName = scanResult.scanRecord?.deviceName.toString()
            deviceName.contains(searchStr, false)
        }

        // A known address skips both the filter and the UUID check, so no second entry is added
        // for it.
        val isAddressKnown = viewModel.getBluetoothAddressList().contains(scanResult.device.address)
        if (isAddressKnown) {
            viewModel.updateDeviceName(scanResult, isClassicCheck)
        } else {
            if (isSearchEmptyOrMatch) {
                val serviceUuids = scanResult.scanRecord?.serviceUuids
                if (serviceUuids != null && serviceUuids.isNotEmpty()) {
                    val targetUuid = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb")
                    val hasTargetService = serviceUuids.any { it.uuid == targetUuid }
                    if (hasTargetService) {
                        if (isClassicCheck) {
                            val deviceName = scanResult.scanRecord?.deviceName.toString()
                            val item = Triple(deviceName, scanResult.device.address, scanResult.rssi.toString())
                            resultList.add(item)
                            viewModel.getBluetoothNameList().add(scanResult.scanRecord?.deviceName.toString())
                        } else {
                            viewModel.getBluetoothNameList().add(scanResult.device.name)
                            val item = Triple(scanResult.device.name, scanResult.device.address, scanResult.rssi.toString())
                            resultList.add(item)
                        }
                        // Storing the address here sends later results from the same device down
                        // the known-address branch.
                        viewModel.getBluetoothAddressList().add(scanResult.device.address)
                        viewModel.getBluetoothrssiList().add(scanResult.rssi.toString())

                        // Update adapter data on the main thread
                        withContext(Dispatchers.Main) {
                            RefreshDevicesLambda(resultList, viewModel, null).invokeSuspend(Unit)
                        }
                    }
                }
            }
        }
    }
}
