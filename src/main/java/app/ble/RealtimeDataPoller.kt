/*
 * Counts the owner's retryIntervalMs down once per second and, on each tick, decodes the
 * dataBuffer entry at the new count. It strips the frame header and trailer characters, parses the
 * remaining hex pairs to bytes, and stores two big-endian fields as strings in cycleValue and
 * remainingValue. It then publishes the text both as an event and through the callback. Once the
 * count is zero, it resets the count to 10, restarts scanning and posts a fixed-frame update
 * event.
 */
package app.ble

import app.bms.util.HexUtils
import kotlinx.coroutines.delay
import bus.EventBus
import message.BmsMessage

/**
 * 实时数据轮询器
 */
class RealtimeDataPoller(private val owner: LongLinkManager) {

    suspend fun run() {
        if (owner.retryIntervalMs > 0) {
            delay(1000)
            do {
                // Decrementing before indexing means a count of N reads entries N-1 down to 0; for
                // example, 3 reads indices 2, 1, then 0.
                owner.retryIntervalMs--
                val stringBuffer = StringBuffer()
                stringBuffer.append(owner.dataBuffer[owner.retryIntervalMs.toInt()])
                stringBuffer.delete(0, 12) // 删除帧头
                stringBuffer.delete(stringBuffer.length - 2, stringBuffer.length) // 删除帧尾
                val result =
                    stringBuffer.chunked(2)
                val result1: MutableList<Byte> = ArrayList(result.size)
                for (datum in result) {
                    result1.add(datum.toInt(16).toByte())
                }
                val byteArray = result1.toByteArray()
                // Offsets count from the stripped payload, so 188 here is byte 194 of the received
                // frame, after the 6 header bytes that the 12 removed characters held.
                val voltage = HexUtils.readBigEndianLong(byteArray, 188, 192)
                owner.cycleValue.set("$voltage")
                val current = HexUtils.readBigEndianLong(byteArray, 212, 214)
                owner.remainingValue.set("$current")
                // 发送事件：实时数据
                val bmsMessage = BmsMessage()
                bmsMessage.title = "实时数据"
                bmsMessage.payload = stringBuffer.toString()
                EventBus.getDefault().post(bmsMessage)
                // The callback receives the same stripped buffer that was posted as the event
                // payload.
                owner.bleMessageCallback!!.invoke(stringBuffer)
                delay(1000)
            } while (owner.retryIntervalMs > 0)
        }
        // This is reached after the countdown ends, or immediately when the count was already
        // zero; a negative count skips both blocks.
        if (owner.retryIntervalMs == 0L) {
            // 继续扫描
            owner.retryIntervalMs = 10
            owner.startScan()

            val message = BmsMessage()
            message.data01 =
                "55AAEB90015BAC0D00001C0C0000E40C0000420E0000480D000064000000750D0000800C00007A0D0000100E0000B80B0000A0860100030000003C000000A08601002C0100003C0000003800000083030000BC02000058020000BC020000B20200009CFFFFFF0000000020030000BC0200000E000000000000000000000000000000A086010032000000B80B0000C0DA0000A08601000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000098B1010000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000500000020A1070014F2F60064FEFFFFFFFFFFFF0F00DDE20006"
            message.data03 =
                "55AAEB90035B4A4B2D50423141313653313050000010323153000000000032312E303000000000000000020000003930393039433334353930303000000031323335000000000000000000000000323630353235000039303930394333343539303030303400686A6B62620000000000000000000000313233343536000000000000000000004A4B2D424D5300000000000000000000FFFFFFFFFFFFFF0F00000000F0FF01000000C0F8FFFEFF01000000000000000000000104F3EE010041434445484D505254000000FF3F00000000000000000000000000001500000000000000000000000000000009050001DCFFFFFFFFFFFFFFC1FFFFFFFDFFFFFFFDFFFFFFF7FFFFFF060000000532011E0F03A40100000000010103A40100000000FEDFEBFF7F0000000000000273"
            message.type = "更新帧数据"
            message.action = message.type
            message.flag = "0"
            message.code = 16
            EventBus.getDefault().post(message)
        }
    }
}
