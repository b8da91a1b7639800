/*
 * Steps the lift bar from its stored value to a target. It stores the target first, then posts
 * each value in between to the main dispatcher, one every 10 ms.
 */
package app.background

import com.jaltetor.bms.viewmodel.TwoFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Moves the lift progress bar to the target one step at a time.
internal suspend fun TwoFragmentViewModel.ProgressLiftAdjuster(target: Int) {
    if (target > progressLiftValue) {
        val steps = target - progressLiftValue
        val newValue = target
        progressLiftValue = newValue
        var step = 0

        while (step <= steps) {
            // With a stored value of 3 and a target of 7, steps is 4, so the values 3 through 7
            // are posted, the start value included.
            val value = progressLiftValue - steps + step
            withContext(Dispatchers.Main) { ResetFirstProgressBarCoroutine(value, null, this@ProgressLiftAdjuster).invoke(this, null) }
            delay(10L)
            ++step
        }
    } else {
        val steps = progressLiftValue - target
        val newValue = target
        progressLiftValue = newValue
        var step = 0

        while (step <= steps) {
            // From 7 down to 3 this posts 7, 6, 5, 4 and 3. A target equal to the stored value
            // lands here and is posted once.
            val value = progressLiftValue + steps - step
            withContext(Dispatchers.Main) { SetFirstProgressBarCoroutine(value, null, this@ProgressLiftAdjuster).invoke(this, null) }
            delay(10L)
            ++step
        }
    }
}
