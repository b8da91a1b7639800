/*
 * Backs one monitoring row. A tap posts an "进入电池组" event on the default RxBus carrying the row's
 * name and link type.
 */
package com.jaltetor.bms.itemviewmodel

import androidx.databinding.ObservableField

import com.jaltetor.bms.bean.BusPostBean

import me.frame.mvvm.base.BaseModel
import me.frame.mvvm.base.BaseViewModel
import me.frame.mvvm.base.ItemViewModel
import me.frame.mvvm.binding.command.BindingAction
import me.frame.mvvm.binding.command.BindingCommand
import me.frame.mvvm.bus.RxBus

class MonitoringItemViewModel(viewModel: BaseViewModel<BaseModel>):
    ItemViewModel<BaseViewModel<BaseModel>>(viewModel){

    val index: ObservableField<String> = ObservableField("")
    val name: ObservableField<String> = ObservableField("")
    /**
     * Kept as text here, while BatteryPackItemViewModel holds linkType as a Boolean.
     */
    val linkType: ObservableField<String> = ObservableField("")
    //点击
    val bc = BindingCommand<Any>(
        BindingAction{
            val bean = BusPostBean()
            bean.setType("进入电池组")
            // The string templates turn null values into the text "null", so the event's name and
            // link type are never null.
            bean.setName("${name.get()}")
            bean.setLinkType("${linkType.get()}")
            RxBus.getDefault().post(bean)
        })
}
