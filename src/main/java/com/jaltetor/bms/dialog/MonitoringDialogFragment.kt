/*
 * Shows a full-screen yes/no prompt whose message embeds `content` in double quotes. Each button
 * reports its choice to `monitorListener` as `true` or `false` and then dismisses, so the caller
 * gets exactly one callback per button press. `content` and the listener must be assigned before
 * the view is created. Window styling is applied in onCreateView and then overridden in onResume.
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

/**
 * 监控提示
 */
class MonitoringDialogFragment : DialogFragment() {
    /**
     * Read once in onViewCreated. Later changes do not update the shown text.
     */
    var content: String = ""
    var title: String = ""
    lateinit var tvContent: TextView
    lateinit var tvTongyi: TextView
    lateinit var tvQuxiao: TextView

    var monitorListener: MonitorListener<Boolean>? = null
    fun setMonitor(monitorListener: MonitorListener<Boolean>?) {
        this.monitorListener = monitorListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Has to precede the content view being set, which DialogFragment does after onCreateView
        // returns.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view: View = inflater.inflate(R.layout.monitoring_dialog, null)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tvContent = view.findViewById(R.id.tv_content)
        // For example, a `content` of "Pack1" shows the resource text followed by "Pack1" in
        // double quotes.
        tvContent.text = getString(R.string.two_string_700)+"\""+content+"\""
        tvTongyi = view.findViewById(R.id.tv_tongyi)
        tvTongyi.setOnClickListener {
            // A null listener means the click only dismisses.
            monitorListener?.monitor(true)
            dismiss()
        }

        tvQuxiao = view.findViewById(R.id.tv_quxiao)
        tvQuxiao.setOnClickListener {
            // The listener is notified before dismiss, the same order as the confirm button.
            monitorListener?.monitor(false)
            dismiss()
        }




    }

    /**
     * Runs after onCreateView, so the height becomes MATCH_PARENT instead of the WRAP_CONTENT set
     * there, and the window is centred.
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
}
