package app.background

import com.jaltetor.bms.viewmodel.OneFragmentViewModel
import kotlinx.coroutines.delay

/**
 * Restarts the cloud link after the Home page stopped LongLinkService because the link had
 * failed: it waits for the stopped service to go down, then starts it again the usual way (only
 * while the app is in the foreground).
 */
suspend fun startLongLinkTask(viewModel: OneFragmentViewModel) {
    delay(1000)
    StartForegroundServiceTask(viewModel).run()
}
