/*
 * Waits five seconds, then runs MarkRefreshFinishedAltCoroutine for this view model on the main
 * dispatcher.
 */
package app.background

import com.jaltetor.bms.viewmodel.DeviceActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun DeviceActivityViewModel.DeferredMonitorRefresh() {
    delay(5000L)
    withContext(Dispatchers.Main) { MarkRefreshFinishedAltCoroutine(this@DeferredMonitorRefresh, null).invokeSuspend(Unit) }
}
