/*
 * Builds and posts the same four 服务器-type BmsMessage packets as SendReportsCoroutine, 200 ms
 * apart, in the same order and from the same manager fields: timed, two-part, device info and
 * status.
 */
package app.ble

import message.BmsMessage
import device.packet.MessageEncoder
import kotlinx.coroutines.delay
import bus.EventBus

class SendSummaryCoroutine(private val manager: LongLinkManager) {

    /**
     * Delays total about 600 ms; delay is cancellable, so cancelling the caller during a delay
     * stops the remaining posts.
     */
    suspend fun execute() {
        val prod1 = BmsMessage()
        prod1.type = "服务器"
        prod1.subType = MessageEncoder.buildTimedPacket(manager.serialNumber, manager.sessionKey, manager.productModel)
        EventBus.getDefault().post(prod1)
        // 发包间隔
        delay(200L)
        val prod2 = BmsMessage()
        prod2.type = "服务器"
        prod2.subType = MessageEncoder.buildTwoPartPacket(manager.serialNumber, manager.sessionKey, manager.productSerial)
        EventBus.getDefault().post(prod2)
        // 发包间隔
        delay(200L)
        val prod3 = BmsMessage()
        prod3.type = "服务器"
        prod3.subType = MessageEncoder.buildDeviceInfoPacket(manager.serialNumber, manager.hardwareVersion)
        EventBus.getDefault().post(prod3)
        // 发包间隔
        delay(200L)
        val prod5 = BmsMessage()
        prod5.type = "服务器"
        prod5.subType = MessageEncoder.buildStatusPacket(manager.serialNumber, manager.productName)
        EventBus.getDefault().post(prod5)
    }

}
