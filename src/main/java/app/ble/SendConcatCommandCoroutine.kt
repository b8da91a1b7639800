/*
 * After 2 s, sends buildPacket followed by HexUtils.lastByteHex of the timestamp Ref, which is
 * read after the delay, so a later value is used.
 */
package app.ble

import app.bms.util.HexUtils
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

class SendConcatCommandCoroutine(
    private val manager: LongLinkManager,
    private val buildPacket: String,
    private val timestamp: Ref.ObjectRef<String>
) {
    suspend fun execute() {
        delay(2000L)
        val packet = HexUtils.lastByteHex(timestamp.element)
        val concat = buildPacket + packet
        manager.sendCommand(concat)
    }
}
