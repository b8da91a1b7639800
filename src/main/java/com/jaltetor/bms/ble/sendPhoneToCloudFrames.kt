/*
 * Posts four BusPostBean events of the same type on RxBus, with content built by PhoneToCloud in
 * the order ee, cc, bb, then dd. A 200 ms pause separates consecutive posts, so the caller resumes
 * about 600 ms later, right after the fourth post. ee and cc use both arguments, while bb and dd
 * use only data03.
 */
package com.jaltetor.bms.ble

import com.jaltetor.bms.bean.BusPostBean
import com.jaltetor.bms.phone_to_cloud.PhoneToCloud
import kotlinx.coroutines.delay
import me.frame.mvvm.bus.RxBus

internal suspend fun BleMessage.sendPhoneToCloudFrames(data03: String, data01: String) {
    var bus = BusPostBean().apply {
        type = "服务器"
        content = PhoneToCloud.ee(data03, data01)
    }
    RxBus.getDefault().post(bus)
    delay(200)

    bus = BusPostBean().apply {
        type = "服务器"
        content = PhoneToCloud.cc(data03, data01)
    }
    RxBus.getDefault().post(bus)
    delay(200)

    bus = BusPostBean().apply {
        type = "服务器"
        content = PhoneToCloud.bb(data03)
    }
    RxBus.getDefault().post(bus)
    delay(200)

    bus = BusPostBean().apply {
        type = "服务器"
        content = PhoneToCloud.dd(data03)
    }
    RxBus.getDefault().post(bus)
}
