/*
 * Prompts for a name, prefilled with `password`, and rejects names already in `list`. Confirming
 * with non-empty text scans `list`. A match opens a hint dialog through `viewmodel` and leaves
 * this dialog open. No match passes `true` and the entered text to `monitorListener`, then
 * dismisses. Cancelling dismisses and reports `false` with an empty string. `password`, `list`,
 * `viewmodel` and the listener must all be set by the caller before the user taps a button, and
 * `password` before the view is created.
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
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.StringUtils
import com.jaltetor.bms.R
import com.jaltetor.bms.util.MonitorListener
import com.jaltetor.bms.util.Utils
import com.jaltetor.bms.viewmodel.MonitoringFragemntViewModel

/**
 * 监控命名
 */
class MonitorNameDialogFragment : DialogFragment() {
    var content: String = ""
    lateinit var tvContent: TextView
    lateinit var tvTongyi: TextView
    lateinit var tvQuxiao: TextView
    var monitorListener: MonitorListener<Boolean>? = null
    /**
     * Used once in onViewCreated, as the initial field text and inside the title between single
     * quotes.
     */
    var password: String = ""
    lateinit var title: TextView
    /**
     * If null, a duplicate name still blocks confirmation, but no hint is shown.
     */
    var viewmodel: MonitoringFragemntViewModel? = null
    fun setMonitor(monitorListener: MonitorListener<Boolean>?) {
        this.monitorListener = monitorListener
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view: View = inflater.inflate(R.layout.dialog_monitor_name, null)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tvContent = view.findViewById(R.id.tv_content)
        // Posted with a 150 ms delay so the keyboard request runs after the view is attached, not
        // during onViewCreated.
        tvContent.postDelayed(Runnable {
            Utils.showKeyboard(tvContent)
        }, 150)

        // Swaps between two backgrounds so the field's look follows focus.
        tvContent.setOnFocusChangeListener { v, hasFocus ->
            //获取焦点
            if (hasFocus) {
                tvContent.setBackgroundResource(R.drawable.gradient_47be50_333333_6)
            } else {
                tvContent.setBackgroundResource(R.drawable.gradient_626264_333333_12)
            }
        }

        title = view.findViewById(R.id.title)
        // For example, a `password` of "Pack1" shows the first resource string, then 'Pack1', then
        // the second resource string.
        title.setText(getString(R.string.two_string_706)+"'"+password+"'"+getString(R.string.two_string_495))
        tvContent.text = password
        tvTongyi = view.findViewById(R.id.tv_tongyi)
        tvTongyi.setOnClickListener {
            //            判断当前输入的密码名称是否存在
            if (!TextUtils.isEmpty(tvContent.text.toString())) {
                // Exact, case-sensitive comparison with no trimming. With a `list` of ["A","B"]
                // and input "B", the hint appears and the listener is not called.
                for (data in list) {
                     if(data==tvContent.text.toString()){
                        var hintDialogFragment= HintDialogFragment()
                        hintDialogFragment.content=StringUtils.getString(R.string.two_string_694)
                         // The hint's result is ignored, so closing it simply returns the user to
                         // this dialog.
                         hintDialogFragment.setMonitor(object : MonitorListener<Boolean> {
                             override fun monitor(k: Boolean) {

                             }
                         })
                         viewmodel?.showCustomDialogFragment(hintDialogFragment)
                         return@setOnClickListener
                    }
                }
                // Reached only when no entry matched.
                monitorListener?.monitor(true, tvContent.text.toString())
                dismiss()
            }

        }

        tvQuxiao = view.findViewById(R.id.tv_quxiao)
        tvQuxiao.setOnClickListener {
            // Dismisses first, then reports cancellation with an empty name.
            dismiss()
            monitorListener?.monitor(false, "")
        }




    }

    /**
     * Runs after onCreateView, so the window ends up MATCH_PARENT in both dimensions and centred,
     * replacing the earlier WRAP_CONTENT height.
     */
    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            val layoutParams = attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.CENTER
            attributes = layoutParams
        }
    }
    /**
     * Names treated as already taken. If it is left empty, any non-empty name is accepted.
     */
    val list:ArrayList<String> = ArrayList()
}
