/*
 * Backs one selectable device row showing name, MAC, id, signal strength, battery type and cell
 * series count. A tap only toggles the row's own selection flag and posts no event.
 */
package com.jaltetor.bms.itemviewmodel

import androidx.databinding.ObservableField

import me.frame.mvvm.base.BaseModel
import me.frame.mvvm.base.BaseViewModel
import me.frame.mvvm.base.ItemViewModel
import me.frame.mvvm.binding.command.BindingAction
import me.frame.mvvm.binding.command.BindingCommand

class MonitoringDeviceListItemViewModel(viewModel: BaseViewModel<BaseModel>) :
    ItemViewModel<BaseViewModel<BaseModel>>(viewModel) {
    //名称
    val name: ObservableField<String> = ObservableField("?")
    //mac
    val mac: ObservableField<String> = ObservableField("")

    val id: ObservableField<String> = ObservableField("")

    //信号强度
    val rssi: ObservableField<String> = ObservableField("")
    //电池类型
    val batteryType: ObservableField<String> = ObservableField("")

    val cellSeriesNum: ObservableField<String> = ObservableField("")

    //选中
    val isSelect: ObservableField<Boolean> = ObservableField(false)

    //点击：切换选中状态
    val Bc = BindingCommand<Any>(
        BindingAction{
            // A null isSelect counts as selected here, so the first tap on a null flag sets it to
            // false, not true.
            if (isSelect.get() == false) {
                isSelect.set(true)
            } else {
                isSelect.set(false)
            }
        }
    )
}
