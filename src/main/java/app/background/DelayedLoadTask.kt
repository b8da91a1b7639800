package app.background

import com.jaltetor.bms.viewmodel.BandLEDActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Local async task — Delayed load.
 *
 * Waits five seconds, then ends the refresh on the main thread.
 */
class DelayedLoadTask(
    private val viewModel: BandLEDActivityViewModel
) {
    suspend fun run() {
        // The five-second wait runs on the caller's dispatcher; only the follow-up switches to
        // main.
        delay(5000)
        withContext(Dispatchers.Main) {
            RefreshFinishTask(viewModel, null).invokeSuspend(Unit)
        }
    }
}
