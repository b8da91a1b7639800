package app.background

import com.jaltetor.bms.viewmodel.BandLEDActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Started with each band scan: shows the loading state, which has to change on the main thread.
 */
class BandLedSequenceTask(
    private val viewModel: BandLEDActivityViewModel
) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            viewModel.loading.set(true)
        }
    }
}
