package app.bms.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.tasks.StringResources
import com.jaltetor.bms.R
import common.AppContext
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * The app's frame builder and parser, with the few Android helpers the screens share.
 *
 * Conventions of the BMS protocol that every member follows:
 * - Hex text is uppercase, two characters per byte, without spaces, unless a member says so.
 * - Multi-byte fields of the device frames are little-endian: voltage 53120 mV at bytes 144..147
 *   arrives as 80 CF 00 00. This holds for readBigEndianLong too, whose name is older than that
 *   knowledge; its callers read device frames, and the frames are little-endian.
 * - Byte ranges are [from, to): from inclusive, to exclusive. Bytes outside the array are left out.
 * - A bit string has one character per bit, least significant bit first: charAt(k) is bit k % 8
 *   of byte from + k / 8. For example byte 0x05 gives "10100000".
 * - The command frame the app sends is 20 bytes: AA 55 90 EB | cmd | len | value (LE) ... |
 *   checksum, where the checksum is the low byte of the sum of the 19 bytes before it.
 * - Data frames from the device are 300 bytes (600 hex characters): 55 AA EB 90 | type | counter |
 *   payload ... | checksum, with the same checksum rule.
 */
object HexUtils {

    /** The same object, under the name some callers read it by. */
    @JvmField
    val instance: HexUtils = this

    /** The BMS GATT service (also the scan filter's service). */
    @JvmField
    val SERVICE_UUID: UUID = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb")

    /** The BMS characteristic: notifications arrive on it and commands are written to it. */
    @JvmField
    val NOTIFY_CHARACTERISTIC_UUID: UUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb")

    private const val TAG = "HexUtils"
    private const val FRAME_HEX_LENGTH = 600
    private const val COMMAND_BYTES = 20
    private val COMMAND_HEADER = byteArrayOf(0xAA.toByte(), 0x55, 0x90.toByte(), 0xEB.toByte())
    private const val DATA_HEADER = "55AAEB90"
    private const val COMMAND_HEADER_HEX = "AA5590EB"
    private const val FAULT_RECORD_MARKER = "55AAEB9006"

    /** Public Download sub-folder that exported parameter files go to (ConfigDialog shows it). */
    private const val EXPORT_DIR = "ExampleCo/exampleapp/config"

    /** Event that ThreeFragmentViewModel answers with the export dialog; value is the path. */
    private const val EXPORT_DONE_ACTION = "导出参数成功"

    private val HEX_DIGITS = "0123456789ABCDEF".toCharArray()
    private val random = SecureRandom()

    // ---------------------------------------------------------------------------------------
    // Bytes to hex

    private fun hex(bytes: ByteArray, from: Int = 0, to: Int = bytes.size): String {
        val start = from.coerceIn(0, bytes.size)
        val end = to.coerceIn(start, bytes.size)
        val sb = StringBuilder((end - start) * 2)
        for (i in start until end) {
            val v = bytes[i].toInt() and 0xFF
            sb.append(HEX_DIGITS[v ushr 4]).append(HEX_DIGITS[v and 0x0F])
        }
        return sb.toString()
    }

    /** Hex of bytes[from until to], e.g. bytes 01 0A give "010A". */
    @JvmStatic
    fun bytesToHexSpaced(bytes: ByteArray, from: Int, to: Int): String = hex(bytes, from, to)

    /** Hex of bytes[from until to]; the same as bytesToHexSpaced. */
    @JvmStatic
    fun readHex(bytes: ByteArray, from: Int, to: Int): String = hex(bytes, from, to)

    /** Hex of the whole array, without spaces. */
    @JvmStatic
    fun bytesToHexString(bytes: ByteArray): String = hex(bytes)

    /** Hex of the whole array, without spaces. */
    @JvmStatic
    fun toHexString(bytes: ByteArray): String = hex(bytes)

    /** Hex of the whole array with a space between bytes, e.g. "AA 55 90". */
    @JvmStatic
    fun bytesToSpacedHex(bytes: ByteArray): String = spaced(hex(bytes))

    /** Two uppercase hex digits (more if the value needs them), e.g. 39 gives "27". */
    @JvmStatic
    fun intToHex2(value: Int): String = String.format(Locale.ROOT, "%02X", value)

    /** Four uppercase hex digits, e.g. 300 gives "012C". */
    @JvmStatic
    fun formatHex4(value: Int): String = String.format(Locale.ROOT, "%04X", value)

    /** Eight uppercase hex digits, e.g. 30 gives "0000001E". */
    @JvmStatic
    fun formatHex8(value: Int): String = String.format(Locale.ROOT, "%08X", value)

    /** Number of bytes that a hex text holds (two characters per byte). */
    @JvmStatic
    fun hexByteLength(hex: String): Int = hex.length / 2

    /** Hex right-padded with "0" to 32 characters (16 bytes), or cut to 32. */
    @JvmStatic
    fun padTo32Hex(hex: String): String = if (hex.length >= 32) hex.substring(0, 32) else hex.padEnd(32, '0')

    /** length random uppercase hex digits (a message id is 32 of them). */
    @JvmStatic
    fun randomHexString(length: Int): String {
        val sb = StringBuilder(length)
        repeat(length.coerceAtLeast(0)) { sb.append(HEX_DIGITS[random.nextInt(16)]) }
        return sb.toString()
    }

    private fun spaced(hex: String): String = hex.chunked(2).joinToString(" ")

    /** The hex text split into bytes separated by spaces, e.g. "AA5590" gives "AA 55 90". */
    @JvmStatic
    fun formatHexSpaced(utils: HexUtils, hex: String): String = spaced(hex)

    /** The same as formatHexSpaced. */
    @JvmStatic
    fun spaceHex(utils: HexUtils, hex: String): String = spaced(hex)

    // ---------------------------------------------------------------------------------------
    // Hex to bytes and text

    private fun nibble(c: Char): Int = Character.digit(c, 16)

    /** Bytes of a hex text (spaces ignored); null if it is not whole bytes of hex digits. */
    private fun parseOrNull(hex: String): ByteArray? {
        val s = hex.filterNot { it.isWhitespace() }
        if (s.length % 2 != 0) return null
        val out = ByteArray(s.length / 2)
        for (i in out.indices) {
            val hi = nibble(s[2 * i])
            val lo = nibble(s[2 * i + 1])
            if (hi < 0 || lo < 0) return null
            out[i] = ((hi shl 4) or lo).toByte()
        }
        return out
    }

    /** Bytes of the hex digit pairs of a text; characters that are not hex and an odd last digit are left out. */
    private fun parseLenient(hex: String): ByteArray {
        val digits = hex.filter { nibble(it) >= 0 }
        val out = ByteArray(digits.length / 2)
        for (i in out.indices) {
            out[i] = ((nibble(digits[2 * i]) shl 4) or nibble(digits[2 * i + 1])).toByte()
        }
        return out
    }

    private fun parseStrict(hex: String): ByteArray =
        parseOrNull(hex) ?: throw IllegalArgumentException("not a hex byte string: $hex")

    /** Bytes of a hex text, spaces allowed ("00 00 01 2C" or "0000012C"); throws on other text. */
    @JvmStatic
    fun parseHexBytes(hex: String): ByteArray = parseStrict(hex)

    /** Bytes of a hex text; throws IllegalArgumentException unless it is whole bytes of hex digits. */
    @JvmStatic
    fun hexToBytesStrict(hex: String): ByteArray = parseStrict(hex)

    /** Bytes of a hex text; throws IllegalArgumentException unless it is whole bytes of hex digits. */
    @JvmStatic
    fun hexStringToByteArray(hex: String): ByteArray = parseStrict(hex)

    /** Bytes of a hex text, or null when it is not whole bytes of hex digits. */
    @JvmStatic
    fun hexToBytes(hex: String): ByteArray? = parseOrNull(hex)

    /** The bytes before the first 0 byte (all of them when there is none). */
    @JvmStatic
    fun bytesToCString(bytes: ByteArray): ByteArray {
        val end = bytes.indexOf(0.toByte())
        return if (end < 0) bytes.copyOf() else bytes.copyOf(end)
    }

    /** ASCII text of a hex text; bytes above 0x7F become '?'. "4A4B" gives "JK". */
    @JvmStatic
    fun hexToAscii(hex: String): String {
        val bytes = parseLenient(hex)
        val sb = StringBuilder(bytes.size)
        for (b in bytes) {
            val v = b.toInt() and 0xFF
            sb.append(if (v < 0x80) v.toChar() else '?')
        }
        return sb.toString()
    }

    /** The same as hexToAscii. */
    @JvmStatic
    fun hexToString(hex: String): String = hexToAscii(hex)

    /** UTF-8 text of a hex text. */
    @JvmStatic
    fun hexToText(hex: String): String = String(parseLenient(hex), Charsets.UTF_8)

    /** UTF-8 text of bytes. */
    @JvmStatic
    fun hexToText(bytes: ByteArray): String = String(bytes, Charsets.UTF_8)

    // ---------------------------------------------------------------------------------------
    // Numbers in frames (little-endian)

    private fun unsignedLe(bytes: ByteArray, from: Int, to: Int): Long {
        val start = from.coerceIn(0, bytes.size)
        val end = to.coerceIn(start, bytes.size).coerceAtMost(start + 8)
        var value = 0L
        for (i in end - 1 downTo start) {
            value = (value shl 8) or (bytes[i].toLong() and 0xFF)
        }
        return value
    }

    private fun signedLe(bytes: ByteArray, from: Int, to: Int): Long {
        val start = from.coerceIn(0, bytes.size)
        val count = (to.coerceIn(start, bytes.size) - start).coerceAtMost(8)
        val value = unsignedLe(bytes, start, start + count)
        if (count in 1..7 && bytes[start + count - 1] < 0) {
            return value - (1L shl (8 * count))
        }
        return value
    }

    /** Unsigned little-endian value of bytes[from until to], e.g. 80 CF 00 00 gives 53120. */
    @JvmStatic
    fun readBigEndianLong(bytes: ByteArray, from: Int, to: Int): Long = unsignedLe(bytes, from, to)

    /** Unsigned little-endian value of bytes[from until to]. */
    @JvmStatic
    fun readUnsigned(bytes: ByteArray, from: Int, to: Int): Long = unsignedLe(bytes, from, to)

    /** Unsigned little-endian value of bytes[from until to]. */
    @JvmStatic
    fun toUnsigned(bytes: ByteArray, from: Int, to: Int): Long = unsignedLe(bytes, from, to)

    /**
     * A switch field as one bit: "1" when the little-endian value of bytes[from until to] is not
     * zero, else "0" (the timed report packs three switches, a flag and four bits into a byte).
     */
    @JvmStatic
    fun rangeToBinaryValue(bytes: ByteArray, from: Int, to: Int): String = if (unsignedLe(bytes, from, to) != 0L) "1" else "0"

    /** Signed little-endian value of bytes[from until to], e.g. 18 FC FF FF gives -1000. */
    @JvmStatic
    fun readSigned(bytes: ByteArray, from: Int, to: Int): Long = signedLe(bytes, from, to)

    /** Signed little-endian value of bytes[from until to]. */
    @JvmStatic
    fun toSigned(bytes: ByteArray, from: Int, to: Int): Int = signedLe(bytes, from, to).toInt()

    /** Signed little-endian value of bytes[from until to] (a 32-bit field). */
    @JvmStatic
    fun readLittleEndianInt(bytes: ByteArray, from: Int, to: Int): Int = signedLe(bytes, from, to).toInt()

    /** Signed little-endian value of bytes[from until to] (a 16-bit field), e.g. FE FF gives -2. */
    @JvmStatic
    fun readLittleEndianShort(bytes: ByteArray, from: Int, to: Int): Int = signedLe(bytes, from, to).toInt()

    /** Signed little-endian value of bytes[from until to]; the length field of a relay packet is bytes 6..8. */
    @JvmStatic
    fun readInt(bytes: ByteArray, from: Int, to: Int): Int = signedLe(bytes, from, to).toInt()

    /** Signed value of bytes[from until to] (one byte: 0xFF gives -1, which callers show as "NA"). */
    @JvmStatic
    fun readByteValue(bytes: ByteArray, from: Int, to: Int): Int = signedLe(bytes, from, to).toInt()

    /** Unsigned value of bytes[from until to] (one byte: 0xFF gives 255). */
    @JvmStatic
    fun byteValue(bytes: ByteArray, from: Int, to: Int): Int = unsignedLe(bytes, from, to).toInt()

    /** IEEE-754 float of the first four bytes, most significant first (callers reverse the LE field). */
    @JvmStatic
    fun readBigEndianFloat(bytes: ByteArray): Float {
        if (bytes.size < 4) return 0f
        return ByteBuffer.wrap(bytes, 0, 4).order(ByteOrder.BIG_ENDIAN).float
    }

    // ---------------------------------------------------------------------------------------
    // Bit strings (least significant bit first)

    private fun bits(bytes: ByteArray, from: Int, to: Int): String {
        val start = from.coerceIn(0, bytes.size)
        val end = to.coerceIn(start, bytes.size)
        val sb = StringBuilder((end - start) * 8)
        for (i in start until end) {
            val v = bytes[i].toInt()
            for (k in 0 until 8) sb.append(if ((v shr k) and 1 == 1) '1' else '0')
        }
        return sb.toString()
    }

    /** Bit string of bytes[from until to], bit 0 first: 0x05 gives "10100000". */
    @JvmStatic
    fun bytesRangeToBinary(bytes: ByteArray, from: Int, to: Int): String = bits(bytes, from, to)

    /** Bit string of bytes[from until to], bit 0 first. */
    @JvmStatic
    fun toBitFlags(bytes: ByteArray, from: Int, to: Int): String = bits(bytes, from, to)

    /** Bit string of bytes[from until to], bit 0 first (two bytes give 16 characters). */
    @JvmStatic
    fun toBitString(bytes: ByteArray, from: Int, to: Int): String = bits(bytes, from, to)

    /** Bit string of bytes[from until to], bit 0 first. */
    @JvmStatic
    fun toBinaryString(bytes: ByteArray, from: Int, to: Int): String = bits(bytes, from, to)

    /** Bit string of bytes[from until to], bit 0 first. */
    @JvmStatic
    fun readBits(bytes: ByteArray, from: Int, to: Int): String = bits(bytes, from, to)

    /** Bit string of bytes[from until to], bit 0 first; charAt(n) flags cell or sensor n + 1. */
    @JvmStatic
    fun hexToDeviceValue(bytes: ByteArray, from: Int, to: Int): String = bits(bytes, from, to)

    /** Bit string of bytes[from until to], bit 0 first. */
    @JvmStatic
    fun readUnsignedShortBinary(bytes: ByteArray, from: Int, to: Int): String = bits(bytes, from, to)

    /** Bit string of bytes[from until to], bit 0 first, padded with '0' to at least 16 characters. */
    @JvmStatic
    fun rangeToBinaryFlags(bytes: ByteArray, from: Int, to: Int): String = bits(bytes, from, to).padEnd(16, '0')

    /** Bit string (bit 0 first) of byte number index of a hex text; "00000000" when the text is shorter. */
    @JvmStatic
    fun byteBinaryAt(index: Int, hex: String): String {
        val pos = index * 2
        if (index < 0 || pos + 2 > hex.length) return "00000000"
        val v = hex.substring(pos, pos + 2).toIntOrNull(16) ?: return "00000000"
        return bits(byteArrayOf(v.toByte()), 0, 1)
    }

    /** The same as byteBinaryAt(index, hex). */
    @JvmStatic
    fun toBinary(index: Int, hex: String): String = byteBinaryAt(index, hex)

    /** One hex byte of a bit string written bit 0 first: "1010" gives "05", "11000001" gives "83". */
    @JvmStatic
    fun toHexByte(bitsLsbFirst: String): String {
        var value = 0
        for ((k, c) in bitsLsbFirst.withIndex()) {
            if (k >= 8) break
            if (c == '1') value = value or (1 shl k)
        }
        return String.format(Locale.ROOT, "%02X", value)
    }

    /** A switch value "1" is on; any other text is off. */
    @JvmStatic
    fun toSwitchValue(value: String): Boolean = value == "1"

    // ---------------------------------------------------------------------------------------
    // Checksums and hex text pieces

    private fun hexValue(hex: String): Long = hex.trim().toLongOrNull(16) ?: 0L

    /** Hex sum of two hex numbers ("" counts as 0), e.g. "AA" and "55" give "FF", "FF" and "01" give "100". */
    @JvmStatic
    fun addHexStrings(sum: String, hexByte: String): String =
        java.lang.Long.toHexString(hexValue(sum) + hexValue(hexByte)).uppercase(Locale.ROOT)

    /** The same as addHexStrings: folds one more byte into a running checksum. */
    @JvmStatic
    fun addChecksum(sum: String, hexByte: String): String = addHexStrings(sum, hexByte)

    /** The last two characters of a text (the low byte of a hex sum), left-padded with '0'. */
    @JvmStatic
    fun lastByteHex(text: String): String = if (text.length >= 2) text.substring(text.length - 2) else text.padStart(2, '0')

    /** The same as lastByteHex. */
    @JvmStatic
    fun getLastByteHex(text: String): String = lastByteHex(text)

    /** The checksum byte of a frame (its last two hex characters), or the low byte of a hex sum. */
    @JvmStatic
    fun frameChecksum(hex: String): String = lastByteHex(hex).uppercase(Locale.ROOT)

    /** The last four bytes (eight characters) of a hex text. */
    @JvmStatic
    fun last4BytesHex(hex: String): String = if (hex.length >= 8) hex.substring(hex.length - 8) else hex

    /** The last count characters of a text (all of it when shorter). */
    @JvmStatic
    fun lastNChars(count: Int, text: String): String = takeLast(text, count)

    /** The last count characters of a text (all of it when shorter). */
    @JvmStatic
    fun takeChars(count: Int, text: String): String = takeLast(text, count)

    private fun takeLast(text: String, count: Int): String =
        if (count <= 0) "" else if (count >= text.length) text else text.substring(text.length - count)

    // ---------------------------------------------------------------------------------------
    // Command frames (app to BMS)

    /**
     * The 20-byte command frame as hex: AA 55 90 EB, cmd, len, value as len little-endian bytes,
     * zeros, and the checksum. buildPacket(0x97, 0, 0) gives AA5590EB97000000000000000000000000000011
     * and buildPacket(0x6C, 4, 100) carries 64 00 00 00 after 6C 04.
     */
    @JvmStatic
    fun buildPacket(cmd: Int, len: Int, value: Long): String {
        val frame = ByteArray(COMMAND_BYTES)
        COMMAND_HEADER.copyInto(frame)
        frame[4] = cmd.toByte()
        frame[5] = len.toByte()
        val valueBytes = len.coerceIn(0, COMMAND_BYTES - 7)
        for (i in 0 until valueBytes) {
            frame[6 + i] = if (i < 8) (value ushr (8 * i)).toByte() else 0
        }
        var sum = 0
        for (i in 0 until COMMAND_BYTES - 1) sum += frame[i].toInt() and 0xFF
        frame[COMMAND_BYTES - 1] = sum.toByte()
        return hex(frame)
    }

    /** The same frame as buildPacket. */
    @JvmStatic
    fun buildFrame(cmd: Int, len: Int, value: Long): String = buildPacket(cmd, len, value)

    /** The same frame as buildPacket. */
    @JvmStatic
    fun buildCommand(cmd: Int, len: Int, value: Long): String = buildPacket(cmd, len, value)

    /**
     * A text command without its checksum: prefix (header and command, e.g. "AA5590EB9B") followed
     * by the UTF-8 bytes of text, padded with zero bytes to 19 bytes (38 hex characters) or cut to
     * them. Callers fold the bytes with addHexStrings and append lastByteHex of the sum.
     */
    @JvmStatic
    fun buildNamePacket(text: String, prefix: String): String {
        val body = prefix + hex(text.toByteArray(Charsets.UTF_8))
        val width = (COMMAND_BYTES - 1) * 2
        return if (body.length >= width) body.substring(0, width) else body.padEnd(width, '0')
    }

    /** The first-power-on date command: the same layout as buildNamePacket for the text "yyMMdd". */
    @JvmStatic
    fun buildDateCommand(date: String, prefix: String): String = buildNamePacket(date, prefix)

    // ---------------------------------------------------------------------------------------
    // Received data (BMS to app)

    /** The frame that starts at marker in the received hex text: at most 600 characters, "" if marker is absent. */
    @JvmStatic
    fun extractFrame(text: String, marker: String): String {
        val start = text.indexOf(marker)
        if (start < 0) return ""
        return text.substring(start, minOf(text.length, start + FRAME_HEX_LENGTH))
    }

    /**
     * Takes one whole fault-record frame (55AAEB9006..., 600 characters) out of the receive buffer
     * and returns it; "" while none is complete. The frame is removed so it is counted once.
     */
    @JvmStatic
    fun extractCode(buffer: StringBuffer): String {
        val start = buffer.indexOf(FAULT_RECORD_MARKER)
        if (start < 0 || buffer.length - start < FRAME_HEX_LENGTH) return ""
        val frame = buffer.substring(start, start + FRAME_HEX_LENGTH)
        buffer.delete(start, start + FRAME_HEX_LENGTH)
        return frame
    }

    /** How many frame starts (55AAEB90 data frames and AA5590EB replies) the received hex text holds. */
    @JvmStatic
    fun countFrames(text: String): Int = countOf(text, DATA_HEADER) + countOf(text, COMMAND_HEADER_HEX)

    private fun countOf(text: String, part: String): Int {
        var count = 0
        var index = text.indexOf(part)
        while (index >= 0) {
            count++
            index = text.indexOf(part, index + part.length)
        }
        return count
    }

    /** Whether the received hex text is a firmware-chunk acknowledgement: it ends in the byte 06. */
    @JvmStatic
    fun isOtaAck(text: String): Boolean = text.length >= 2 && text.length % 2 == 0 && text.endsWith("06")

    // ---------------------------------------------------------------------------------------
    // Relay (cloud) payloads

    /**
     * The relay payload cipher: each byte of the hex payload XOR the key byte at the same position,
     * the key (a 16-byte message id, 32 hex characters) repeating. The same call decrypts. An empty
     * key leaves the payload as it is.
     */
    @JvmStatic
    fun encryptHexPayload(payloadHex: String, keyHex: String): String {
        val data = parseLenient(payloadHex)
        val key = parseLenient(keyHex)
        if (key.isEmpty()) return hex(data)
        for (i in data.indices) {
            data[i] = (data[i].toInt() xor key[i % key.size].toInt()).toByte()
        }
        return hex(data)
    }

    /** The same cipher as encryptHexPayload (payload, key). */
    @JvmStatic
    fun signCommand(payloadHex: String, keyHex: String): String = encryptHexPayload(payloadHex, keyHex)

    /** The same cipher as encryptHexPayload (payload, key). */
    @JvmStatic
    fun encode(payloadHex: String, keyHex: String): String = encryptHexPayload(payloadHex, keyHex)

    // ---------------------------------------------------------------------------------------
    // Number and time formatting

    /** value rounded half-up to scale decimals, with a '.' separator: (3.14159, 2) gives "3.14". */
    @JvmStatic
    fun formatDecimal(value: Double, scale: Int): String {
        if (value.isNaN() || value.isInfinite()) return value.toString()
        return BigDecimal(value.toString()).setScale(scale.coerceAtLeast(0), RoundingMode.HALF_UP).toPlainString()
    }

    /** value with three decimals, e.g. 3.3125 gives "3.313". */
    @JvmStatic
    fun format3Decimals(value: Double): String = formatDecimal(value, 3)

    /**
     * a times b times 100: a state of charge in percent times a capacity in Ah gives the remaining
     * capacity in 1/10000 Ah, which the battery pack page divides back (by 10000 to show Ah; by
     * the capacity and by 100 for the percent on its gauge).
     */
    @JvmStatic
    fun multiplyFloats(a: Float, b: Float): Float = a * b * 100

    /** a divided by b, or 0 when b is 0. */
    @JvmStatic
    fun safeDivide(a: Float, b: Float): Float = if (b == 0f) 0f else a / b

    /** Remaining capacity: the state of charge (a fraction) times the capacity. */
    @JvmStatic
    fun computeCapacity(stateOfCharge: Float, capacity: Float): Float = stateOfCharge * capacity

    /**
     * value as a share of limit: (ratio, ratio in whole percent rounded, 100). A limit of 0 gives
     * (0.0, 0, 100).
     */
    @JvmStatic
    fun percentage(value: Double, limit: Double): Triple<Double, Int, Int> {
        val ratio = if (limit == 0.0) 0.0 else value / limit
        val percent = if (ratio.isNaN() || ratio.isInfinite()) 0 else Math.round(ratio * 100).toInt()
        return Triple(ratio, percent, 100)
    }

    /** A duration in seconds as days, hours, minutes and seconds; zero leading units are left out. */
    @JvmStatic
    fun formatDuration(seconds: Long): String {
        val total = seconds.coerceAtLeast(0)
        val days = total / 86_400
        val hours = total % 86_400 / 3_600
        val minutes = total % 3_600 / 60
        val secs = total % 60
        val sb = StringBuilder()
        if (days > 0) sb.append(days).append(StringResources.getString(R.string.day))
        if (days > 0 || hours > 0) sb.append(hours).append(StringResources.getString(R.string.hour))
        if (days > 0 || hours > 0 || minutes > 0) sb.append(minutes).append(StringResources.getString(R.string.min))
        sb.append(secs).append(StringResources.getString(R.string.sec))
        return sb.toString().trim()
    }

    /**
     * A time in hours, by its size (the Battery page's charge estimate comes negated), as hours,
     * minutes and seconds; "--" when it cannot be shown (endless).
     */
    @JvmStatic
    fun formatHoursMinutesSeconds(hours: Double): String {
        if (hours.isNaN() || hours.isInfinite()) return StringResources.getString(R.string.forever)
        val total = Math.round(Math.abs(hours) * 3600)
        val h = total / 3600
        val m = total % 3600 / 60
        val s = total % 60
        val sb = StringBuilder()
        if (h > 0) sb.append(h).append(StringResources.getString(R.string.hour))
        if (h > 0 || m > 0) sb.append(m).append(StringResources.getString(R.string.min))
        sb.append(s).append(StringResources.getString(R.string.sec))
        return sb.toString().trim()
    }

    /** A time in milliseconds since 1970 as "yyyy-MM-dd HH:mm:ss" in the phone's time zone. */
    @JvmStatic
    fun formatTimestamp(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(millis))

    // ---------------------------------------------------------------------------------------
    // Android helpers

    /** versionName of the installed app. */
    @JvmStatic
    fun getAppVersionName(): String {
        val context = AppContext.getContext()
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }

    /** Whether fine or coarse location is granted. */
    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** Opens this app's page in the system settings, where permissions are granted. */
    @JvmStatic
    fun openAppSettings(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
    }

    /** Opens this app's settings page so that a denied Bluetooth or location permission can be granted. */
    @JvmStatic
    fun toPermissionSettings(activity: Activity) = openAppSettings(activity)

    /** Opens this app's settings page so that a denied camera permission can be granted. */
    @JvmStatic
    fun toCameraPermissionSettings(activity: Activity) = openAppSettings(activity)

    /** Hides the soft keyboard shown for view and takes the focus off it. */
    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }

    /** Focuses view and shows the soft keyboard for it. */
    @JvmStatic
    fun focusAndShowKeyboard(view: View) {
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun downloadDir(): File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

    /** An absolute path as it is; any other path is taken inside the public Download folder. */
    private fun resolveFile(path: String): File = if (path.startsWith("/")) File(path) else File(downloadDir(), path)

    /** The content URI under which this app's FileProvider gives file to other apps. */
    @JvmStatic
    fun uriFor(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)

    private fun mimeOf(file: File): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase(Locale.ROOT)) ?: "*/*"

    /** Offers the file at path (absolute, or relative to the public Download folder) to other apps. */
    @JvmStatic
    fun shareFile(context: Context, path: String) {
        val file = resolveFile(path)
        try {
            val send = Intent(Intent.ACTION_SEND)
                .setType(mimeOf(file))
                .putExtra(Intent.EXTRA_STREAM, uriFor(context, file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val chooser = Intent.createChooser(send, file.name)
            if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chooser)
        } catch (e: Exception) {
            Log.e(TAG, "share failed: $path", e)
        }
    }

    /** Opens the file at path (absolute, or relative to the public Download folder) in a viewer for mimeType. */
    @JvmStatic
    fun openFile(context: Context, path: String, mimeType: String) {
        val file = resolveFile(path)
        try {
            val view = Intent(Intent.ACTION_VIEW)
                .setDataAndType(uriFor(context, file), mimeType)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (context !is Activity) view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(view)
        } catch (e: Exception) {
            Log.e(TAG, "open failed: $path", e)
        }
    }

    /**
     * Saves an exported configuration (the 01 and 03 frames, given as hex, written as their 600 bytes, the
     * size that an import takes) as Download/ExampleCo/exampleapp/config/fileName
     * and posts the export-done event whose value is that path below Download, which the settings
     * page shows with a share button. Returns whether the file was written.
     */
    @JvmStatic
    fun saveToFile(content: String, fileName: String): Boolean {
        val relative = "$EXPORT_DIR/$fileName"
        val written = try {
            val file = File(downloadDir(), relative)
            file.parentFile?.mkdirs()
            file.writeBytes(parseLenient(content))
            true
        } catch (e: Exception) {
            Log.e(TAG, "export failed: $fileName", e)
            false
        }
        if (written) {
            val event = message.BmsMessage()
            event.action = EXPORT_DONE_ACTION
            event.value = relative
            bus.EventBus.getDefault().post(event)
        }
        return written
    }
}
