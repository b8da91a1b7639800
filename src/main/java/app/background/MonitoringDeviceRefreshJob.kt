/*
 * Waits five seconds, then sets the view model's refresh-finished flag to true on the main
 * dispatcher.
 */
package app.background

import com.jaltetor.bms.viewmodel.MonitoringDeviceListFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun MonitoringDeviceListFragmentViewModel.refreshJob() {
    delay(5000)
    withContext(Dispatchers.Main) {
        isRefreshFinish().set(true)
    }
}
