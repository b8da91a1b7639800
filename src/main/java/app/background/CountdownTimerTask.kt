package app.background

import androidx.lifecycle.viewModelScope
import com.jaltetor.bms.viewmodel.DeviceActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Local async task — Countdown Timer.
 *
 * Decrements the remaining time once per second while the scope is active.
 * When it reaches zero, the stop action is launched and switched to the main thread.
 */
class CountdownTimerTask(
    private val viewModel: DeviceActivityViewModel
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        // A zero or negative start, or an inactive scope, returns before any decrement, so the
        // stop action never fires.
        if (!coroutineScope.isActive || viewModel.remainingTimeMs <= 0L) return

        delay(1000)

        while (true) {
            viewModel.remainingTimeMs -= 1L

            // Fires once as the count reaches zero; a start of 3 stops after about three seconds.
            if (viewModel.remainingTimeMs == 0L) {
                // When timer expires, run the stop device action on the main thread
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    withContext(Dispatchers.Main) {
                        DeviceStopLambda(viewModel, null).invokeSuspend(Unit)
                    }
                }
            }

            if (!coroutineScope.isActive || viewModel.remainingTimeMs <= 0L) break

            delay(1000)
        }
    }
}
