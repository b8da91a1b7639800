/*
 * Holds two opposing flags for one row; in edit mode with cmd "1", its commands flip them and post
 * a HexUtils packet over the bus.
 */
package com.jaltetor.bms.itemviewmodel

import androidx.databinding.ObservableField
import com.jaltetor.bms.bean.BusPostBean
import app.bms.util.HexUtils
import me.frame.mvvm.base.BaseModel
import me.frame.mvvm.base.BaseViewModel
import me.frame.mvvm.base.ItemViewModel
import me.frame.mvvm.binding.command.BindingAction
import me.frame.mvvm.binding.command.BindingCommand as Command
import bus.EventBus as RxBus

// The commands below are built from a plain block: a BindingCommand that runs it.
private fun <T> BindingCommand(action: () -> Unit): Command<T> = Command(BindingAction { action() })

class ItemThreeBatGroup(viewModel: BaseViewModel<BaseModel>) :
    ItemViewModel<BaseViewModel<BaseModel>>(viewModel) {
    val isgong3 = ObservableField(true)
    val cmd = ObservableField("")
    val fuyong1 = ObservableField(true)
    val isEdit = ObservableField(false)
    val fuyong2 = ObservableField(true)
    val a = BindingCommand<Any>
    {

    }
    // Selects the second state: fuyong1 off, fuyong2 on, payload 1; ignored unless cmd is exactly
    // "1" and isEdit is true.
    val a2 = BindingCommand<Any>
    {

        if( cmd.get() == "1"&&isEdit.get()==true)
        {
            fuyong1.set(false)
            fuyong2.set(true)
            this.send(1)
        }
    }
    // Mirror of a2: restores fuyong1, clears fuyong2 and sends 0.
    val a1 = BindingCommand<Any>
    {
        if( cmd.get() == "1"&&isEdit.get()==true)
        {
            fuyong1.set(true)
            fuyong2.set(false)
            this.send(0)
        }
    }


    // Carries the packet text in the bean's mac field under a fixed type string; a2 and a1 call it
    // after setting the flags.
    fun send(number:Long)
    {
        val b = BusPostBean()
        b.type = "发送数据"
        val comString = HexUtils.buildPacket(0x40, 0x01,number)
        b.mac = comString
        RxBus.getDefault().post(b)
    }
}
