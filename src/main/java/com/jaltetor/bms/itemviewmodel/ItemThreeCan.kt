/*
 * Item view model for a row with two mutually exclusive choices. Each choice command flips the
 * fuyong1/fuyong2 pair and posts a send request on RxBus.
 */
package com.jaltetor.bms.itemviewmodel

import androidx.databinding.ObservableField
import com.jaltetor.bms.bean.BusPostBean
import com.jaltetor.bms.util.Utils
import me.frame.mvvm.base.BaseModel
import me.frame.mvvm.base.BaseViewModel
import me.frame.mvvm.base.ItemViewModel
import me.frame.mvvm.binding.command.BindingCommand
import me.frame.mvvm.bus.RxBus

class ItemThreeCan (viewModel: BaseViewModel<BaseModel>) : ItemViewModel<BaseViewModel<BaseModel>>(viewModel) {
    val isgong3: ObservableField<Boolean> = ObservableField(true)
    val cmd:ObservableField<String> = ObservableField("")
    val fuyong1: ObservableField<Boolean> = ObservableField(true)

    val isEdit:ObservableField<Boolean> = ObservableField(false)
    val fuyong2: ObservableField<Boolean> = ObservableField(true)

    val a = BindingCommand<Any>{}

    val a2= BindingCommand<Any>{
        // Acts only when cmd is "1" and editing is on; otherwise a tap changes nothing and sends
        // nothing.
        if (cmd.get() == "1" && isEdit.get() == true){
            fuyong1.set(false)
            fuyong2.set(true)
            send(1)
        }

    }
    /**
     * Mirror of a2: selects the first choice and sends 0, so the two flags stay opposite after
     * every accepted tap.
     */
    val a1=BindingCommand<Any>{
        if (cmd.get() == "1" && isEdit.get() == true){
            fuyong1.set(true)
            fuyong2.set(false)
            send(0)
        }

    }

    /**
     * Passes number, with the fixed arguments 42 and 1, to Utils.generate20ByteHex and posts the
     * result as the mac of a "发送数据" bean to RxBus subscribers.
     */
    fun send(number: Long){
        val bean = BusPostBean()
        bean.type = "发送数据"
        bean.mac = Utils.generate20ByteHex(42 ,1,number)
        RxBus.getDefault().post(bean)

    }

}
