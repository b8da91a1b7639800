package app.background

import common.Analytics
import message.BmsMessage
import com.jaltetor.bms.viewmodel.MainActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Local async task — Save BLE device info and navigate to device page.
 *
 * Stores name, address, RSSI and SOC of the device, then continues on the main thread.
 */
class SaveBleInfoTask(
    private val deviceInfo: BmsMessage,
    private val viewModel: MainActivityViewModel
) {
    suspend fun run() {
        // All four values are stored as text, so a null field becomes "null".
        Analytics.getInstance().put("ble_name", deviceInfo.name.toString())
        Analytics.getInstance().put("ble_addres", deviceInfo.mac.toString())
        Analytics.getInstance().put("ble_rssi", deviceInfo.detail.toString())
        Analytics.getInstance().put("socPercent", "${deviceInfo.extra}")
        // The main-thread step runs only after all four values are stored.
        withContext(Dispatchers.Main) {
            ShowMainPageTask(viewModel, null).invokeSuspend(Unit)
        }
    }
}
