/*
 * Backs one toggle row in a list. A click does something only while cmd is "1" and isEdit is true.
 * It flips isSelect between "0" and "1", swaps threeImgBak to match, and calls send with 1 or 0.
 * send packs code, length and that number through Utils.generate20ByteHex into a BusPostBean and
 * posts it on RxBus. The row named by R.string.two_string_505 is the exception: turning it on
 * opens a SetTingDialogFragment instead of sending.
 */
package com.jaltetor.bms.itemviewmodel

import androidx.databinding.ObservableField
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.StringUtils
import com.jaltetor.bms.R
import com.jaltetor.bms.bean.BusPostBean
import com.jaltetor.bms.dialog.SetTingDialogFragment
import com.jaltetor.bms.util.Utils
import me.frame.mvvm.base.BaseModel
import me.frame.mvvm.base.BaseViewModel
import me.frame.mvvm.base.ItemViewModel
import me.frame.mvvm.binding.command.BindingAction
import me.frame.mvvm.binding.command.BindingCommand
import me.frame.mvvm.bus.RxBus

/**
 * three fragment
 */

class ThreeItemViewModel(viewModel: BaseViewModel<BaseModel>) :
    ItemViewModel<BaseViewModel<BaseModel>>(viewModel) {

    //设置有参数和logo
    val gong = ObservableField(true)

    //内容
    val name = ObservableField("")

    //选中
    val isSelect = ObservableField("0")

    val value = ObservableField("")

    //编辑
    val isEdit = ObservableField(false)

    //集合索引
    val index = ObservableField("0")

    //logo
    val imgIcon = ObservableField(R.mipmap.icon_main_bg28)

    /**
     * Background image tied to isSelect: icon_jk_img37 while it is "0" and icon_jk_img36 while it
     * is "1"; the click handler keeps the two in step.
     */
    val threeImgBak = ObservableField(R.mipmap.icon_jk_img37)

    //编码
    val code = ObservableField(0)

    //帧数
    val length = ObservableField(0)

    //cmd
    val cmd = ObservableField("1")

    /**
     * The !! assertions throw if code or length has been set to null; both start at 0.
     */
    fun send(number: Long) {
        var bean: BusPostBean = BusPostBean()
        bean.type = "发送数据"
        bean.mac = Utils.generate20ByteHex(
            code.get()!!,
            length.get()!!,
            number
        )

        RxBus.getDefault().post(bean)
    }

    // 点击Click
    val bC: BindingCommand<Any?> =
        BindingCommand(BindingAction {
            // If cmd is anything other than "1", or isEdit is false, the click does nothing.
            if (cmd.get() == "1") {
                if (isEdit.get() == true) {
                    if (name.get() != StringUtils.getString(R.string.two_string_505)) {
                        if (isSelect.get() == "1") {
                            isSelect.set("0")
                            threeImgBak.set(R.mipmap.icon_jk_img37)
                            send(0)
                        } else {
                            isSelect.set("1")
                            threeImgBak.set(R.mipmap.icon_jk_img36)
                            send(1)
                        }
                    } else {
                        // This is the same off-switch as in the other branch, so the guarded row
                        // can be turned off directly without the dialog.
                        if (isSelect.get() == "1") {
                            isSelect.set("0")
                            threeImgBak.set(R.mipmap.icon_jk_img37)
                            send(0)
                        } else {
                            // 弹出提示
                            var dialog: DialogFragment = SetTingDialogFragment()
                            (dialog as SetTingDialogFragment).setContent(
                                StringUtils.getString(
                                    R.string.two_string_505
                                )
                            )
                            (dialog as SetTingDialogFragment).setCode(
                                107
                            )
                            (dialog as SetTingDialogFragment).setLength(
                                1
                            )
                            (dialog as SetTingDialogFragment).setNumber(
                                1
                            )
                            // The dialog gets fixed values (the resource text, code 107, length 1,
                            // number 1) rather than this row's code and length, and isSelect stays
                            // "0" here.
                            viewModel.showCustomDialogFragment(dialog)
                        }
                    }
                }
            }
        })
    val a: BindingCommand<Any?> =
        BindingCommand(BindingAction {
        })
}
