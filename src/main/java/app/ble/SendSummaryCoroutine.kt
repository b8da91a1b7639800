package app.ble

import message.BmsMessage
import device.packet.MessageEncoder
import kotlinx.coroutines.delay
import bus.EventBus

class SendSummaryCoroutine(private val manager: LongLinkManager) {

    /**
     * Sends the same four messages in the same order as SendReportsCoroutine. Each reads the
     * manager's fields when that message is built, so values changed during a 200 ms gap are
     * picked up.
     */
    suspend fun execute() {
        val prod1 = BmsMessage()
        prod1.sender = "服务器"
        prod1.content = MessageEncoder.buildTimedPacket(manager.serialNumber, manager.sessionKey, manager.productModel)
        EventBus.getDefault().post(prod1)
        // 发包间隔
        delay(200L)
        val prod2 = BmsMessage()
        prod2.sender = "服务器"
        prod2.content = MessageEncoder.buildTwoPartPacket(manager.serialNumber, manager.sessionKey, manager.productSerial)
        EventBus.getDefault().post(prod2)
        // 发包间隔
        delay(200L)
        val prod3 = BmsMessage()
        prod3.sender = "服务器"
        prod3.content = MessageEncoder.buildDeviceInfoPacket(manager.serialNumber, manager.hardwareVersion)
        EventBus.getDefault().post(prod3)
        // 发包间隔
        delay(200L)
        val prod5 = BmsMessage()
        prod5.sender = "服务器"
        prod5.content = MessageEncoder.buildStatusPacket(manager.serialNumber, manager.productName)
        EventBus.getDefault().post(prod5)
    }

}
