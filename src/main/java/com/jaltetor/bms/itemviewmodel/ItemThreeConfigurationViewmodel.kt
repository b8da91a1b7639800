/*
 * Item view model for a configuration grid cell. Tapping it posts an import or export event on
 * RxBus, chosen by which localized label the cell shows. Besides the label, it holds icon,
 * selection and edit state for binding.
 */
package com.jaltetor.bms.itemviewmodel

import androidx.databinding.ObservableField
import com.blankj.utilcode.util.StringUtils
import com.jaltetor.bms.R
import com.jaltetor.bms.bean.BusPostBean
import me.frame.mvvm.base.BaseModel
import me.frame.mvvm.base.BaseViewModel
import me.frame.mvvm.base.ItemViewModel
import me.frame.mvvm.binding.command.BindingCommand
import me.frame.mvvm.bus.RxBus

class ItemThreeConfigurationViewmodel(viewModel: BaseViewModel<BaseModel>) : ItemViewModel<BaseViewModel<BaseModel>>(viewModel) {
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
        // Taps are ignored unless cmd is "1", which is its starting value.
        if (cmd.get() == "1"){
            // The match is against the string resource in the current locale, so name must be set
            // from the same resources or neither branch fires. The posted bean carries only its
            // type, no mac.
            if (name.get() == StringUtils.getString(R.string.two_string_5)){
                val bean = BusPostBean()
                bean.type = "导入"
                RxBus.getDefault().post(bean)
            }else if (name.get() == StringUtils.getString(R.string.two_string_6)){
                val bean = BusPostBean()
                bean.type = "导出"
                RxBus.getDefault().post(bean)
            }
        }

    }

    val a = BindingCommand<Any>{
        //用于占位用 不需要处理
    }


}
