package app.background

import android.util.Log
import app.bms.util.JsonUtils
import common.AppContext
import com.jaltetor.bms.room.BleRoomDatabase
import com.jaltetor.bms.room.PlanRoomDatabase
import com.jaltetor.bms.viewmodel.MonitoringFragemntViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Local async task — Load Room data.
 *
 * Collects all stored plans in reverse order, logs the stored BLE records and
 * hands the plans to the adapter on the main thread.
 */
class LoadRoomDataTask(
    private val allClass: ArrayList<Any?>,
    private val viewModel: MonitoringFragemntViewModel
) {
    suspend fun run() {
        val planDao = PlanRoomDatabase.getDatabase(AppContext.getContext()).planDao()
        allClass.addAll(planDao.mAllPlan())

        // BLE records are only logged
        val bleDao = BleRoomDatabase.getDatabase(AppContext.getContext()).bleDao()
        val bleRecords = bleDao.mAllBle()

        Log.e("TAG", JsonUtils.toJson(bleRecords))

        // Reverses the whole list, including items allClass held before, so the adapter receives
        // the stored order backwards.
        allClass.reverse()

        // One adapter notification per item, in list order, on the main thread.
        withContext(Dispatchers.Main) {
            for (item in allClass) {
                viewModel.notifyAdapter(item)
            }
        }
    }
}
