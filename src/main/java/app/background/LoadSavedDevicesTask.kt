/*
 * Looks up stored BLE records by the message's device name. On the main thread it passes them to
 * BatteryBeanLambda and appends the beans that call yields to the caller's macList. It then opens
 * BatteryPackFragment in a container page with that whole list, the link type and the title, so
 * entries already in macList are sent as well.
 */
package app.background

import android.os.Bundle
import app.bms.view.BatteryPackFragment
import common.AppContext
import app.room.BleRoomBean as BLEBeanData
import com.jaltetor.bms.bean.BatterBean as BatteryBean
import message.BmsMessage
import com.jaltetor.bms.room.BleRoomDatabase
import com.jaltetor.bms.viewmodel.MonitoringFragemntViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Local async task — Load saved devices.
 *
 * Loads the stored BLE records for the device name, fills the MAC list on the main
 * thread and then opens the battery pack page.
 */
class LoadSavedDevicesTask(
    private val infoMessage: BmsMessage,
    private val macList: ArrayList<BatteryBean>,
    private val linkType: String,
    private val title: String,
    private val viewModel: MonitoringFragemntViewModel
) {
    suspend fun run() {
        val mList: ArrayList<BLEBeanData> = arrayListOf<BLEBeanData>()
        mList.addAll(
            BleRoomDatabase.getDatabase(AppContext.getContext())
                .bleDao()
                .findByName(infoMessage.name.toString())
        )

        withContext(Dispatchers.Main) {
            // aBeans starts as an empty list handed to BatteryBeanLambda, and only what that call
            // adds to it reaches macList.
            val aBeans: ArrayList<BatteryBean> = ArrayList<BatteryBean>().also { BatteryBeanLambda(mList, it, null).invokeSuspend(Unit) }
            for (bean in aBeans) {
                macList.add(bean)
            }
        }

        val bundle = Bundle().apply {
            putParcelableArrayList(
                "mac",
                macList as java.util.ArrayList<out android.os.Parcelable>?
            )
            putString("linkType", linkType)
            putString("title", title)
        }
        // This runs after the main-thread block returns, so the bundle already holds the appended
        // beans.
        viewModel.startContainerActivity(
            BatteryPackFragment::class.java.canonicalName,
            bundle
        )
    }
}
