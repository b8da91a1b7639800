/*
 * Posts four BmsMessage objects of type 服务器 on the EventBus, 200 ms apart. Each carries a packet
 * that MessageEncoder builds from the manager's serial number and other device fields. Those
 * fields are read as each message is built, so a value changed during a delay shows up in the
 * later messages.
 */
package app.ble

import message.BmsMessage
import device.packet.MessageEncoder
import kotlinx.coroutines.delay
import bus.EventBus

class SendReportsCoroutine(private val manager: LongLinkManager) {
    suspend fun execute() {
        val prod1 = BmsMessage()
        prod1.type = "服务器"
        // The timed and two-part packets both use sessionKey; the device-info and status packets
        // do not.
        prod1.subType = MessageEncoder.buildTimedPacket(manager.serialNumber, manager.sessionKey, manager.productModel)
        EventBus.getDefault().post(prod1)

        delay(200L)
        val prod2 = BmsMessage()
        prod2.type = "服务器"
        prod2.subType = MessageEncoder.buildTwoPartPacket(manager.serialNumber, manager.sessionKey, manager.productSerial)
        EventBus.getDefault().post(prod2)

        delay(200L)
        val prod3 = BmsMessage()
        prod3.type = "服务器"
        prod3.subType = MessageEncoder.buildDeviceInfoPacket(manager.serialNumber, manager.hardwareVersion)
        EventBus.getDefault().post(prod3)

        delay(200L)
        val prod5 = BmsMessage()
        prod5.type = "服务器"
        prod5.subType = MessageEncoder.buildStatusPacket(manager.serialNumber, manager.productName)
        EventBus.getDefault().post(prod5)
    }

}
