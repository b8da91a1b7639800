/*
 * Shows a binding confirmation dialog with a countdown, and closes or updates it when certain bus
 * events arrive. The `RxBus` subscription is created when the object is built, registered with
 * `RxSubscriptions` in `onViewCreated` and removed in `onDestroy`. An event of type "绑定完成"
 * dismisses the dialog, and "绑定超时" shows the timeout text and hides the confirm button. The
 * countdown coroutine decrements `remainingTimeMs` once per second and, on reaching zero, shows
 * that same timeout state and posts "蜂鸣器连接超时". `onPause` and `onResume` stop and restart the
 * countdown, and the count left over carries across.
 */
package com.jaltetor.bms.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.jaltetor.bms.R
import com.jaltetor.bms.bean.BusPostBean
import com.jaltetor.bms.util.MonitorListener
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.frame.mvvm.bus.RxBus
import me.frame.mvvm.bus.RxSubscriptions

class BindLedDialogFragment : DialogFragment() {
    lateinit var tvTongyi : TextView
    lateinit var tvQuxiao : TextView
    lateinit var tvContent : TextView
    private var countdownJob: Job? = null
    /**
     * Set in `onPause` from whether a countdown job exists, and used once by `onResume` to restart
     * it.
     */
    private var countdownWasRunning = false
    /**
     * Falls by 1 after each 1000 ms delay, so from 9 the timeout fires after about 9 seconds. It
     * is never reset, so a restarted countdown continues from what is left; for example, a pause
     * at 4 resumes at 4.
     */
    private var remainingTimeMs = 9L // 初始倒计时（秒）
    var monitorListener: MonitorListener<Boolean>? = null
    var mSubscribe: Disposable
    init {
        // Subscribed at construction; the same Disposable is added to RxSubscriptions in
        // onViewCreated and removed in onDestroy.
        mSubscribe =
            RxBus.getDefault().toObservable(BusPostBean::class.java).subscribe(object :
                Consumer<BusPostBean> {
                override fun accept(t: BusPostBean) {
                    // Event types other than these two are ignored. The consumer runs on whichever
                    // thread posted, so the view work is launched on `Dispatchers.Main`.
                    when {
                        TextUtils.equals(t.type, "绑定完成") -> {
                            GlobalScope.launch(Dispatchers.Main) {
                                dismiss()
                            }
                        }
                        TextUtils.equals(t.type, "绑定超时") -> {
                            GlobalScope.launch(Dispatchers.Main) {
                                tvContent.text = getString(R.string.two_string_708)
                                tvTongyi.visibility = View.GONE
                            }
                        }
                    }
                }
            })
    }
    fun setMonitor(monitorListener : MonitorListener<Boolean>?) {
        this.monitorListener = monitorListener
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var MyDialog = dialog
        if (MyDialog != null) {
            MyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        }
        val rootView: View = inflater.inflate(R.layout.dialog_bind_led, null)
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
        tvContent = view.findViewById(R.id.tv_content)
        tvTongyi = view.findViewById(R.id.tv_tongyi)
        tvTongyi.setOnClickListener {
            // The displayed text selects the branch: if it already reads `two_string_710`, confirm
            // reports true and closes. Otherwise confirm starts binding.
            if (tvContent.text == getString(R.string.two_string_710)) {
                monitorListener?.monitor(true,"")
                dismiss()
            }else{
                // Stopping the countdown first keeps the timeout branch from replacing the
                // in-progress text. Because the job is also nulled, a later `onPause` records that
                // nothing was running, and `onResume` will not restart it.
                pauseCountdown()
                var post = BusPostBean()
                post.type = "绑定显示屏中"
                RxBus.getDefault().post(post)
                tvContent.text = getString(R.string.two_string_709)
            }
        }
        tvQuxiao = view.findViewById(R.id.tv_quxiao)
        tvQuxiao.setOnClickListener {
            monitorListener?.monitor(false,"")
            dismiss()
        }
        // Starts only once the views are assigned, because the loop writes to `tvContent` and
        // `tvTongyi`.
        startCountdown()
        RxSubscriptions.add(mSubscribe)
    }
    private fun startCountdown() {
        // Cancelling any earlier job keeps two loops from decrementing the same counter at once.
        countdownJob?.cancel()
        countdownJob = GlobalScope.launch(Dispatchers.Main) {
            while (remainingTimeMs > 0) {
                delay(1000) // 每秒更新一次
                remainingTimeMs -= 1
                Log.e("TAG","--"+remainingTimeMs)
                // The check runs after each decrement, so the timeout state and post happen
                // exactly once, and the `while` condition then ends the loop.
                if (remainingTimeMs == 0L) {
                    tvContent.text = getString(R.string.two_string_708)
                    tvTongyi.visibility = View.GONE
                    var post = BusPostBean()
                    post.type = "蜂鸣器连接超时"
                    RxBus.getDefault().post(post)
                }
            }
        }
    }

    private fun pauseCountdown() {
        // Nulling the job is what `onPause` reads to decide whether `onResume` restarts the
        // countdown.
        countdownJob?.cancel()
        countdownJob = null
    }

    /**
     * Runs once the dialog window exists. It replaces the `WRAP_CONTENT` height set in
     * `onCreateView` with full width and height, centred.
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
        if (countdownWasRunning) {
            countdownWasRunning = false
            startCountdown()
        }
    }
    override fun onPause() {
        super.onPause()
        // onResume restarts the countdown if it was running; the subscription stays until onDestroy.
        countdownWasRunning = countdownJob != null
        pauseCountdown()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the same `Disposable` that was added in `onViewCreated`.
        RxSubscriptions.remove(mSubscribe)
    }
}
