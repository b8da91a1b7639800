/*
 * Shows a dialog with a string resource through the log view model, waits one second, then posts
 * to the EventBus a BmsMessage carrying a packet built from 161, 0 and 0L.
 */
package app.bms.view

import bus.EventBus
import message.BmsMessage
import app.bms.util.HexUtils
import com.jaltetor.bms.viewmodel.SystemLogFragmentViewModel

class SendLogDataTask(
    private val fragment: SystemLogFragment
) {
    suspend fun run() {
        val viewModel = SystemLogFragment.requireViewModel(fragment) as SystemLogFragmentViewModel
        val msg = fragment.getString(2131886080)
        viewModel.showDialog(msg)
        kotlinx.coroutines.delay(1000)
        val bumsMessage = BmsMessage()
        bumsMessage.type = "发送数据"
        bumsMessage.payload = HexUtils.instance.buildPacket(161, 0, 0L)
        EventBus.getDefault().post(bumsMessage)
    }
}
