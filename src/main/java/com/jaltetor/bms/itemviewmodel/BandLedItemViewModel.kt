/*
 * Holds observable fields for one list row plus a command that posts the row's MAC over RxBus.
 */
package com.jaltetor.bms.itemviewmodel

import androidx.databinding.ObservableField
import com.jaltetor.bms.bean.BusPostBean
import me.frame.mvvm.base.BaseModel
import me.frame.mvvm.base.BaseViewModel
import me.frame.mvvm.base.ItemViewModel
import me.frame.mvvm.binding.command.BindingCommand
import me.frame.mvvm.bus.RxBus

class BandLedItemViewModel(viewModel: BaseViewModel<BaseModel>) :
    ItemViewModel<BaseViewModel<BaseModel>>(viewModel) {
    val name = ObservableField("?")
    val mac = ObservableField("")
    val id = ObservableField("")
    val rssi = ObservableField("")
    val isGong = ObservableField(true)
    val isSelect = ObservableField(false)

    /**
     * Reads mac when tapped, so a row never filled posts an empty string; receivers match the
     * event by its fixed type text.
     */
    val Bc = BindingCommand<Any> {
        val bean = BusPostBean()
        bean.type = "绑定显示屏"
        bean.mac = mac.get()
        RxBus.getDefault().post(bean)
    }
}
