/*
 * Shows a confirm/cancel dialog that reports the choice to the `MonitorListener` as true or false,
 * then dismisses itself. `onCreateView` drops the title, clears the window background and sets
 * full width. `onResume` later makes the window full height and centred. A `View` extension also
 * throttles clicks by the time since the last accepted click.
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.jaltetor.bms.R
import com.jaltetor.bms.util.MonitorListener
import me.frame.mvvm.utils.ToastUtils

class InstructionDialogFragment : DialogFragment() {
    lateinit var tvTongyi : TextView
    lateinit var tvQuxiao : TextView
    lateinit var tvDev : TextView
    var monitorListener: MonitorListener<Boolean>? = null
    fun setMonitor(monitorListener : MonitorListener<Boolean>?) {
        this.monitorListener = monitorListener
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A window feature must be requested before the dialog's content is set, which is why this
        // comes first.
        var MyDialog = dialog
        if (MyDialog != null) {
            MyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        }
        val rootView: View = inflater.inflate(R.layout.dialog_instruction, null)
        MyDialog = dialog
        if (MyDialog != null) {
            val mWindow: Window? = MyDialog.window
            mWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        MyDialog = dialog
        if (MyDialog != null) {
            val mWindow: Window? = MyDialog.window
            mWindow?.setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams
                    .WRAP_CONTENT
            )
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tvDev = view.findViewById(R.id.tv_dev)
        tvTongyi = view.findViewById(R.id.tv_tongyi)
        tvTongyi.setOnClickListener {
            // Skipped if setMonitor was never given a listener.
            monitorListener?.monitor(true)
            dismiss()
        }
        tvQuxiao = view.findViewById(R.id.tv_quxiao)
        tvQuxiao.setOnClickListener {
            // Cancel reports false to the listener, if one was set, and then closes.
            monitorListener?.monitor(false)
            dismiss()
        }
    }
    /**
     * A click counts only if more than `delay` ms have passed since the last accepted one; only
     * accepted clicks update `lastClickTime`. With the default of 20, clicks at 1000 and 1030 both
     * run `onSingleClick` and show the toast. A click at 1010 would instead report true and
     * dismiss.
     */
    fun View.setOnSingleClickListener(delay: Long = 20L, onSingleClick: (View) -> Unit) {
        this.setOnClickListener(object : View.OnClickListener {
            // Each call creates its own listener object, so every view gets a separate timestamp
            // that starts at 0.
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime > delay) {
                    lastClickTime = currentTime
                    onSingleClick(v)
                    ToastUtils.showShort(getString(R.string.two_string_558))
                }else{
                    monitorListener?.monitor(true)
                    dismiss()
                }
            }
        })
    }
    /**
     * Applied here because the window exists by now. This turns the `WRAP_CONTENT` height from
     * `onCreateView` into full height, centred.
     */
    override fun onResume() {
        super.onResume()
        var MyDialog = dialog
        if (MyDialog != null) {
            val mWindow: Window? = MyDialog.window
            if (mWindow != null) {
                val mParams = mWindow.attributes
                mParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                mParams.height = LinearLayout.LayoutParams.MATCH_PARENT
                mParams.gravity = Gravity.CENTER
                mWindow.attributes = mParams
            }
        }
    }
}
