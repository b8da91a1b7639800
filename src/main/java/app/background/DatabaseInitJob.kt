/*
 * Adds the stored device rows that the DAO's findByName returns for the edit model's current name
 * to the model's device list, running the query on the IO dispatcher.
 */
package app.background

import common.AppContext
import com.jaltetor.bms.room.BleRoomDatabase
import com.jaltetor.bms.viewmodel.MonitoringEditDeviceListFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun databaseInitJob(model: MonitoringEditDeviceListFragmentViewModel) {
    val context = AppContext.getContext()
    val bleRoomDatabase = BleRoomDatabase.getDatabase(context)
    withContext(Dispatchers.IO) {
        model.deviceList.addAll(bleRoomDatabase.bleDao().findByName(model.name.get().toString()))
    }
}
