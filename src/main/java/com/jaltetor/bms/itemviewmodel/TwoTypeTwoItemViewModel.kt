/*
 * An item view model for one editable parameter row in a list. Observable fields hold the row's
 * label, typed text, raw bounds, scale ratio and decimal count, and bound commands turn taps into
 * BusPostBean events posted on RxBus. The write command Bc parses the text, scales it by ratio,
 * clamps it to min and max, writes any clamped value back as formatted text, then picks a frame
 * layout by comparing name with string resources. The dialog, write and toggle commands act only
 * when cmd is "1" and isEdit is true. Most send paths post type "发送数据" with the frame in mac.
 */
package com.jaltetor.bms.itemviewmodel

import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.StringUtils
import com.jaltetor.bms.R
import com.jaltetor.bms.bean.BusPostBean
import com.jaltetor.bms.util.Utils
import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel
import kotlin.math.roundToInt
import me.frame.mvvm.base.BaseModel
import me.frame.mvvm.base.BaseViewModel
import me.frame.mvvm.base.ItemViewModel
import me.frame.mvvm.binding.command.BindingAction
import me.frame.mvvm.binding.command.BindingCommand
import me.frame.mvvm.bus.RxBus
import me.frame.mvvm.utils.ToastUtils

/**
 * bcDialog casts the owning view model to ThreeFragmentViewModel, so that command throws
 * ClassCastException if the row is built under a different view model.
 */
class TwoTypeTwoItemViewModel(viewModel: BaseViewModel<BaseModel>) :
    ItemViewModel<BaseViewModel<BaseModel>>(viewModel) {
    val visibleCfg = ObservableField("0")
    /**
     * Decimal count for displayed values, kept as text and passed to abc as "0" to "3".
     */
    val several = ObservableField("0")

    /**
     * Picks the formatter by decimal count, e.g. abc("1", 2.56) gives "2.6". Any other count,
     * including "null" from an unset field, yields the literal "0" whatever the value.
     */
    fun abc(b: String, c: Double) = when (b) {
        "0" -> formatTo0Decimal(c)
        "1" -> formatTo1Decimal(c)
        "2" -> formatTo2Decimal(c)
        "3" -> formatTo3Decimal(c)
        else -> "0"
    }

    // 1. 保留3位小数（精确到0.001）
    fun formatTo3Decimal(value: Double): String {
        // 使用格式化字符串，自动四舍五入
        return String.format("%.3f", value)
    }

    // 2. 保留2位小数（精确到0.01）
    fun formatTo2Decimal(value: Double): String {
        // String.format uses the default locale, so the decimal separator follows the device
        // locale.
        return String.format("%.2f", value)
    }

    // 3. 保留1位小数（精确到0.1）
    fun formatTo1Decimal(value: Double): String {
        return String.format("%.1f", value)
    }

    // 4. 不保留小数（四舍五入）
    fun formatTo0Decimal(value: Double): String {
        return String.format("%.0f", value)
    }

    val name = ObservableField("")
    val unit = ObservableField("")
    val isSelect = ObservableField(false)
    val value = ObservableField("")
    val isEdit = ObservableField(false)
    val cmd = ObservableField("1")
    val value1 = ObservableField("")
    val code = ObservableField(0)
    val length = ObservableField(0)
    val max = ObservableField(0)
    val min = ObservableField(0)
    val ratio = ObservableField(0.0)
    /**
     * Opens a dialog for this row by posting "弹框" with code, max in selectIndex and this row's
     * position in getItem3Data. indexOf gives -1 when the row is not in that list.
     */
    val bcDialog: BindingCommand<Any> = BindingCommand(BindingAction {
        if (cmd.get() == "1") {
            if (isEdit.get() == true) {
                val vm = viewModel as ThreeFragmentViewModel
                val bus = BusPostBean()
                bus.type = "弹框"
                bus.code = code.get()!!
                bus.selectIndex = max.get()!!
                val i = vm.getItem3Data().indexOf(this)
                bus.index = i
                RxBus.getDefault().post(bus)

            }
        }
    })
    val index1 = ObservableField(0)
    val inputType = ObservableField(0)
    val Bc: BindingCommand<Any> = BindingCommand(BindingAction {
        // A value equal to this resource string is rejected before any other check.
        if (value.get() == StringUtils.getString(R.string.two_string_533)) {
            ToastUtils.showShort("参数错误")
            return@BindingAction
        }
        if (cmd.get() == "1") {
            if (isEdit.get() == true) {
                // For this name the typed text is passed with a fixed header to getNextHexString,
                // which builds the frame directly, and no scaling or clamping applies.
                if (name.get()!! == StringUtils.getString(R.string.two_string_53)) {
                    var s =
                        Utils.getNextHexString("${value.get()}", "AA5590EB9F", 0)
                    // The frame is split into two-character pairs so each byte can be added to the
                    // running hex sum.
                    val groupByTwo = Utils.groupByTwo(s).split(" ").toTypedArray()
                    // 逐字节累加，取末两位作为校验位
                    var add = ""
                    for (j in groupByTwo) {
                        add = Utils.hexPlus(add, j)
                    }
                    val last2 = Utils.getLast2(add)
                    s += last2
                    send2(s)
                    return@BindingAction
                }
                if (name.get()!! == StringUtils.getString(R.string.two_string_54)) {
                    // Same checksum framing as the branch above, differing only in the header
                    // passed in.
                    var s =
                        Utils.getNextHexString("${value.get()}", "AA5590EBA2", 0)
                    val groupByTwo = Utils.groupByTwo(s).split(" ").toTypedArray()
                    var add = ""
                    for (j in groupByTwo) {
                        add = Utils.hexPlus(add, j)
                    }
                    val last2 = Utils.getLast2(add)
                    s += last2
                    send2(s)
                    return@BindingAction
                }

                // These names ignore the typed value and send max as the payload with length 1, so
                // tapping sends a fixed command for the row.
                if (name.get()!! == StringUtils.getString(R.string.two_string_271)
                    || name.get()!! == StringUtils.getString(R.string.two_string_268)
                    || name.get()!! == StringUtils.getString(R.string.two_string_266)
                    || name.get()!! == StringUtils.getString(R.string.two_string_267)
                    || name.get()!! == StringUtils.getString(R.string.two_string_58)
                    || name.get()!! == StringUtils.getString(R.string.two_string_57)
                    || name.get()!! == StringUtils.getString(R.string.two_string_56)
                    || name.get()!! == StringUtils.getString(R.string.two_string_55)
                ) {
                    val bus = BusPostBean()
                    bus.type = "发送数据"
                    bus.mac = Utils.generate20ByteHex(
                        code.get()!!,
                        1,
                        max.get()!!.toLong(),
                        "AA5590EB"
                    )
                    RxBus.getDefault().post(bus)
                    Log.e("HHH", "${max.get()!!}")
                    return@BindingAction
                }

                // Worked case with ratio 10, min 0, max 1000 and several "1": "12.34" gives 123.4,
                // which rounds to 123 and is sent. "150" gives 1500, which is clamped to 1000, and
                // the text becomes "100.0". Empty text sends min and shows min divided by ratio.
                var inputValue: Int =
                    if (TextUtils.isEmpty(value.get())) {
                        val minValue = min.get()!!
                        value.set(abc("${several.get()}", minValue.toLong() / ratio.get()!!))
                        minValue
                    } else {
                        // The text is parsed through Float first, so digits beyond about seven
                        // significant figures are lost before scaling. Non-numeric text shows a
                        // toast and sends nothing.
                        val roundToInt = ((value.get()!!.toFloatOrNull() ?: run {
                            ToastUtils.showShort("参数错误")
                            return@BindingAction
                        }).toDouble() * ratio.get()!!).roundToInt()
                        // An in-range result leaves the text as typed, and only clamped results
                        // rewrite value.
                        if (roundToInt > max.get()!!) {
                            val maxValue = max.get()!!
                            value.set(abc("${several.get()}", maxValue.toLong() / ratio.get()!!))
                            maxValue

                        } else if (roundToInt < min.get()!!) {
                            val minValue = min.get()!!
                            value.set(abc("${several.get()}", minValue.toLong() / ratio.get()!!))
                            minValue
                        } else roundToInt
                    }
                // The battery capacity event carries its frame in content rather than mac, so its
                // receiver reads a different field.
                if (name.get()!! == StringUtils.getString(R.string.two_string_9)) {
                    val bus = BusPostBean()
                    bus.type = "设置电池容量"
                    bus.content =
                        Utils.generate20ByteHex(
                            code.get()!!,
                            length.get()!!,
                            inputValue.toLong(),
                            "AA5590EB"
                        )
                    RxBus.getDefault().post(bus)
                    return@BindingAction
                }
                // send3 also reads value, which at this point is numeric text or the formatted
                // bound.
                if (name.get()!! == StringUtils.getString(R.string.two_string_8)) {
                    send3(inputValue.toLong())
                    return@BindingAction
                }
                // The part of name after the separator resource must be an integer, otherwise
                // toInt throws.
                if (name.get()!!
                        .contains(StringUtils.getString(R.string.two_string_113))
                ) {
                    // 数值按小端序写入，序号从 1 起算转为从 0 起算
                    val t =
                        "${name.get()}".split(StringUtils.getString(R.string.two_string_113))
                            .toTypedArray()[1].toInt()
                    var s = ""
                    var t1 = t
                    // Index 0 and index 1 both map to 0, and larger indices shift down by one.
                    if (t != 0) {
                        t1 = t - 1
                    }
                    // Reversing the byte array swaps the pair order of the four-digit hex, putting
                    // the low byte first.
                    s = Utils.to4Hex(inputValue)
                    val bytesToHex =
                        Utils.bytesToHex(Utils.toHexBytes(Utils.groupByTwo(s))!!.reversedArray())
                            .replace(" ", "")
                    // Frame layout: header, code byte, "05", the reordered value bytes and the
                    // index byte, uppercased only on the index part.
                    s =
                        "AA5590EB" + Utils.toHex2(code.get()!!) + "05" + bytesToHex + Utils.toHex2(t1)
                            .uppercase()

                    // The trailer is appended before summing, so the checksum covers it too.
                    s += "ED6545EFFA8A3566"
                    val groupByTwo = Utils.groupByTwo(s).split(" ").toTypedArray()
                    var add = ""
                    for (j in groupByTwo) {
                        add = Utils.hexPlus(add, j)
                    }
                    s += Utils.getLast2(add)
                    send4(s)
                    return@BindingAction
                }


                // All other names send the clamped raw value through the generic frame using the
                // row's length.
                send(inputValue.toLong())
            }

        }
    })

    /**
     * Icon tracks isSelect and is switched together with it in button.
     */
    val threeImgBak = ObservableField(R.mipmap.icon_jk_img37)
    /**
     * Toggles the switch state and icon before sending, then sends 0 when turning off and 1 when
     * turning on.
     */
    val button: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            if (cmd.get() == "1") {
                if (isEdit.get() == true) {
                    if (isSelect.get() == true) {
                        isSelect.set(false)
                        threeImgBak.set(R.mipmap.icon_jk_img37)
                        send(0)
                    } else {
                        isSelect.set(true)
                        threeImgBak.set(R.mipmap.icon_jk_img36)
                        send(1)
                    }
                }
            }
        }
    })
    val a = BindingCommand<Any>(BindingAction { })
    val gong = ObservableField(true)
    /**
     * Asks the list to fold or unfold the group named by name. hint is the inverse of gong, and
     * gong itself is not changed here.
     */
    val fold = BindingCommand<Any>(BindingAction {
        val bus = BusPostBean()
        bus.type = "折叠"
        bus.name = name.get()
        bus.hint = !gong.get()!!
        RxBus.getDefault().post(bus)
    })

    /**
     * Generic write: code, length and the number go through generate20ByteHex with the fixed
     * header.
     */
    fun send(number: Long) {
        val bus = BusPostBean()
        bus.type = "发送数据"
        bus.mac = Utils.generate20ByteHex(code.get()!!, length.get()!!, number, "AA5590EB")
        RxBus.getDefault().post(bus)
    }

    /**
     * Posts an already complete frame string unchanged, and send4 does the same.
     */
    fun send2(content: String) {
        val bus = BusPostBean()
        bus.type = "发送数据"
        bus.mac = content
        RxBus.getDefault().post(bus)
    }

    fun send3(number: Long) {
        val bus = BusPostBean()
        bus.type = "发送数据"
        bus.setName(StringUtils.getString(R.string.two_string_8))
        bus.index = value.get()!!.toDouble().toInt()
        bus.mac = Utils.generate20ByteHex(
            code.get()!!,
            length.get()!!,
            number,
            "AA5590EB"
        )
        RxBus.getDefault().post(bus)
    }

    fun send4(content: String) {
        val bus = BusPostBean()
        bus.type = "发送数据"
        bus.mac = content
        RxBus.getDefault().post(bus)
    }

    val threeViewBak = ObservableField(R.mipmap.icon_jk_img45)
    /**
     * Applies only to the two_string_600 row and has no cmd or isEdit check. It sends 0 through
     * the overload of generate20ByteHex that takes no header argument.
     */
    val jiare = BindingCommand<Any>(
        BindingAction {
            if (name.get() == StringUtils.getString(R.string.two_string_600)) {
                val bus = BusPostBean()
                bus.type = "发送数据"
                bus.mac = Utils.generate20ByteHex(
                    code.get()!!,
                    length.get()!!,
                    0
                )
                RxBus.getDefault().post(bus)
            }
        }
    )
}
