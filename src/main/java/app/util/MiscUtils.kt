/*
 * Gathers static helpers in the companion object of an abstract class: index-range checks, lenient
 * number conversion, byte and hex decoding, duration formatting, layout offsets, camera rotation
 * arithmetic and directional-focus geometry over Rect. The byte decoders build on each other.
 * parseHexRecord turns a hex string into bytes and reads its 27-byte record through readShortLe.
 * extractBoxPayload reads its counts and type codes through readDecimalByte, and isBetterCandidate
 * combines isOverlappingInDirection and getGapInDirection to rank focus targets. The shared state
 * is mainHandler, which MAIN_HANDLER creates lazily under a class lock, plus the public
 * pendingItems field.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View.FOCUS_DOWN
import android.view.View.FOCUS_LEFT
import android.view.View.FOCUS_RIGHT
import android.view.View.FOCUS_UP
import androidx.fragment.app.FragmentActivity
import app.ble.BmsFrame2
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

abstract class MiscUtils {
    /**
     * Subclasses receive an integer event code here; no companion helper calls it.
     */
    abstract fun onEvent(event: Int)

    companion object {
        // Volatile so that the unlocked first read in MAIN_HANDLER sees a fully published Handler
        // created on another thread; as a public var, whatever is assigned here is what
        // MAIN_HANDLER returns afterwards.
        @Volatile
        @JvmField
        var mainHandler: Handler? = null

        // @JvmField makes this a plain public static field for Java with no accessor; it holds a
        // list of any element type and starts null.
        @JvmField
        var pendingItems: ArrayList<*>? = null

        // Validates a half-open range [fromIndex, toIndex) against size: toIndex may equal size
        // and fromIndex may equal toIndex, so (2, 2, 2) passes. The bounds test runs first, so (5,
        // 3, 2) raises IndexOutOfBoundsException rather than IllegalArgumentException.
        @JvmStatic
        fun checkFromToBounds(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /** Returns the first index whose date-character state equals `!isDelimiterOptional`, or [length]. */
        @JvmStatic
        fun skipToDelimiter(text: String, pos: Int, length: Int, isDelimiterOptional: Boolean): Int {
            // Shadows the parameter so the scan can advance; length is the caller's limit and must
            // not exceed text.length, or text[pos] throws.
            var pos = pos
            while (pos < length) {
                val textChar = text[pos]
                // Date characters are any control character except tab, anything from DEL (0x7F)
                // upward, ASCII digits and letters, and ':'. Spaces, tabs and punctuation such as
                // ',' or '-' count as delimiters.
                val isDateCharacter = (textChar < ' ' && textChar != '\t') || textChar >= '\u007f' ||
                        textChar in '0'..'9' || textChar in 'a'..'z' || textChar in 'A'..'Z' || textChar == ':'
                // With isDelimiterOptional false the loop stops at the first date character,
                // skipping delimiters; with true it stops at the first delimiter, skipping a
                // token. For "12:30, 5" starting at 0 with true it stops at 5 (the ','); starting
                // at 5 with false it stops at 7 ('5').
                if (isDateCharacter == !isDelimiterOptional) {
                    break
                }
                pos++
            }
            return pos
        }

        /** Reads the byte's two hex digits as a decimal number. */
        @JvmStatic
        fun readDecimalByte(offset: Int, bytes: ByteArray?): Int {
            // Returns -1 for a null array or a negative offset; an offset at or past the end is
            // not checked here, and arraycopy throws IndexOutOfBoundsException.
            if (bytes == null || offset < 0) {
                return -1
            }
            val array = ByteArray(1)
            System.arraycopy(bytes, offset, array, 0, array.size)
            val sb = StringBuilder("")
            // Masking to 0..255 makes negative bytes give two hex digits instead of a
            // sign-extended string.
            val hexString = Integer.toHexString(array[0].toInt() and 255)
            // Pads single digits, so 0x07 becomes "07" and parses to 7, and 0x25 becomes "25" and
            // parses to 25. A byte with a letter digit, such as 0x1A, gives "1a", which toInt
            // cannot parse, so it throws NumberFormatException.
            if (hexString.length < 2) {
                sb.append(0)
            }
            sb.append(hexString)
            return sb.toString().toInt()
        }

        // Null, blank or unparsable input gives 0 instead of an exception; values outside Int
        // range also give 0, because toInt throws and the catch absorbs it.
        @JvmStatic
        fun toIntSafe(`val`: Any?): Int {
            if (`val` == null) {
                return 0
            }
            return try {
                // toString accepts any object, and the trim removes every character at or below a
                // space, so tabs and newlines go too.
                val s = `val`.toString().trim { it <= ' ' }
                // Drop any fractional part.
                if (s.contains(".")) {
                    // Cuts at the last dot, so "12.7" gives 12 and "-3.9" gives -3, truncated
                    // rather than rounded; "1.2.3" leaves "1.2", which fails and yields 0.
                    s.substring(0, s.lastIndexOf(".")).toInt()
                } else {
                    s.toInt()
                }
            } catch (e: Exception) {
                0
            }
        }

        // Same rules as toIntSafe over the Long range: "9000000000.5" gives 9000000000, while text
        // past the Long range or non-numeric text gives 0.
        @JvmStatic
        fun toLongSafe(`val`: Any?): Long {
            if (`val` == null) {
                return 0
            }
            return try {
                val s = `val`.toString().trim { it <= ' ' }
                // Drop any fractional part.
                if (s.contains(".")) {
                    s.substring(0, s.lastIndexOf(".")).toLong()
                } else {
                    s.toLong()
                }
            } catch (e: Exception) {
                0
            }
        }

        // Same half-open check as checkFromToBounds under start/end names: endIndex may equal
        // length, startIndex may equal endIndex, and the out-of-range test wins when both fail.
        @JvmStatic
        fun checkStartEnd(startIndex: Int, endIndex: Int, length: Int) {
            if (startIndex < 0 || endIndex > length) {
                throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $length")
            }
            if (startIndex > endIndex) {
                throw kotlin.IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
            }
        }

        // For null the !! throws NullPointerException, which the catch turns into an empty string;
        // otherwise the number's own toString is used, so the Double 2.50 gives "2.5".
        @JvmStatic
        fun num2Str(n: Number?): String {
            return try {
                n!!.toString()
            } catch (e: Exception) {
                ""
            }
        }

        // Returns 0.0 for null (via the caught NullPointerException) and for blank or unparsable
        // text; surrounding whitespace and control characters are trimmed first, so " 3.5\n" gives
        // 3.5.
        @JvmStatic
        fun str2Double(s: String?): Double {
            return try {
                s!!.toString().trim { it <= ' ' }.toDouble()
            } catch (e: Exception) {
                0.0
            }
        }

        // Accepts hex with spaces anywhere. An odd digit count gives null, but a non-hex pair
        // makes toInt(16) throw NumberFormatException. An empty string reaches buf[0] on an empty
        // array and throws.
        @JvmStatic
        fun parseHexRecord(hexStr: String): BmsFrame2? {
            var hexStr = hexStr
            hexStr = hexStr.replace(" ", "", false).uppercase(Locale.ROOT)
            val buf = if (hexStr.length % 2 != 0) {
                null
            } else {
                ByteArray(hexStr.length / 2).apply {
                    for (i in indices) {
                        val token = hexStr.substring(2 * i, 2 * i + 2)
                        this[i] = token.toInt(16).toByte()
                    }
                }
            }

            return if (buf != null) {
                // The first byte is an offset to a header: the byte at begPos+1 holds the payload
                // length and the byte at begPos+2 must be 0xFF. A first byte of 2 puts the length
                // at index 3, the flag at index 4 and the payload at indices 5..31, so at least 32
                // bytes are needed.
                var begPos = buf[0].toInt() and 255
                var payloadLen = begPos + 1
                val flag = begPos + 2
                // Checking flag < size also guards the read of buf[payloadLen], since that index
                // is one below flag.
                if (flag < buf.size) {
                    payloadLen = buf[payloadLen].toInt() and 255
                    if (buf[flag] == 255.toByte() && payloadLen == 27) {
                        begPos += 3
                        // If the buffer ends before all 27 payload bytes, copyOfRange throws
                        // IndexOutOfBoundsException rather than returning null.
                        val responseData = buf.copyOfRange(begPos, payloadLen + begPos)
                        // Shorts at 7, 13 and 15 are read unsigned and scaled by 0.1, so bytes 10
                        // 27 give 0x2710 = 10000 and then 1000.0; those at 9, 11 and 17 stay
                        // signed. Byte 19 splits into its low five bits and its top three (0xE5
                        // gives 5 and 7), byte 20 yields three flag bits, bytes 21..24 are copied
                        // raw and byte 26 is not read.
                        if (responseData.size == 27) {
                            // 27-byte record: 6-byte MAC, little-endian shorts and a flag byte at offset 20.
                            BmsFrame2(
                                responseData.copyOfRange(0, 6).joinToString(":") { "%02X".format(it) },
                                responseData[6],
                                (readShortLe(7, responseData).toInt() and 0xFFFF) * 0.1f,
                                readShortLe(9, responseData),
                                readShortLe(11, responseData),
                                (readShortLe(13, responseData).toInt() and 0xFFFF) * 0.1f,
                                (readShortLe(15, responseData).toInt() and 0xFFFF) * 0.1f,
                                readShortLe(17, responseData),
                                (responseData[19].toInt() and 0b00011111),
                                (responseData[19].toInt() and 0b11100000) shr 5,
                                (responseData[20].toInt() and 0b00000001) != 0,
                                (responseData[20].toInt() and 0b00000010) != 0,
                                (responseData[20].toInt() and 0b00000100) != 0,
                                responseData.copyOfRange(21, 25),
                                responseData[25]
                            )
                        } else null
                    } else null
                } else null
            } else null
        }

        // Masks each byte to 0..255 before combining, so a negative low byte cannot spread sign
        // bits into the high byte. Bytes 34 12 give 0x1234 = 4660 and FF FF give -1; offset + 1
        // must lie inside the buffer.
        @JvmStatic
        fun readShortLe(offset: Int, buffer: ByteArray): Short {
            val low = buffer[offset].toInt() and 0xFF
            val high = buffer[offset + 1].toInt() and 0xFF
            return ((high shl 8) or low).toShort()
        }

        // Maps quarter-turn counts 0..3 to degrees; any other value, including 4 or -1, throws
        // instead of wrapping.
        @JvmStatic
        fun surfaceRotationToDegrees(value: Int): Int {
            return when (value) {
                0 -> 0
                1 -> 90
                2 -> 180
                3 -> 270
                else -> throw IllegalArgumentException("Unsupported surface rotation: $value")
            }
        }

        // Looks attr up in the platform style Animation_Activity through the context's theme, and
        // returns -1 when no resource id is found.
        @JvmStatic
        fun getThemeResourceId(context: Context, attr: Int): Int {
            val obtainStyledAttributes =
                context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
            val resourceId = obtainStyledAttributes.getResourceId(0, -1)
            // Recycled only after the id has been copied out, since a TypedArray must not be read
            // once recycled.
            obtainStyledAttributes.recycle()
            return resourceId
        }

        /** Encodes a millisecond value with the low bit set. */
        @JvmStatic
        fun encodeMillis(millis: Long): Long {
            // Shifting left frees bit 0 for the marker, so 1000 becomes 2001 and a shr 1 recovers
            // 1000; the top bit of millis is lost in the shift.
            return (millis shl 1) + 1L
        }

        // Treats duration as nanoseconds, rounds it half away from zero into µs, ms or s, and
        // right-aligns the result to six characters. 1_234_567 takes the ms branch, (1234567 +
        // 500000) / 1000000 = 1, giving "  1 ms". Thresholds sit at 999.5 of the smaller unit, so
        // 999_600 shows as "1 ms", not "1000 µs".
        @JvmStatic
        fun MaybeIsolatedClosedProperty(duration: Long): String {
            // The seconds strings end in a space to keep units two characters wide; "%6s" only
            // pads, so longer strings are not cut.
            return "%6s".format(when {
                duration <= -999500000L -> "${(duration - 500000000) / 1000000000} s "
                duration <= -999500L -> "${(duration - 500000) / 1000000} ms"
                // Negative values subtract the half unit because integer division truncates toward
                // zero: -1500 gives -2000 / 1000 = -2 µs, and 0 gives "0 µs".
                duration <= 0L -> "${(duration - 500) / 1000} \u00b5s"
                duration < 999500L -> "${(duration + 500) / 1000} \u00b5s"
                duration < 999500000L -> "${(duration + 500000) / 1000000} ms"
                else -> "${(duration + 500000000) / 1000000000} s "
            })
        }

        // With at least one tool it returns expandAmount plus half toolHeight and ignores
        // startOffset, so expand 40 and height 24 give 52; with toolCount at or below 0 it returns
        // startOffset unchanged.
        @JvmStatic
        fun computeCenterOffset(startOffset: Float, expandAmount: Float, toolHeight: Float, toolCount: Int): Float {
            return if (toolCount > 0) {
                expandAmount + (toolHeight / 2.0f)
            } else {
                startOffset
            }
        }

        // Like computeCenterOffset, but the half height is added to startOffset: start 10, height
        // 24 and count 3 give 22, while count 0 gives 10.
        @JvmStatic
        fun computeMidOffset(startOffset: Float, toolHeight: Float, toolCount: Int): Float {
            return if (toolCount > 0) {
                startOffset + (toolHeight / 2.0f)
            } else {
                startOffset
            }
        }

        /** Decodes [length] bytes at [offset] as UTF-8, replacing a trailing zero byte with 'A'. */
        @JvmStatic
        fun decodeStringFromBytes(bytes: ByteArray?, offset: Int, length: Int): String {
            // Null input or a range past the end gives "". The zero-byte swap edits the copy from
            // copyOfRange, so the caller's array is unchanged. length must be at least 1, because
            // with 0 the copy is empty, lastIndex is -1 and the access throws outside the try; a
            // negative offset also throws.
            return bytes?.takeIf { it.size >= offset + length }?.copyOfRange(offset, offset + length)?.apply {
                if (this[lastIndex] == 0.toByte()) this[lastIndex] = 'A'.code.toByte()
            }?.let {
                try {
                    String(it, 0, it.size, Charsets.UTF_8)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            } ?: ""
        }

        /**
         * Scans the 80-byte box entries after the 16-byte header for one of [type] and returns
         * the payload its descriptor points to, or null if none is found.
         */
        @JvmStatic
        fun extractBoxPayload(type: Int, bytes: ByteArray?): ByteArray? {
            if (bytes == null || bytes.isEmpty()) return null
            // Byte 4 is read through readDecimalByte, so its hex digits are taken as decimal: 0x03
            // means 3 boxes, 0x12 means 12, and a letter digit throws.
            val boxesCount = readDecimalByte(4, bytes)
            if (boxesCount <= 0) return null

            var offset = 0
            var length = 0
            for (i in 0 until boxesCount) {
                // Entry i spans bytes 16 + 80i up to 96 + 80i, so entry 1 covers 96..175; input
                // shorter than 16 + 80 × count makes copyOfRange throw.
                val boxHeader = bytes.copyOfRange(16 + (i * 80), 96 + (i * 80))
                if (readDecimalByte(0, boxHeader) == type) {
                    // The last 64 bytes of an entry hold four 16-byte descriptors. One that starts
                    // 00 00 00 10 carries a length in its bytes 4..7 and an offset in bytes 8..11,
                    // both big-endian, as ByteBuffer reads by default.
                    for (j in 0..3) {
                        val segment = boxHeader.copyOfRange(16 + (j * 16), 32 + (j * 16))
                        if (segment.take(4).toByteArray() contentEquals byteArrayOf(0, 0, 0, 16)) {
                            length = java.nio.ByteBuffer.wrap(segment.copyOfRange(4, 8)).int
                            offset = java.nio.ByteBuffer.wrap(segment.copyOfRange(8, 12)).int
                            // This break leaves only the descriptor loop; the box loop continues,
                            // so when several boxes match, the last match's values are kept.
                            break
                        }
                    }
                }
            }

            // A zero offset or length means no match. Otherwise both index the whole input, so
            // offset 400 and length 32 return bytes 400..431, and a range past the end throws.
            return if (offset == 0 || length == 0) null
            else bytes.copyOfRange(offset, offset + length)
        }

        @JvmStatic
        fun getCurrentTheadID(): Long {
            return Thread.currentThread().id;
        }

        // True only when the activity is neither finishing nor destroyed and its support
        // FragmentManager holds no fragment with that tag; for a dead activity it returns false
        // without consulting the manager.
        @JvmStatic
        fun isFragmentAbsent(activity: FragmentActivity, tag: String): Boolean = !isActivityDead(activity)
                && activity.supportFragmentManager.findFragmentByTag(tag) == null

        // A null activity counts as dead; isFinishing covers one that is closing and isDestroyed
        // one already torn down.
        @JvmStatic
        fun isActivityDead(activity: Activity?): Boolean {
            if (activity == null) {
                return true
            }
            return activity.isFinishing || activity.isDestroyed
        }

        // Double-checked lazy creation: the unlocked read returns the cached handler, and the
        // second null check inside the lock stops two threads from each creating one.
        // Handler.createAsync needs API level 28, and its messages are not held back by
        // synchronization barriers on the main looper.
        @JvmStatic
        val MAIN_HANDLER: Handler get() {
            if (mainHandler != null) {
                return mainHandler!!;
            }

            kotlin.synchronized(MiscUtils::class.java) {
                if (mainHandler == null) {
                    mainHandler = Handler.createAsync(Looper.getMainLooper());
                }
            }

            return mainHandler!!;
        }

        // When opposite-facing, subtracting and adding 360 keeps results in 0..359 for inputs in
        // that range: source 90 and dest 270 give 180. Otherwise the angles add, so 90 + 270 gives
        // 0.
        @JvmStatic
        fun getRelativeImageRotation(destRotationDegrees: Int, isOppositeFacing: Boolean, sourceRotationDegrees: Int): Int {
            val result = if (isOppositeFacing) {
                (sourceRotationDegrees - destRotationDegrees + 360) % 360
            } else {
                (sourceRotationDegrees + destRotationDegrees) % 360
            }
            if (Log.isLoggable("CameraOrientationUtil", Log.VERBOSE)) {
                // The message is built but never written out.
                StringBuilder("getRelativeImageRotation: destRotationDegrees=").append(destRotationDegrees)
                    .append(", sourceRotationDegrees=").append(sourceRotationDegrees)
                    .append(", isOppositeFacing=").append(isOppositeFacing)
                    .append(", result=").append(result)
                Log.isLoggable("CameraOrientationUtil", Log.DEBUG)
            }
            return result
        }

        /** Is [candidate] a better focus target than [best] when moving from [focusedRect] in [direction]? */
        @JvmStatic
        fun isBetterCandidate(direction: Int, focusedRect: Rect, candidate: Rect, best: Rect): Boolean {
            val candidateInBeamDirection: Boolean = isOverlappingInDirection(direction, focusedRect, candidate)
            val bestInBeamDirection: Boolean = isOverlappingInDirection(direction, focusedRect, best)

            // The candidate can only win when it lies in the focused rect's beam and best does
            // not; every other combination returns false here.
            if (bestInBeamDirection || !candidateInBeamDirection) {
                return false
            }

            // The candidate wins when best does not lie entirely beyond the focused rect.
            val bestNotBeyond = when (direction) {
                FOCUS_LEFT -> focusedRect.left < best.right
                FOCUS_UP -> focusedRect.top < best.bottom
                FOCUS_RIGHT -> focusedRect.right > best.left
                FOCUS_DOWN -> focusedRect.bottom > best.top
                else -> throw IllegalArgumentException(
                    "direction must be one of "
                            + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            if (bestNotBeyond) {
                return true
            }

            // Vertical moves get one more test: the candidate loses if its gap is at least best's
            // far-edge distance, floored at 1. For FOCUS_DOWN with focused bottom 100, candidate
            // top 150 and best spanning 120..300, gap 50 < 200 gives true; if best ends at 140, 50
            // >= 40 gives false. Horizontal moves that reach here return true.
            if (direction != FOCUS_LEFT && direction != FOCUS_RIGHT) {
                val gap = getGapInDirection(direction, focusedRect, candidate)
                val farEdgeDistance = when (direction) {
                    FOCUS_LEFT -> focusedRect.left - best.left
                    FOCUS_UP -> focusedRect.top - best.top
                    FOCUS_RIGHT -> best.right - focusedRect.right
                    FOCUS_DOWN -> best.bottom - focusedRect.bottom
                    else -> throw IllegalArgumentException(
                        "direction must be one of "
                                + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                }
                if (gap >= max(1, farEdgeDistance)) {
                    return false
                }
            }
            return true
        }

        /** Do the "beams" w.r.t the given directional focus strategy overlap with each other?  */
        @JvmStatic
        fun isOverlappingInDirection(direction: Int, src: Rect, dest: Rect): Boolean {
            // Horizontal moves compare vertical extents and vertical moves compare horizontal
            // ones. The tests are inclusive, so rects that only touch, such as src spanning 0..100
            // and dest starting at 100, still overlap.
            when (direction) {
                FOCUS_LEFT, FOCUS_RIGHT -> return dest.bottom >= src.top && dest.top <= src.bottom
                FOCUS_UP, FOCUS_DOWN -> return dest.right >= src.left && dest.left <= src.right
                else -> throw IllegalArgumentException(
                    "direction must be one of "
                            + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
        }

        // For FOCUS_LEFT, dest qualifies when its left edge is left of src's left edge and its
        // right edge is also left of src's right edge, or dest lies wholly to the left. With src
        // at 100..200, dest at 50..150 passes, while dest at 50..250 fails. The other directions
        // mirror this.
        @JvmStatic
        fun isPastInDirection(direction: Int, src: Rect, dest: Rect): Boolean {
            return when (direction) {
                FOCUS_LEFT -> (src.right > dest.right || src.left >= dest.right)
                        && src.left > dest.left
                FOCUS_RIGHT -> (src.left < dest.left || src.right <= dest.left)
                        && src.right < dest.right
                FOCUS_UP -> (src.bottom > dest.bottom || src.top >= dest.bottom)
                        && src.top > dest.top
                FOCUS_DOWN -> (src.top < dest.top || src.bottom <= dest.top)
                        && src.bottom < dest.bottom
                else -> throw IllegalArgumentException(
                    "direction must be one of "
                            + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
        }

        // Measures along the axis perpendicular to the move, between centres found by integer
        // halving: for FOCUS_LEFT, src top 0 and height 100 (centre 50) against dest top 70 and
        // height 61 (centre 100) give 50.
        @JvmStatic
        fun getCenterDistanceInDirection(direction: Int, src: Rect, dest: Rect): Int {
            when (direction) {
                FOCUS_LEFT, FOCUS_RIGHT -> return Math.abs(
                    (src.top + src.height() / 2) -
                            (dest.top + dest.height() / 2)
                )
                FOCUS_UP, FOCUS_DOWN -> return Math.abs(
                    (src.left +
                            src.width() / 2)
                            -
                            (dest.left + dest.width() / 2)
                )
                else -> throw IllegalArgumentException(
                    "direction must be one of "
                            + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
        }

        // Distance from src's leading edge to dest's facing edge, clamped to 0 when they overlap:
        // for FOCUS_DOWN with src bottom 100, dest top 150 gives 50 and dest top 80 gives 0.
        @JvmStatic
        fun getGapInDirection(direction: Int, src: Rect, dest: Rect): Int {
            when (direction) {
                FOCUS_LEFT -> return (src.left - dest.right).coerceAtLeast(0)
                FOCUS_RIGHT -> return (dest.left - src.right).coerceAtLeast(0)
                FOCUS_UP -> return (src.top - dest.bottom).coerceAtLeast(0)
                FOCUS_DOWN -> return (dest.top - src.bottom).coerceAtLeast(0)
                else -> throw IllegalArgumentException(
                    "direction must be one of "
                            + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
        }

        // Adds one spacing between each pair of items, so 3 items, width 300 and spacing 8 give
        // 316; with 0 or 1 item, max(0, ...) drops the spacing and totalWidth comes back
        // unchanged.
        @JvmStatic
        fun computeTotalExtent(totalWidth: Float, spacing: Float, itemCount: Int): Float {
            return totalWidth + max(0, itemCount - 1).toFloat() * spacing
        }
    }
}
