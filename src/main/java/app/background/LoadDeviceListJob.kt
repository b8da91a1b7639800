package app.background

import app.room.BleRoomBean
import com.jaltetor.bms.room.BleRoomDatabase
import com.jaltetor.bms.viewmodel.MonitoringEditDeviceListFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BleRoomDatabase.loadJob(model: MonitoringEditDeviceListFragmentViewModel) {
    model.itemData.forEach {
        if (it.busy.value == true) {
            model.deviceList.add(
                BleRoomBean(
                    0,
                    it.code.value.toString(),
                    it.name.value.toString(),
                    model.name.value.toString()
                )
            )
        }
    }
    withContext(Dispatchers.IO) {
        syncJob(model)
    }
}
