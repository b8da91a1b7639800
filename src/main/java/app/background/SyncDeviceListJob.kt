/*
 * Replaces the database rows stored under the model's name with its device list. Each row found by
 * that name is deleted using a bean that carries only its id, then each list entry is inserted
 * with id 0.
 */
package app.background

import app.room.BleRoomBean
import com.jaltetor.bms.room.BleRoomDatabase
import com.jaltetor.bms.viewmodel.MonitoringEditDeviceListFragmentViewModel

suspend fun BleRoomDatabase.syncJob(model: MonitoringEditDeviceListFragmentViewModel) {
    bleDao().findByName(model.name.get().toString()).forEach {
        bleDao().deleteById(BleRoomBean(it.id, "", "", ""))
    }
    model.deviceList.forEach {
        bleDao().insert(BleRoomBean(0, it.name, it.mac, model.name.get().toString()))
    }
}
