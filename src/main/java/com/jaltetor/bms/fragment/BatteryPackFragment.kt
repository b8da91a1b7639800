/*
 * Shows live readings for the battery packs passed in the arguments by listening to BLE
 * advertisements. initData copies each MAC into the view model, then starts a scan whose listener
 * decodes each matching advertisement into that pack's BatterDetailBean and stamps a deviceCache
 * entry with receive time and RSSI. A coroutine sweeps deviceCache every CHECK_INTERVAL and drops
 * entries silent longer than OFFLINE_TIMEOUT, so isDeviceOnline reflects recent packets. onPause
 * stops the scan and onResume restarts it with the listener that initData stored.
 */
package com.jaltetor.bms.fragment

import android.bluetooth.le.ScanResult
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import com.jaltetor.bms.R
import com.jaltetor.bms.bean.BatterBean
import com.jaltetor.bms.bean.BatterDetailBean
import com.jaltetor.bms.ble.BleBroadcastDevice
import com.jaltetor.bms.ble.BluetoothDeviceInfoUtil
import com.jaltetor.bms.ble.BmsAdvParser
import com.jaltetor.bms.ble.parseAdvData1Hex
import com.jaltetor.bms.databinding.FragmentBatteryPackBinding
import com.jaltetor.bms.viewmodel.BatteryPackFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.frame.mvvm.base.BaseFragment
import me.frame.mvvm.utils.Utils

class BatteryPackFragment : BaseFragment<FragmentBatteryPackBinding, BatteryPackFragmentViewModel>() {
    /**
     * Used by both the sweep (strict >) and isDeviceOnline (<=): for a packet at t=0, the device
     * is still online at t=5000 and is evicted from t=5001 on.
     */
    val OFFLINE_TIMEOUT = 5000L // 超时5秒
    // 检查间隔
    val CHECK_INTERVAL = 1000L

    // 内存缓存 (MAC -> 设备)
    val deviceCache = mutableMapOf<String, BleBroadcastDevice>()

    private var cleanJob: Job? = null
    private var scanListener: BluetoothDeviceInfoUtil.BleScanListener? = null
    /**
     * Only onPause sets this, so onResume starts no second scan unless a pause stopped the first.
     */
    private var scanPaused = false
    lateinit var btUtil: BluetoothDeviceInfoUtil
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_battery_pack
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun initData() {
        super.initData()
        Utils.statusBarColor3(false, activity, "#122029")
        // Each bean adds its MAC to macList and a fresh detail bean; without the argument both
        // lists stay empty and no scan result matches.
        arguments?.getParcelableArrayList<BatterBean>("mac")?.let {
            it.forEach {
                viewModel.macList.add(it.mac)
                viewModel.batterList.add(
                    BatterDetailBean(it.mac)
                )
            }
        }
        arguments?.getString("linkType")?.let { viewModel.linkType.set(it) }
        arguments?.getString("title")?.let { viewModel.title.set(it) }
        btUtil = BluetoothDeviceInfoUtil(requireActivity())
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            // 启动扫描
            val listener = object : BluetoothDeviceInfoUtil.BleScanListener {
                override fun onScanResult(result: ScanResult, isConnectable: Boolean) {
                    val mac = result.device.address
                    val scanBytes = result.scanRecord?.bytes
                    val device = btUtil.parseScanResult(result)
                    // Only listed MACs whose advertisement carries no service UUIDs update the
                    // beans and the cache.
                    if (viewModel.macList.contains(mac)&&device.serviceUuids.isEmpty()) {

                        viewModel.batterList.forEach {
                            if (it.mac == mac) {
                                // The value parsed from positions 11 to 12 of the raw record picks
                                // the decoder: "01" fills value1 to value8 and the two states,
                                // anything else fills value9 to value16.
                                if (com.jaltetor.bms.util.Utils.parse(scanBytes!!, 11, 12)
                                    == "01"
                                ) {
                                    val advField = parseAdvData1Hex(btUtil.bytesToHex(scanBytes!!))
                                    // A null parse result or missing field shows as "0", and the
                                    // two states fall back to false.
                                    it.value1 = "${advField?.batteryVoltage?:"0"}"
                                    it.value2 = "${advField?.batteryCurrent?:"0"}"
                                    it.value3 = "${advField?.socPercent?:"0"}"
                                    it.value4 = "${advField?.tempMax?:"0"}"
                                    it.value5 = "${advField?.tempMin?:"0"}"
                                    it.value6 = "${advField?.maxCellVoltMv?:"0"}"
                                    it.value7 = "${advField?.minCellVoltMv?:"0"}"
                                    it.value8 = "${advField?.maxCellDiffMv?:"0"}"
                                    it.value17 = advField?.chargeState ?: false
                                    it.value18 = advField?.dischargeState ?: false
                                } else {
                                    // Fields from the other advertisement kind are left untouched,
                                    // so a bean keeps the last values seen for each kind.
                                    val advField = BmsAdvParser.parseAdvHex(btUtil.bytesToHex(scanBytes!!))
                                    it.value9 = "${advField?.ratedCapacityAh?:"0"}"
                                    it.value10 = "${advField?.cycleCount?:"0"}"
                                    it.value11 = "${advField?.sohPercent?:"0"}"
                                    it.value12 = "${advField?.maxDischargeA?:"0"}"
                                    it.value13 = "${advField?.maxChargeA?:"0"}"
                                    it.value14 = "${advField?.deviceAddr?:"0"}"
                                    it.value15 = "${advField?.cellSeriesNum?:"0"}"
                                    it.value16 = "${advField?.batteryType?:"0"}"
                                }
                                it.rssi = "${result.rssi}"
                                it.name = result.device.name
                                it.mac = result.device.address
                            }
                        }
                        // Uppercased here so isDeviceOnline finds the entry whatever case the
                        // caller uses.
                        val mac = result.device.address.uppercase()
                        val now = System.currentTimeMillis()

                        // An existing entry is reused, so only its timestamp and RSSI are
                        // refreshed.
                        val dev = deviceCache[mac] ?: BleBroadcastDevice(mac)
                        dev.lastRecvMs = now
                        dev.rssi = result.rssi
                        deviceCache[mac] = dev
                    }
                }

                override fun onScanFailed(errorCode: Int) {
                    println("扫描失败，错误码：$errorCode")
                }
            }
            scanListener = listener
            btUtil.startBleScan(listener)
            // Runs until viewModelScope is cancelled; pausing the fragment does not stop it.
            cleanJob = viewModel.viewModelScope.launch {
                while (true) {
                    delay(CHECK_INTERVAL)
                    val now = System.currentTimeMillis()

                    // Stale MACs are collected first and removed afterwards so the map is not
                    // changed while its values are iterated.
                    val toRemove = deviceCache.values.filter {
                        now - it.lastRecvMs > OFFLINE_TIMEOUT
                    }.map { it.mac }

                    toRemove.forEach { deviceCache.remove(it) }
                }
            }
        }
        viewModel.setData(binding, this)
        // Waits one second, then calls setBatteryList on the main thread.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            delay(1000)
            withContext(Dispatchers.Main) {
                viewModel.setBatteryList()
            }
        }
    }
    /**
     * Scanning stops on every pause and starts again on resume; the cleanup loop keeps running
     * in viewModelScope.
     */
    override fun onPause() {
        super.onPause()
        btUtil.stopBleScan()
        scanPaused = true
    }

    override fun onResume() {
        super.onResume()
        if (scanPaused) {
            scanPaused = false
            // Does nothing if initData has not yet stored a listener.
            scanListener?.let { btUtil.startBleScan(it) }
        }
    }
    /**
     * 判断目标设备是否在线
     */
    fun isDeviceOnline(targetMac: String): Boolean {
        // An unknown MAC is offline; otherwise the last packet must be at most OFFLINE_TIMEOUT
        // old.
        val mac = targetMac.uppercase()
        val dev = deviceCache[mac] ?: return false

        val now = System.currentTimeMillis()
        return (now - dev.lastRecvMs) <= OFFLINE_TIMEOUT
    }
}
