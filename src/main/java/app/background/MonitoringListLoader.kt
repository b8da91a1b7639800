/*
 * Runs ShowLoadingCoroutine for this view model on the main dispatcher, whatever dispatcher the
 * caller uses.
 */
package app.background

import com.jaltetor.bms.viewmodel.MonitoringEditDeviceListFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MonitoringEditDeviceListFragmentViewModel.MonitoringListLoader() {
    withContext(Dispatchers.Main) { ShowLoadingCoroutine(this@MonitoringListLoader, null).invokeSuspend(Unit) }
}
