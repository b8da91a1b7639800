/*
 * Animates the SOC gauge from the model's stored value to a new one, one unit per step with 20 ms
 * between steps, setting progress on the main dispatcher. The new value is stored before the steps
 * run.
 */
package app.background

import com.jaltetor.bms.viewmodel.TwoFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun socStateAdjustJob(value: Int, model: TwoFragmentViewModel) {
    if (value > model.socStateOfcharge) {
        val gradientValue: Int = value - model.socStateOfcharge
        // Because the new value is stored first, the loop rebuilds the start as the new value
        // minus the gap: old 40 and new 43 give 40, 41, 42, 43.
        model.socStateOfcharge = value
        if (gradientValue >= 0) {
            repeat(gradientValue + 1) { index ->
                val socValue = model.socStateOfcharge - gradientValue + index
                withContext(Dispatchers.Main) {
                    model.binding?.gaugeView?.setProgress(socValue.toFloat())
                }
                delay(20)
            }
        }
    } else {
        // Equal values also land here with a gap of 0, so the gauge is set once to the value;
        // going from 43 down to 40 gives 43, 42, 41, 40.
        val gradientValue = model.socStateOfcharge - value
        model.socStateOfcharge = value
        if (gradientValue >= 0) {
            repeat(gradientValue + 1) { index ->
                val socValue = model.socStateOfcharge + gradientValue - index
                withContext(Dispatchers.Main) {
                    model.binding?.gaugeView?.setProgress(socValue.toFloat())
                }
                delay(20)
            }
        }
    }
}
