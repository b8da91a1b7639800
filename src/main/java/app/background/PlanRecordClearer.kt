/*
 * Blanks a plan row's three text fields and sets its last field to zero, then blanks the BLE
 * records tied to planId on the IO dispatcher.
 */
package app.background

import app.room.PlanRoomBean
import com.jaltetor.bms.room.BleRoomDatabase
import com.jaltetor.bms.room.PlanRoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PlanRoomDatabase.PlanRecordClearer(id: Int, bleDatabase: BleRoomDatabase, planId: String) {
    planDao.update(PlanRoomBean(id, "", "", "", 0))
    withContext(Dispatchers.IO) { app.background.BleRecordClearer(planId) }
}
