/*
 * Shows a confirmation dialog with a text body and two clickable views, and reports the user's
 * choice as a Boolean to an optional MonitorListener before dismissing itself. Callers must set
 * the content and listener before the view is created, because onViewCreated copies content into
 * the view only once. onCreateView removes the title and makes the window background transparent,
 * and onResume then stretches the window to fill the screen, centered.
 */
package com.jaltetor.bms.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.jaltetor.bms.R
import com.jaltetor.bms.util.MonitorListener

class GeneralDialogFragment : DialogFragment() {
    lateinit var tvContent: TextView
    lateinit var tvQuxiao: TextView
    lateinit var tvTongyi: TextView
    /**
     * Read only in onViewCreated, so changing it after the view exists does not update the
     * displayed text.
     */
    private var content: String = ""
    private var monitorListener: MonitorListener<Boolean>? = null

    fun getContent(): String {
        return content
    }

    fun setContent(content: String) {
        this.content = content
    }

    fun getMonitorListener(): MonitorListener<Boolean>? {
        return monitorListener
    }

    fun setMonitorListener(monitorListener: MonitorListener<Boolean>?) {
        this.monitorListener = monitorListener
    }

    /**
     * Has the same effect as setMonitorListener, since both write the one listener field.
     */
    fun setMonitor(monitorListener: MonitorListener<Boolean>?) {
        this.monitorListener = monitorListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 取消dialog头部标题
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 设置背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // onResume runs after this and sets both dimensions to MATCH_PARENT, so this WRAP_CONTENT
        // height does not last.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return inflater.inflate(R.layout.dialog1, null);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tvContent = view.findViewById(R.id.tv_content)
        tvContent.text = content

        tvQuxiao = view.findViewById(R.id.tv_quxiao)
        // With no listener set, a click only dismisses the dialog.
        tvQuxiao.setOnClickListener {
            this.monitorListener?.monitor(false)
            dismiss()
        }

        tvTongyi = view.findViewById(R.id.tv_tongyi)
        tvTongyi.setOnClickListener {
            // This view reports true and tv_quxiao reports false, which is how the listener tells
            // the two clicks apart.
            this.monitorListener?.monitor(true)
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        val window = dialog?.window ?: return
        val params: WindowManager.LayoutParams = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER
        window.attributes = params
    }
}
