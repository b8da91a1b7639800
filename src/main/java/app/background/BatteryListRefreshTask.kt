package app.background

import com.jaltetor.bms.viewmodel.BatteryPackFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The battery pack screen's refresh countdown: remainingTimeMs counts the seconds left until the
 * next refresh; at zero the pack totals and rows are rebuilt from the latest advertisements (on
 * the main thread, since that writes to views) and the count starts again at 2. It runs until the
 * view model cancels it (onPause, or a new countdown).
 */
suspend fun batteryListRefreshTask(viewModel: BatteryPackFragmentViewModel) {
    while (true) {
        delay(1000L)
        viewModel.remainingTimeMs--
        if (viewModel.remainingTimeMs <= 0L) {
            viewModel.remainingTimeMs = 2L
            withContext(Dispatchers.Main) { viewModel.setBatteryList() }
        }
    }
}
