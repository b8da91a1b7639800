/*
 * Filters the device list after a 200 ms pause: each item's idle flag is set to whether its status
 * text matches, then the match count and the filter go to UpdateTitleCoroutine on the main
 * dispatcher.
 */
package app.background

import com.jaltetor.bms.viewmodel.DeviceActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun DeviceActivityViewModel.DeviceActivityFilter(filter: String) {
    delay(200L)
    val items = getItemData().toList()
    var matchCount = 0

    for (item in items) {
        // An empty filter matches every item.
        val matches = filter.isEmpty() || item.statusText.get().toString().contains(filter, true)

        if (matches) {
            ++matchCount
        }

        item.idle.set(matches)
    }

    withContext(Dispatchers.Main) { UpdateTitleCoroutine(this@DeviceActivityFilter, Ref.IntRef().also { it.element = matchCount }, filter, null).invokeSuspend(Unit) }
}
