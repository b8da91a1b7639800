/*
 * Rewrites every BLE record of a plan with a new mac, keeping its id, plan id and plan name.
 */
package app.background

import app.room.BleRoomBean
import com.jaltetor.bms.room.BleRoomDatabase

internal suspend fun BleRoomDatabase.BleRecordCopier(planId: String, mac: String) {
    val records = bleDao.getRecordsByPlanId(planId).iterator()

    while (records.hasNext()) {
        val record = records.next()
        bleDao.insertOrUpdate(BleRoomBean(id = record.id, planId = record.planId, planName = record.planName, mac = mac))
    }
}
