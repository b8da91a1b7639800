package app.background

import app.dialog.MessageDialogFragment2
import app.tasks.StringResources
import com.jaltetor.bms.R
import com.jaltetor.bms.viewmodel.MainActivityViewModel
import listener.ClickListener

/**
 * The automatic update check found no newer version: the same "already latest" message as the
 * menu's check (MainVersionCallback) shows.
 */
class MainUpToDateTask(
    private val viewModel: MainActivityViewModel
) {
    suspend fun run() {
        val dialog = MessageDialogFragment2()
        dialog.setContent(StringResources.getString(R.string.app_up_to_date))
        dialog.setTitle(StringResources.getString(R.string.version_update))
        dialog.presenter = ClickListener(12)
        viewModel.showCustomDialogFragment(dialog)
    }
}
