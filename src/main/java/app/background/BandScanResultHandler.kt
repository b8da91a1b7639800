package app.background

import android.annotation.SuppressLint
import android.bluetooth.le.ScanResult
import app.bms.ui.ItemStateViewModel
import com.jaltetor.bms.viewmodel.BandLEDActivityViewModel

/**
 * One scan result of the LED band screen. A device is listed once, by address; while the search
 * box has text, only devices whose name contains it are listed. The row shows the name (or "?"),
 * the address and the signal strength in dBm.
 */
class BandScanResultHandler(
    private val scanResult: ScanResult,
    private val viewModel: BandLEDActivityViewModel
) {
    @SuppressLint("MissingPermission")
    fun run() {
        val address = scanResult.device.address
        val name: String? = scanResult.device.name
        val filter = viewModel.binding?.searchInput?.text?.toString().orEmpty()
        if (filter.isNotEmpty() && (name == null || !name.contains(filter))) return
        if (viewModel.bluetoothAddressList.contains(address)) return
        viewModel.bluetoothAddressList.add(address)
        val item = ItemStateViewModel(viewModel)
        item.titleText.set(name ?: "?")
        item.subtitleText.set(address)
        item.valueText.set(scanResult.rssi.toString())
        viewModel.itemData.add(item)
    }
}
