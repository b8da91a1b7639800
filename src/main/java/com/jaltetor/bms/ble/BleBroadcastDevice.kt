package com.jaltetor.bms.ble

/**
 * 表示扫描到的广播设备
 */
data class BleBroadcastDevice(
    val mac: String,
    var lastRecvMs: Long = System.currentTimeMillis(),
    var rssi: Int = -100
)
