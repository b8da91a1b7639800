/*
 * Backs one row of a battery-pack list. The observable fields hold the row's display values for
 * data binding, and the bc command handles a tap by checking the row's state before posting an
 * event on the default RxBus.
 */
package com.jaltetor.bms.itemviewmodel

import androidx.databinding.ObservableField

import com.blankj.utilcode.util.StringUtils
import com.jaltetor.bms.R
import com.jaltetor.bms.bean.BusPostBean

import me.frame.mvvm.base.BaseModel
import me.frame.mvvm.base.BaseViewModel
import me.frame.mvvm.base.ItemViewModel
import me.frame.mvvm.binding.command.BindingAction
import me.frame.mvvm.binding.command.BindingCommand
import me.frame.mvvm.bus.RxBus
import me.frame.mvvm.utils.SPUtils
import me.frame.mvvm.utils.ToastUtils

/**
 * Description:电池组列表项 视图模型
 */
class BatteryPackItemViewModel(viewModel: BaseViewModel<BaseModel>): ItemViewModel<BaseViewModel<BaseModel>>(viewModel) {
    val view1: ObservableField<Boolean> = ObservableField(false)
    val number: ObservableField<String> = ObservableField("1")
    val name: ObservableField<String> = ObservableField("")
    val rssi: ObservableField<String> = ObservableField("")
    val mac: ObservableField<String> = ObservableField("")
    val online: ObservableField<Boolean> = ObservableField(false)
    val linkType: ObservableField<Boolean> = ObservableField(false)
    val isBin: ObservableField<Boolean> = ObservableField(false)
    val isChuan: ObservableField<Boolean> = ObservableField(false)
    val current: ObservableField<String> = ObservableField("0.00")
    val allCurrent: ObservableField<String> = ObservableField("0.00")
    val allVoltage: ObservableField<String> = ObservableField("")
    val isCurrent: ObservableField<Boolean> = ObservableField(false)
    val isBinCurrent: ObservableField<Boolean> = ObservableField(false)
    val binDirection: ObservableField<String> = ObservableField("")
    val direction: ObservableField<String> = ObservableField("")

    //点击
    val bc = BindingCommand<Any>(
        BindingAction {
            // Tapping the pack whose MAC equals the value stored under "ble_addres" in the "CRM"
            // preferences shows only a toast. The string template turns a null mac into the text
            // "null" before the comparison.
            if (SPUtils.getInstance("CRM").getString("ble_addres") == "${mac.get()}") {
                ToastUtils.showShort(StringUtils.getString(R.string.two_string_690))
                return@BindingAction
            }

            // Only an explicit false blocks the tap; a null online value falls through and the
            // event is still posted.
            if (online.get() == false) {
                ToastUtils.showShort(StringUtils.getString(R.string.two_string_691))
                return@BindingAction
            }
            // Posts a "获取CFG" event carrying this row's mac, name and rssi, then calls finish() on
            // the owning view model. Null fields arrive as the text "null" because of the
            // templates.
            val bean = BusPostBean()
            bean.setType("获取CFG")
            bean.setMac("${mac.get()}")
            bean.setName("${name.get()}")
            bean.setRssi("${rssi.get()}")
            RxBus.getDefault().post(bean)
            viewModel.finish()
        })
}
