/*
 * Shows a full-screen confirmation dialog for log sharing whose behaviour depends on `content`,
 * which the caller sets before showing it. `onViewCreated` compares `content` with a string
 * resource. On a match, the share button is hidden and confirming reports `false`. Otherwise the
 * text shows `content`, confirming reports `true`, and the share button hands a trimmed file name
 * to `Utils.shareJkCfgFile`. Both confirm paths notify `monitorListener` before dismissing.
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
import com.jaltetor.bms.util.Utils

/**
 * 日志分享
 */
class LogSharDialogFragment : DialogFragment() {
    /**
     * Read only once, in onViewCreated, so assigning it after the dialog is shown has no effect on
     * the layout.
     */
    var content: String = ""
    var monitorListener: MonitorListener<Boolean>? = null
    fun setMonitor(monitorListener: MonitorListener<Boolean>?) {
        this.monitorListener = monitorListener
    }
    lateinit var tvContent: TextView
    lateinit var tvTongyi: TextView
    lateinit var tvShare: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run before the dialog installs its content view, which DialogFragment does after
        // onCreateView returns.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view: View = inflater.inflate(R.layout.dialog_log_shar, null)
        // A transparent window background lets the inflated layout's own drawable show without the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tvContent = view.findViewById(R.id.tv_content)
        tvTongyi = view.findViewById(R.id.tv_tongyi)
        tvShare = view.findViewById(R.id.tv_share)
        // Exact string match. Any other value, including the default empty string, takes the
        // sharing branch.
        if (content==getString(R.string.two_string_459)){
            tvShare.visibility=View.GONE
            //不分享日志
            tvTongyi.setOnClickListener {
                monitorListener?.monitor(false)
                dismiss()
            }
        }else{
            // Both resource strings come first and the raw path follows unchanged.
            tvContent.setText(getString(R.string.two_string_696)+getString(R.string.two_string_732)+content)

//            日志分享和生成
            tvTongyi.setOnClickListener {
                monitorListener?.monitor(true)
                dismiss()
            }
            tvShare.setVisibility(View.VISIBLE)
            tvShare.setOnClickListener {
                // For example, "/storage/emulated/0/Download/abc" becomes "abc", and any
                // occurrence of the resource text is then removed too. `dialog!!` throws if the
                // fragment is not shown as a dialog. This click does not dismiss.
                Utils.shareJkCfgFile(dialog!!.context,content.replace("/storage/emulated/0/Download/","").replace(getString(R.string.two_string_458),""))
            }
        }

    }

    /**
     * Runs after onCreateView, so these settings replace the WRAP_CONTENT height set there and the
     * window fills the screen, centred.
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
