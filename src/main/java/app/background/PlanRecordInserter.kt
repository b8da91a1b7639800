/*
 * Inserts or updates a plan row with the given mac, name and remark and a last field of zero, then
 * writes that mac onto every BLE record of planId on the IO dispatcher.
 */
package app.background

import app.room.PlanRoomBean
import com.jaltetor.bms.room.BleRoomDatabase
import com.jaltetor.bms.room.PlanRoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PlanRoomDatabase.PlanRecordInserter(id: Int, mac: String, name: String, remark: String, bleDatabase: BleRoomDatabase, planId: String) {
    planDao.insertOrUpdate(PlanRoomBean(id, mac, name, remark, 0))
    withContext(Dispatchers.IO) { app.background.BleRecordCopier(planId, mac) }
}
