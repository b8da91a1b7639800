/*
 * Turns a 600-character hex command into a new packet and posts it to the message bus for BLE
 * sending. The framing is trimmed and the payload re-encoded as hex. A byte-reversed length, the
 * equipment segment, the message key and the fixed text 0202 are prepended to the payload
 * encrypted with that key.
 */
package app.background

import message.BmsMessage
import bus.EventBus as MessageBus
import device.packet.MessageEncoder.readEquipmentSegment
import app.bms.util.HexUtils
import kotlinx.coroutines.delay
import java.util.Locale

suspend fun sendBleCommandJob(command: String, bms: BmsMessage) {
    delay(200)
    // Any other length returns after the 200 ms delay with nothing sent.
    if (command.length == 600) {
        val stringBuffer = StringBuffer(command)
        // Dropping the first 12 and last 2 characters leaves 586 characters, which parse as 293
        // byte pairs.
        stringBuffer.delete(0, 12)
        stringBuffer.delete(stringBuffer.length - 2, stringBuffer.length)
        val chunked = stringBuffer.chunked(2)
        val list = mutableListOf<Byte>()
        chunked.forEach {
            list.add(Integer.parseInt(it, 16).toByte())
        }
        val string = HexUtils.bytesToHexString(list.toByteArray()).replace(" ", "")
        val snLength = HexUtils.formatHex4(HexUtils.hexByteLength(string)).uppercase(Locale.ROOT)
        val encodeSnLength = snLength.chunked(2).reversed().joinToString("")
        // Four is added to the payload's length, and the four-character text is split into pairs
        // and reversed, so "0129" would become "2901".
        val link =
            (HexUtils.formatHex4(HexUtils.hexByteLength(string) + 4)).uppercase(Locale.ROOT)
                .chunked(2).reversed()
                .joinToString("")
        val packet = StringBuffer("")
            .append(link)
            .append(readEquipmentSegment())
            .append(bms.key)
            .append("0202")
            .append(HexUtils.encryptHexPayload(string, bms.key))
            .toString()
        val bmsMessage = BmsMessage()
        // The header is left empty; the whole packet goes in content.
        bmsMessage.header = ""
        bmsMessage.content = packet
        MessageBus.getInstance().sendBleMessage(bmsMessage)
    }
}
