package app.background

import android.text.TextUtils
import android.util.Log
import com.jaltetor.bms.viewmodel.TwoFragmentViewModel
import common.Analytics
import message.BmsMessage

/**
 * One real-time frame ("实时数据", the frame's hex text in payload) reaches the Battery page. setUI
 * also needs the device's settings frame, which the BLE link stores as "equipment_data_01"; until
 * that is known, or while the page has no binding, the frame is skipped. Runs on the main
 * dispatcher because setUI writes to views.
 */
suspend fun realTimeDataJob(viewModel: TwoFragmentViewModel, message: BmsMessage) {
    val data01 = Analytics.getInstance().getString("equipment_data_01")
    val frame = message.payload
    if (viewModel.binding == null || TextUtils.isEmpty(data01) || TextUtils.isEmpty(frame)) {
        return
    }
    try {
        viewModel.setUI(StringBuffer(frame), data01)
    } catch (e: Exception) {
        // A short or malformed frame only loses this update.
        Log.e("HHH", e.message.toString())
    }
}
