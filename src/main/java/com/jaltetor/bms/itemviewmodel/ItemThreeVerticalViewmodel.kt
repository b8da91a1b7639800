/*
 * Item view model for a vertical list cell. When tapped, it posts a command on RxBus chosen by its
 * localized label and built from the cell's code and length. Other fields carry icon, selection
 * and edit state for binding.
 */
package com.jaltetor.bms.itemviewmodel

import androidx.databinding.ObservableField
import com.blankj.utilcode.util.StringUtils
import com.jaltetor.bms.R
import com.jaltetor.bms.bean.BusPostBean
import com.jaltetor.bms.util.Utils
import me.frame.mvvm.base.BaseModel
import me.frame.mvvm.base.BaseViewModel
import me.frame.mvvm.base.ItemViewModel
import me.frame.mvvm.binding.command.BindingCommand
import me.frame.mvvm.bus.RxBus

class ItemThreeVerticalViewmodel(viewModel: BaseViewModel<BaseModel>) : ItemViewModel<BaseViewModel<BaseModel>>(viewModel) {
    val gongAll: ObservableField<Boolean> = ObservableField(true)
    val gong: ObservableField<Boolean> = ObservableField(true)
    val name: ObservableField<String> = ObservableField("")//名称
    val imgIcon: ObservableField<Int> = ObservableField(R.mipmap.icon_jk_img42)//图标
    val isSelect: ObservableField<Boolean> = ObservableField(false)//是否选中
    val isEdit:ObservableField<Boolean> = ObservableField(false)//是否修改
    val index = ObservableField(0)
    val code:ObservableField<Int> = ObservableField(0)
    val length:ObservableField<Int> = ObservableField(0)
    val cmd = ObservableField("1")

    val Bc = BindingCommand<Any>{
        // Nothing happens unless cmd is "1". Since it starts as "1", an owner must change it to
        // disable taps.
        if (cmd.get() == "1"){
            // Any of these five labels posts a "发送数据" bean. A label matches only if name was set
            // from the same string resources in the current locale.
            if (name.get() == StringUtils.getString(R.string.two_string_449)
                || name.get() == StringUtils.getString(R.string.two_string_451)
                || name.get() == StringUtils.getString(R.string.two_string_452)
                || name.get() == StringUtils.getString(R.string.two_string_453)
                || name.get() == StringUtils.getString(R.string.two_string_600)){
                val bean = BusPostBean()
                bean.type = "发送数据"
                // code and length start at 0. If either has been set to null, !! throws and
                // nothing is posted.
                bean.mac = Utils.generate20ByteHex(code.get()!!  , length.get()!! ,0)
                RxBus.getDefault().post(bean)
            }else if (name.get() == StringUtils.getString(R.string.two_string_102)){//擦除历史数据弹窗
                val bean = BusPostBean()
                bean.type = "擦除历史数据弹框"
                bean.mac = Utils.generate20ByteHex(code.get()!!  , length.get()!! ,0)
                RxBus.getDefault().post(bean)
            }
        }

    }

    val a = BindingCommand<Any>{
        //用于占位用 不需要处理
    }


}
