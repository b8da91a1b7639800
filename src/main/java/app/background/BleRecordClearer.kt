/*
 * Blanks the plan id, plan name and mac on every BLE record that belongs to a plan.
 */
package app.background

import app.room.BleRoomBean
import com.jaltetor.bms.room.BleRoomDatabase

internal suspend fun BleRoomDatabase.BleRecordClearer(planId: String) {
    val records = bleDao.getRecordsByPlanId(planId).iterator()

    while (records.hasNext()) {
        val record = records.next()
        // Only the stored id is kept in each update.
        bleDao.update(BleRoomBean(id = record.id, planId = "", planName = "", mac = ""))
    }
}
