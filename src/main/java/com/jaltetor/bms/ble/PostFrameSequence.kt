/*
 * Posts four "服务器" BusPostBean messages on RxBus in fixed order, with content from
 * PhoneToCloud.ee, cc, bb and dd, built from DATA_03, DATA_01 and messageId2 to messageId5. It
 * must run in a coroutine, and the 200 ms suspensions keep the posts apart.
 */
package com.jaltetor.bms.ble

import com.jaltetor.bms.bean.BusPostBean
import com.jaltetor.bms.phone_to_cloud.PhoneToCloud
import kotlinx.coroutines.delay
import me.frame.mvvm.bus.RxBus

suspend fun BleMessage.postFrameSequence() {
    val post1 = BusPostBean()
    post1.type = "服务器"
    post1.content = PhoneToCloud.ee(DATA_03,DATA_01,messageId2)
    RxBus.getDefault().post(post1)

    delay(200)

    val post2 = BusPostBean()
    post2.type = "服务器"
    post2.content = PhoneToCloud.cc(DATA_03,DATA_01,messageId3)
    RxBus.getDefault().post(post2)

    delay(200)

    val post3 = BusPostBean()
    post3.type = "服务器"
    post3.content =PhoneToCloud.bb(DATA_03,messageId4)
    RxBus.getDefault().post(post3)

    delay(200)

    val post4 = BusPostBean()
    post4.type = "服务器"
    post4.content =PhoneToCloud.dd(DATA_03,messageId5)
    RxBus.getDefault().post(post4)
}
