package app.background

import bus.EventBus
import com.jaltetor.bms.viewmodel.BandLEDActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import message.BmsMessage

/**
 * Started once the bind command is written: unless the band answers within CONNECT_TIMEOUT_MS
 * (the job is then cancelled), its connection is released and the bind counts as timed out.
 */
class ConnectTimeoutTask(
    private val viewModel: BandLEDActivityViewModel
) {
    suspend fun run() {
        delay(viewModel.CONNECT_TIMEOUT_MS)
        withContext(Dispatchers.Main) {
            viewModel.connectTimeoutJob = null
            viewModel.disconnectAndRelease()
            val message = BmsMessage()
            message.type = "绑定超时"
            EventBus.getDefault().post(message)
        }
    }
}
