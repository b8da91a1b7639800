/*
 * Builds a change-password dialog with three text fields: the current password, a new one and its
 * repeat. The caller sets password, content, title and titleName and registers the listener before
 * showing the dialog, and onViewCreated binds the views once. The confirm handler checks the
 * fields in a fixed order. On a failed check it reports an error text through monitorListener and
 * leaves the dialog open. On success it turns the new password into a hex command string with
 * helpers from com.jaltetor.bms.util.Utils, reports that string and closes the dialog. Three icons
 * each toggle masking for one field, and each field has its own visibility flag.
 */
package com.jaltetor.bms.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.google.android.material.textfield.TextInputEditText
import com.jaltetor.bms.R
import com.jaltetor.bms.util.MonitorListener
import com.jaltetor.bms.util.Utils

/**
 * 修改密码弹框
 */
class UpPasswordDialogFragment : DialogFragment() {

    lateinit var tvTitleName : TextView

    lateinit var tvTongyi: TextView

    lateinit var tvQuxiao: TextView

    lateinit var tvTitle: TextView

    lateinit var img1: ImageView

    lateinit var img2: ImageView

    lateinit var img3: ImageView

    /**
     * The value that the first field must match exactly before the new password is accepted.
     */
    var password = ""

    /**
     * Passed as the second argument to Utils.getNextHexString when the command string is built.
     */
    var content = ""

    var title = ""

    /**
     * Shown in single quotes between two string resources in title_name.
     */
    var titleName = ""

    /**
     * Flips on each tap of img1; true means editText1 shows plain text. The other two flags work
     * the same way for their own fields.
     */
    private var isPwdVisible1 = false

    private var isPwdVisible2 = false

    private var isPwdVisible3 = false

    var monitorListener: MonitorListener<Boolean>? = null // 结果回调
    fun setMonitor(monitorListener: MonitorListener<Boolean>?) {
        this.monitorListener = monitorListener
    }

    lateinit var editText1 : TextInputEditText
    lateinit var editText2 : TextInputEditText
    lateinit var editText3 : TextInputEditText

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.dialog_up_password, null)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tvTitleName = view.findViewById(R.id.title_name)
        // For titleName X the text reads two_string_494, then 'X', then two_string_589.
        tvTitleName.text = getString(R.string.two_string_494)+"'"+ titleName+"'"+getString(R.string.two_string_589)
        editText1 = view.findViewById(R.id.tv_editText1)
        editText2 = view.findViewById(R.id.tv_editText2)
        editText3 = view.findViewById(R.id.tv_editText3)
        tvTongyi = view.findViewById(R.id.tv_tongyi)
        tvTitle = view.findViewById(R.id.title)
        tvTitle.text = title
        tvTongyi.setOnClickListener {
            // The checks run in this order: old password match, both new fields non-empty, then
            // the two new fields equal. Each failure calls monitor(false, message, "") and does
            // not dismiss.
            if (password == editText1.text.toString()){
                if (!TextUtils.isEmpty(editText2.text.toString()) && !TextUtils.isEmpty(editText3.text.toString())){
                    if (editText2.text.toString() == editText3.text.toString()){
                        // sum starts empty and accumulates with Utils.hexPlus over each
                        // space-separated piece of the grouped string.
                        var sum = ""
                        val hexString = editText3.text.toString()
                        val nextHexString = Utils.getNextHexString(hexString, content, 0)
                        val s = Utils.groupByTwo(nextHexString)
                        val split = s.split(" ")
                        for (i in split) {
                            sum = Utils.hexPlus(sum,i)
                        }
                        // The command is nextHexString followed by Utils.getLast2 of the total.
                        // The callback then gets true, this command and the new password as typed.
                        val result = nextHexString+Utils.getLast2(sum)
                        //密码发送指令
                        monitorListener?.monitor(true,result,editText3.text.toString())
                        // The dialog closes only on this success path.
                        dismiss()
                    }else{
                        monitorListener?.monitor(false,getString(R.string.two_string_498),"")
                    }
                }else{
                    monitorListener?.monitor(false,getString(R.string.two_string_560),"")
                }
            }else{
                monitorListener?.monitor(false,getString(R.string.two_string_497),"")
            }
        }
        tvQuxiao = view.findViewById(R.id.tv_quxiao)
        tvQuxiao.setOnClickListener {
            // Cancel dismisses first and then reports false with an empty message through the
            // two-argument monitor form.
            dismiss()
            monitorListener?.monitor(false,"")
        }
        setTwoTypeTextInputEditText(editText1)
        setTwoTypeTextInputEditText(editText2)
        setTwoTypeTextInputEditText(editText3)
        // Posted with a 150 ms delay on editText1 instead of being called directly, so the
        // keyboard request runs after onViewCreated has returned.
        editText1.postDelayed({
            Utils.showKeyboard(editText1)
        }, 150)
        img1 = view.findViewById(R.id.img1)
        img1.setOnClickListener {
            togglePwdVisible1()
        }
        img2 = view.findViewById(R.id.img2)
        img2.setOnClickListener {
            togglePwdVisible2()
        }
        img3 = view.findViewById(R.id.img3)
        img3.setOnClickListener {
            togglePwdVisible3()
        }
    }

    /**
     * A null transformation method shows the raw text, and PasswordTransformationMethod hides it
     * again. The icon changes along with it.
     */
    fun togglePwdVisible1() {
        isPwdVisible1 = !isPwdVisible1
        if (isPwdVisible1) {
            editText1.transformationMethod = null
            img1.setBackgroundResource(R.mipmap.icon_jk_img80)
        } else {
            editText1.transformationMethod = PasswordTransformationMethod.getInstance()
            img1.setBackgroundResource(R.mipmap.icon_jk_img79)
        }
        // Moves the cursor back to the end of the text, because swapping the transformation method
        // can reset the selection.
        editText1.setSelection(editText1.text?.length ?: 0)
    }

    fun togglePwdVisible2() {
        isPwdVisible2 = !isPwdVisible2
        if (isPwdVisible2) {
            editText2.transformationMethod = null
            img2.setBackgroundResource(R.mipmap.icon_jk_img80)
        } else {
            editText2.transformationMethod = PasswordTransformationMethod.getInstance()
            img2.setBackgroundResource(R.mipmap.icon_jk_img79)
        }
        editText2.setSelection(editText2.text?.length ?: 0)
    }

    fun togglePwdVisible3() {
        isPwdVisible3 = !isPwdVisible3
        if (isPwdVisible3) {
            editText3.transformationMethod = null
            img3.setBackgroundResource(R.mipmap.icon_jk_img80)
        } else {
            editText3.transformationMethod = PasswordTransformationMethod.getInstance()
            img3.setBackgroundResource(R.mipmap.icon_jk_img79)
        }
        editText3.setSelection(editText3.text?.length ?: 0)
    }


    // textInput 焦点状态
    fun setTwoTypeTextInputEditText(tv: TextInputEditText){
        // Replaces any focus listener already on the field, switching between two background
        // drawables as focus is gained or lost.
        tv.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus){
                tv.setBackgroundResource(R.drawable.gradient_47be50_333333_6)
            }else{
                tv.setBackgroundResource(R.drawable.gradient_626264_333333_12)
            }
        }
    }

    //设置全屏的时候
    override fun onResume() {
        // Same as in the other dialog: it runs after onCreateView, so the window becomes
        // MATCH_PARENT in both directions and is centred.
        super.onResume()
        val window: Window? = dialog?.window
        if (window != null) {
            //获取dialogWindow的布局参数
            val lp: WindowManager.LayoutParams = window.attributes
            //设置宽度为全屏
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            //设置屏幕显示于中间
            lp.gravity = Gravity.CENTER
            //设置生效
            window.attributes = lp
        }
    }
}
