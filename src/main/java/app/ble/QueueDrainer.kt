/*
 * Waits one second, sends the head of the owner's received-packet list, then removes it.
 */
package app.ble

import kotlinx.coroutines.delay

/**
 * 队列数据写回器
 */
class QueueDrainer(private val owner: LongLinkManager) {

    suspend fun run() {
        delay(1000)
        val packet = owner.receivedPackets[0]
        owner.sendCommand(packet)
        owner.receivedPackets.removeAt(0)
    }
}
