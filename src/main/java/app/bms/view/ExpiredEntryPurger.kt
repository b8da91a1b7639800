/*
 * Runs an endless loop that sleeps retryDelayMs, then removes from batteryMap each BroadcastDevice
 * last heard more than refreshIntervalMs ago.
 */
package app.bms.view

import app.ble.BroadcastDevice
import kotlinx.coroutines.delay

class ExpiredEntryPurger(
    private val cache: BatteryPackFragment
) {
    suspend fun run() {
        while (true) {
            delay(cache.retryDelayMs)
            // Drop entries that have not been refreshed within the expiry interval
            val now = System.currentTimeMillis()
            val obsolete = cache.batteryMap.values.filterIsInstance<BroadcastDevice>()
                .filter { now - it.lastRecvMs > cache.refreshIntervalMs }
                .map { it.mac }
            // Keys are gathered first so that removal never happens while the map's values are
            // being iterated.
            obsolete.forEach { mac ->
                cache.batteryMap.remove(mac)
            }
        }
    }

}
