package app.background

import com.jaltetor.bms.view.CustomRoundCornerProgressBar
import com.jaltetor.bms.viewmodel.TwoFragmentViewModel

/**
 * After the BMS disconnects, the Battery page's gauge and both load bars go back to their idle
 * state, so no reading of the lost device stays on screen. The view model has already cleared its
 * own fields. Runs on the main dispatcher because it touches views; without a binding (page not
 * shown yet) there is nothing to reset.
 */
suspend fun disconnectJob(viewModel: TwoFragmentViewModel) {
    val binding = viewModel.binding ?: return
    binding.gaugeView.setProgress(0f)
    binding.gaugeView.setCurrent("0.0V")
    binding.gaugeView.setVoltage("0.0A")
    CustomRoundCornerProgressBar.setProgress(binding.firstProgressBar, 0)
    CustomRoundCornerProgressBar.setProgress(binding.secondProgressBar, 0)
    // The bars restart from 0, so the next frame animates them from there.
    viewModel.progressRightValue = 0
    viewModel.progressLiftValueDefault = 0f
    viewModel.progressRightValueDefault = 0f
}
