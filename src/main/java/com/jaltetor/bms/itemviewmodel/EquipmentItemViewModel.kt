/*
 * Backs one device in a scan list; a tap on an unselected row posts two RxBus events, a disconnect
 * followed by a connect request built from the row's fields.
 */
package com.jaltetor.bms.itemviewmodel

import android.content.Context

import androidx.databinding.ObservableField

import com.jaltetor.bms.bean.BusPostBean

import me.frame.mvvm.base.BaseModel
import me.frame.mvvm.base.BaseViewModel
import me.frame.mvvm.base.ItemViewModel
import me.frame.mvvm.binding.command.BindingAction
import me.frame.mvvm.binding.command.BindingCommand
import me.frame.mvvm.bus.RxBus

/**
 * 描述:设备列表item
 */
class EquipmentItemViewModel(viewModel: BaseViewModel<BaseModel>) :
    ItemViewModel<BaseViewModel<BaseModel>>(viewModel) {
    val isGong: ObservableField<Boolean> = ObservableField(true)
    var context: Context? = null

    //名称
    val name: ObservableField<String> = ObservableField("?")
    //mac
    val mac: ObservableField<String> = ObservableField("")

    val id: ObservableField<String> = ObservableField("")
    //信号强度
    val rssi: ObservableField<String> = ObservableField("")

    //soc
    val socPercent: ObservableField<String> = ObservableField("")

    //点击后发送的事件类型
    var types: ObservableField<String> = ObservableField("获取CFG先停止扫描")

    //选中
    val isSelect: ObservableField<Boolean> = ObservableField(false)

    //点击
    val Bc = BindingCommand<Any>(
        BindingAction{
            // A selected row ignores taps. A null isSelect also ignores them, because null ==
            // false evaluates to false.
            if (isSelect.get() == false) {//不可以重复点击
                // The "断开连接" event is posted before the one carrying mac, name and rssi, so a
                // listener that receives events in posting order drops the old link before the new
                // request arrives.
                val bean = BusPostBean()
                bean.setType("断开连接")
                RxBus.getDefault().post(bean)

                val bean1 = BusPostBean()
                bean1.setType(types.get())
                bean1.setMac(mac.get())
                bean1.setName(name.get())
                bean1.setRssi(rssi.get())
                RxBus.getDefault().post(bean1)
            }
        }
    )
}
