/*
 * Shows a full-width dialog where the user types a value into a text field and picks one of three
 * battery types and one of two connection methods from drop-down popups. Each row click opens a
 * new PopupWindow under that row, and choosing an entry writes its label into textView1 or
 * textView2 before closing the popup. The confirm button checks the field and both labels, reports
 * them through monitorListener and dismisses the dialog, while cancel reports false and dismisses.
 * The click, focus and popup-dismiss handlers all change the same row backgrounds, field
 * background and row icons.
 */
package com.jaltetor.bms.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.google.android.material.textfield.TextInputEditText
import com.jaltetor.bms.R
import com.jaltetor.bms.util.MonitorListener
import com.jaltetor.bms.util.Utils
import com.jaltetor.bms.viewmodel.MainActivityViewModel

import me.frame.mvvm.utils.ToastUtils

class AddBatteryDialogFragment : DialogFragment() {

    var viewModel: MainActivityViewModel? = null

    lateinit var tvQuxiao: TextView
    lateinit var tvTongyi: TextView

    lateinit var imageView1: ImageView
    lateinit var textView1: TextView
    lateinit var imageView2: ImageView
    lateinit var textView2: TextView
    lateinit var editText1: TextInputEditText

    lateinit var linearLayout1: LinearLayout
    lateinit var linearLayout2: LinearLayout

    // 添加用于设置回调的方法
    var monitorListener: MonitorListener<Boolean>? = null

    /**
     * Must be set before the user presses either button; if it stays null, both buttons only close
     * the dialog and nothing is reported.
     */
    fun setMonitor(monitorListener: MonitorListener<Boolean>?) {
        this.monitorListener = monitorListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requestWindowFeature has to run before the dialog's content is set, which is why it is
        // called here while the view is still being built.
        val dialog = dialog
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Inflated with a null parent, so the root's own layout_ attributes are not applied and
        // the window size set below decides the size.
        val view = inflater.inflate(R.layout.dialog_add_battery, null)

        // A transparent window background lets the layout's own drawables show without the default
        // dialog frame behind them.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Width fills the screen and height wraps the content here, but onResume later replaces
        // the height with MATCH_PARENT.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All lateinit views are bound here, and reading any of them before onViewCreated runs
        // throws UninitializedPropertyAccessException.
        imageView1 = view.findViewById(R.id.imageView1)
        imageView2 = view.findViewById(R.id.imageView2)
        textView1 = view.findViewById(R.id.textview1)
        textView2 = view.findViewById(R.id.textview2)
        editText1 = view.findViewById(R.id.tv_editText1)
        // The focus listener set here reads linearLayout1 and linearLayout2, which are only bound
        // a few lines below; this works because the listener runs on a later focus change, not
        // during this call.
        setTwoTypeTextInputEditText(editText1)

        linearLayout1 = view.findViewById(R.id.linearLayout1)
        linearLayout2 = view.findViewById(R.id.linearLayout2)

        // Clicking the type row highlights it, greys the connection row and opens the type popup.
        // Hiding the keyboard also clears the field's focus, so the focus listener greys the
        // field.
        linearLayout1.setOnClickListener {
            imageView1.setBackgroundResource(R.mipmap.icon_jk_img44)
            battreyType(linearLayout1)

            linearLayout1.setBackgroundResource(R.drawable.gradient_47be50_333333_6)
            linearLayout2.setBackgroundResource(R.drawable.gradient_626264_333333_12)

            Utils.hideKeyboardAndClearFocus(editText1)
        }

        // Mirror of the row above for the connection method: the highlight moves to linearLayout2
        // and the connection popup opens.
        linearLayout2.setOnClickListener {
            imageView2.setBackgroundResource(R.mipmap.icon_jk_img44)
            battreyConnectionMethod(linearLayout2)

            linearLayout1.setBackgroundResource(R.drawable.gradient_626264_333333_12)
            linearLayout2.setBackgroundResource(R.drawable.gradient_47be50_333333_6)

            Utils.hideKeyboardAndClearFocus(editText1)
        }

        tvTongyi = view.findViewById(R.id.tv_tongyi)
        // Checks run in a fixed order (text field, type, connection) and stop at the first empty
        // one with its own toast, leaving the dialog open. For example, with a typed value but no
        // type chosen, only the type toast appears and the connection label is never checked.
        tvTongyi.setOnClickListener {
            // 调用回调
            if (TextUtils.isEmpty(editText1.text)) {
                ToastUtils.showShort(getString(R.string.two_string_682))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(textView1.text)) {
                ToastUtils.showShort(getString(R.string.two_string_683))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(textView2.text)) {
                ToastUtils.showShort(getString(R.string.two_string_684))
                return@setOnClickListener
            }
            // The reported strings are the displayed labels, so they follow the string resources
            // of the current locale.
            monitorListener?.monitor(
                true,
                editText1.text.toString(),
                textView1.text.toString(),
                textView2.text.toString()
            )
            // 隐藏对话框
            dismiss()
        }

        tvQuxiao = view.findViewById(R.id.tv_quxiao)
        // Cancel reports only false, without the three values, and then closes the dialog.
        tvQuxiao.setOnClickListener {
            // 调用回调
            monitorListener?.monitor(false)
            // 隐藏对话框
            dismiss()
        }

        // 自动弹起键盘
        editText1.postDelayed({
            // Posted with a 150 ms delay, so the keyboard request runs after this method has
            // returned instead of during view setup.
            Utils.showKeyboard(editText1)
        }, 150)

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and sets both width and height to MATCH_PARENT, centred, which
        // replaces the wrap-content height set in onCreateView.
        val window = dialog?.window
        val layoutParams = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.gravity = Gravity.CENTER
        window?.attributes = layoutParams
    }

    // 第二个输入框
    fun setTwoTypeTextInputEditText(tv: TextInputEditText){
        // A focused field gets the highlight drawable and both rows are greyed, so only one
        // control looks selected; losing focus greys the field again.
        tv.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                tv.setBackgroundResource(R.drawable.gradient_47be50_333333_6)
                linearLayout1.setBackgroundResource(R.drawable.gradient_626264_333333_12)
                linearLayout2.setBackgroundResource(R.drawable.gradient_626264_333333_12)
            } else {
                tv.setBackgroundResource(R.drawable.gradient_626264_333333_12)
            }
        }
    }

    // 电池类型
    private fun battreyType(textView: View) {
        // A new PopupWindow and view are built on each row click, so the colouring from an earlier
        // pick is not kept and every opening starts from the layout's default styles.
        val window = PopupWindow(context)
        val view: View = LayoutInflater.from(context).inflate(R.layout.layout_xpopup, null)
        window.contentView = view
        // Together with the non-null background set on the next line, a touch outside closes the
        // popup, and that also fires the dismiss listener.
        window.isOutsideTouchable = true // 设置PopUpWindow外部区域是否可触摸
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The width is read from the clicked row at click time, so the list lines up exactly under
        // it.
        window.width = textView.width
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.showAsDropDown(textView)

        val view1: TextView = view.findViewById(R.id.tv_1)
        view1.text = getString(R.string.two_string_474)
        val view2: TextView = view.findViewById(R.id.tv_2)
        view2.text = getString(R.string.two_string_475)
        val view3: TextView = view.findViewById(R.id.tv_3)
        view3.text = getString(R.string.two_string_476)


        val layout1: LinearLayout = view.findViewById(R.id.layout1)
        val layout2: LinearLayout = view.findViewById(R.id.layout2)
        val layout3: LinearLayout = view.findViewById(R.id.layout3)
        // The popup layout is shared with battreyConnectionMethod, which uses only the first two
        // entries; the third entry is made visible here.
        layout3.visibility = View.VISIBLE
        val view4: View = view.findViewById(R.id.view1)
        val view5: View = view.findViewById(R.id.view2)
        val view6: View = view.findViewById(R.id.view3)
        // Each entry colours its own text and marker, resets the other two, stores its label in
        // textView1 and closes the popup.
        layout1.setOnClickListener {
            view1.setTextColor(Color.parseColor("#19FF01"))
            view2.setTextColor(Color.parseColor("#ffffff"))
            view3.setTextColor(Color.parseColor("#ffffff"))

            view4.setBackgroundResource(R.mipmap.icon_jk_img45)
            view5.setBackgroundResource(R.mipmap.icon_jk_img46)
            view6.setBackgroundResource(R.mipmap.icon_jk_img46)

            textView1.text = getString(R.string.two_string_474)
            window.dismiss()
        }
        layout2.setOnClickListener {
            view2.setTextColor(Color.parseColor("#19FF01"))
            view1.setTextColor(Color.parseColor("#ffffff"))
            view3.setTextColor(Color.parseColor("#ffffff"))

            view5.setBackgroundResource(R.mipmap.icon_jk_img45)
            view4.setBackgroundResource(R.mipmap.icon_jk_img46)
            view6.setBackgroundResource(R.mipmap.icon_jk_img46)

            textView1.text = getString(R.string.two_string_475)
            window.dismiss()
        }
        layout3.setOnClickListener {
            view3.setTextColor(Color.parseColor("#19FF01"))
            view1.setTextColor(Color.parseColor("#ffffff"))
            view2.setTextColor(Color.parseColor("#ffffff"))

            view6.setBackgroundResource(R.mipmap.icon_jk_img45)
            view4.setBackgroundResource(R.mipmap.icon_jk_img46)
            view5.setBackgroundResource(R.mipmap.icon_jk_img46)

            textView1.text = getString(R.string.two_string_476)
            window.dismiss()
        }

        // Runs on any dismissal, whether by a choice or an outside touch, and swaps imageView1
        // back from the icon set when the row was clicked.
        window.setOnDismissListener {
            imageView1.setBackgroundResource(R.mipmap.icon_jk_img94)
        }
    }

    // 电池连接方式
    private fun battreyConnectionMethod(textView: View) {
        // Same steps as battreyType, but with two entries whose label goes into textView2 and
        // whose dismissal resets imageView2.
        val window = PopupWindow(context)
        val view: View = LayoutInflater.from(context).inflate(R.layout.layout_xpopup, null)
        window.contentView = view
        window.isOutsideTouchable = true // 设置PopUpWindow外部区域是否可触摸
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.width = textView.width
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.showAsDropDown(textView)

        val view1: TextView = view.findViewById(R.id.tv_1)
        view1.text = getString(R.string.two_string_656)
        val view2: TextView = view.findViewById(R.id.tv_2)
        view2.text = getString(R.string.two_string_657)


        val layout1: LinearLayout = view.findViewById(R.id.layout1)
        val layout2: LinearLayout = view.findViewById(R.id.layout2)
        val view3: View = view.findViewById(R.id.view1)
        val view4: View = view.findViewById(R.id.view2)
        // layout3 is not touched here, so its visibility is whatever the shared layout declares.
        layout1.setOnClickListener {
            view1.setTextColor(Color.parseColor("#19FF01"))
            view2.setTextColor(Color.parseColor("#ffffff"))

            view3.setBackgroundResource(R.mipmap.icon_jk_img45)
            view4.setBackgroundResource(R.mipmap.icon_jk_img46)

            textView2.text = getString(R.string.two_string_656)
            window.dismiss()
        }
        layout2.setOnClickListener {
            view2.setTextColor(Color.parseColor("#19FF01"))
            view1.setTextColor(Color.parseColor("#ffffff"))

            view4.setBackgroundResource(R.mipmap.icon_jk_img45)
            view3.setBackgroundResource(R.mipmap.icon_jk_img46)

            textView2.text = getString(R.string.two_string_657)
            window.dismiss()
        }
        window.setOnDismissListener {
            imageView2.setBackgroundResource(R.mipmap.icon_jk_img94)
        }
    }

}
