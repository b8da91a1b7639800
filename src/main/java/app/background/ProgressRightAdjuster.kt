/*
 * Steps the right bar from its stored value to a target. progressRightValue takes the target
 * before the loop, and each value in between goes to the main dispatcher every 10 ms.
 */
package app.background

import com.jaltetor.bms.viewmodel.TwoFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Moves the right progress bar to the target one step at a time.
internal suspend fun TwoFragmentViewModel.ProgressRightAdjuster(target: Int) {
    if (target > progressRightValue) {
        val steps = target - progressRightValue
        val newValue = target
        progressRightValue = newValue
        var step = 0

        while (step <= steps) {
            // With a stored value of 2 and a target of 5, steps is 3, so the values 2, 3, 4 and 5
            // are posted, the start value included.
            val value = progressRightValue - steps + step
            withContext(Dispatchers.Main) { ResetSecondProgressBarCoroutine(value, null, this@ProgressRightAdjuster).invoke(this, null) }
            delay(10L)
            ++step
        }
    } else {
        val steps = progressRightValue - target
        val newValue = target
        progressRightValue = newValue
        var step = 0

        while (step <= steps) {
            // From 5 down to 2 this posts 5, 4, 3 and 2. An unchanged target takes this branch and
            // is posted once.
            val value = progressRightValue + steps - step
            withContext(Dispatchers.Main) { SetSecondProgressBarCoroutine(value, null, this@ProgressRightAdjuster).invoke(this, null) }
            delay(10L)
            ++step
        }
    }
}
