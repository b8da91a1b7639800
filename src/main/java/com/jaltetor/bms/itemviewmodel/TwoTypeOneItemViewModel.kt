package com.jaltetor.bms.itemviewmodel

import androidx.databinding.ObservableField
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.StringUtils
import com.jaltetor.bms.R
import com.jaltetor.bms.bean.BusPostBean
import com.jaltetor.bms.dialog.SetTingDialogFragment
import me.frame.mvvm.base.BaseModel
import me.frame.mvvm.base.BaseViewModel
import me.frame.mvvm.base.ItemViewModel
import me.frame.mvvm.binding.command.BindingAction
import me.frame.mvvm.binding.command.BindingCommand
import me.frame.mvvm.bus.RxBus

/**
 * Backs a settings row whose click, while isEdit is true, is routed by comparing name to localized
 * strings. Four names post a BusPostBean carrying only a type string on RxBus, the
 * R.string.two_string_527 name does nothing, and any other name opens a SetTingDialogFragment.
 */
class TwoTypeOneItemViewModel(viewModel: BaseViewModel<BaseModel>) :
    ItemViewModel<BaseViewModel<BaseModel>>(viewModel) {

    //设置有参数和logo
    val gong = ObservableField(true)

    //内容
    val name = ObservableField("")

    //logo
    val imgIcon = ObservableField(R.drawable.selector_main9)

    //选中
    val isSelect = ObservableField(false)

    //编辑
    val isEdit = ObservableField(false)

    //集合索引
    val index = ObservableField(0)

    //编码
    val code = ObservableField(0)

    //帧数
    val length = ObservableField(0)

    //cmd
    val cmd = ObservableField("1")

    // 点击Click
    val Bc: BindingCommand<Any?> =
        BindingCommand(BindingAction {
            if (isEdit.get() == true) {
                // Matching is on the displayed text, so a row reaches a branch only if name was
                // set from exactly that string resource in the current locale.
                if (name.get() == StringUtils.getString(R.string.two_string_4)) {
                    // Subscribers tell these events apart solely by type, since no other field of
                    // the bean is filled in.
                    var bean: BusPostBean = BusPostBean()
                    bean.type = "授权设置3"
                    RxBus.getDefault().post(bean)
                } else if (name.get() == StringUtils.getString(R.string.two_string_86)) {
                    var bean: BusPostBean = BusPostBean()
                    bean.type = "设置密码3"
                    RxBus.getDefault().post(bean)
                } else if (name.get() == StringUtils.getString(R.string.two_string_5)) {
                    var bean: BusPostBean = BusPostBean()
                    bean.type = "导入"
                    RxBus.getDefault().post(bean)
                } else if (name.get() == StringUtils.getString(R.string.two_string_6)) {
                    var bean: BusPostBean = BusPostBean()
                    bean.type = "导出"
                    RxBus.getDefault().post(bean)
                } else if (name.get() == StringUtils.getString(R.string.two_string_527)) {
                } else {
                    // 弹出提示
                    var dialog: DialogFragment = SetTingDialogFragment()
                    (dialog as SetTingDialogFragment).setContent("${name.get()}")
                    (dialog as SetTingDialogFragment).setCode(code.get()!!)
                    (dialog as SetTingDialogFragment).setLength(length.get()!!)
                    // The dialog receives this row's name, code and length, and no number is set,
                    // unlike the fixed-value dialog in ThreeItemViewModel. The !! assertions throw
                    // if code or length was set to null.
                    viewModel.showCustomDialogFragment(dialog)
                }
            }
        })
    val a: BindingCommand<Any?> =
        BindingCommand(BindingAction {
        })
}
