/*
 * Waits five seconds, then runs MarkRefreshFinishedCoroutine for this view model on the main
 * dispatcher.
 */
package app.background

import com.jaltetor.bms.viewmodel.MonitoringEditDeviceListFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun MonitoringEditDeviceListFragmentViewModel.DeferredDeviceListRefresh() {
    delay(5000L)
    // Switching to Main runs this step on the UI thread, whatever dispatcher the caller used.
    withContext(Dispatchers.Main) { MarkRefreshFinishedCoroutine(this@DeferredDeviceListRefresh, null).invokeSuspend(Unit) }
}
