package app.ble

import message.BmsMessage
import device.packet.MessageEncoder
import kotlinx.coroutines.delay
import bus.EventBus

class SendReportsCoroutine(private val manager: LongLinkManager) {
    /**
     * Posts four messages, each with the server as sender, in a fixed order and 200 ms apart.
     */
    suspend fun execute() {
        val prod1 = BmsMessage()
        prod1.sender = "服务器"
        // Manager fields are read as each message is built, so changes made during a delay reach
        // the later messages.
        prod1.content = MessageEncoder.buildTimedPacket(manager.serialNumber, manager.sessionKey, manager.productModel)
        EventBus.getDefault().post(prod1)

        delay(200L)
        val prod2 = BmsMessage()
        prod2.sender = "服务器"
        prod2.content = MessageEncoder.buildTwoPartPacket(manager.serialNumber, manager.sessionKey, manager.productSerial)
        EventBus.getDefault().post(prod2)

        delay(200L)
        val prod3 = BmsMessage()
        prod3.sender = "服务器"
        prod3.content = MessageEncoder.buildDeviceInfoPacket(manager.serialNumber, manager.hardwareVersion)
        EventBus.getDefault().post(prod3)

        delay(200L)
        val prod5 = BmsMessage()
        prod5.sender = "服务器"
        prod5.content = MessageEncoder.buildStatusPacket(manager.serialNumber, manager.productName)
        EventBus.getDefault().post(prod5)
    }

}
