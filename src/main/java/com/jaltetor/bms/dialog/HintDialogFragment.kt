/*
 * Shows a one-button notice dialog with a title and a body, and calls an optional MonitorListener
 * with false when the button is clicked, then dismisses. Title and content must be set before the
 * view is created, because onViewCreated reads each of them only once. An empty title falls back
 * to a string resource. The window is set up in two steps: no title bar and a transparent
 * background in onCreateView, then full-screen, centered attributes in onResume.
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
import com.jaltetor.bms.R
import com.jaltetor.bms.util.MonitorListener

class HintDialogFragment : DialogFragment() {
    lateinit var tvTitle: TextView
    lateinit var tvContent: TextView
    lateinit var tvTongyi: TextView

    private var content: String = ""
    /**
     * Defaults to the empty string, which onViewCreated treats as having no title.
     */
    private var title: String = ""

    private var monitorListener: MonitorListener<Boolean>? = null

    fun getContent(): String {
        return content
    }

    fun setContent(content: String) {
        this.content = content
    }

    fun getTitle(): String {
        return title
    }

    fun setTitle(title: String) {
        this.title = title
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
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return inflater.inflate(R.layout.dialog, null);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tvContent = view.findViewById(R.id.tv_content)
        tvContent.text = content

        tvTitle = view.findViewById(R.id.title)
        // The field is non-null, so isEmpty is true only for a zero-length title. For example, ""
        // shows the two_string_62 resource, while "Notice" shows "Notice".
        if (TextUtils.isEmpty(title)) {
            tvTitle.text = getString(R.string.two_string_62)
        } else {
            tvTitle.text = title
        }

        tvTongyi = view.findViewById(R.id.tv_tongyi)
        tvTongyi.setOnClickListener {
            // This is the only button and it always reports false, so the listener never receives
            // true from this dialog.
            this.monitorListener?.monitor(false)
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // There is no window until the dialog has been created, and this early return skips the
        // resize in that case.
        val window = dialog?.window ?: return
        val params: WindowManager.LayoutParams = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER
        window.attributes = params
    }
}
