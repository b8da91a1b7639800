package app.background

import com.jaltetor.bms.viewmodel.MonitoringDeviceListFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MonitoringDeviceListFragmentViewModel.loadJob() {
    withContext(Dispatchers.Main) {
        // Shows the loading state while the scan runs.
        loading.set(true)
    }
}
