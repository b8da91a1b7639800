/*
 * Shows a full-screen dialog with an editable field for a new name, prefilled with password, which
 * also appears in quotes in the title. On confirm with non-empty input, the text is turned into a
 * hex string with a fixed prefix and a running total of its two-character groups is computed. The
 * result is posted on RxBus as a BusPostBean, and then the listener gets true and the dialog
 * closes. Cancel closes the dialog and reports false. password must be set before the view is
 * created, because it is read only once in onViewCreated.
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
import com.jaltetor.bms.bean.BusPostBean
import com.jaltetor.bms.util.MonitorListener
import com.jaltetor.bms.util.Utils
import me.frame.mvvm.bus.RxBus

class BtNameDialogFragment : DialogFragment() {
    private var monitorListener: MonitorListener<Boolean>? = null
    var content: String = ""

    /**
     * Fills both the title and the input field when the view is created. Setting it afterwards has
     * no effect on the shown dialog.
     */
    var password: String = ""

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
        getDialog()?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view: View = inflater.inflate(R.layout.dialog_bt_name, null)
        getDialog()?.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        getDialog()?.getWindow()?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        return view
    }

    lateinit var tvTongyi: TextView

    lateinit var tvQuxiao: TextView

    lateinit var tvContent: TextView

    lateinit var title: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tvContent = view.findViewById(R.id.tv_content)
        //等待键盘显示
        tvContent.postDelayed({
            // Posted 150 ms later so the request runs once the dialog window is showing, not while
            // the view is still being built.
            Utils.showKeyboard(tvContent)
        }, 150)
        //聚焦时的UI变化
        tvContent.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                tvContent.setBackgroundResource(R.drawable.gradient_47be50_333333_6);
            } else {
                tvContent.setBackgroundResource(R.drawable.gradient_626264_333333_12);
            }
        }
        title = view.findViewById(R.id.title)
        // The title is the first string resource, then the password wrapped in single quotes, then
        // the second resource.
        title.setText(getString(R.string.two_string_494) + "'" + password + "'" + getString(R.string.two_string_495))
        tvContent.setText(password)
        tvTongyi = view.findViewById(R.id.tv_tongyi)
        tvTongyi.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // With empty input the tap does nothing, and the dialog stays open without a
                // callback.
                if (!TextUtils.isEmpty(tvContent.getText().toString())) {
                    // The entered text and a fixed hex prefix go to getNextHexString with 0. The
                    // resulting hex string is the body of the command.
                    val nextHexString: String =
                        Utils.getNextHexString(tvContent.getText().toString(), "AA5590EB9B", 0)
                    // calc starts empty, and each space-separated piece from groupByTwo is added
                    // into it with hexPlus, one after another.
                    var calc: String = ""
                    for (s in Utils.groupByTwo(nextHexString).split(" ")) {
                        calc = Utils.hexPlus(calc, s)
                    }
                    val busPostBean: BusPostBean = BusPostBean()
                    busPostBean.setType("修改蓝牙名称")
                    // The mac field carries the whole payload: the hex string followed by getLast2
                    // of the summed total.
                    busPostBean.setMac(nextHexString + Utils.getLast2(calc))
                    RxBus.getDefault().post(busPostBean)
                    // The listener is called only after the bean is posted, so a receiver of the
                    // event acts before the dialog closes.
                    this@BtNameDialogFragment.monitorListener?.monitor(true,"")
                    this@BtNameDialogFragment.dismiss()

                }
            }

        });
        tvQuxiao = view.findViewById(R.id.tv_quxiao)
        tvQuxiao.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Cancel dismisses first and notifies second, which is the opposite order from
                // confirm.
                this@BtNameDialogFragment.dismiss()
                this@BtNameDialogFragment.monitorListener?.monitor(false,"")
            }
        })
    }

    /**
     * Runs on every resume and widens the height to MATCH_PARENT, overriding the WRAP_CONTENT
     * height from onCreateView.
     */
    override fun onResume() {
        super.onResume()
        val window: Window? = getDialog()?.getWindow()
        if (window != null) {
            val params: WindowManager.LayoutParams = window.getAttributes()
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.CENTER
            window.setAttributes(params)
        }
    }
}
