/*
 * Waits 100 ms, then opens DeviceActivity with a bundle that carries the view model's current
 * connection flag.
 */
package app.background

import android.os.Bundle
import com.jaltetor.bms.activity.DeviceActivity
import com.jaltetor.bms.viewmodel.MainActivityViewModel
import kotlinx.coroutines.delay

/**
 * Local async task — Delayed open device page.
 */
class DelayedOpenDeviceTask(
    private val viewModel: MainActivityViewModel
) {
    suspend fun run() {
        delay(100)
        val bundle = Bundle().apply {
            // This throws if isConnection holds null, so the flag must be set before run.
            putBoolean("isConnection", viewModel.isConnection.get()!!)
        }
        viewModel.startActivity(DeviceActivity::class.java, bundle)
    }
}
