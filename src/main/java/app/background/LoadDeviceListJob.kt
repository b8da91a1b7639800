/*
 * Appends a BleRoomBean for each busy probe to the edit model's device list, then has syncJob
 * rewrite the database rows for the model's name on the IO dispatcher.
 */
package app.background

import app.bms.ui.ProbeViewModel
import app.room.BleRoomBean
import com.jaltetor.bms.room.BleRoomDatabase
import com.jaltetor.bms.viewmodel.MonitoringEditDeviceListFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BleRoomDatabase.loadJob(model: MonitoringEditDeviceListFragmentViewModel) {
    (model.itemData as List<ProbeViewModel>).forEach {
        // Only a busy value of true adds a bean; false or null skips the probe, and entries
        // already in the list stay.
        if (it.busy.get() == true) {
            model.deviceList.add(
                BleRoomBean(
                    0,
                    it.code.get().toString(),
                    it.name.get().toString(),
                    model.name.get().toString()
                )
            )
        }
    }
    // syncJob reads model.deviceList, so it must run after the loop has filled it.
    withContext(Dispatchers.IO) {
        syncJob(model)
    }
}
