/*
 * Shows caller-supplied `content` text with confirm and cancel buttons and reports which one was
 * pressed. `content` must be set before the view is created, because onViewCreated copies it only
 * once. Confirm calls monitor(true) and then dismisses, while cancel dismisses and then calls
 * monitor(false).
 */
package com.jaltetor.bms.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.jaltetor.bms.R
import com.jaltetor.bms.util.MonitorListener

class PromossDialogFragment : DialogFragment() {

    var content: String = ""
    var monitorListener: MonitorListener<Boolean>? = null

    lateinit var tvContent: TextView
    lateinit var tvTongyi: TextView
    lateinit var tvQuxiao: TextView

    fun setMonitor(monitorListener: MonitorListener<Boolean>?) {
        this.monitorListener = monitorListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val _dialog =  dialog
        _dialog?.requestWindowFeature(1)
        val root =  inflater.inflate(R.layout.dialog_promiss, null)
        dialog?.window?.setBackgroundDrawable( ColorDrawable (Color.TRANSPARENT))
        // -1 and -2 are the framework's MATCH_PARENT and WRAP_CONTENT values, and onResume later
        // enlarges the window to full screen in both directions.
        dialog?.window?.setLayout(-1, -2)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tvContent = view.findViewById(R.id.tv_content)
        tvContent.text = content

        tvTongyi = view.findViewById(R.id.tv_tongyi)
        tvTongyi.setOnClickListener {
            monitorListener?.monitor(true)
            dismiss()
        }
        tvQuxiao = view.findViewById(R.id.tv_quxiao)
        tvQuxiao.setOnClickListener {
            // Dismisses before notifying, the reverse of confirm; when no listener is set, both
            // buttons only close the dialog.
            dismiss()
            monitorListener?.monitor(false)

        }
    }

    override fun onResume() {

        super.onResume()
        val dialog = dialog
        dialog?.run {
            window?.apply {
                val layoutParams = attributes
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.gravity = Gravity.CENTER
                attributes = layoutParams
            }
        }
    }
}
