package com.jaltetor.bms.ble

import com.jaltetor.bms.bean.BusPostBean
import me.frame.mvvm.bus.RxBus

/**
 * 连接超时处理
 */
//region 连接超时处理
internal fun BleMessage.handleConnectTimeout() {
    interrupt()
    // Closes the GATT that timed out, if one was opened.
    mBluetoothGatt?.close()
    // Cleared so the next connect opens a new GATT without the extra interrupt and wait.
    mBluetoothGatt = null
    val busBean = BusPostBean().apply { type = "蓝牙连接超时" }
    RxBus.getDefault().post(busBean)
}
//endregion
