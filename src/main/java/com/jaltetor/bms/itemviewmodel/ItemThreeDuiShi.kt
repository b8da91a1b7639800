/*
 * Backs one time-sync row. When the row is marked selected and editable, a tap turns the current
 * time into a payload and posts it as a "发送数据" event on the default RxBus; otherwise the tap does
 * nothing.
 */
package com.jaltetor.bms.itemviewmodel

import androidx.databinding.ObservableField

import com.jaltetor.bms.R
import com.jaltetor.bms.bean.BusPostBean
import com.jaltetor.bms.util.Utils

import java.time.Instant

import me.frame.mvvm.base.BaseModel
import me.frame.mvvm.base.BaseViewModel
import me.frame.mvvm.base.ItemViewModel
import me.frame.mvvm.binding.command.BindingAction
import me.frame.mvvm.binding.command.BindingCommand
import me.frame.mvvm.bus.RxBus

class ItemThreeDuiShi(viewModel: BaseViewModel<BaseModel>) : ItemViewModel<BaseViewModel<BaseModel>>(viewModel) {


    val isgong1: ObservableField<Boolean> = ObservableField(true)

    //时间
    val time: ObservableField<String> = ObservableField("")

    //0 未选中  1 选中
    val cmd1: ObservableField<String> = ObservableField("0")

    //是否可编辑
    val isEdit1: ObservableField<Boolean> = ObservableField(false)


    //图标
    val imgIcon: ObservableField<Int> = ObservableField(R.mipmap.icon_jk_img90)


    // 空操作
    val a: BindingCommand<Any?> = BindingCommand<Any?>(
        BindingAction{ }
    )


    //点击：发送当前时间
    val bCTime = BindingCommand<Any?>(
        BindingAction{
            val action = cmd1.get()
            val flag = isEdit1.get()
            // Both checks must pass: cmd1 must be exactly "1" and isEdit1 exactly true. A value of
            // "0", null or false skips the send.
            if (action == "1") {

                if (flag == true) {

                    // Seconds since the Unix epoch in UTC, unaffected by the device time zone.
                    val timer = Instant.now().getEpochSecond()

                    val bean = BusPostBean()
                    bean.setType("发送数据")
                    // The payload goes in the mac field even though it is not an address.
                    // Subtracting the constant shifts the count, so a current time of 1577808100
                    // passes 100 to generate20ByteHex along with 0x6C and 4.
                    bean.setMac(Utils.generate20ByteHex(0x6C, 4, timer - 1577808000))
                    RxBus.getDefault().post(bean)
                }
            }
        }
    )


}
