/*
 * Waits one second, then on the main thread asks the fragment's view model to rebuild its battery
 * list.
 */
package app.bms.view

import com.jaltetor.bms.viewmodel.BatteryPackFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedLogFlush(
    private val cache: BatteryPackFragment
) {
    suspend fun run() {
        delay(1000)
        withContext(Dispatchers.Main) {
            (BatteryPackFragment.requireViewModel(cache) as BatteryPackFragmentViewModel).setBatteryList()
        }
    }
}
