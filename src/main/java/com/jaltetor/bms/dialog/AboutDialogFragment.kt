/*
 * Shows device information decoded from a hex frame stored under equipment_data_03, and a QR code
 * built from it. A bus subscription is created when the fragment is constructed. It is registered
 * in onViewCreated and removed in onDestroy, and while the fragment has a view it redraws the
 * dialog on each 更新帧数据 event. onViewCreated posts a query on the bus, binds every view and then
 * renders once through data(). data() trims the frame and turns it into bytes. Flag characters
 * from bytes 281–285 decide which rows are visible, and ASCII fields and numbers fill the text
 * views.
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.jaltetor.bms.R
import com.jaltetor.bms.bean.BusPostBean
import com.jaltetor.bms.util.MonitorListener
import com.jaltetor.bms.util.QrCodeGenerator
import com.jaltetor.bms.util.Utils

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.frame.mvvm.bus.RxBus
import me.frame.mvvm.bus.RxSubscriptions
import me.frame.mvvm.utils.SPUtils

/**
 * 查询信息页面
 */
class AboutDialogFragment : DialogFragment() {
    /**
     * Root layout, and tapping it dismisses the dialog; data() sets the visibility of
     * layout1–layout9 from the frame's flag bytes.
     */
    lateinit var layout: LinearLayout
    lateinit var layout1: LinearLayout
    lateinit var layout2: LinearLayout
    lateinit var layout3: LinearLayout
    lateinit var layout4: LinearLayout
    lateinit var layout5: LinearLayout
    lateinit var layout6: LinearLayout
    lateinit var layout7: LinearLayout
    lateinit var layout8: LinearLayout
    lateinit var layout9: LinearLayout
    var monitorListener: MonitorListener<Boolean>? = null
    fun setMonitor(monitorListener: MonitorListener<Boolean>?) {
        this.monitorListener = monitorListener
    }

    lateinit var tv1: TextView
    lateinit var tv2: TextView
    lateinit var tv3: TextView
    lateinit var tv4: TextView
    lateinit var tv5: TextView
    lateinit var tv6: TextView
    lateinit var tv7: TextView
    lateinit var tv8: TextView
    lateinit var tv9: TextView
    lateinit var tv10: TextView
    var content: String = ""
    /**
     * Created in init, so the subscription is live from construction, before any view exists.
     */
    private val mSubscribe: Disposable

    private var countdownJob: Job? = null
    /**
     * Holds the value data() reads from bytes 32–35, which is formatted for tv6 by
     * Utils.secondsToDhms.
     */
    private var remainingTimeMs: Long = 0L
    lateinit var imgQrcode: ImageView
    /**
     * Read once when the fragment is constructed, so a later change to the stored address does not
     * reach the QR text built in data().
     */
    var mac: String = SPUtils.getInstance("CRM")
        .getString("ble_addres")

    init {
        mSubscribe = RxBus.getDefault().toObservable(
            BusPostBean::class.java
        )
            .subscribe {
                // Only this event type causes a redraw. The work is launched on the main thread
                // because data() writes to views, and the isAdded/view check skips events that
                // arrive while the fragment is detached or has no view.
                if (TextUtils.equals(it.type, "更新帧数据")) {
                    GlobalScope.launch(Dispatchers.Main) {
                        if (isAdded && view != null) {
                            data()
                        }
                    }
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Title removal has to come before the dialog content is set, so it happens while the view
        // is being created.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view: View = inflater.inflate(R.layout.dialog_about, null)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // This height is WRAP_CONTENT, but onResume later sets both dimensions to MATCH_PARENT.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.setCanceledOnTouchOutside(true) // 设置点击外部可取消
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registers the subscription from init so that onDestroy can remove it.
        RxSubscriptions.add(mSubscribe)
        // The view is filled at once from the stored frame, and an 更新帧数据 event received later
        // refreshes it.
        val queryCMD = BusPostBean()
        queryCMD.type = "发送数据96"
        queryCMD.mac = Utils.generate20ByteHex(150, 0, 0L)
        RxBus.getDefault().post(queryCMD)
        layout1 = view.findViewById(R.id.layout1)
        layout2 = view.findViewById(R.id.layout2)
        layout3 = view.findViewById(R.id.layout3)
        layout4 = view.findViewById(R.id.layout4)
        layout5 = view.findViewById(R.id.layout5)
        layout6 = view.findViewById(R.id.layout6)
        layout7 = view.findViewById(R.id.layout7)
        layout8 = view.findViewById(R.id.layout8)
        layout9 = view.findViewById(R.id.layout9)

        layout = view.findViewById(R.id.layout)
        // Tapping the root layout closes the dialog, in addition to the cancel-on-outside-touch
        // setting.
        layout.setOnClickListener {
            dismiss()

        }


        tv1 = view.findViewById(R.id.tv1)
        tv2 = view.findViewById(R.id.tv2)
        tv3 = view.findViewById(R.id.tv3)
        tv4 = view.findViewById(R.id.tv4)
        tv5 = view.findViewById(R.id.tv5)
        tv6 = view.findViewById(R.id.tv6)
        tv7 = view.findViewById(R.id.tv7)
        tv8 = view.findViewById(R.id.tv8)
        tv9 = view.findViewById(R.id.tv9)
        tv10 = view.findViewById(R.id.tv10)
        imgQrcode = view.findViewById(R.id.img_qrcode)
        // Called last because data() writes to every lateinit view bound above.
        data()
    }

    /**
     * Each call rereads the stored frame instead of using any event payload, so a redraw shows
     * whatever was last saved.
     */
    fun data() {
        val frameData = SPUtils.getInstance("CRM").getString("equipment_data_03")
        // With no stored frame, every row and the QR image are hidden and only the app version is
        // shown.
        if (TextUtils.isEmpty(frameData)) {
            layout1.visibility = View.GONE
            layout2.visibility = View.GONE
            layout3.visibility = View.GONE
            layout4.visibility = View.GONE
            layout5.visibility = View.GONE
            layout6.visibility = View.GONE
            layout7.visibility = View.GONE
            layout8.visibility = View.GONE
            layout9.visibility = View.GONE
            imgQrcode.visibility = View.GONE
            tv8.text = "V${Utils.getVersionName()}"

            return

        }

        val substring = StringBuffer(frameData) //  去掉帧头和末尾2个字符
        // Example: a 588-character frame loses 12 characters at the front and 2 at the end, which
        // leaves 574 hex characters, or 287 bytes.
        substring
            .delete(0, 12) //  删除前面12个
            .delete(substring.length - 2, substring.length)
        // Each pair of hex characters becomes one byte, so byte n sits at hex offsets 2n..2n+1 of
        // the trimmed string; substring(160, 192) therefore covers bytes 80–95. The string reads
        // below need at least 392 hex characters, and the flag and temperature reads pass byte
        // positions up to 285.
        val substring1 =
            substring.chunked(2.toInt()).map { it.toInt(16).toByte() }.toByteArray()
        // Each result is checked by position against the character '1'.
        val byte135 = Utils.hexTo8reversedArray(substring1, 281, 282)
        val byte136 = Utils.hexTo8reversedArray(substring1, 282, 283)
        val byte137 = Utils.hexTo8reversedArray(substring1, 283, 284)
        val byte138 = Utils.hexTo8reversedArray(substring1, 284, 285)
        val byte139 = Utils.hexTo8reversedArray(substring1, 285, 286)

        // byte136 positions 1 and 0 control layout2 and layout7. byte135 positions 1–5 control
        // layout1, layout3, layout4, layout6 and layout5, in that order.
        if (byte136[1] == '1') {
            layout2.visibility = View.VISIBLE

        } else {
            layout2.visibility = View.GONE

        }

        if (byte136[0] == '1') {
            layout7.visibility = View.VISIBLE

        } else {
            layout7.visibility = View.GONE

        }

        if (byte135[1] == '1') {
            layout1.visibility = View.VISIBLE

        } else {
            layout1.visibility = View.GONE

        }

        if (byte135[2] == '1') {
            layout3.visibility = View.VISIBLE

        } else {
            layout3.visibility = View.GONE

        }

        if (byte135[3] == '1') {
            layout4.visibility = View.VISIBLE

        } else {
            layout4.visibility = View.GONE

        }

        if (byte135[4] == '1') {
            layout6.visibility = View.VISIBLE

        } else {
            layout6.visibility = View.GONE

        }

        if (byte135[5] == '1') {
            layout5.visibility = View.VISIBLE

        } else {
            layout5.visibility = View.GONE

        }


        //电池序列号
        val substring60 = substring.substring(0, 30)
        // Bytes 0–14. Every "00" in the hex is removed before decoding, so zero padding does not
        // reach the text.
        val hexToAscii60 = Utils.hexToAscii(substring60.replace("00", ""))
        tv1.text = hexToAscii60

        //通讯模组编号
        val substring2 = substring.substring(160, 192)
        // Bytes 80–95.
        tv2.text =
            Utils.hexToAscii(substring2.replace("00", ""))

        // 软件版本
        val substring3 = substring.substring(32, 48)
        // Software version is bytes 16–23 and hardware version (tv4) is bytes 24–31; each is
        // decoded and prefixed with V.
        tv3.text = "V${Utils.hexToAscii(
            substring3.replace("00", "")
        )}"

        // 硬件版本
        val substring3_1 = substring.substring(48, 64)
        tv4.text = "V${
            Utils.hexToAscii(
                substring3_1.replace("00", "")
            )
        }"

        //累计运行时间
        tv5.text =
            "${Utils.parseReversedToLongFold(substring1, 36, 40)}${getString(R.string.two_string_618)}"

        // 出厂时间
        val substring6 = substring.substring(144, 160)
        // Bytes 72–79 are decoded, and the first six characters are read as YYMMDD, so "210607"
        // becomes "2021-06-07". If fewer characters decode, take and drop return shorter or empty
        // parts, and an empty result gives "20--".
        val hexToAscii = Utils.hexToAscii(substring6.replace("00", ""))
        // 提取年月日
        val year = hexToAscii.take(2) // "21"
        val month = hexToAscii.drop(2).take(2) // "06"
        val day = hexToAscii.drop(4).take(2) // "07"
        // 组合目标格式
        val targetFormat = "20$year-$month-$day"
        tv7.text = targetFormat
        // Also set on the no-frame path, so the app version always shows.
        tv8.text = "V${Utils.getVersionName()}"

        // 自定义名称
        val substring9 = substring.substring(368, 392)
        // Bytes 184–195. The row shows only when byte137 position 1 is '1' and the decoded name is
        // not empty.
        val hexToAscii9 = Utils.hexToAscii(substring9.replace("00", ""))
        if (byte137[1] == '1') {
            layout8.visibility = View.VISIBLE

            if (TextUtils.isEmpty(hexToAscii9)) {
                layout8.visibility = View.GONE

            } else {
                tv9.text = hexToAscii9
            }
        } else {
            layout8.visibility = View.GONE

        }

        //MOS温度
        val Mostemprature =
            Utils.hexToSignedDecimal(substring1, 231, 232)
        // The signed values come from byte 231 and byte 262. Each is appended in brackets only
        // when its flag (byte138 position 0 or byte139 position 2) is '1', so tv10 reads "[a]
        // [b]", one of the two, or nothing.
        val envtemp =
            Utils.hexToSignedDecimal(substring1, 262, 263)
        val stringBuffer = StringBuffer()
        if (!TextUtils.isEmpty(Mostemprature.toString())) {
            if (byte138[0] == '1') {
                stringBuffer.append("[").append(Mostemprature).append("] ")
            }
        }
        if (!TextUtils.isEmpty(envtemp.toString())) {
            if (byte139[2] == '1') {
                stringBuffer.append("[").append(envtemp).append("]")
            }
        }
        // layout9 shows only when something was appended and the two flags are not both '0'.
        if (TextUtils.isEmpty(stringBuffer.toString())) {
            layout9.visibility = View.GONE
        } else {
            if (byte138[0] == '0' && byte139[2] == '0') {
                layout9.visibility = View.GONE
            } else {
                layout9.visibility = View.VISIBLE
            }
        }

        tv10.text = stringBuffer
        // 总预计剩余时间，单位：秒
        remainingTimeMs = Utils.parseReversedToLongFold(substring1, 32, 36)
        tv6.text = Utils.secondsToDhms(remainingTimeMs)
        val stringBuilder1 = StringBuffer()
        val substring25 = substring.substring(368, 392)
        val hexToAscii25 = Utils.hexToAscii(substring25.replace("00", ""))
        // Puts a space after each character of the custom name; an empty name leaves the buffer
        // empty.
        for (element in hexToAscii25) {
            stringBuilder1.append(element).append(" ")
        }
        // Serial and software version are decoded again from the same hex as tv1 and tv3, so the
        // QR text carries the values on screen. The QR bitmap is then generated at 600×600.
        val hexToAscii1 = Utils.hexToAscii(substring60.replace("00", ""))
        val hexToAscii3 = Utils.hexToAscii(substring3.replace("00", ""))
        // The QR text holds, separated by spaces: the serial, the software version, the first 5
        // characters of the module number, the full module number, the stored address, and the
        // custom name with a space after every character. A module number shorter than 5
        // characters is used whole in that place.
        val hexToAscii7 =
            Utils.hexToAscii(substring.substring(160, 192).replace("00", ""))
        // 创建包含二维码内容的字符串
        val data = "$hexToAscii1 $hexToAscii3 ${
            hexToAscii7.take(5)
        } ${
            Utils.hexToAscii(substring.substring(160, 192).replace("00", ""))
        } ${mac} ${stringBuilder1}"

        // 生成二维码
        val qrCodeBitmap = QrCodeGenerator.generateQrCode(data, 600, 600)

        // 显示二维码
        imgQrcode.setImageBitmap(qrCodeBitmap)


    }

    private fun startCountdown() {
        // 重置倒计时任务
        countdownJob?.cancel()
        countdownJob = GlobalScope.launch(Dispatchers.Main) {
            while (remainingTimeMs > 0) {
                // 延迟1秒后继续执行
                delay(1000)
                remainingTimeMs++

                tv6.text = Utils.secondsToDhms(remainingTimeMs)
            }
        }
    }

    /**
     * Cancels the job if there is one; with a null job it does nothing.
     */
    private fun pauseCountdown() {
        // 取消倒计时任务
        countdownJob?.cancel()
    }

    /**
     * Runs after onCreateView, so these attributes replace the WRAP_CONTENT height set there and
     * the dialog fills the screen, centered.
     */
    override fun onResume() {
        super.onResume()
        dialog?.window?.let { window ->
            // 设置窗口大小为全屏
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            // 设置对话框在屏幕中心
            layoutParams.gravity = Gravity.CENTER
            window.attributes = layoutParams
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the add in onViewCreated; pauseCountdown then cancels any job that is still
        // running.
        RxSubscriptions.remove(mSubscribe)
        pauseCountdown()
    }

}
