/*
 * Posts four events of type 服务器 on RxBus in a fixed order, each holding a PhoneToCloud payload
 * built from DATA_03 and its own message id.
 */
package com.jaltetor.bms.ble

import com.jaltetor.bms.bean.BusPostBean
import com.jaltetor.bms.phone_to_cloud.PhoneToCloud
import kotlinx.coroutines.delay
import me.frame.mvvm.bus.RxBus

/**
 * 向服务器依次发送四帧（间隔 200ms 发送）
 */
//region 向服务器依次发送四帧（间隔 200ms 发送）
private suspend fun BleMessage.sendStatusFramesDelayed() {
    RxBus.getDefault().post(BusPostBean().apply {
        type = "服务器"
        // Only the first two payloads also take DATA_01.
        content = PhoneToCloud.ee(DATA_03, DATA_01, messageId2)
    })
    // With 200 ms between posts, the fourth goes out about 600 ms after the first.
    delay(200)

    RxBus.getDefault().post(BusPostBean().apply {
        type = "服务器"
        content = PhoneToCloud.cc(DATA_03, DATA_01, messageId3)
    })
    delay(200)

    RxBus.getDefault().post(BusPostBean().apply {
        type = "服务器"
        content = PhoneToCloud.bb(DATA_03, messageId4)
    })
    delay(200)

    RxBus.getDefault().post(BusPostBean().apply {
        type = "服务器"
        content = PhoneToCloud.dd(DATA_03, messageId5)
    })
}
//endregion
