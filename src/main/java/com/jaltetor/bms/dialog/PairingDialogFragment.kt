/*
 * Shows a pairing dialog that cannot be cancelled by the user and whose agree button switches
 * between start and stop. Each press posts a BusPostBean of type "服务器" on RxBus, with content from
 * PhoneToCloud.JJ: "01" as the second argument when starting, "00" when stopping. It then reports
 * "开启" or "关闭" to monitorListener. Cancel reports false and closes the dialog. A RxBus
 * subscription also closes the dialog when an event of type "长连接连接失败" arrives.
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
import com.jaltetor.bms.bean.BusPostBean
import com.jaltetor.bms.phone_to_cloud.PhoneToCloud
import com.jaltetor.bms.util.MonitorListener
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.frame.mvvm.bus.RxBus
import me.frame.mvvm.bus.RxSubscriptions

class PairingDialogFragment : DialogFragment() {

    lateinit var password: String
    lateinit var content: String
    var monitorListener: MonitorListener<Boolean>? = null
    /**
     * Starts as false and flips on each agree tap; true means the start message was posted last.
     */
    var isStart = false
    lateinit var tvDev: TextView
    lateinit var tvTongyi: TextView
    lateinit var tvQuxiao: TextView

    fun setMonitor(monitorListener: MonitorListener<Boolean>?) {
        this.monitorListener = monitorListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflate = inflater.inflate(R.layout.dialog_pairing, null)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        return inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registering the subscription here lets onDestroy remove the same Disposable.
        RxSubscriptions.add(mSubscribe)
        tvDev = view.findViewById(R.id.tv_dev)
        tvTongyi = view.findViewById(R.id.tv_tongyi)
        tvQuxiao = view.findViewById(R.id.tv_quxiao)
        tvDev.text = getString(R.string.two_string_658)
        tvTongyi.setOnClickListener {
            // First tap: true, so cancel is hidden, the texts change and "01" is posted. Second
            // tap: false, so "00" is posted and the dialog closes.
            isStart = !isStart
            if (isStart){
                tvQuxiao.visibility=View.GONE
                tvDev.text = getString(R.string.two_string_660)
                tvTongyi.text = getString(R.string.two_string_661)
                val busPostBean = BusPostBean()
                busPostBean.type = "服务器"
                busPostBean.content = PhoneToCloud.JJ("01000000000000000000000000000000","01")
                RxBus.getDefault().post(busPostBean)
                // The !! throws if setMonitor was not called with a listener before the tap.
                monitorListener!!.monitor(true,"开启")
            }else{
                val busPostBean = BusPostBean()
                busPostBean.type = "服务器"
                busPostBean.content = PhoneToCloud.JJ("01000000000000000000000000000000","00")
                RxBus.getDefault().post(busPostBean)
                monitorListener!!.monitor(true,"关闭")
                dismiss()
            }
        }

        // Cancel can only be tapped before the first start, because the start branch hides it.
        tvQuxiao.setOnClickListener {
            monitorListener!!.monitor(false,"")
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets both dimensions to MATCH_PARENT and centres the window, replacing the WRAP_CONTENT
        // height set in onCreateView.
        dialog?.window?.apply {
            val params: ViewGroup.LayoutParams = attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            params as WindowManager.LayoutParams
            params.gravity = Gravity.CENTER
            attributes = params
        }
        // Back presses cannot close the dialog, so only the buttons or a failure event close it.
        dialog?.setCancelable(false)
    }

    /**
     * This subscribes when the fragment object is constructed, before any view exists. The handler
     * moves to Dispatchers.Main before touching the listener or dismiss.
     */
    private val mSubscribe: Disposable = RxBus.getDefault().toObservable(
        BusPostBean::class.java
    ).subscribe {
        // Events of any other type are ignored.
        if("长连接连接失败" == it.type){
            GlobalScope.launch(Dispatchers.Main) {
                monitorListener!!.monitor(true,"关闭")
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the keep-screen-on flag added in onCreateView and removes the subscription, so
        // later failure events no longer reach this fragment.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        RxSubscriptions.remove(mSubscribe)
    }
}
