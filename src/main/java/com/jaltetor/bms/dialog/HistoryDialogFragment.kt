/*
 * Shows a full-screen dialog of history text taken from one of two raw resources. The choice
 * depends on a language value stored under the "CRM" preferences name. onViewCreated reads both
 * files and then sets tv1's text in a coroutine on the main dispatcher. The dialog closes when the
 * root layout is tapped or when the user touches outside the window. As in the other dialogs,
 * onCreateView removes the title and clears the background, and onResume makes the window
 * full-screen and centered.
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.jaltetor.bms.R
import com.jaltetor.bms.util.MonitorListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.frame.mvvm.utils.SPUtils

class HistoryDialogFragment : DialogFragment() {
    lateinit var layout: LinearLayout
    lateinit var tv1: TextView

    /**
     * This is lateinit, so calling getContent before setContent throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var content: String

    fun getContent(): String {
        return content
    }

    fun setContent(content: String) {
        this.content = content
    }

    private var monitorListener: MonitorListener<Boolean>? = null

    fun getMonitorListener(): MonitorListener<Boolean>? {
        return monitorListener
    }

    fun setMonitorListener(monitorListener: MonitorListener<Boolean>?) {
        this.monitorListener = monitorListener
    }

    fun setMonitor(monitorListener: MonitorListener<Boolean>?) {
        this.monitorListener = monitorListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 取消dialog头部标题
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 设置背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Lets a touch outside the dialog cancel it, in addition to the layout click handler set
        // in onViewCreated.
        dialog?.setCanceledOnTouchOutside(true)
        return inflater.inflate(R.layout.dialog_history, null);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //点击布局
        layout = view.findViewById(R.id.layout)
        layout.setOnClickListener {
            dismiss()
        }

        tv1=view.findViewById(R.id.tv1)
        // Both files are read in full on the calling thread every time the view is created, before
        // the language is checked.
        val contentCN = resources.openRawResource(R.raw.history_zh_cn).bufferedReader().use { it.readText() }
        val contentUS = resources.openRawResource(R.raw.history_en_us).bufferedReader().use { it.readText() }
        GlobalScope.launch(Dispatchers.Main) {
            // Only the exact value "en" selects the English text. The default "zh", a missing key
            // or any other stored code all show the Chinese text.
            if(SPUtils.getInstance("CRM").getString("Language", "zh") == "en"){
                tv1.text = contentUS
            }else{
                tv1.text = contentCN
            }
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
    /**
     * Only delegates to super and adds no cleanup of its own.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
