package app.background

import com.jaltetor.bms.viewmodel.TwoFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun socStateAdjustJob(value: Int, model: TwoFragmentViewModel) {
    if (value > model.SOCStateOfcharge) {
        val gradientValue: Int = value - model.SOCStateOfcharge
        model.SOCStateOfcharge = value
        if (gradientValue >= 0) {
            repeat(gradientValue + 1) { index ->
                val socValue = model.SOCStateOfcharge - gradientValue + index
                withContext(Dispatchers.Main) {
                    socProcessFlow.value = socValue
                }
                delay(20)
            }
        }
    } else {
        val gradientValue = model.SOCStateOfcharge - value
        model.SOCStateOfcharge = value
        if (gradientValue >= 0) {
            repeat(gradientValue + 1) { index ->
                val socValue = model.SOCStateOfcharge + gradientValue - index
                withContext(Dispatchers.Main) {
                    socProcessFlow.value = socValue
                }
                delay(20)
            }
        }
    }
}
