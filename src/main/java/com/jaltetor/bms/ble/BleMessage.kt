/*
 * Manages one BLE link to a battery-management device and turns what it sends into app events. The
 * GATT callback drives the connect sequence: connection, service discovery, a CCCD write, an MTU
 * request, then a fixed opening command once the MTU is granted. Outgoing hex strings are split
 * into MTU-sized packets. Incoming notifications are appended as hex to the shared buffer sub,
 * which onCharacteristicChanged scans for reply codes and for 600-character frames starting
 * 55AAEB90 plus a type byte. Results leave through RxBus or activity starts, and registerRxBus
 * turns UI and cloud requests into flags that later notifications consume.
 */
package com.jaltetor.bms.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import androidx.databinding.ObservableField

import com.blankj.utilcode.util.StringUtils
import com.jaltetor.bms.R
import com.jaltetor.bms.activity.InstructionActivity
import com.jaltetor.bms.activity.PairingDialogActivity
import com.jaltetor.bms.bean.BusPostBean
import com.jaltetor.bms.itemviewmodel.CellVolItemViewModel
import com.jaltetor.bms.phone_to_cloud.PhoneToCloud
import com.jaltetor.bms.util.LogInfo
import com.jaltetor.bms.util.Utils
import com.jaltetor.bms.viewmodel.OneFragmentViewModel

import io.reactivex.disposables.Disposable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashSet
import java.util.LinkedList
import java.util.Locale
import java.util.UUID

import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.frame.mvvm.base.BaseModel
import me.frame.mvvm.base.BaseViewModel
import me.frame.mvvm.bus.RxBus
import me.frame.mvvm.bus.RxSubscriptions
import me.frame.mvvm.utils.SPUtils

/**
 * Holds the state of one device link. Build it with the fragment's view model, pass
 * bluetoothGattCallback to the GATT connection and call registerRxBus so that UI and cloud
 * requests reach it.
 */
class BleMessage(private val viewModel: BaseViewModel<BaseModel>) {
    /**
     * The cast runs at construction, so the view model passed in must be a OneFragmentViewModel or
     * the constructor throws ClassCastException. The typed reference gives access to cellCount,
     * itemData and item1Data.
     */
    private val viewModels = viewModel as OneFragmentViewModel
    private val CONNECT_TIMEOUT_MS: Long = 20000
    /**
     * Cancelled and cleared whenever any notification arrives and in interrupt. This class never
     * launches it, so whoever assigns it owns the timeout action.
     */
    var connectTimeoutJob: Job? = null

    private var mBluetoothAdapter: BluetoothAdapter? = null

    /**
     * BluetoothAdapter.getDefaultAdapter returns null on hardware without Bluetooth, so callers of
     * getMBluetoothAdapter must check for null.
     */
    init {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    }

    /**
     * Current ATT MTU in bytes; 23 is the BLE default before negotiation. sendLargeDataViaBLE uses
     * mMtu minus 3 as its packet size. The firmware path uses sendLargeDataViaBLE when mMtu is
     * above 23 and the queued sendData otherwise. onMtuChanged sets it to the granted value, or
     * back to 23 on failure.
     */
    var mMtu: Int = 23

    /**
     * Frame list with two roles. During the connect handshake it holds the raw 03 frame and then a
     * 01 frame, and the b branch fires when it has two entries. For CFG writes it is replaced by
     * the frames to send. interrupt and the repetition guard clear it.
     */
    private val msgList = ArrayList<String>()
    /**
     * Receive buffer of hex text. Every notification is appended without separators, and the
     * parser looks for reply codes and frame starts anywhere inside it. It is emptied after each
     * handled frame or reply, on a new connection, when it passes 4000 characters and in
     * interrupt. An incomplete frame stays in it until more bytes arrive.
     */
    private val sub: StringBuffer = StringBuffer() //存03\01\02\05\06
    /**
     * Set from the name of a send-data event and reset to empty after a general failure reply;
     * nothing in this class reads it back.
     */
    private val cellCount2: ObservableField<String> = ObservableField("")
    /**
     * Filled from body bytes 212 to 214 of each real-time frame and sent as runTime in
     * frame-update events.
     */
    private val timeEmergency: ObservableField<String> = ObservableField("0") //倒计时
    /**
     * Filled from body bytes 188 to 192 of each real-time frame as a decimal string and attached
     * to system-log events.
     */
    private val runTime: ObservableField<String> = ObservableField("0") //运行时间
    /**
     * The value at body bytes 144 to 148 divided by 1000, so a raw 52345 is shown as 52.345.
     */
    private var BatVol: ObservableField<String> = ObservableField("") //总压
    /**
     * Utils.hexTo32 over body bytes 152 to 156, divided by 1000. Both this field and BatVol have
     * setters, so a caller may swap in its own ObservableField and the parser then writes into
     * that one.
     */
    private var BatWatt: ObservableField<String> = ObservableField("") //总电流
    /**
     * ASCII name read from the first 15 body bytes of a 03 frame during the device check, with
     * every "00" pair removed first. LogInfo uses it to decide protocol support and, for version
     * 0, the cell count.
     */
    private var deviceName: String = ""
    /**
     * Set when LogInfo reports the name as an older model. While it is true, each 01, 02 and 03
     * frame goes through oldToNewAgreement before it is parsed or stored. interrupt resets it and
     * its persisted copy.
     */
    private var oldAgreement: Boolean = false //判断是否是旧协议

    fun getViewModels(): OneFragmentViewModel {
        return viewModels
    }

    fun getMBluetoothAdapter(): BluetoothAdapter? {
        return mBluetoothAdapter
    }

    fun setMBluetoothAdapter(mBluetoothAdapter: BluetoothAdapter?) {
        this.mBluetoothAdapter = mBluetoothAdapter
    }

    /**
     * Returns the live list that the parser mutates; adding or clearing entries changes the count
     * that the b branch waits for.
     */
    fun getMsgList(): ArrayList<String> {
        return msgList
    }

    /**
     * Returns the live buffer, so text a caller appends or deletes is seen by the next
     * notification scan.
     */
    fun getSub(): StringBuffer {
        return sub
    }

    fun getCellCount2(): ObservableField<String> {
        return cellCount2
    }

    fun getTimeEmergency(): ObservableField<String> {
        return timeEmergency
    }

    fun getRunTime(): ObservableField<String> {
        return runTime
    }

    fun getBatVol(): ObservableField<String> {
        return BatVol
    }

    fun setBatVol(batVol: ObservableField<String>) {
        BatVol = batVol
    }

    fun getBatWatt(): ObservableField<String> {
        return BatWatt
    }

    fun setBatWatt(batWatt: ObservableField<String>) {
        BatWatt = batWatt
    }

    fun getDeviceName(): String {
        return deviceName
    }

    fun setDeviceName(deviceName: String) {
        this.deviceName = deviceName
    }

    fun getOldAgreement(): Boolean {
        return oldAgreement
    }

    fun setOldAgreement(oldAgreement: Boolean) {
        this.oldAgreement = oldAgreement
    }

    /**
     * Latest 01 frame, 600 hex characters including header and trailer. It is captured only in
     * refresh mode (data96) and persisted under equipment_data_01. Frame-update events and cloud
     * answers pair it with DATA_03.
     */
    private var DATA_01 = "" //01帧协议
    fun getDATA_01(): String {
        return DATA_01
    }

    fun setDATA_01(DATA_01: String) {
        this.DATA_01 = DATA_01
    }

    /**
     * Latest 03 frame. Unlike DATA_01 it is also overwritten by each complete 03 frame seen
     * outside refresh mode and by the handshake.
     */
    private var DATA_03 = "" //03帧协议
    fun getDATA_03(): String {
        return DATA_03
    }

    fun setDATA_03(DATA_03: String) {
        this.DATA_03 = DATA_03
    }

    /**
     * Hex of the last command passed to sendLargeDataViaBLE; sendData does not update it.
     * Failure-reply handling skips any reply while it contains AA5590EB6C, and it checks this
     * value for the two switch commands it reports as failed.
     */
    private var sendMassgDetail: String = ""//发送的指令数据
    /**
     * Packets waiting for startNextSend. It is only touched inside main-handler callbacks
     * (sendData's post, startNextSend and the post in interrupt), so a single thread owns it.
     */
    private val sendQueue: LinkedList<ByteArray> = LinkedList()
    private val handler: Handler = Handler(Looper.getMainLooper())

    // 发送间隔
    private val SEND_INTERVAL: Long = 20 //ms
    /**
     * True while one queued packet has been written and its SEND_INTERVAL pause has not yet
     * elapsed. This keeps at most one queued packet in flight.
     */
    private var isSending: Boolean = false
    /**
     * Packet count of the last sendData call. sendLargeDataViaBLE computes its own local count and
     * leaves this field unchanged.
     */
    private var totalPackets: Int = 0 // 分包总数
    /**
     * Armed by the export event together with data96. The next complete 01 or 03 frame in refresh
     * mode writes both frames to a .jkcfg file in public Downloads and resets it.
     */
    var export: Boolean = false //导出数据

    fun getSendMassgDetail(): String {
        return sendMassgDetail
    }

    fun setSendMassgDetail(sendMassgDetail: String) {
        this.sendMassgDetail = sendMassgDetail
    }

    /**
     * Receives the body of each real-time 02 frame, with header and trailer already removed,
     * before any values are extracted; the test ticker calls it too. By default it does nothing.
     */
    var data2Message: (StringBuffer) -> Unit = { _ -> }

    // 已收到03帧，等待01帧凑齐两帧
    private var b: Boolean = false
    /**
     * b becomes true when the handshake stores the first 03 frame, and again after the pairing
     * dialog is started. The b branch then waits for msgList to hold two frames, processes them
     * once and clears b. interrupt also clears it.
     */
    fun getB(): Boolean {
        return b
    }

    fun setB(b: Boolean) {
        this.b = b
    }

    fun getTotalPackets(): Int {
        return totalPackets
    }

    fun setTotalPackets(totalPackets: Int) {
        this.totalPackets = totalPackets
    }

    /**
     * Converts the hex string to bytes, one per digit pair, so an odd length or a non-hex digit
     * throws NumberFormatException before anything is sent. Packets carry mMtu minus 3 bytes,
     * because the ATT write header takes 3. They go out as writes without response, time
     * milliseconds apart. Example: a 20-byte command at MTU 23 gives one packet; a 300-byte block
     * gives (300 + 19) / 20 = 15 packets at MTU 23, and one packet at MTU 517.
     */
    private fun sendLargeDataViaBLE(hexString: String, time: Long = 100) {
        sendMassgDetail = hexString
        // The text is stored in sendMassgDetail before conversion, so it is recorded even if
        // conversion throws; "AA55" becomes two bytes.
        val fullBytes: ByteArray =
            hexString.chunked(2).map { it.toInt(16).toByte() }.toByteArray()

        // Each call runs in its own GlobalScope coroutine and returns at once. Callers do not wait
        // for the write, and two calls made together run side by side, not one after the other.
        GlobalScope.launch {
            // 1. 根据 MTU 分包
            val maxDataSize: Int = mMtu - 3
            // Ceiling division: 21 bytes with a 20-byte payload give (21 + 19) / 20 = 2 packets.
            // This local shadows the totalPackets field.
            val totalPackets: Int = (fullBytes.size + maxDataSize - 1) / maxDataSize
            Log.e("TAG", "发送 ${fullBytes.size} 字节，分为 $totalPackets 包")
            for (packetNumber in 0 until totalPackets) {
                val start: Int = packetNumber * maxDataSize
                val end: Int = min(start + maxDataSize, fullBytes.size)
                // Utils.createPacket receives the slice offsets; the last 8 bytes of its result
                // are dropped and the remainder is what gets written.
                val packetHexString: ByteArray =
                    Utils.createPacket(fullBytes, start, end - start).dropLast(8).toByteArray()
                // The value is set and the write issued in one main-thread block, so
                // startNextSend, which also runs on the main thread, cannot change the
                // characteristic value between them. When mBluetoothGatt is null nothing is
                // written, but the log line still runs.
                withContext(Dispatchers.Main) {
                    mCharacteristic?.value = packetHexString
                    mCharacteristic?.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                    mBluetoothGatt?.writeCharacteristic(mCharacteristic)
                }
                Log.e("LongLinkService", "发送数据:" + Utils.bytesToHex(packetHexString))
                // Pacing between packets. The firmware path passes 10 ms for every block after the
                // first; the default is 100 ms.
                delay(time)
            }
        }
    }

    /**
     * Queued alternative to sendLargeDataViaBLE. Chunks are mMtu bytes once the MTU exceeds 23,
     * otherwise 20, and startNextSend sends them with SEND_INTERVAL spacing and retries. In this
     * class it is only called from the firmware path when mMtu is 23 or less, so chunks are 20
     * bytes: 45 bytes become 20, 20 and 5, and totalPackets is (45 + 19) / 20 = 3. It does not
     * update sendMassgDetail.
     */
    fun sendData(hexString: String) {
        val fullBytes = hexString.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        var mtuPayload = if (mMtu > 23) mMtu else 20
        // The queue is filled on the main looper, so this never races startNextSend or the clear
        // that interrupt posts.
        handler.post {
            var offset = 0
            while (offset < fullBytes.size) {
                val end = min(offset + mtuPayload, fullBytes.size)
                val packet = fullBytes.copyOfRange(offset, end)
                sendQueue.offer(packet)
                offset = end
            }
            // Same ceiling division as the chunk loop, so it matches the number of packets just
            // queued.
            totalPackets = (fullBytes.size + mtuPayload - 1) / mtuPayload
            Log.e("TAG", "发送 ${fullBytes.size} 字节，分为 $totalPackets 包")
            startNextSend()
        }
    }

    private fun startNextSend() {
        // Returns early while a packet is in flight and when the queue is empty. The delayed
        // callback below resumes the chain, so a sendData call made while sending does not start a
        // second chain.
        if (isSending || sendQueue.isEmpty()) return
        isSending = true
        val packet = sendQueue.poll()
        mCharacteristic?.value = packet
        mCharacteristic?.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        val success = mBluetoothGatt?.writeCharacteristic(mCharacteristic) ?: false
        // writeCharacteristic returns false when the stack refuses the write. The elvis default
        // treats a null gatt the same way.
        if (success) {
            handler.postDelayed({
                isSending = false
                startNextSend()
            }, SEND_INTERVAL)
        } else {
            // A refused packet goes back to the head of the queue, which keeps the order, and the
            // chain retries every SEND_INTERVAL. With no GATT this repeats until interrupt clears
            // the queue.
            sendQueue.offerFirst(packet)
            isSending = false
            handler.postDelayed({ startNextSend() }, SEND_INTERVAL)
        }
    }

    /**
     * Returns the session to its disconnected state: protocol flags, firmware update, queue,
     * buffers and persisted frames are reset, and a disconnect is requested. It does not reset
     * pairingSuccessful, isExist, data96, data06, export, isSocket, the operation flags or
     * socketSettings. When interrupt starts the disconnect itself, the resulting disconnect
     * callback runs it a second time.
     */
    fun interrupt() {
        // 关闭所有业务，重置状态
        oldAgreement = false
        isUpdeta.set(false)
        // Posted so the clear runs on the thread that owns sendQueue.
        handler.post { sendQueue.clear() }
        // Sets the cell count to zero; the cell-row lists in the view model are left as they are.
        viewModels.cellCount.set(0)
        b = false
        msgList.clear()
        sub.delete(0, sub.length)
        // 断开连接
        disconnectAndRelease()
        // Blanks the persisted frames so that later reads of equipment_data_01 and
        // equipment_data_03 do not return this device's frames.
        SPUtils.getInstance("CRM").put("equipment_data_03", "")
        SPUtils.getInstance("CRM").put("equipment_data_01", "")
        SPUtils.getInstance("CRM").put("oldAgreement", false)
        // 取消超时任务
        connectTimeoutJob?.cancel()
        connectTimeoutJob = null
    }

    /**
     * Only requests the disconnect. close() and clearing mBluetoothGatt happen later in
     * onConnectionStateChange, once STATE_DISCONNECTED arrives.
     */
    private fun disconnectAndRelease() {
        mBluetoothGatt?.disconnect()
    }

    /**
     * Any exception, such as the SecurityException thrown when the Bluetooth connect permission is
     * missing, is printed and ignored, so discoverServices still runs afterwards.
     */
    private fun requestHighPriorityConnection(gatt: BluetoothGatt) {
        try {
            // 1 = CONNECTION_PRIORITY_HIGH，优先级提高，消耗能量多
            gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The one characteristic used both for notifications and for every write. onServicesDiscovered
     * looks it up from Utils.getServicesUuid and Utils.getUuid. It is null until then, and stays
     * null when the device lacks that service or characteristic.
     */
    var mCharacteristic: BluetoothGattCharacteristic? = null
    /**
     * Assigned in onServicesDiscovered rather than on connect, so writes attempted before
     * discovery do nothing. It is set to null after close() on disconnect.
     */
    var mBluetoothGatt: BluetoothGatt? = null

    /**
     * Android invokes these callbacks on a Binder thread. The delayed follow-ups below run on the
     * main looper through a Handler.
     */
    @SuppressLint("MissingPermission")
    val bluetoothGattCallback: BluetoothGattCallback = object : BluetoothGattCallback() {

        // Last step of the connect sequence. On success, isExist is cleared so the next complete
        // 03 frame goes through the pairing handshake, the granted MTU is stored, and the fixed
        // opening command is sent 150 ms later. On failure mMtu falls back to 23 and the connect
        // sequence sends nothing further.
        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                isExist = false
                mMtu = mtu
                Log.e("BLE", "MTU updated to: $mtu")
                Handler(Looper.getMainLooper()).postDelayed({
                    val hexCommand = "AA5590EB97000000000000000000000000000011"
                    sendLargeDataViaBLE(hexCommand)
                }, 150)
            } else {
                mMtu = 23
            }
        }

        // Only a successful write of the CCCD descriptor continues the sequence. An MTU of 517,
        // the largest Android requests, is asked for 100 ms later, and the peer may grant less. A
        // failed write stops the connect sequence here.
        override fun onDescriptorWrite(
            gatt: BluetoothGatt?,
            descriptor: BluetoothGattDescriptor?,
            status: Int
        ) {
            Log.e("BLE", "onDescriptorWrite status=$status")
            if (status == BluetoothGatt.GATT_SUCCESS && gatt != null) {
                val uuidCCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
                if (descriptor?.uuid == uuidCCCD) {
                    Log.e("BLE", "CCCD订阅成功")
                    // 延迟 100ms 后再发送 MTU 请求
                    Handler(Looper.getMainLooper()).postDelayed({
                        gatt.requestMtu(517)
                    }, 100)
                }
            }
        }

        // After discovery the characteristic is cached and notifications are enabled, both locally
        // and by writing the CCCD; onDescriptorWrite continues from there. The same pass marks the
        // ffe1 and ffe2 characteristics as write-without-response and scans every service for an
        // OTA-capable layout, posting a 蓝牙OTA event with a link type. If the target service, the
        // characteristic or its CCCD is missing, nothing further happens.
        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            super.onServicesDiscovered(gatt, status)
            if (status == BluetoothGatt.GATT_SUCCESS && gatt != null) {
                mBluetoothGatt = gatt
                mCharacteristic =
                    gatt.getService(Utils.getServicesUuid())?.getCharacteristic(Utils.getUuid())

                mCharacteristic?.let { characteristic ->
                    // 1. 本地开启通知
                    gatt.setCharacteristicNotification(characteristic, true)

                    // 2. 写 CCCD 开启远端通知，成功后再发送 MTU
                    val uuidCCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
                    // If the CCCD is missing, nothing else runs: no MTU request, no write-type
                    // change and no OTA scan.
                    val descriptor = characteristic.getDescriptor(uuidCCCD)
                    if (descriptor != null) {
                        descriptor.value =
                            BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                        gatt.writeDescriptor(descriptor) // MTU 请求将在 onDescriptorWrite 中触发
                        Log.e("BLE", "先本地开启通知")

                        // getService cannot return null here: if the service were missing,
                        // mCharacteristic would be null and this block would not run.
                        val allService: BluetoothGattService =
                            gatt.getService(Utils.getServicesUuid())
                        val gattCharacteristics = allService.characteristics
                        for (glb in gattCharacteristics) {
                            when (glb.uuid.toString()) {
                                "0000ffe2-0000-1000-8000-00805f9b34fb" -> glb.writeType =
                                    BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE

                                "0000ffe1-0000-1000-8000-00805f9b34fb" -> glb.writeType =
                                    BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                            }
                        }
                        // One event is posted per matching characteristic, so a device with
                        // several matches posts several. The first test accepts an ff11
                        // characteristic in an ff10 service, or an ff12 characteristic in any
                        // service, and posts only for three MAC prefixes, with myDevice attached.
                        // The second test posts without a device, and only for an ff03
                        // characteristic in an ff01 service on one MAC prefix.
                        val services = gatt.services
                        for (bluetoothGattService in services) {
                            val uuid = bluetoothGattService.uuid
                            for (bluetoothGattCharacteristic in bluetoothGattService.characteristics) {
                                val uuidCharacteristic = bluetoothGattCharacteristic.uuid
                                // 百瑞
                                if ((uuid.toString().contains("0000ff10") && uuidCharacteristic.toString()
                                        .contains("0000ff11")) || uuidCharacteristic.toString()
                                        .contains("0000ff12")
                                ) {
                                    if (devMacCN.contains("14:D7:25") || devMacCN.contains("28:D4:1E") || devMacCN.contains(
                                            "10:23:81"
                                        )
                                    ) {
                                        val busPostBean = BusPostBean()
                                        busPostBean.type = "蓝牙OTA"
                                        busPostBean.linkType = "百瑞"
                                        busPostBean.myDevice = myDevice
                                        RxBus.getDefault().post(busPostBean)
                                    }
                                } else if (uuid.toString().contains("0000fe59") || uuid.toString()
                                        .contains("0000ff01")
                                ) {
                                    if (uuid.toString().contains("0000ff01") && uuidCharacteristic.toString()
                                            .contains("0000ff03") && devMacCN.contains("A4:C1:38")
                                    ) {
                                        val busPostBean = BusPostBean()
                                        busPostBean.type = "蓝牙OTA"
                                        busPostBean.linkType = "喆芯"
                                        RxBus.getDefault().post(busPostBean)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // status is not checked; only newState decides. On disconnect the session is reset, the
        // GATT client is closed and released, and a 蓝牙自动断开 event is posted; gatt is assumed
        // non-null there. On connect the link priority is raised before discovery starts.
        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            super.onConnectionStateChange(gatt, status, newState)
            when (newState) {
                // The order matters: interrupt uses mBluetoothGatt to request the disconnect
                // before the client is closed and the field is cleared.
                BluetoothProfile.STATE_DISCONNECTED -> {
                    interrupt()
                    // close() frees the client, and mBluetoothGatt is then set to null so later
                    // writes do not target the closed object.
                    gatt!!.close()
                    mBluetoothGatt = null
                    val busPostBean = BusPostBean()
                    busPostBean.type = "蓝牙自动断开"
                    RxBus.getDefault().post(busPostBean)
                }

                BluetoothProfile.STATE_CONNECTING -> {
                    Log.e("TAG", "连接中....")
                }

                BluetoothProfile.STATE_CONNECTED -> {
                    if (gatt != null) {
                        requestHighPriorityConnection(gatt)
                    }
                    gatt?.discoverServices()
                    // Clearing sub on connect stops leftover text from a previous link from
                    // joining the new frames.
                    sub.delete(0, sub.length)
                }
            }
            Log.e("TAG", "onConnectionStateChange:$newState")
        }

        // Parses everything the device sends. Each notification is appended to sub, and sub is
        // then tested in a fixed order: repetition and size guards, firmware-update replies, the
        // general failure reply, then success replies, frame types 01, 05, 02 and 03, log entries,
        // the connect handshake and pending cloud answers. Two other failure replies go to the
        // final else. A check that clears sub consumes the text, so later checks in the same call
        // see nothing.
        override fun onCharacteristicChanged(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?
        ) {
            super.onCharacteristicChanged(gatt, characteristic)
            // Any notification counts as a sign of life, so a pending connect timeout is dropped.
            connectTimeoutJob?.cancel()
            connectTimeoutJob = null
            sub.append(
                Utils.bytesToHex(characteristic!!.value).replace(" ", "")
            )
            val s = sub.toString()
            // When Utils.maxConsecutiveSubstringCount reports more than 20 for the buffer, sub and
            // msgList are emptied and the opening command is sent again. The rest of this call
            // then sees an empty buffer.
            val maxConsecutiveNumber: Int = Utils.maxConsecutiveSubstringCount(s)
            if (maxConsecutiveNumber > 20) {
                sub.delete(0, sub.length)
                msgList.clear()
                val hexCommand = "AA5590EB97000000000000000000000000000011"
                sendLargeDataViaBLE(hexCommand)
            }
            // 4000 hex characters are 2000 bytes, well above one 600-character frame. Without this
            // cap, text that never matches a marker would make sub grow without limit.
            if (sub.length > 4000) {
                sub.delete(0, sub.length)
            }
            // Firmware update handling, active from the firmware event until it ends. A buffer
            // containing 15 is discarded, a buffer ending in 06 triggers the next block, and 18
            // aborts the update. The blocks in binFileList go out one per 06, and the 06 after the
            // last block finishes the update.
            if (isUpdeta.get() == true) {
                if (sub.contains("15")) {
                    sub.delete(0, sub.length)
                } else {
                    val s1 = sub.toString()
                    // Utils.endsWithExactlyTwoChars decides whether the buffer ends in 06; only
                    // then is the next block sent.
                    if (Utils.endsWithExactlyTwoChars(s1, "06")) {
                        sub.delete(0, sub.length)
                        // num counts the blocks already sent; once it reaches the list size, the
                        // next 06 takes the finishing branch.
                        if (num < binFileList.size) {
                            thePreviousData.set(binFileList[num])
                            // Above the default MTU a block goes out as sized packets, the first
                            // block with 100 ms spacing and later ones with 10 ms. At MTU 23 it
                            // goes through the queued sendData path instead.
                            if (mMtu > 23) {
                                if (num == 0) {
                                    sendLargeDataViaBLE(binFileList[num])
                                } else {
                                    sendLargeDataViaBLE(binFileList[num], 10)
                                }
                            } else {
                                sendData(binFileList[num])
                            }
                            // Progress is taken before num is incremented, so it reports the share
                            // already sent. Example: with 50 blocks and num 10, aa is "20.00" and
                            // the event carries "20"; the first block reports 0.
                            val aa =
                                String.format(Locale.US, "%.2f", (num.toDouble() / binFileList.size) * 100)
                            num++
                            var busPostBean = BusPostBean()
                            busPostBean.type = "更新中"
                            busPostBean.content = String.format("%.0f", aa.toDouble())
                            RxBus.getDefault().post(busPostBean)
                            busPostBean = BusPostBean()
                            val pink =
                                Utils.to1Hex(
                                    String.format(
                                        Locale.US,
                                        "%.0f",
                                        aa.toDouble()
                                    ).toInt()
                                )
                            // The progress byte from Utils.to1Hex is prefixed with 22, passed
                            // through Utils.serialCrypt keyed by messageId, and appended after a
                            // fixed header, messageId and the fixed 02320200 field to form the
                            // server message.
                            val encrypted = Utils.serialCrypt("22$pink", messageId)
                            val sb1 = StringBuffer()
                            sb1.append("7E81AA550100").append(messageId).append("02320200").append(encrypted)
                            busPostBean.type = "服务器"
                            busPostBean.content = sb1.toString()
                            RxBus.getDefault().post(busPostBean)
                        } else {
                            // After the last block: update mode ends, a server message with 23 and
                            // progress 100 is posted, the single byte 04 is sent to the device,
                            // and the UI receives 100.
                            isUpdeta.set(false)
                            val pink =
                                Utils.to1Hex(100)
                            val encrypted = Utils.serialCrypt("23$pink", messageId)
                            val sb2 = StringBuffer()
                            sb2.append("7E81AA550100").append(messageId).append("02330200").append(encrypted)
                            var busPostBean = BusPostBean()
                            busPostBean.type = "服务器"
                            busPostBean.content = sb2.toString()
                            RxBus.getDefault().post(busPostBean)
                            sendLargeDataViaBLE("04")
                            busPostBean = BusPostBean()
                            busPostBean.type = "更新中"
                            busPostBean.content = "100"
                            RxBus.getDefault().post(busPostBean)
                        }
                    } else {
                        // A buffer containing 18 ends the update as failed: the server is told
                        // with 2400, the UI receives 更新失败, and interrupt tears the link down.
                        if (sub.contains("18")) {
                            isUpdeta.set(false)
                            sub.delete(0, sub.length)
                            val encrypted = Utils.serialCrypt("2400", messageId)
                            val sb2 = StringBuffer()
                            sb2.append("7E81AA550100").append(messageId).append("02330200").append(encrypted)
                            var busPostBean = BusPostBean()
                            busPostBean.type = "服务器"
                            busPostBean.content = sb2.toString()
                            RxBus.getDefault().post(busPostBean)

                            busPostBean = BusPostBean()
                            busPostBean.type = "更新中"
                            busPostBean.content = "更新失败"
                            RxBus.getDefault().post(busPostBean)
                            interrupt()
                        }
                    }
                }
            }
            // General failure reply. While the last command contains AA5590EB6C the reply is
            // ignored and sub is left as it is. Otherwise a relayed cloud command is answered with
            // AA appended to its content, a failure dialog opens, and every pending operation flag
            // and cloud settings flag is cleared.
            if (sub.contains("AA5590EBC8010000000000000000000000000043")) {
                val s1 = sub.toString()
                Log.e("TAG", "获取消息:${s1.replace(" ", "")}")
                //排除程序推送的消息
                if (!sendMassgDetail.contains("AA5590EB6C")) {
                    // Answer build shared by all cloud replies. The request content plus a status
                    // byte is turned into bytes. The prefix from Utils.parse over bytes 0 to 42 is
                    // kept, and the part Utils.getLastTwoChar returns for the length in bytes 6 to
                    // 8, counted in hex characters, goes through Utils.serialCrypt keyed by bytes
                    // 24 to 40. Failure paths append AA and success paths append 55.
                    if (isSocket) {
                        isSocket = false
                        val content1 = content + "AA"
                        val arrays = content1.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
                        val substring =
                            Utils.getLastTwoChar(content1, Utils.hexTo16(arrays, 6, 8) * 2)
                        val xor = Utils.serialCrypt(substring, Utils.parse(arrays, 24, 40))
                        val sb2 = StringBuffer()
                        sb2.append(Utils.parse(arrays, 0, 42)).append(xor)
                        val busPostBean1 = BusPostBean()
                        busPostBean1.type = "服务器"
                        busPostBean1.content = sb2.toString()
                        RxBus.getDefault().post(busPostBean1)
                    }
                    val bundle = Bundle()
                    bundle.putString(
                        "content", StringUtils.getString(
                            R.string.two_string_63
                        )
                    )
                    viewModel.startActivity(
                        InstructionActivity::class.java,
                        bundle
                    )
                    // Clearing these flags stops a later success reply from being credited to an
                    // operation that already failed.
                    cellCount2.set("")
                    sub.delete(0, sub.length)
                    isCFG = false
                    iSDevPassword = false
                    isHint = false
                    iSchangeName = false
                    restart = false
                    // Any pending settings request is answered once with the failure status, and
                    // flags 1, 2, 3, 5 and 6 are cleared; socketSettings4 is neither tested nor
                    // cleared here.
                    if (socketSettings5.get() == true || socketSettings1.get() == true || socketSettings2.get() == true || socketSettings3.get() == true || socketSettings6.get() == true) {
                        socketSettings1.set(false)
                        socketSettings2.set(false)
                        socketSettings3.set(false)
                        socketSettings5.set(false)
                        socketSettings6.set(false)
                        val content1 = content + "AA"
                        val arrays = content1.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
                        val substring =
                            Utils.getLastTwoChar(content1, Utils.hexTo16(arrays, 6, 8) * 2)
                        val xor = Utils.serialCrypt(substring, Utils.parse(arrays, 24, 40))
                        val sb2 = StringBuffer()
                        sb2.append(Utils.parse(arrays, 0, 42)).append(xor)
                        val busPostBean1 = BusPostBean()
                        busPostBean1.type = "服务器"
                        busPostBean1.content = sb2.toString()
                        RxBus.getDefault().post(busPostBean1)
                    }
                    // Two switch commands, matched by prefix in sendMassgDetail, are reported to
                    // the UI as failed, with the command text attached.
                    if (sendMassgDetail.contains("AA5590EB6B0101")) {
                        val busPostBean1 = BusPostBean()
                        busPostBean1.type = "开关失败"
                        busPostBean1.name = "应急开关"
                        busPostBean1.content = "AA5590EB6B0101"
                        RxBus.getDefault().post(busPostBean1)
                    }
                    if (sendMassgDetail.contains("AA5590EB6B0400000000")) {
                        val busPostBean1 = BusPostBean()
                        busPostBean1.type = "开关失败"
                        busPostBean1.name = "应急开关"
                        busPostBean1.content = "AA5590EB6B0400000000"
                        RxBus.getDefault().post(busPostBean1)
                    }
                }
            } else if (!sub.contains("AA5590EBC8020000000000000000000000000043") && !sub.contains("AA5590EBC8010200000000000000000000000045")) {
                // Each pending operation flag waits for the success reply code. The first flag
                // that sees it and clears sub consumes it, so the order of these checks decides
                // which operation a reply is credited to.
                if (isHint) {
                    if (sub.contains("AA5590EBC8010100000000000000000000000044")) {
                        sub.delete(0, sub.length)
                        val bundle = Bundle()
                        bundle.putString(
                            "content", StringUtils.getString(
                                R.string.two_string_83
                            )
                        )
                        viewModel.startActivity(
                            InstructionActivity::class.java,
                            bundle
                        )
                        isHint = false
                    }
                }
                // interrupt clears sub, so this reply is consumed as in the other checks; the
                // dialog opens after the disconnect is requested.
                if (iSchangeName) {
                    if (sub.contains("AA5590EBC8010100000000000000000000000044")) {
                        interrupt() //修改完蓝牙名字需要断开
                        val bundle = Bundle()
                        bundle.putString(
                            "content", StringUtils.getString(
                                R.string.two_string_496
                            )
                        )
                        viewModel.startActivity(
                            InstructionActivity::class.java,
                            bundle
                        )
                        iSchangeName = false
                    }
                }
                if (iSDevPassword) {
                    if (sub.contains("AA5590EBC8010100000000000000000000000044")) {
                        sub.delete(0, sub.length)
                        val bundle = Bundle()
                        bundle.putString(
                            "content", StringUtils.getString(
                                R.string.two_string_499
                            )
                        )
                        viewModel.startActivity(
                            InstructionActivity::class.java,
                            bundle
                        )
                        iSDevPassword = false
                    }
                }
                // The first success reply while isCFG is set ends the CFG write, whichever frame
                // it answers; the write loop in registerRxBus keeps sending its remaining frames.
                // A CFG write started from the web also answers the cloud with status 55.
                if (isCFG) {
                    if (sub.contains("AA5590EBC8010100000000000000000000000044")) {
                        isCFG = false
                        sub.delete(0, sub.length)
                        val bundle = Bundle()
                        bundle.putString(
                            "content", StringUtils.getString(
                                R.string.two_string_553
                            )
                        )
                        viewModel.startActivity(
                            InstructionActivity::class.java,
                            bundle
                        )
                        if (socketSettings5.get() == true) {
                            val content1 = content + "55"
                            val arrays = content1.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
                            val substring =
                                Utils.getLastTwoChar(content1, Utils.hexTo16(arrays, 6, 8) * 2)
                            val xor = Utils.serialCrypt(substring, Utils.parse(arrays, 24, 40))
                            val sb2 = StringBuffer()
                            sb2.append(Utils.parse(arrays, 0, 42)).append(xor)
                            socketSettings5.set(false)
                            val busPostBean1 = BusPostBean()
                            busPostBean1.type = "服务器"
                            busPostBean1.content = sb2.toString()
                            RxBus.getDefault().post(busPostBean1)
                        }
                    }
                }
                // The reply is consumed now, but the disconnect and the reset of restart happen
                // one second later, in two separate coroutines whose order is not fixed.
                if (restart) {
                    if (sub.contains("AA5590EBC8010100000000000000000000000044")) {
                        sub.delete(0, sub.length)
                        GlobalScope.launch {
                            delay(1000)
                            interrupt()
                        }
                        GlobalScope.launch {
                            delay(1000)
                            restart = false
                        }
                    }
                }

                // Success reply for a relayed cloud command. It is answered with status 55 and the
                // request's code-and-value. After 1.5 s refresh mode is entered and the frames are
                // requested again.
                if (sub.contains("AA5590EBC8010100000000000000000000000044")) {
                    if (isSocket) {
                        sub.delete(0, sub.length)
                        isSocket = false
                        val content1 = content + "55"
                        val arrays = content1.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
                        val substring =
                            Utils.getLastTwoChar(content1, Utils.hexTo16(arrays, 6, 8) * 2)
                        val xor = Utils.serialCrypt(substring, Utils.parse(arrays, 24, 40))
                        val sb2 = StringBuffer()
                        sb2.append(Utils.parse(arrays, 0, 42)).append(xor)
                        val busPostBean1 = BusPostBean()
                        busPostBean1.type = "服务器"
                        busPostBean1.content = sb2.toString()
                        busPostBean1.codeAndValue = subCodeValue
                        RxBus.getDefault().post(busPostBean1)

                        // 指令执行成功后刷新帧数据
                        GlobalScope.launch {
                            delay(1500)
                            data96 = true
                            sendLargeDataViaBLE(Utils.generate20ByteHex(150, 0, 0L))
                        }
                    }
                }
                // Frames are matched by marker anywhere in the buffer, and
                // Utils.substringFromStartStr takes the text from the marker on. A frame counts as
                // complete only at exactly 600 characters (300 bytes), so a partial frame waits
                // for later notifications and longer text is never accepted.
                if (sub.contains("55AAEB9001")) {
                    if (data96) {
                        // In refresh mode the frame becomes DATA_01, converted first for older
                        // devices. It is persisted and sub is cleared before the length of the
                        // result is checked.
                        val s1 = Utils.substringFromStartStr(sub.toString(), "55AAEB9001")
                        if (s1.length == 600) {
                            DATA_01 =
                                if (oldAgreement) oldToNewAgreement().agreement_01(s1) else Utils.substringFromStartStr(
                                    sub.toString(),
                                    "55AAEB9001"
                                )
                            SPUtils.getInstance("CRM").put("equipment_data_01", DATA_01)
                            sub.delete(0, sub.length)
                            // Checked again because the frame converted by oldToNewAgreement may
                            // have a different length; only a 600-character result posts the
                            // update and leaves refresh mode.
                            if (DATA_01.length == 600) {
                                var busPostBean = BusPostBean()
                                busPostBean.dATA_01 = DATA_01
                                busPostBean.dATA_03 = DATA_03
                                busPostBean.type = "更新帧数据"
                                busPostBean.batWatt = BatWatt.get()
                                busPostBean.batVol = BatVol.get()
                                busPostBean.runTime = timeEmergency.get()
                                busPostBean.number = viewModels.cellCount.get()!!.toInt()
                                RxBus.getDefault().post(busPostBean)
                                data96 = false
                                // socketSettings4 takes priority. When it is set, only it is
                                // answered here, off the main thread. The other settings flags are
                                // then left to the generic answers at the end of this branch,
                                // which use the persisted frames.
                                if (socketSettings4.get() == true) {
                                    socketSettings4.set(false)
                                    GlobalScope.launch(Dispatchers.IO) {
                                        val busPostBean1 = BusPostBean()
                                        busPostBean1.type = "服务器"
                                        busPostBean1.content =
                                            PhoneToCloud.ee(DATA_03, DATA_01, messageId2)
                                        RxBus.getDefault().post(busPostBean1)
                                    }
                                } else {
                                    //开关数据
                                    if (socketSettings1.get() == true) {
                                        socketSettings1.set(false)
                                        busPostBean = BusPostBean()
                                        busPostBean.type = "服务器"
                                        busPostBean.content =
                                            PhoneToCloud.ee(DATA_03, DATA_01, messageId2)
                                        RxBus.getDefault().post(busPostBean)
                                    }
                                    //设置数据
                                    if (socketSettings2.get() == true) {
                                        socketSettings2.set(false)
                                        busPostBean = BusPostBean()
                                        busPostBean.type = "服务器"
                                        busPostBean.content =
                                            PhoneToCloud.cc(DATA_03, DATA_01, messageId3)
                                        RxBus.getDefault().post(busPostBean)
                                    }
                                    //设备数据
                                    if (socketSettings3.get() == true) {
                                        socketSettings3.set(false)
                                        busPostBean = BusPostBean()
                                        busPostBean.type = "服务器"
                                        busPostBean.content = PhoneToCloud.bb(DATA_03, messageId4)
                                        RxBus.getDefault().post(busPostBean)
                                    }
                                    //只写数据的显示和控制使能位
                                    if (socketSettings6.get() == true) {
                                        socketSettings6.set(false)
                                        busPostBean = BusPostBean()
                                        busPostBean.type = "服务器"
                                        busPostBean.content = PhoneToCloud.dd(DATA_03, messageId5)
                                        RxBus.getDefault().post(busPostBean)
                                    }
                                }
                                //导出
                                if (export) {
                                    val s2 = DATA_01 + DATA_03
                                    val name_model = StringBuffer(DATA_03)
                                    //去掉头尾
                                    val dataName = name_model.delete(0, 12)
                                        .delete(name_model.length - 2, name_model.length)
                                    // 生产信息->设备名称
                                    val produceName = dataName.substring(0, 30)
                                    val deviceName =
                                        Utils.hexToAscii(produceName.replace("00", ""))
                                    val customer = dataName.substring(48, 64)
                                    val customerName =
                                        Utils.hexToAscii(customer.replace("00", ""))
                                    val date = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                                    val dateString = date.format(Date())

                                    Utils.saveHexToPublicDownload(
                                        s2,
                                        "$dateString-" + exportFileNamePart("$deviceName-$customerName") + ".jkcfg"
                                    )
                                    export = false
                                }
                            }
                        }
                    } else {
                        // Outside refresh mode a complete 01 frame is stored in msgList for the
                        // handshake, where it becomes the second entry the b branch waits for.
                        val s2 = StringBuffer()
                        s2.append(Utils.substringFromStartStr(sub.toString(), "55AAEB9001"))
                        if (s2.length == 600) {
                            msgList.add(s2.toString())
                            sub.delete(0, sub.length)
                            Log.e("TAG", "存01帧数据:${msgList.size}")
                        }
                    }
                } else if (sub.contains("55AAEB9005")) {
                    // 05 frames carry the system log. The first 6 bytes and the last byte are
                    // removed, and the rest is posted together with the current runtime.
                    val s2 = StringBuffer()
                    val s1 = Utils.substringFromStartStr(sub.toString(), "55AAEB9005")
                    if (s1.length == 600) {
                        s2.append(Utils.substringFromStartStr(sub.toString(), "55AAEB9005"))
                    }
                    Log.e("TAG", "05帧:${s2}")
                    // Nothing is posted or cleared until the frame reaches 600 characters.
                    if (s2.length == 600) {
                        //系统日志
                        s2.delete(0, 12).delete(s2.length - 2, s2.length)
                        val busPostBean = BusPostBean()
                        busPostBean.type = "系统日志"
                        busPostBean.runTime = runTime.get()
                        busPostBean.content = s2.toString()
                        RxBus.getDefault().post(busPostBean)
                        sub.delete(0, sub.length)
                    }
                } else if (sub.contains("55AAEB9002")) {
                    // A 02 frame that arrives while log entries are being collected ends the
                    // collection: the entries are posted as 故障记录 with messageId, and data06 is
                    // cleared. With no entries yet, collection goes on.
                    if (data06) {
                        if (data06List.isNotEmpty()) {
                            data06 = false
                            val busPostBean1 = BusPostBean()
                            busPostBean1.type = "故障记录"
                            busPostBean1.bleList = data06List
                            busPostBean1.messageId = messageId
                            RxBus.getDefault().post(busPostBean1)
                        }
                    }
                    val s2 = StringBuffer()
                    val s1 = Utils.substringFromStartStr(sub.toString(), "55AAEB9002")
                    s2.append(s1)
                    // Real-time frame: converted for older devices, stripped of its 6 header bytes
                    // and trailing byte, handed to data2Message, then decoded and published. The
                    // conversion result is not checked for length again.
                    if (s2.length == 600) {
                        s2.delete(0, s2.length)
                        s2.append(
                            if (oldAgreement) oldToNewAgreement().agreement_02(
                                s1
                            ) else s1
                        )
                        //实时数据
                        s2.delete(0, 12).delete(s2.length - 2, s2.length)
                        // data2Message runs before any values are extracted and before the event
                        // is posted.
                        data2Message.invoke(s2)
                        val groupedPairs = s2.chunked(2)
                        val bytes = groupedPairs.map { it.toInt(16).toByte() }.toByteArray()

                        /*提取数据*/
                        val time = Utils.parseReversedToLongFold(bytes, 188, 192)//运行时间
                        runTime.set(time.toString())

                        val time1 = Utils.parseReversedToLongFold(bytes, 212, 214)//告警倒计时
                        timeEmergency.set(time1.toString())

                        val parse = Utils.parseReversedToLongFold(bytes, 144, 148) / 1000.0
                        BatVol.set(parse.toString()) // 总压

                        // Current uses Utils.hexTo32, where the other fields use
                        // parseReversedToLongFold.
                        val hexToInt = Utils.hexTo32(bytes, 152, 156) / 1000.0
                        BatWatt.set(hexToInt.toString()) // 总流

                        sub.delete(0, sub.length)
                        val busPostBean = BusPostBean()
                        busPostBean.type = "实时数据"
                        busPostBean.value = s2
                        RxBus.getDefault().post(busPostBean)
                        // SOC comes from body byte 167, SOH from byte 184, and the capacity from
                        // bytes 180 to 184 divided by 1000; all three are persisted as text.
                        val soc = Utils.parseReversedToLongFold(bytes, 167, 168)
                        val soh = Utils.parseReversedToLongFold(bytes, 184, 185)
                        val rc = Utils.parseReversedToLongFold(bytes, 180, 184) / 1000.0
                        SPUtils.getInstance("CRM")
                            .put("SOCStateOfcharge", soc.toString())
                        SPUtils.getInstance("CRM").put("SOCSOH", soh.toString())
                        SPUtils.getInstance("CRM")
                            .put("SOCCycleCap", rc.toString())
                        // pairingSuccessful marks a freshly accepted link. The first real-time
                        // frame after it posts 连接成功 once, then reads the persisted 03 frame, may
                        // trigger a refresh, and checks the first power-on date. Substrings are
                        // taken from the persisted frame, so it must be a full frame.
                        if (pairingSuccessful.get() == true) {  //连接成功
                            pairingSuccessful.set(false)
                            val busPostBean1 = BusPostBean()
                            busPostBean1.type = "连接成功"
                            busPostBean1.mac = devMacCN
                            busPostBean1.value = s2
                            RxBus.getDefault().post(busPostBean1)
                            val massg_5 = SPUtils.getInstance("CRM").getString("equipment_data_03")

                            val name_model = StringBuffer(massg_5)
                            //去掉头尾
                            val dataName = name_model.delete(0, 12)
                                .delete(name_model.length - 2, name_model.length)
                            // Body characters 288 to 352 are bytes 144 to 176. A '1' at index 4 of
                            // what Utils.getByteHex returns for index 13 triggers a frame refresh
                            // one second later.
                            val substring1 = dataName.substring(288, 352)
                            // 获取第4位的值
                            val getByte4 = Utils.getByteHex(substring1, 13)
                            if (getByte4[4] == '1') {
                                GlobalScope.launch {
                                    delay(1000)
                                    data96 = true
                                    sendLargeDataViaBLE(Utils.generate20ByteHex(150, 0, 0L))
                                }
                            }
                            // 首次上电日期
                            val powerOnDate =
                                Utils.hexToAscii(dataName.substring(144, 160).replace("00", ""))
                            // The date field is six ASCII digits in three pairs, and their sum is
                            // 0 when the field is empty or all zero; that case writes today's
                            // date. A non-digit in the first six characters throws
                            // NumberFormatException.
                            val dateSum = if (powerOnDate.isEmpty()) 0 else powerOnDate.take(2).toInt() +
                                    powerOnDate.substring(2, 4).toInt() +
                                    powerOnDate.substring(4, 6).toInt()
                            Log.e(
                                "TAG",
                                "首次上电日期:" + powerOnDate.take(6)
                            )
                            // 未写入日期时写入当天日期
                            if (dateSum == 0) {
                                // The year has every "20" removed and is joined with the month and
                                // day. Utils.getNextHexString places these digits after the
                                // AA5590EB9E prefix, every byte of the result is summed with
                                // Utils.hexPlus into the checksum, and the command is sent one
                                // second later.
                                val today = SimpleDateFormat("yyyy_MM_dd", Locale.getDefault()).format(Date())
                                val dateParts = today.split("_")
                                val nextHexString = Utils.getNextHexString(
                                    dateParts[0].replace("20", "") + dateParts[1] + dateParts[2],
                                    "AA5590EB9E",
                                    0
                                )
                                var checksum = ""
                                for (byteHex in Utils.groupByTwo(nextHexString).split(" ")) {
                                    checksum = Utils.hexPlus(checksum, byteHex)
                                }
                                GlobalScope.launch {
                                    delay(1000)
                                    sendLargeDataViaBLE(nextHexString + checksum)
                                }
                            }
                        }
                    }
                } else if (sub.contains("55AAEB9003")) {
                    // 03 frame in refresh mode: same flow as the 01 frame, with DATA_03 persisted
                    // under equipment_data_03. Here sub is cleared only when the result has 600
                    // characters.
                    if (data96) {
                        val s1 = Utils.substringFromStartStr(sub.toString(), "55AAEB9003")
                        if (s1.length == 600) {
                            DATA_03 =
                                if (oldAgreement) oldToNewAgreement().agreement_03(s1) else Utils.substringFromStartStr(
                                    sub.toString(),
                                    "55AAEB9003"
                                )
                            SPUtils.getInstance("CRM").put("equipment_data_03", DATA_03)

                            if (DATA_03.length == 600) {
                                var busPostBean = BusPostBean()
                                busPostBean.dATA_01 = DATA_01
                                busPostBean.dATA_03 = DATA_03
                                busPostBean.type = "更新帧数据"
                                busPostBean.batWatt = BatWatt.get()
                                busPostBean.batVol = BatVol.get()
                                busPostBean.runTime = timeEmergency.get()
                                busPostBean.number = viewModels.cellCount.get()!!.toInt()
                                RxBus.getDefault().post(busPostBean)
                                data96 = false
                                sub.delete(0, sub.length)
                                if (socketSettings4.get() == true) {
                                    socketSettings4.set(false)
                                    GlobalScope.launch(Dispatchers.IO) {
                                        val busPostBean1 = BusPostBean()
                                        busPostBean1.type = "服务器"
                                        busPostBean1.content =
                                            PhoneToCloud.ee(DATA_03, DATA_01, messageId2)
                                        RxBus.getDefault().post(busPostBean1)
                                    }
                                } else {
                                    //开关数据
                                    if (socketSettings1.get() == true) {
                                        socketSettings1.set(false)
                                        busPostBean = BusPostBean()
                                        busPostBean.type = "服务器"
                                        busPostBean.content =
                                            PhoneToCloud.ee(DATA_03, DATA_01, messageId2)
                                        RxBus.getDefault().post(busPostBean)
                                    }
                                    //设置数据
                                    if (socketSettings2.get() == true) {
                                        socketSettings2.set(false)
                                        busPostBean = BusPostBean()
                                        busPostBean.type = "服务器"
                                        busPostBean.content =
                                            PhoneToCloud.cc(DATA_03, DATA_01, messageId3)
                                        RxBus.getDefault().post(busPostBean)
                                    }
                                    //设备数据
                                    if (socketSettings3.get() == true) {
                                        socketSettings3.set(false)
                                        busPostBean = BusPostBean()
                                        busPostBean.type = "服务器"
                                        busPostBean.content = PhoneToCloud.bb(DATA_03, messageId4)
                                        RxBus.getDefault().post(busPostBean)
                                    }
                                    //只写数据的显示和控制使能位
                                    if (socketSettings6.get() == true) {
                                        socketSettings6.set(false)
                                        busPostBean = BusPostBean()
                                        busPostBean.type = "服务器"
                                        busPostBean.content = PhoneToCloud.dd(DATA_03, messageId5)
                                        RxBus.getDefault().post(busPostBean)
                                    }
                                }
                                //导出
                                if (export) {
                                    // Same export as in the 01 branch, run when the 03 frame is
                                    // the one that completes the refresh.
                                    val s2 = DATA_01 + DATA_03
                                    val name_model = StringBuffer(DATA_03)
                                    //去掉头尾
                                    val dataName = name_model.delete(0, 12)
                                        .delete(name_model.length - 2, name_model.length)
                                    // 生产信息->设备名称
                                    val produceName = dataName.substring(0, 30)
                                    val deviceName =
                                        Utils.hexToAscii(produceName.replace("00", ""))
                                    val customer = dataName.substring(48, 64)
                                    val customerName =
                                        Utils.hexToAscii(customer.replace("00", ""))
                                    val date = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                                    val dateString = date.format(Date())

                                    Utils.saveHexToPublicDownload(
                                        s2,
                                        "$dateString-" + exportFileNamePart("$deviceName-$customerName") + ".jkcfg"
                                    )
                                    export = false
                                }
                            }
                        }
                    } else {
                        // Outside refresh mode each complete 03 frame is checked before the
                        // handshake below uses it. Body byte 292 gives the version, and bytes 176
                        // to 178 give the value that must be 0. Versions other than 0 and 2 are
                        // refused. A refusal calls interrupt, which clears sub, so the handshake
                        // sees nothing.
                        DATA_03 =
                            if (oldAgreement) oldToNewAgreement().agreement_03(Utils.substringFromStartStr(sub.toString(), "55AAEB9003")) else Utils.substringFromStartStr(sub.toString(), "55AAEB9003")
                        val s2 = StringBuffer()
                        s2.append(DATA_03)
                        if (s2.length == 600) {
                            val s3 = StringBuffer()
                            s3.append(s2)
                            s2.delete(0, 12).delete(s2.length - 2, s2.length)
                            val groupedPairs1 = s2.chunked(2)
                            val bytes = groupedPairs1.map { it.toInt(16).toByte() }.toByteArray()
                            //协议 正常为0
                            val version = Utils.parseReversedToLongFold(bytes, 292, 293)
                            val parse = Utils.parseReversedToLongFold(bytes, 176, 178)
                            val name_model = StringBuffer(s3)
                            //去掉头尾
                            val dataName = name_model.delete(0, 12).delete(name_model.length - 2, name_model.length)
                            // 生产信息->设备名称
                            val produceName = dataName.substring(0, 30)
                            deviceName = Utils.hexToAscii(produceName.replace("00", ""))
                            Log.e("TAG", "${msgList.size}协议号:$version---$deviceName--- 经销商ID:$parse")
                            when (version.toInt()) {
                                0x00, 0x02 -> {
                                    // Within the 0 and 2 case, only version 0 is checked against
                                    // the name lists. An older-model name switches on oldAgreement
                                    // before the handshake below converts the frame; an unknown
                                    // name is refused.
                                    if (version == 0L) {
                                        if (!LogInfo().device(deviceName)) {
                                            if (LogInfo().deviceOld(deviceName)) {
                                                oldAgreement = true
                                                SPUtils.getInstance("CRM")
                                                    .put("oldAgreement", oldAgreement)
                                            } else {
                                                interrupt()
                                                val bundle = Bundle()
                                                bundle.putString(
                                                    "content",
                                                    StringUtils.getString(R.string.two_string_487)
                                                )
                                                viewModel.startActivity(
                                                    InstructionActivity::class.java,
                                                    bundle
                                                )
                                            }
                                        }
                                    }
                                    //经销商ID必须为0
                                    if (parse.toString() != "0") {
                                        // Runs even after a refusal above, so a device can be
                                        // refused twice in one call.
                                        interrupt()
                                        val bundle = Bundle()
                                        bundle.putString(
                                            "content",
                                            StringUtils.getString(R.string.two_string_488)
                                        )
                                        viewModel.startActivity(
                                            InstructionActivity::class.java,
                                            bundle
                                        )
                                    }
                                }

                                else -> {
                                    interrupt()
                                    val bundle = Bundle()
                                    bundle.putString(
                                        "content",
                                        StringUtils.getString(R.string.two_string_487)
                                    )
                                    viewModel.startActivity(
                                        InstructionActivity::class.java,
                                        bundle
                                    )
                                }
                            }
                        }
                    }
                }
                // While log collection is on, every notification reaching this point is searched
                // with Utils.extractTargetData. Each non-empty result is appended and reported as
                // progress; sub is not cleared here.
                if (data06) {
                    val targetData = Utils.extractTargetData(sub)
                    if (!TextUtils.isEmpty(targetData)) {
                        data06List.add(targetData)
                        val busPostBean1 = BusPostBean()
                        busPostBean1.type = "日志进度"
                        RxBus.getDefault().post(busPostBean1)
                    }
                }
                // Runs once the handshake has both frames. Each frame is converted for older
                // devices and persisted. The 03 frame gives the cell count, from LogInfo by name
                // for version 0 or from body byte 15 otherwise. One voltage row and one resistance
                // row per cell are appended to the existing lists.
                if (b) {
                    if (msgList.size == 2) {
                        for (frame in msgList) {
                            var s1 = frame
                            //来两次 03和01
                            if (s1.contains("55AAEB9003")) {
                                //老协议 老转新
                                if (oldAgreement) {
                                    s1 = oldToNewAgreement().agreement_03(s1)
                                }
                                //返回的命令03
                                Log.e("TAG", "设备信息：" + Utils.hexToAscii(s1))
                                SPUtils.getInstance("CRM").put(
                                    "equipment_data_03",
                                    s1
                                )
                                val name_model = StringBuffer(s1)
                                //去掉头尾
                                val dataName = name_model.delete(0, 12)
                                    .delete(name_model.length - 2, name_model.length)
                                val groupedPairs1 = dataName.chunked(2)
                                val bytes = groupedPairs1.map { it.toInt(16).toByte() }.toByteArray()
                                //协议 正常0
                                val version = Utils.parseReversedToLongFold(bytes, 292, 293)
                                if (version.toInt() == 0) {
                                    // deviceName here is the one the device check set from the
                                    // same or an earlier 03 frame.
                                    val s = LogInfo().deviceNumber(deviceName).toInt()
                                    viewModels.cellCount.set(s)
                                    SPUtils.getInstance("CRM").put("cellCount", s)
                                    // The rows are added in a main-thread coroutine, so this block
                                    // returns before they exist.
                                    GlobalScope.launch(Dispatchers.Main) {
                                        for (i in 0 until s) {
                                            var itemViewModels = CellVolItemViewModel(viewModels)
                                            itemViewModels.cellvol.set("0.000")
                                            itemViewModels.id.set(i + 1)
                                            itemViewModels.unit.set("v")
                                            viewModels.itemData.add(itemViewModels)

                                            itemViewModels = CellVolItemViewModel(viewModels)
                                            itemViewModels.cellvol.set("0.000")
                                            itemViewModels.id.set(i + 1)
                                            itemViewModels.unit.set("Ω")
                                            viewModels.item1Data.add(itemViewModels)
                                        }
                                    }
                                } else {
                                    // 电芯个数
                                    val value1 = Utils.parseReversedToLongFold(bytes, 15, 16)
                                    // A raw count of 16 becomes 16.0, then "16", then 16.
                                    var s = value1 / (1.0)
                                    val s2 = Utils.toFixedString(s, 0).toInt()
                                    viewModels.cellCount.set(s2)
                                    SPUtils.getInstance("CRM").put("cellCount", s2)
                                    GlobalScope.launch(Dispatchers.Main) {
                                        for (i in 0 until s2) {
                                            var itemViewModels = CellVolItemViewModel(viewModels)
                                            itemViewModels.cellvol.set("0.000")
                                            itemViewModels.id.set(i + 1)
                                            itemViewModels.unit.set("v")
                                            viewModels.itemData.add(itemViewModels)

                                            itemViewModels = CellVolItemViewModel(viewModels)
                                            itemViewModels.cellvol.set("0.000")
                                            itemViewModels.id.set(i + 1)
                                            itemViewModels.unit.set("Ω")
                                            viewModels.item1Data.add(itemViewModels)
                                        }
                                    }
                                }
                            } else if (s1.contains("55AAEB9001")) {
                                //老协议 老转新
                                if (oldAgreement) {
                                    s1 = oldToNewAgreement().agreement_01(s1)
                                }
                                SPUtils.getInstance("CRM").put(
                                    "equipment_data_01",
                                    s1
                                )
                                sub.delete(0, sub.length)
                            }
                        }
                        // Cleared again after the loop, so leftover text does not start a new
                        // pair.
                        sub.delete(0, sub.length)
                        b = false //防止连续不断拼接再发
                    }
                } else {
                    // Connect handshake. It runs once per MTU exchange, because isExist is only
                    // cleared in onMtuChanged. The first complete 03 frame restarts msgList, arms
                    // b, and gives the pairing password from body characters 112 to 144. The 01
                    // frame is requested after 500 ms whether or not pairing is needed.
                    if (!isExist) {
                        val s2 = StringBuffer()
                        s2.append(Utils.substringFromStartStr(sub.toString(), "55AAEB9003"))
                        if (s2.length == 600) {
                            s2.delete(0, s2.length)
                            DATA_03 =
                                if (oldAgreement) oldToNewAgreement().agreement_03(Utils.substringFromStartStr(sub.toString(), "55AAEB9003")) else Utils.substringFromStartStr(sub.toString(), "55AAEB9003")
                            s2.append(DATA_03)
                            // Set before the pairing decision, so a second 03 frame on the same
                            // link does not restart the handshake.
                            isExist = true
                            msgList.clear()
                            // msgList receives the raw, unconverted frame; the b branch converts
                            // it when it processes the pair.
                            msgList.add(Utils.substringFromStartStr(sub.toString(), "55AAEB9003"))
                            Log.e("TAG", "存03帧数据:${msgList.size}")
                            b = true
                            val name_model = StringBuffer(s2)
                            //去掉头尾
                            val dataName = name_model.delete(0, 12)
                                .delete(name_model.length - 2, name_model.length)
                            // 设备配对密码
                            val password = Utils.hexToAscii(dataName.substring(112, 144).replace("00", ""))
                            // The value comes from Utils.hexTo8reversedArray over body byte 281.
                            // When its character 7 is '1' the password check runs; otherwise the
                            // link counts as paired at once.
                            val lastSix = Utils.hexTo8reversedArray(
                                dataName.chunked(2).map { it.toInt(16).toByte() }.toByteArray(), 281, 282
                            )
                            if (lastSix[7] == '1') {
                                // devMac holds the MAC plus password of devices paired before, so
                                // a stored match skips the dialog. Otherwise one stored entry for
                                // this MAC is removed and the dialog opens; its answer comes back
                                // as 配对密码 or 取消配对密码.
                                if (devMac.contains(devMacCN + password)) {
                                    pairingSuccessful.set(true)
                                } else {
                                    var res = ""
                                    devMac.forEach { item ->
                                        if (item.contains(devMacCN)) {
                                            res = item
                                        }
                                    }
                                    if (res != "") {
                                        devMac.remove(res)
                                    }
                                    val bundle = Bundle()
                                    bundle.putString("content", devName)
                                    bundle.putString("password", password)
                                    viewModel.startActivity(
                                        PairingDialogActivity::class.java,
                                        bundle
                                    )
                                    b = true
                                }
                            } else {
                                pairingSuccessful.set(true)
                            }
                            // 请求01帧
                            GlobalScope.launch {
                                // The same request is used for every frame refresh in this class.
                                delay(500)
                                sendLargeDataViaBLE(Utils.generate20ByteHex(150, 0, 0L))
                            }
                            sub.delete(0, sub.length)
                        }
                    }
                }
                // Settings requests still pending are answered here from the persisted frames, on
                // any notification that reaches this branch. Each flag is cleared after its single
                // answer.
                val massg_1 =
                    SPUtils.getInstance("CRM").getString("equipment_data_01")
                val massg_5 =
                    SPUtils.getInstance("CRM").getString("equipment_data_03")
                if (socketSettings1.get() == true) {
                    socketSettings1.set(false)
                    val busPostBean = BusPostBean()
                    busPostBean.type = "服务器"
                    busPostBean.content =
                        PhoneToCloud.ee(massg_5, massg_1, messageId2)
                    RxBus.getDefault().post(busPostBean)
                }
                //设置数据
                if (socketSettings2.get() == true) {
                    socketSettings2.set(false)
                    val busPostBean = BusPostBean()
                    busPostBean.type = "服务器"
                    busPostBean.content = PhoneToCloud.cc(massg_5, massg_1, messageId3)
                    RxBus.getDefault().post(busPostBean)
                }
                //设备数据
                if (socketSettings3.get() == true) {
                    socketSettings3.set(false)
                    val busPostBean = BusPostBean()
                    busPostBean.type = "服务器"
                    busPostBean.content = PhoneToCloud.bb(massg_5, messageId4)
                    RxBus.getDefault().post(busPostBean)
                }
                if (socketSettings6.get() == true) {
                    socketSettings6.set(false)
                    val busPostBean = BusPostBean()
                    busPostBean.type = "服务器"
                    busPostBean.content = PhoneToCloud.dd(massg_5, messageId5)
                    RxBus.getDefault().post(busPostBean)
                }
            } else {
                // Other failure replies. Unless the last command contains AA5590EB6C: sub is
                // cleared, a failure dialog opens, pending operations are dropped, and a pending
                // settings request is answered with status AA. isSocket is left unchanged here.
                val s1 = sub.toString()
                Log.e("TAG", "获取消息:${s1.replace(" ", "")}")
                //排除程序推送的消息
                if (!sendMassgDetail.contains("AA5590EB6C")) {
                    sub.delete(0, sub.length)  //清空 sub
                    val bundle = Bundle()
                    bundle.putString(
                        "content", StringUtils.getString(
                            R.string.two_string_64
                        )
                    )
                    viewModel.startActivity(
                        InstructionActivity::class.java,
                        bundle
                    )
                    isCFG = false
                    iSDevPassword = false
                    isHint = false
                    iSchangeName = false
                    restart = false
                    if (socketSettings5.get() == true || socketSettings1.get() == true || socketSettings2.get() == true || socketSettings3.get() == true || socketSettings6.get() == true) {
                        socketSettings1.set(false)
                        socketSettings2.set(false)
                        socketSettings3.set(false)
                        socketSettings5.set(false)
                        socketSettings6.set(false)
                        val content1 = content + "AA"
                        val arrays = content1.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
                        val substring =
                            Utils.getLastTwoChar(content1, Utils.hexTo16(arrays, 6, 8) * 2)
                        val xor = Utils.serialCrypt(substring, Utils.parse(arrays, 24, 40))
                        val sb2 = StringBuffer()
                        sb2.append(Utils.parse(arrays, 0, 42)).append(xor)
                        val busPostBean1 = BusPostBean()
                        busPostBean1.type = "服务器"
                        busPostBean1.content = sb2.toString()
                        RxBus.getDefault().post(busPostBean1)
                    }
                }
            }
        }
    }

    /**
     * Set by the device-password event; the next success reply shows a confirmation and clears it.
     */
    var iSDevPassword: Boolean = false
    /**
     * Set by the rename event; the next success reply disconnects and then shows a confirmation.
     */
    var iSchangeName: Boolean = false
    /**
     * Attached only to the OTA event from the first layout test; this class never assigns it.
     */
    var myDevice: BluetoothDevice? = null

    /**
     * Passed to the pairing dialog as its content.
     */
    var devName: String = ""
    /**
     * Guards the connect handshake. It becomes true after the first complete 03 frame and false
     * again after each successful MTU exchange.
     */
    var isExist: Boolean = false
    /**
     * MAC text of the connected device. It is used for the prefix checks in onServicesDiscovered,
     * as the key prefix in devMac, and in the connect event.
     */
    var devMacCN: String = ""
    /**
     * Code-and-value of the last relayed cloud command, echoed in its success answer.
     */
    var subCodeValue: String = ""
    /**
     * Content of the last cloud request; every cloud answer appends a status byte to it.
     */
    var content: String = ""
    /**
     * True while a CFG file is being written; the next success reply clears it and shows a
     * confirmation.
     */
    var isCFG: Boolean = false

    /**
     * Pending cloud requests, each set by an event and cleared after one answer. 1 is answered
     * with PhoneToCloud.ee, 2 with cc, 3 with bb, 6 with dd, 4 with ee in the background, and 5
     * with the CFG status.
     */
    var socketSettings1: ObservableField<Boolean> = ObservableField(false)
    var socketSettings2: ObservableField<Boolean> = ObservableField(false)
    var socketSettings3: ObservableField<Boolean> = ObservableField(false)
    var socketSettings4: ObservableField<Boolean> = ObservableField(false)
    var socketSettings5: ObservableField<Boolean> = ObservableField(false)
    var socketSettings6: ObservableField<Boolean> = ObservableField(false)


    /**
     * Log entries collected while data06 is on, posted as one list when a 02 frame arrives.
     */
    val data06List: MutableList<String> = ArrayList()
    /**
     * Message ids echoed in answers: messageId for firmware progress and log lists, 2 to 5 for the
     * matching settings answers.
     */
    var messageId: String = ""
    var messageId4: String = ""
    var messageId2: String = ""
    var messageId3: String = ""
    var messageId5: String = ""


    /**
     * Log collection flag. It is set by a log command or a cloud log request and cleared when the
     * list is posted.
     */
    var data06: Boolean = false

    /**
     * Set by the erase event; the next success reply schedules a disconnect.
     */
    var restart: Boolean = false
    /**
     * Index of the next firmware block to send; it is reset to 0 when an update starts.
     */
    var num: Int = 0
    /**
     * Firmware blocks as hex strings, one sent per 06 reply.
     */
    val binFileList = ArrayList<String>()
    /**
     * True during a firmware update; interrupt and both end paths clear it.
     */
    val isUpdeta: ObservableField<Boolean> = ObservableField(false)
    /**
     * Block most recently sent; it is cleared one second after an update starts.
     */
    val thePreviousData: ObservableField<String> = ObservableField("")
    /**
     * Set from the send-data event; the next success reply shows a dialog and clears it.
     */
    var isHint: Boolean = false
    /**
     * Set when a cloud command is relayed. The next success reply, or a general failure reply,
     * answers the cloud and clears it.
     */
    var isSocket: Boolean = false
    /**
     * Refresh mode. While true, complete 01 and 03 frames update DATA_01 or DATA_03 and post 更新帧数据
     * instead of feeding the handshake. It is cleared once a frame update is posted.
     */
    var data96: Boolean = false

    /**
     * Consumed by the next real-time frame, which posts the connect event. It is set after
     * pairing, or at once when no password is needed.
     */
    val pairingSuccessful: ObservableField<Boolean> = ObservableField(false) // 配对成功

    /**
     * Persisted under dev_mac whenever a new password is stored.
     */
    val devMac: HashSet<String> = HashSet()  // 配对完的macList

    /**
     * Test-mode ticker. Once a second it takes the sample frame at the decremented
     * remainingTimeMs1 index, indexes 9 down to 0 from the starting 10, and publishes it as
     * real-time data, so getList must hold at least 10 entries. At zero it restarts itself and
     * posts fixed 01 and 03 frames.
     */
    private fun startCountdown1() {
        // 取消之前的定时任务，避免多个任务同时运行
        countdownJob1?.cancel()

        // Runs on GlobalScope's default dispatcher, so the ObservableFields are set from a
        // background thread.
        countdownJob1 = GlobalScope.launch {
            while (remainingTimeMs1 > 0) {
                delay(1000)
                remainingTimeMs1 -= 1
                val busPostBean2 = BusPostBean()
                val s = StringBuffer().also {
                    it.append(getList()[remainingTimeMs1.toInt()])
                }
                val name_model = s
                // s, name_model and dataName are the same buffer, so the posted value also lacks
                // the 6 header bytes and the trailing byte, as in the live 02 path.
                val dataName = name_model.delete(0, 12).delete(s.length - 2, s.length) // 去掉头尾
                val groupedPairs2 = dataName.chunked(2)
                val bytes = groupedPairs2.map { it.toInt(16).toByte() }.toByteArray()

                val time = Utils.parseReversedToLongFold(bytes, 188, 192) //运行时间
                runTime.set(time.toString())

                val time1 = Utils.parseReversedToLongFold(bytes, 212, 214) //告警倒计时
                timeEmergency.set(time1.toString())

                busPostBean2.type = "实时数据"
                busPostBean2.value = s
                RxBus.getDefault().post(busPostBean2)
                data2Message.invoke(dataName)
                if (remainingTimeMs1 <= 0) {
                    break
                }
            }

            // startCountdown1 cancels countdownJob1, which is the coroutine running this code. No
            // suspension follows, so the post below still happens before that coroutine stops.
            if (remainingTimeMs1 == 0L) {
                remainingTimeMs1 = 10
                startCountdown1() // 重新开始
                val busPostBean3 = BusPostBean()
                // Posts fixed sample 01 and 03 frames as a frame update, with runtime "0" and 16
                // cells.
                busPostBean3.dATA_01 =
                    "55AAEB90015BAC0D00001C0C0000E40C0000420E0000480D000064000000750D0000800C00007A0D0000100E0000B80B0000A0860100030000003C000000A08601002C0100003C0000003800000083030000BC02000058020000BC020000B20200009CFFFFFF0000000020030000BC0200000E000000000000000000000000000000A086010032000000B80B0000C0DA0000A08601000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000098B1010000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000500000020A1070014F2F60064FEFFFFFFFFFFFF0F00DDE20006"
                busPostBean3.dATA_03 =
                    "55AAEB90035B4A4B2D50423141313653313050000010323153000000000032312E303000000000000000020000003930393039433334353930303000000031323335000000000000000000000000323630353235000039303930394333343539303030303400686A6B62620000000000000000000000313233343536000000000000000000004A4B2D424D5300000000000000000000FFFFFFFFFFFFFF0F00000000F0FF01000000C0F8FFFEFF01000000000000000000000104F3EE010041434445484D505254000000FF3F00000000000000000000000000001500000000000000000000000000000009050001DCFFFFFFFFFFFFFFC1FFFFFFFDFFFFFFFDFFFFFFF7FFFFFF060000000532011E0F03A40100000000010103A40100000000FEDFEBFF7F0000000000000273"
                busPostBean3.type = "更新帧数据"
                busPostBean3.runTime = "0"
                busPostBean3.number = 16
                RxBus.getDefault().post(busPostBean3)
            }
        }
    }

    /**
     * Cancels the ticker without resetting remainingTimeMs1.
     */
    private fun pauseCountdown1() {
        countdownJob1?.cancel()
    }

    private var countdownJob1: Job? = null

    private val list = ArrayList<String>()
    fun getList(): ArrayList<String> {
        return list
    }

    /**
     * Counts one-second ticks of the test ticker and is used as the index into getList.
     */
    private var remainingTimeMs1: Long = 10 //倒计时
    /**
     * Test mode, started by a 获取CFG event named 测试. It loads sample real-time frames, sets 24
     * cells with matching rows, and starts the ticker. Each call appends the samples and the rows
     * again.
     */
    fun test() {
        list.add("55AAEB9002150000D80AA90BE30A970A720BA50B200C0E0BC709F7099B09230A070BC00BB509F30A590AE3099A0B7A0B090BD70BB20A00000000000000000000000000000000FEFFFF00DF0A8302070B0000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000010000000010FA0000000000000000000030F830F8040048000000000000000000409C0000000000000000000000000000DB0E020000000000000000000000000000000000F9000000000000000000000005453F400000000001190000000001010C0101007C00000000000000000130F830F80000751CDA0B6001000080510100000003030000000000000000FFFFFFFFFFFFFFFFFF0F070000DD")
        list.add("55AAEB9002160000D80AA80BE30A970A720BA60B200C100BC709F7099A09220A070BC00BB509F30A590AE3099A0B7A0B090BD70BB20A00000000000000000000000000000000FEFFFF00DF0A8502070B0000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000010000000010FA0000000000000000000030F830F8040048000000000000000000409C0000000000000000000000000000DB0E020000000000000000000000000000000000F9000000000000000000000005453F400000000001190000000001010C0101007E00000000000000000130F830F80000751CDA0B6001000080510100000003030000000000000000FFFFFFFFFFFFFFFFFF0F070000DD")
        list.add("55AAEB9002180000D80AA80BE30A970A720BA50B200C100BC609F6099809220A070BC00BB509F30A5A0AE3099A0B790B080BD60BB40A00000000000000000000000000000000FEFFFF00DF0A8602070B000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000001000000000DFA0000000000000000000030F830F8040048000000000000000000409C0000000000000000000000000000DC0E020000000000000000000000000000000000F9000000000000000000000005453F400000000001190000000001010C0101008300000000000000000130F830F80000761CDA0B6001000080510100000003030000000000000000FFFFFFFFFFFFFFFFFF0F070000DD")
        list.add("55AAEB9002190000D80AA80BE30A970A720BA50B200C100BC609F6099809220A070BC00BB209F20A590AE209990B7A0B080BD70BB40A00000000000000000000000000000000FEFFFF00DF0A8602070B0000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000010000000003FA0000000000000000000030F830F8040048000000000000000000409C0000000000000000000000000000DC0E020000000000000000000000000000000000F9000000000000000000000005453F400000000000190000000001010C0101008600000000000000000130F830F80000761CDA0B6001000080510100000003030000000000000000FFFFFFFFFFFFFFFFFF0F070000DD")
        list.add("55AAEB90021A0000D80AA90BE30A970A720BA60B210C0E0BC609F6099809210A070BC00BB209F20A590AE209990B7A0B080BD70BB40A00000000000000000000000000000000FEFFFF00DF0A8802070B0000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000010000000003FA0000000000000000000030F830F8040048000000000000000000409C0000000000000000000000000000DC0E020000000000000000000000000000000000F9000000000000000000000005453F400000000000190000000001010C0101008900000000000000000130F830F80000761CDA0B6001000080510100000003030000000000000000FFFFFFFFFFFFFFFFFF0F070000DD")
        list.add("55AAEB90021E0000D70AA80BE20A960A720BA50B200C0E0BC509F4099609210A070BC00BB109F20A590AE109990B790B080BD70BB20A00000000000000000000000000000000FEFFFF00DE0A8902070B00000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000100000000F6F90000000000000000000030F830F8040048000000000000000000409C0000000000000000000000000000DD0E020000000000000000000000000000000000F9000000000000000000000005453F4000000000FF180000000001010C0101009300000000000000000130F830F80000771CDA0B6001000080510100000003030000000000000000FFFFFFFFFFFFFFFFFF0F070000DD")
        list.add("55AAEB90021F0000D70AA80BE20A960A720BA50B200C0E0BC509F4099609210A060BC00BB009F20A590AE0099A0B7A0B080BD70BB20A00000000000000000000000000000000FEFFFF00DE0A8902070B00000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000100000000F2F90000000000000000000030F830F8040048000000000000000000409C0000000000000000000000000000DD0E020000000000000000000000000000000000F9000000000000000000000005453F4000000000FE180000000001010C0101009500000000000000000130F830F80000771CDA0B6001000080510100000003030000000000000000FFFFFFFFFFFFFFFFFF0F070000DD")
        list.add("55AAEB9002210000D70AA80BE20A960A720BA60B210C0E0BC309F30996091F0A070BC00BB009F20A580ADE099A0B7A0B090BD60BB20A00000000000000000000000000000000FEFFFF00DE0A8A02070B00000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000100000000F0F90000000000000000000030F830F8040048000000000000000000409C0000000000000000000000000000DE0E020000000000000000000000000000000000F9000000000000000000000005453F4000000000FE180000000001010C0101009A00000000000000000130F830F80000781CDA0B6001000080510100000003030000000000000000FFFFFFFFFFFFFFFFFF0F070000DD")
        list.add("55AAEB9002230000D70AA80BE30A960A720BA50B200C0E0BC209F20995091F0A070BC00BAF09F20A580AE009990B7A0B080BD70BB20A00000000000000000000000000000000FEFFFF00DE0A8B02070B00000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000100000000EAF90000000000000000000030F830F8040048000000000000000000409C0000000000000000000000000000DF0E020000000000000000000000000000000000F9000000000000000000000005453F4000000000FD180000000001010C010100A000000000000000000130F830F80000791CDA0B6001000080510100000003030000000000000000FFFFFFFFFFFFFFFFFF0F070000DD")
        list.add("55AAEB9002240000D70AA80BE20A950A700BA50B200C0E0BC209F20994091F0A070BC00BAF09F20A580AE009990B7A0B080BD70BB20A00000000000000000000000000000000FEFFFF00DE0A8B02070B00000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000100000000EAF90000000000000000000030F830F8040048000000000000000000409C0000000000000000000000000000DF0E020000000000000000000000000000000000F9000000000000000000000005453F4000000000FD180000000001010C010100A200000000000000000130F830F80000791CDA0B6001000080510100000003030000000000000000FFFFFFFFFFFFFFFFFF0F070000DD")
        list.add("55AAEB9002250000D70AA80BE20A950A700BA50B200C0E0BC209F20994091F0A060BC00BAF09F20A580ADD099A0B7A0B080BD70BB10A00000000000000000000000000000000FEFFFF00DD0A8B02070B00000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000100000000E1F90000000000000000000030F830F8040048000000000000000000409C0000000000000000000000000000DF0E020000000000000000000000000000000000F9000000000000000000000005453F4000000000FC180000000001010C010100A500000000000000000130F830F80000791CDA0B6001000080510100000003030000000000000000FFFFFFFFFFFFFFFFFF0F070000DD")
        viewModels.cellCount.set(24)
        GlobalScope.launch(Dispatchers.Main) {
            for (i in 0 until 24) {
                var itemViewModels = CellVolItemViewModel(viewModels)
                itemViewModels.cellvol.set("0.000")
                itemViewModels.id.set(i + 1)
                itemViewModels.unit.set("v")
                viewModels.itemData.add(itemViewModels)

                itemViewModels = CellVolItemViewModel(viewModels)
                itemViewModels.cellvol.set("0.000")
                itemViewModels.id.set(i + 1)
                itemViewModels.unit.set("Ω")
                viewModels.item1Data.add(itemViewModels)
            }
        }
        GlobalScope.launch {
            delay(1000)
            Log.e("TAG", "测试模式")
        }
        startCountdown1()
    }

    /**
     * Subscribes to BusPostBean events and dispatches on type; removeRxBus drops the subscription.
     */
    fun registerRxBus() {
        val observable = RxBus.getDefault().toObservable(BusPostBean::class.java)
        mSubscribe = observable.subscribe { bean ->
            if (bean == null) return@subscribe
            when {
                // The 测试 name starts test mode; any other name requests fresh frames in refresh
                // mode.
                TextUtils.equals(bean.type, "获取CFG") -> {
                    if (TextUtils.equals(bean.name, "测试")) {
                        test()
                    } else {
                        GlobalScope.launch(Dispatchers.Main) {
                            data96 = true
                            sendLargeDataViaBLE(Utils.generate20ByteHex(150, 0, 0L))
                        }
                    }
                }

                // Unless the temporary-password marker is given, the MAC plus password is stored
                // and persisted, so the next connect skips the dialog. In both cases
                // pairingSuccessful lets the next real-time frame complete the connect.
                TextUtils.equals(bean.type, "配对密码") -> {
                    if (bean.name != "我是临时密码") {
                        devMac.add(devMacCN + (bean.name ?: ""))
                        SPUtils.getInstance("CRM").put("dev_mac", devMac)
                    }
                    pairingSuccessful.set(true)
                }

                TextUtils.equals(bean.type, "取消配对密码") -> {
                    interrupt()
                }

                // Sends a UI command, storing its name in cellCount2 and its hint flag in isHint.
                // AA5590EBA7 also starts log collection, and AA5590EB68, 69 or 6A also request
                // fresh frames in refresh mode. That second send overwrites sendMassgDetail, and
                // both sends run side by side.
                TextUtils.equals(bean.type, "发送数据") -> {
                    cellCount2.set(bean.name)
                    isHint = bean.isHint ?: false
                    sendLargeDataViaBLE(bean.mac ?: "")
                    if (bean.mac?.contains("AA5590EBA7") == true) {
                        data06List.clear()
                        data06 = true
                    }
                    if (bean.mac?.contains("AA5590EB68") == true || bean.mac?.contains("AA5590EB69") == true) {
                        data96 = true
                        sendLargeDataViaBLE(Utils.generate20ByteHex(150, 0, 0L))
                    } else if (bean.mac?.contains("AA5590EB6A") == true) {
                        data96 = true
                        sendLargeDataViaBLE(Utils.generate20ByteHex(150, 0, 0L))
                    }
                }

                // Sends the command in refresh mode, so the frames it returns update DATA_01 and
                // DATA_03.
                TextUtils.equals(bean.type, "发送数据96") -> {
                    data96 = true
                    sendLargeDataViaBLE(bean.mac ?: "")
                }

                // Writes the chosen CFG frames, one every 500 ms. The loop iterates a snapshot, so
                // later changes to msgList do not affect it.
                TextUtils.equals(bean.type, "选择CFG文件") -> {
                    val bleList = bean.bleList
                    if (bleList != null) {
                        isCFG = true
                        msgList.clear()
                        msgList.addAll(bleList)
                        // 逐帧写入CFG
                        GlobalScope.launch {
                            for (frame in msgList.toList()) {
                                sendLargeDataViaBLE(frame)
                                delay(500)
                            }
                        }
                    }
                }

                // Export is refresh mode plus the frame request; the 01 and 03 frame branches
                // write the file.
                TextUtils.equals(bean.type, "导出") -> {
                    export = true
                    data96 = true
                    sendLargeDataViaBLE(Utils.generate20ByteHex(150, 0, 0L))
                }

                // Each of these three events sends its command and arms the flag that the success
                // reply checks.
                TextUtils.equals(bean.type, "修改蓝牙名称") -> {
                    iSchangeName = true
                    sendLargeDataViaBLE(bean.mac ?: "")
                }

                TextUtils.equals(bean.type, "修改设备密码") -> {
                    iSDevPassword = true
                    sendLargeDataViaBLE(bean.mac ?: "")
                }

                TextUtils.equals(bean.type, "擦除历史数据") -> {
                    restart = true
                    sendLargeDataViaBLE(bean.mac ?: "")
                }

                TextUtils.equals(bean.type, "断开连接") -> {
                    interrupt()
                }

                // Relays a cloud command. Its content and code-and-value are kept for the answer
                // built when the device replies.
                TextUtils.equals(bean.type, "socket发送数据") -> {
                    isSocket = true
                    content = bean.content ?: ""
                    subCodeValue = bean.codeAndValue ?: ""
                    val mac = bean.mac
                    if (mac != null) {
                        sendLargeDataViaBLE(mac)
                    }
                }

                // Cloud requests. Settings flags are armed with their message ids and answered on
                // later notifications.
                TextUtils.equals(bean.type, "长连接返回值") -> {
                    if (TextUtils.equals(bean.content, "解析开关数据")) {
                        socketSettings1.set(true)
                        messageId2 = bean.messageId2
                    } else if (TextUtils.equals(bean.content, "解析设置数据")) {
                        socketSettings2.set(true)
                        messageId3 = bean.messageId3
                    } else if (TextUtils.equals(bean.content, "解析设备数据")) {
                        socketSettings3.set(true)
                        messageId4 = bean.messageId4
                        // Also requests fresh frames, but the flag may be answered from the
                        // persisted frames by an earlier notification.
                        sendLargeDataViaBLE(Utils.generate20ByteHex(150, 0, 0L))
                    } else if (TextUtils.equals(
                            bean.content,
                            "web界面请求刷新"
                        )
                    ) {
                        // 无需处理
                    } else if (TextUtils.equals(bean.content, "解析只写数据的显示和控制使能位")) {
                        socketSettings6.set(true)
                        messageId5 = bean.messageId5
                    } else if (TextUtils.equals(bean.content, "详细日志")) {
                        data06List.clear()
                        data06 = true
                        messageId = bean.messageId
                        // Starts log collection and sends the 167 request; the entries are posted
                        // with messageId when a 02 frame arrives.
                        sendLargeDataViaBLE(Utils.generate20ByteHex(167, 0, 0L))
                    }
                }

                // Works like the 选择CFG文件 event, but also keeps the content and sets
                // socketSettings5, so the success reply answers the cloud.
                TextUtils.equals(bean.type, "Web选择CFG文件") -> {
                    val bleList = bean.bleList
                    if (bleList != null) {
                        isCFG = true
                        content = bean.content.toString()
                        socketSettings5.set(true)
                        msgList.clear()
                        msgList.addAll(bleList)
                        // 逐帧写入CFG
                        GlobalScope.launch {
                            for (frame in msgList.toList()) {
                                sendLargeDataViaBLE(frame)
                                delay(500)
                            }
                        }
                    }
                }

                // Starts a firmware update: the blocks are loaded, num is reset, and a start
                // command is sent; the first block goes out when the device answers 06. An event
                // without a list only changes messageId and num.
                TextUtils.equals(bean.type, "固件升级文件") -> {
                    messageId = bean.messageId
                    num = 0
                    val bleList = bean.bleList
                    if (bleList != null) {
                        // Set before the start command, so the first 06 reply is already handled
                        // by the update branch.
                        isUpdeta.set(true)
                        binFileList.clear()
                        binFileList.addAll(bleList)
                        val hexCommand = "AA5590EBFF000000000000000000000000000079"
                        sendLargeDataViaBLE(hexCommand)
                        // Cleared one second after the start command, regardless of block
                        // progress.
                        GlobalScope.launch {
                            delay(1000)
                            thePreviousData.set("")
                        }
                    }
                }
            }
        }
        RxSubscriptions.add(mSubscribe)
    }

    /**
     * Kept so removeRxBus can unregister the subscription.
     */
    private var mSubscribe: Disposable? = null

    /**
     * Replaces slashes, backslashes and control characters with '_' and keeps every other
     * character, so "A/B" becomes "A_B".
     */
    private fun exportFileNamePart(value: String): String {
        return value.map { c ->
            if (c == '/' || c == '\\' || c.isISOControl()) '_' else c
        }.joinToString("")
    }

    /**
     * Removes the subscription from RxSubscriptions; after this, RxBus events no longer reach this
     * instance.
     */
    fun removeRxBus() {
        RxSubscriptions.remove(mSubscribe)
    }

}
