/*
 * Drives a battery log screen over an event bus: the commands post request packets as BmsMessage
 * "发送数据" events, and the subscription made in registerRxBus handles replies by their type string.
 * "系统日志" frames decode into time/status pairs, while "故障记录" frames decode into LogRow records that
 * collect in list06 and are copied as string rows into sampleData. When a fault frame has been
 * handled, sampleData goes to a CSV file, and a later "详细日志生成成功" event opens a share dialog with
 * the fileName set just before. The shared counters and lists (num1, list06, sampleData) are reset
 * only by uoLog, so a fault-log request must start there. upData writes a separate text report
 * built from stored device config and itemData, through saveToDownloadsWithTimestamp.
 */
package com.jaltetor.bms.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.viewModelScope
import me.frame.mvvm.binding.command.BindingAction
import me.frame.mvvm.binding.command.BindingCommand
import app.bms.PairingHelper as BmsInfo
import message.BmsMessage
import app.bms.bean.LogRow
import app.bms.bean.LogSample
import app.bms.ui.InputViewModel
import app.bms.util.HexUtils
import app.bms.util.PermissionCallback
import app.bms.view.SystemLogFragment
import bus.EventBus
import bus.RxBusHelper
import app.dialog.MessageDialogFragment2 as MessageDialogFragment
import app.dialog.ShareConfirmDialogFragment
import app.tasks.StringResources
import common.Analytics
import common.AppContext
import listener.ClickListener
import com.jaltetor.bms.BR
import com.jaltetor.bms.R
import com.jaltetor.bms.util.generateCsvFile
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.frame.mvvm.base.BaseModel
import me.frame.mvvm.base.BaseTitleViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Screen state sits in observable fields that the layout binds to; the title-bar styling comes
 * from BaseTitleViewModel and is set once in init.
 */
class SystemLogFragmentViewModel(application: Application)
    : BaseTitleViewModel<BaseModel>(application) {


    /**
     * Kept so that removeRxBus can remove the same subscription that registerRxBus added to
     * RxBusHelper.
     */
    private var mSubscribe: Disposable? = null
    /**
     * Assigned only through data().
     */
    var fragment: SystemLogFragment? = null

    init {
        // Title bar colors: the background and back-tint take int ids, the text takes a hex color
        // string, and the divider line is hidden.
        titleBgColor.set(2131034175)
        titleTextColor.set("#ffffff")
        backTintColor.set(2131035203)
        isShowLine.set(false)
    }


    @SuppressLint("SuspiciousIndentation")
    override fun registerRxBus() {
        // Bus events are handled on whatever thread the bus emits on, so list changes the UI sees
        // are posted to Dispatchers.Main through viewModelScope.
        val subscription = EventBus.getDefault().toObservable(BmsMessage::class.java).subscribe { event ->
        when(event.type){
            "系统日志" -> {
                // Frame layout after decoding: bytes 0–3 are a big-endian counter and byte 4 a
                // check value, followed by 5-byte records.
                val samples = ArrayList<LogSample>()
                // 每两位十六进制字符转换为一个字节
                val bytes = event.hexData.toString().chunked(2).map { value -> value.toInt(16).toByte() }.toByteArray()
                // The check value must equal (counter − 1) mod 50. For example, a counter of 51
                // needs a check byte of 0, and a counter of 7 needs 6.
                var num : Long = HexUtils.readBigEndianLong(bytes,4,5)
                // 比较第5字节与(前4字节计数值-1)%50
                if (num == (HexUtils.readBigEndianLong(bytes,0,4) - 1) % 50){
                    isGong.set(false)
                    var buffer1 = 5
                    var buffer2 = 9
                    // 115 records of 4-byte time plus 1-byte status, starting at offset 5. Record
                    // i spans [5+5i, 10+5i), so i=1 reads time from 10–13 and status from 14, and
                    // the last record ends at byte 580.
                    for (i in 0 .. 114) {
                        var time = HexUtils.readBigEndianLong(bytes,buffer1,buffer2)
                        var  status = HexUtils.readBigEndianLong(bytes,buffer2,buffer2+1)
                        buffer1 += 5
                        buffer2 += 5
                        samples.add(LogSample(time, status))
                    }

                    // Each sample becomes a two-column row [time, status] in sampleData, the same
                    // list later written out as CSV.
                    viewModelScope.launch(Dispatchers.Main) {
                        samples.forEach { sample ->
                            sampleData.add(arrayListOf(sample.time.toString(), sample.status.toString()))
                        }
                    }
                }else{
                    // On a failed check the decoded samples are dropped and only isGong is raised.
                    viewModelScope.launch(Dispatchers.Main) {
                        isGong.set(true)
                    }
                }

            }
            "日志进度" ->{
                // Each progress event adds 12. resultNum shows "num1/total" and is capped at the
                // total: with a total of "30" it reads 12/30, 24/30, then 30/30 once num1 reaches
                // 36. result1Num must hold a number here, or toInt() throws.
                num1 += 12
                currentProgress.set(num1)
                if (num1 <= result1Num.get()!!.toInt()){
                    resultNum.set("${num1}/"+result1Num.get())
                }else{
                    resultNum.set(result1Num.get()+"/"+result1Num.get())
                }

            }
            "故障记录" ->{
                // Only lines of exactly 600 hex characters are decoded. Stripping 12 leading and 2
                // trailing characters leaves 586 characters, which is 293 bytes.
                if (event.lines != null)event.lines?.forEach {
                    if (it.length == 600){
                        val newStr = StringBuffer()
                        newStr.append(it)
                        newStr.delete(0, 12)
                        //剔除尾部2位
                        newStr.delete(newStr.length - 2, newStr.length)
                        val bytes = newStr.chunked(2).map { value -> value.toInt(16).toByte() }.toByteArray()
                        // Byte 2 gives how many records this frame carries; bytes 0–1 hold the
                        // overall total used as the progress denominator.
                        var num =  HexUtils.readBigEndianLong(bytes,2,3).toInt()
                        var buffer = 27
                        // Record 0 sits at fixed offsets 3–26. Records 1 to 11 follow at offsets
                        // 27, 51, 75 and so on, 24 bytes each, so record 11 ends at 291, within
                        // the 293 bytes.
                        for (i in 0 until num){
                            if(i == 0){
                                // The total stored here becomes the denominator of the "日志进度"
                                // progress text.
                                var num1 =  HexUtils.readBigEndianLong(bytes,0,2).toInt()
                                if (TextUtils.isEmpty(num1.toString())){
                                    result1Num.set("0")
                                }else{
                                    result1Num.set(num1.toString())
                                }
                                // Example: a raw value of 60 gives (60 + 1577808000) × 1000 =
                                // 1577808060000 ms, ready for formatTimestamp.
                                var time = (HexUtils.readBigEndianLong(bytes,3,7)+1577808000)*1000 /** 当前时间在 2020 年 1 月 1 日后的秒数 加上Unix 时间戳格式 **/
                                var state = HexUtils.readBigEndianLong(bytes,7,8).toInt()
                                // The flag byte is turned into a '0'/'1' string, and its first
                                // four characters become the CHG, DSG, BALANCE and HEAT on/off
                                // labels.
                                var bits = HexUtils.bytesRangeToBinary(bytes,8,9)
                                var on = if (bits[0] == '1')"CHG ON" else "CHG OFF"
                                var on1 = if (bits[1] == '1')"DSG ON" else "DSG OFF"
                                var on2 = if (bits[2] == '1')"BALANCE ON" else "BALANCE OFF"
                                var on3 = if (bits[3] == '1')"HEAT ON" else "HEAT OFF"
                                var countA = HexUtils.readBigEndianLong(bytes,9,10).toInt()
                                var countB = HexUtils.readBigEndianLong(bytes,10,11).toInt()

                                // Two-byte raw values are scaled before formatting, for example
                                // 3312 / 1000 gives 3.312 at three places. The field at 17–18 is
                                // read little-endian, unlike its neighbours.
                                var productA = HexUtils.formatDecimal(HexUtils.readBigEndianLong(bytes,11,13)/1000.0 as Double, 3)
                                var alarmB = HexUtils.formatDecimal(HexUtils.readBigEndianLong(bytes,13,15)/1000.0 as Double, 3)
                                var alarmA = HexUtils.formatDecimal(HexUtils.readBigEndianLong(bytes,15,17)/100.0 as Double, 2)
                                var productB = HexUtils.formatDecimal(HexUtils.readLittleEndianShort(bytes,17,19)/10.0 as Double, 2)
                                var countC = HexUtils.formatDecimal(HexUtils.readBigEndianLong(bytes,19,21)/10.0 as Double, 2)
                                var socA = HexUtils.formatDecimal(HexUtils.readBigEndianLong(bytes,21,23)/10.0 as Double, 2)
                                // One-byte readings of -1 are shown as "NA"; any other value is
                                // kept as the number.
                                var cellTemperatureA = if (HexUtils.readByteValue(bytes,23,24) == -1) "NA" else  HexUtils.readByteValue(bytes,23,24)
                                var cellTemperatureB = if (HexUtils.readByteValue(bytes,24,25) == -1) "NA" else  HexUtils.readByteValue(bytes,24,25)
                                var cellTemperatureC = if (HexUtils.readByteValue(bytes,25,26) == -1) "NA" else  HexUtils.readByteValue(bytes,25,26)
                                var mosTemperature = HexUtils.formatDecimal(HexUtils.readByteValue(bytes,26,27)/10.0 as Double, 1)
                                // Arguments follow the same column order that the row-to-list
                                // conversion below relies on, whatever the LogRow parameter names
                                // say.
                                list06.add(
                                    LogRow(
                                        Time = HexUtils.formatTimestamp(time),
                                        Code = BmsInfo.describeCode(state.toString()),
                                        CHG = on,
                                        DSG = on1,
                                        Balance = on2,
                                        Heat = on3,
                                        CountA = countA.toString(),
                                        CountB = countB.toString(),
                                        VoltageA = productA.toString(),
                                        VoltageB = alarmB.toString(),
                                        CurrentA = alarmA.toString(),
                                        CurrentB = productB.toString(),
                                        TempA = countC.toString(),
                                        TempB = socA.toString(),
                                        StatusA = cellTemperatureA.toString(),
                                        StatusB = cellTemperatureB.toString(),
                                        StatusC = cellTemperatureC.toString(),
                                        Remark = mosTemperature.toString()
                                    )
                                )
                            }else if (i in 1..11){
                                var date =  HexUtils.readBigEndianLong(bytes,0,2).toInt()
                                // Same fields as record 0, but taken relative to buffer, so
                                // timestamp, state, flags, counts, scaled pairs and the four
                                // single bytes sit at buffer+0 to buffer+23.
                                var time = (HexUtils.readBigEndianLong(bytes,buffer,buffer+4)+1577808000)*1000 /** 当前时间在 2020 年 1 月 1 日后的秒数 加上Unix 时间戳格式 **/
                                var state = HexUtils.readBigEndianLong(bytes,buffer+4,buffer+5).toInt()
                                var bits = HexUtils.bytesRangeToBinary(bytes,buffer+5,buffer+6)
                                var on = if (bits[0] == '1')"CHG ON" else "CHG OFF"
                                var on1 = if (bits[1] == '1')"DSG ON" else "DSG OFF"
                                var on2 = if (bits[2] == '1')"BALANCE ON" else "BALANCE OFF"
                                var on3 = if (bits[3] == '1')"HEAT ON" else "HEAT OFF"
                                var countA = HexUtils.readBigEndianLong(bytes,buffer+6,buffer+7).toInt()
                                var countB = HexUtils.readBigEndianLong(bytes,buffer+7,buffer+8).toInt()
                                var productA = HexUtils.formatDecimal(HexUtils.readBigEndianLong(bytes,buffer+8,buffer+10)/1000.0 as Double, 3)
                                var alarmB = HexUtils.formatDecimal(HexUtils.readBigEndianLong(bytes,buffer+10,buffer+12)/1000.0 as Double, 3)
                                var alarmA = HexUtils.formatDecimal(HexUtils.readBigEndianLong(bytes,buffer+12,buffer+14)/100.0 as Double, 2)
                                var productB = HexUtils.formatDecimal(HexUtils.readLittleEndianShort(bytes,buffer+14,buffer+16)/10.0 as Double, 2)
                                var countC = HexUtils.formatDecimal(HexUtils.readBigEndianLong(bytes,buffer+16,buffer+18)/10.0 as Double, 2)
                                var socA = HexUtils.formatDecimal(HexUtils.readBigEndianLong(bytes,buffer+18,buffer+20)/10.0 as Double, 2)
                                var cellTemperatureA = if (HexUtils.readByteValue(bytes,buffer+20,buffer+21) == -1) "NA" else  HexUtils.readByteValue(bytes,buffer+20,buffer+21)
                                var cellTemperatureB = if (HexUtils.readByteValue(bytes,buffer+21,buffer+22) == -1) "NA" else  HexUtils.readByteValue(bytes,buffer+21,buffer+22)
                                var cellTemperatureC = if (HexUtils.readByteValue(bytes,buffer+22,buffer+23) == -1) "NA" else  HexUtils.readByteValue(bytes,buffer+22,buffer+23)
                                var mosTemperature = HexUtils.formatDecimal(HexUtils.readByteValue(bytes,buffer+23,buffer+24)/10.0 as Double, 2)
                                list06.add(
                                    LogRow(
                                        Time = HexUtils.formatTimestamp(time),
                                        Code = BmsInfo.describeCode(state.toString()),
                                        CHG = on,
                                        DSG = on1,
                                        Balance = on2,
                                        Heat = on3,
                                        CountA = countA.toString(),
                                        CountB = countB.toString(),
                                        VoltageA = productA.toString(),
                                        VoltageB = alarmB.toString(),
                                        CurrentA = alarmA.toString(),
                                        CurrentB = productB.toString(),
                                        TempA = countC.toString(),
                                        TempB = socA.toString(),
                                        StatusA = cellTemperatureA.toString(),
                                        StatusB = cellTemperatureB.toString(),
                                        StatusC = cellTemperatureC.toString(),
                                        Remark = mosTemperature.toString()
                                    )
                                )
                                // Moves to the next 24-byte record: 27, 51, 75, and so on.
                                buffer += 24
                            }else{
                                // Record indices from 12 upward are not decoded; only the index is
                                // logged.
                                Log.e("HHH",i.toString())
                            }
                        }

                    }
                }
                // Every row gathered in list06 so far is turned into an 18-string row, in LogRow
                // column order from Time to Remark.
                val data = ArrayList<ArrayList<String>>()
                for (row in list06) {
                    data.add(arrayListOf(row.Time, row.Code, row.CHG,  row.DSG,  row.Balance,  row.Heat,  row.CountA,  row.CountB,  row.VoltageA,  row.VoltageB,  row.CurrentA,  row.CurrentB,  row.TempA,  row.TempB,  row.StatusA,  row.StatusB,  row.StatusC,  row.Remark))
                }
                viewModelScope.launch(Dispatchers.Main) {
                    sampleData.addAll(data)
                    // The log is complete: it goes to a CSV file in Downloads, whose writer posts
                    // "详细日志生成成功" for the share dialog below.
                    fileName = "Faultlog_${sn}_" + SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date()) + ".csv"
                    // fileName is assigned before the write, because the later success event reads
                    // it to build the shown path.
                    generateCsvFile(AppContext.getContext(), fileName, sampleData)
                }

            }
            "详细日志生成成功" ->{

                // Completion forces the progress text to "total/total", whatever num1 reached.
                resultNum.set(result1Num.get()+"/"+result1Num.get())

                val c = ShareConfirmDialogFragment()
                // The path shown in the share dialog is built from fileName, which was set when
                // the CSV was written.
                c.content = "/storage/emulated/0/Download/Acme/acmebms/config/${fileName}"
                c.callback = dismissOnAnswer
                showCustomDialogFragment(c)

            }
            "详细日志生成失败" ->{
                // On a write failure a message dialog with the iso_fail string is shown instead of
                // the share dialog.
                val dialogFragment = MessageDialogFragment()
                dialogFragment.setContent(StringResources.getString(R.string.iso_fail))
                dialogFragment.presenter = ClickListener(12)
                showCustomDialogFragment(dialogFragment)
            }
        }
        }
        // The same Disposable is kept locally and registered with RxBusHelper, so removeRxBus can
        // find it later.
        mSubscribe = subscription
        RxBusHelper.add(subscription)
    }

    override fun removeRxBus() {
        RxBusHelper.remove(mSubscribe)
    }

    /**
     * Running progress count, raised by 12 per "日志进度" event and reset to 0 by uoLog.
     */
    var num1 = 0
    /**
     * Fault records build up across frames until uoLog clears them.
     */
    val list06 = ArrayList<LogRow>()
    /**
     * Binds each InputViewModel to the item layout through the BR.itemSystemLog variable.
     */
    var itemBinding = ItemBinding.of<InputViewModel>(BR.itemSystemLog, R.layout.item_system_log_viewmodel)
    /**
     * Each item's text becomes one line of the system-log report written by upData; the log
     * command clears it before a new request.
     */
    var itemData: ObservableList<InputViewModel> = ObservableArrayList()
    /**
     * CSV rows: two columns for "系统日志" samples, eighteen for "故障记录" rows.
     */
    val sampleData = ArrayList<ArrayList<String>>()
    var fileName = ""

    /** The share dialog's answer, either way, closes the waiting dialog. */
    private val dismissOnAnswer = object : PermissionCallback {
        override fun onGranted(granted: Boolean?) = dismissDialog()
        override fun onDenied(permanently: Boolean?, permission: String?) {}
        override fun onResultDetailed(allGranted: Boolean?, granted: String?, denied: String?) {}
    }

    /**
     * Stores the fragment reference in the public fragment field.
     */
    fun data(fragment: SystemLogFragment){
        this.fragment = fragment
    }

    /**
     * The argument is used as the dialog body text, not as a heading.
     */
    fun dialogFragment(title: String){
        val dialogFragment = MessageDialogFragment()
        dialogFragment.content = title
        dialogFragment.presenter = ClickListener(12)
        showCustomDialogFragment(dialogFragment)
    }



    /**
     * Built from the stored "equipment_data_03" hex string: after the frame prefix and suffix are
     * stripped, characters 160–191 (bytes 80–95) are cut at the C-string end and read as text. It
     * is an empty string when nothing is stored, and it goes into both export file names.
     */
    val sn : String get() {
        val  value = StringBuffer(Analytics.getInstance().getValue("equipment_data_03"))
        if (!TextUtils.isEmpty(value)){
            // 删除前12个字符和后2个字符
            value.delete(0, 12)
            value.delete(value.length - 2, value.length)
            val sn = value.substring(160, 192)
            return  HexUtils.hexToText(HexUtils.bytesToCString(HexUtils.hexToBytes(sn)!!))
        }else{
            return  ""
        }
    }

    /**
     * Turns the stripped config hex into labelled device-info lines, placing add after each one.
     * Text fields are cut from the hex string, so character offsets are twice the byte offsets;
     * numeric fields are read from the decoded byte array.
     */
    fun aa(sb3: StringBuffer, add: String = ""): StringBuffer{
        val newStr = StringBuffer()
        val value1 = sb3.chunked(2)
        val d = ArrayList<Byte>(value1.size)
        value1.forEach { value ->
            val  i = Integer.parseInt(value,16).toByte()
            d.add(i)
        }
        val hexToByte = d.toByteArray()

        // Flag bytes 283 (c9), 284 (d9) and 285 (v9) become binary strings that decide which
        // optional lines appear.
        val d9 = HexUtils.bytesRangeToBinary(hexToByte,284,285)
        val v9 = HexUtils.bytesRangeToBinary(hexToByte,285,286)
        val c9 = HexUtils.bytesRangeToBinary(hexToByte,283,284)
        // Model text comes from hex characters 0–29, with "00" sequences dropped before
        // conversion.
        newStr.append("厂商型号:"+
                HexUtils.hexToText(sb3.substring(0,30).replace("00",""))
        )
        newStr.append(add)
        newStr.append("序列号:"+
                HexUtils.hexToText(HexUtils.bytesToCString(
                    HexUtils.hexToBytes(sb3.substring(160,192))!!
                ))
        )
        newStr.append(add)
        newStr.append("硬件版本:V"+
                HexUtils.hexToText(sb3.substring(32,48).replace("00","")))
        newStr.append(add)
        newStr.append("软件版本:V"+
                HexUtils.hexToText(sb3.substring(48,64).replace("00","")))
        newStr.append(add)
        // Bytes 36–39 hold the power-on count and bytes 32–35 the run time, which formatDuration
        // turns into text.
        newStr.append("上电次数:"+HexUtils.readBigEndianLong(hexToByte,36,40)+ StringResources.getString(R.string.ci))
        newStr.append(add)
        newStr.append("累计运行:"+HexUtils.formatDuration( HexUtils.readBigEndianLong(hexToByte,32,36)))
        newStr.append(add)

        val c =  sb3.substring(144,160)
        val hexToByte2 = HexUtils.hexToText(c.replace("00",""))
        // The decoded first-power-on text is read as YYMMDD and printed as "20YY-MM-DD". It needs
        // at least six characters, or substring throws.
        val newlist1 = hexToByte2.take(2)
        val newlist2 = hexToByte2.substring(2, 4)
        val newlist3 = hexToByte2.substring(4, 6)
        newStr.append("首次上电: 20"+newlist1+"-"+newlist2+"-"+newlist3)
        newStr.append(add)
        val bytes = sb3.substring(368,392)
        val str = HexUtils.hexToText(bytes.replace("00",""))
        // The hardware-options line (bytes 184–195) appears only when character 1 of c9 is '1' and
        // the text is not empty.
        if (c9[1]=='1' && !TextUtils.isEmpty(str)){
            newStr.append("硬件选配:" + HexUtils.hexToText(sb3.substring(368,392).replace("00","")))
            newStr.append(add)
        }
        // Protocol-library versions are single bytes at 231 and 262, each shown only when its flag
        // is set. With both flags set, A=3 and B=5 give "[3] [5]".
        val A = HexUtils.readByteValue(hexToByte,231,232)
        val B = HexUtils.readByteValue(hexToByte,262,263)
        val update = StringBuffer()
        if (!TextUtils.isEmpty(A.toString()) && d9[0] == '1'){
            update.append("[")
            update.append("$A")
            update.append("] ")
        }
        if (!TextUtils.isEmpty(B.toString()) && v9[2]=='1'){
            update.append("[")
            update.append("$B")
            update.append("]")
        }
        // The protocol line is added only if at least one version was put into update.
        if (!TextUtils.isEmpty(update.toString())){
            newStr.append("协议库版本:"+update)
            newStr.append(add)
        }
        return newStr
    }



    /**
     * Mirrors num1 after each "日志进度" event.
     */
    var currentProgress = ObservableField(0)

    /**
     * 最大进度
     */
    var maxProgress = ObservableField(0)

    var subCopyText: StringBuffer = StringBuffer()

    val gong = ObservableField(false)
    val isUoLog = ObservableField(false)
    /**
     * Resets the fault-log state before asking the device for data; without this, new records and
     * progress would add onto the previous run. It then shows a wait dialog and posts a packet
     * built with code 0xA7.
     */
    val uoLog = BindingCommand<Any>(BindingAction {
        list06.clear()
        sampleData.clear()
        gong.set(true)
        num1 = 0
        showDialog(StringResources.getString(R.string.app_tip_wait))
        BmsMessage()
            .apply {
                type = "发送数据"
                payload = HexUtils.buildPacket(0xA7, 0x00, 0L)
            }
            .also { EventBus.getDefault().post(it) }
    })
    /**
     * Clears the report lines, shows a wait dialog and posts a request packet built with code 0xA6
     * on the main thread.
     */
    val log = BindingCommand<Any>(BindingAction {
        showDialog(StringResources.getString(R.string.app_tip_wait))
        itemData.clear()
        viewModelScope.launch(Dispatchers.Main) {
            BmsMessage()
                .apply {
                    type  = "发送数据"
                    payload =   HexUtils.buildPacket(0xA6,0x00,0L)
                }
                .also { EventBus.getDefault().post(it) }
        }
    })
    /**
     * Needs the stored config first; without it a failure dialog is shown and nothing is written.
     */
    val upData = BindingCommand<Any>(BindingAction {
        val config = Analytics.getInstance().getValue("equipment_data_03")
        if (TextUtils.isEmpty(config)){
            dialogFragment(StringResources.getString(R.string.sys_get_config_fail))
            return@BindingAction
        }
        val value = StringBuffer(config)
        // 删除前12个字符和后2个字符
        value.delete(0, 12)
        value.delete(value.length - 2, value.length)
        val content = StringBuffer()
        // The report starts with the device-info block, separated by newlines, followed by one
        // line per itemData entry.
        val info = aa(value,"\n")
        content.append(info)

        for (index in itemData){
            val text = index.text.get()
            content.append(text)
            content.append("\n")

        }
        val shareDialog = ShareConfirmDialogFragment()
        // This call sets file to the new name before writing, so file.get() below returns the name
        // just saved.
        val saved: Boolean = saveToDownloadsWithTimestamp(
            context = AppContext.getContext(),
            prefix = "Syslog_" + sn,
            content = content.toString()
        )
        if (saved) {
            shareDialog.content = "/storage/emulated/0/Download/Acme/acmebms/config/${file.get()}"
        }else{
            shareDialog.content = StringResources.getString(R.string.config_export_failure)
        }
        shareDialog.callback = dismissOnAnswer
        showCustomDialogFragment(shareDialog)
    })
    /**
     * Name of the last text file that saveToDownloadsWithTimestamp attempted.
     */
    val file = ObservableField<String>("")



    /**
     * Raised when a "系统日志" frame fails its counter check.
     */
    val isGong = ObservableField(false)




    /**
     * result1Num holds the total record count as text; resultNum holds the "done/total" progress
     * string.
     */
    val result1Num = ObservableField("0")
    val resultNum = ObservableField("0")


    /**
     * Writes content as a text file named prefix_yyyyMMddHHmmss.txt under Downloads through
     * MediaStore. The entry stays pending while it is written and is published by clearing
     * IS_PENDING afterwards; MediaStore.Downloads and these columns need Android 10 (API 29) or
     * later.
     */
    fun saveToDownloadsWithTimestamp(
        context: Context,
        prefix: String = "Acme",
        content: String
    ): Boolean  {
        val timestamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
        val filename = "${prefix}_${timestamp}.txt"

        file.set(filename)

        val contentResolver = context.contentResolver

        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
            put(MediaStore.MediaColumns.MIME_TYPE, "text/plain")
            put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                "${Environment.DIRECTORY_DOWNLOADS}/Acme/acmebms/config/"
            )
            put(MediaStore.MediaColumns.IS_PENDING, 1) // 表示文件正在写入中
        }

        // insert returns null when no entry can be created, and the function then returns false.
        val uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)

        return try {
            uri?.let {
                val output: OutputStream? = contentResolver.openOutputStream(it)
                output?.use { stream ->
                    stream.write(content.toByteArray())
                    stream.flush()
                }

                // 写入完成后，标记文件已创建
                contentValues.clear()
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                // Clearing IS_PENDING makes the finished file visible to other apps.
                contentResolver.update(it, contentValues, null, null)
                true // 返回成功状态
            } ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed write deletes the pending entry, so no partial file is left behind.
            uri?.let { contentResolver.delete(it, null, null) }
            false // 返回失败状态
        }
    }

}
