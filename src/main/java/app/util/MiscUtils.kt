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
import bytes.ByteString
import bytes.Options
import bytes.SegmentedBuffer
import conversion.Conversions
import emoji.EmojiCompatConfig
import emoji.FontRequestLoader
import app.core.CrashCleanupTask
import http.HttpDatePatterns
import imaging.AppUtils
import app.util2.SizedSource
import limits.Closer
import logging.LogMessage
import logging.LogSink
import logging.LogTag
import permission.CameraPermissionHandler
import timezones.TimeZones
import timing.TimeUnitSpec
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

abstract class MiscUtils {
    abstract fun onEvent(event: Int)

    companion object {
        @Volatile
        @JvmField
        var mainHandler: Handler? = null

        @JvmField
        var pendingItems: ArrayList<*>? = null

        @JvmStatic
        fun parseHttpDate(limit: Int, string: String): Long {
            var year = -1
            var month = -1
            var second = -1
            var minute = -1
            var hour = -1
            var dayOfMonth = -1
            // With false, the call skips to the first date character; with true, it finds the end
            // of that token. The loop therefore visits one token at a time and reads nothing at or
            // beyond limit.
            var endIndex = skipToDelimiter(string, 0, length = limit, isDelimiterOptional = false)
            val matcher = HttpDatePatterns.timePattern.matcher(string)
            while (endIndex < limit) {
                val endIndex2 = skipToDelimiter(string, endIndex + 1, length = limit, isDelimiterOptional = true)
                matcher.region(endIndex, endIndex2)
                // Each field is taken from its first matching token only, so a later token of the
                // same shape is ignored.
                if (hour == -1 && matcher.usePattern(HttpDatePatterns.timePattern).matches()) {
                    hour = matcher.group(1).toInt()
                    minute = matcher.group(2).toInt()
                    second = matcher.group(3).toInt()
                } else if (dayOfMonth == -1 && matcher.usePattern(HttpDatePatterns.dayPattern).matches()) {
                    dayOfMonth = matcher.group(1).toInt()
                } else if (month == -1 && matcher.usePattern(HttpDatePatterns.monthPattern).matches()) {
                    val monthString = matcher.group(1).lowercase(Locale.US)
                    val str = HttpDatePatterns.monthPattern.pattern()
                    // Each month occupies four characters in the pattern source.
                    month = str.indexOf(monthString) / 4
                } else if (year == -1 && matcher.usePattern(HttpDatePatterns.yearPattern).matches()) {
                    year = matcher.group(1).toInt()
                }
                endIndex = skipToDelimiter(string, endIndex2 + 1, length = limit, isDelimiterOptional = false)
            }
            // Two-digit years are mapped to 1970–1999 for 70–99 and to 2000–2069 for 0–69.
            if (year in 70..99) {
                year += 1900
            }
            if (year in 0..69) {
                year += 2000
            }
            // Any missing or out-of-range field throws IllegalArgumentException.
            require(year >= 1601)
            require(month != -1)
            require(dayOfMonth in 1..31)
            require(hour in 0..23)
            require(minute in 0..59)
            require(second in 0..59)
            val calendar = GregorianCalendar(TimeZones.UTC)
            // The calendar is not lenient, so an impossible date such as 31 in a 30-day month
            // throws when timeInMillis is read instead of rolling over.
            calendar.isLenient = false
            // Fields 1 and 2 are Calendar.YEAR and Calendar.MONTH, and MONTH counts from zero.
            calendar.set(1, year)
            calendar.set(2, month - 1)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, second)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }

        @JvmStatic
        fun checkFromToBounds(fromIndex: Int, toIndex: Int, size: Int) {
            // An empty range where fromIndex equals toIndex is allowed.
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
            var pos = pos
            while (pos < length) {
                val textChar = text[pos]
                // Control characters other than tab and anything from DEL upward count as date
                // characters, along with letters, digits and ':'.
                val isDateCharacter = (textChar < ' ' && textChar != '\t') || textChar >= '\u007f' ||
                        textChar in '0'..'9' || textChar in 'a'..'z' || textChar in 'A'..'Z' || textChar == ':'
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
            // A null array or a negative offset gives -1. An offset past the end throws from
            // arraycopy.
            if (bytes == null || offset < 0) {
                return -1
            }
            val array = ByteArray(1)
            System.arraycopy(bytes, offset, array, 0, array.size)
            val sb = StringBuilder("")
            // The hex digits are read back as decimal. For example, 0x25 gives 25, while a byte
            // with a digit a–f, such as 0x1A, throws NumberFormatException.
            val hexString = Integer.toHexString(array[0].toInt() and 255)
            if (hexString.length < 2) {
                sb.append(0)
            }
            sb.append(hexString)
            return sb.toString().toInt()
        }

        @JvmStatic
        fun toIntSafe(`val`: Any?): Int {
            if (`val` == null) {
                return 0
            }
            return try {
                // For example, "12.7" gives 12 and "-3.9" gives -3, but "1.2.3" keeps "1.2", fails
                // to parse and gives 0. Overflow also gives 0.
                val s = `val`.toString().trim { it <= ' ' }
                // Drop any fractional part.
                if (s.contains(".")) {
                    s.substring(0, s.lastIndexOf(".")).toInt()
                } else {
                    s.toInt()
                }
            } catch (e: Exception) {
                0
            }
        }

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

        @JvmStatic
        fun checkStartEnd(startIndex: Int, endIndex: Int, length: Int) {
            if (startIndex < 0 || endIndex > length) {
                throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $length")
            }
            if (startIndex > endIndex) {
                throw kotlin.IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
            }
        }

        @JvmStatic
        fun num2Str(n: Number?): String {
            return try {
                n!!.toString()
            } catch (e: Exception) {
                ""
            }
        }

        @JvmStatic
        fun str2Double(s: String?): Double {
            return try {
                s!!.toString().trim { it <= ' ' }.toDouble()
            } catch (e: Exception) {
                0.0
            }
        }

        @JvmStatic
        fun parseHexRecord(hexStr: String): BmsFrame2? {
            var hexStr = hexStr
            // Spaces are removed first, so "AA 1B" and "AA1B" parse the same.
            hexStr = hexStr.replace(" ", "", false).uppercase(Locale.ROOT)
            val buf = if (hexStr.length % 2 != 0) {
                null
            } else {
                ByteArray(hexStr.length / 2).apply {
                    for (i in indices) {
                        val token = hexStr.substring(2 * i, 2 * i + 2)
                        // A token with non-hex characters throws NumberFormatException here. Only
                        // an odd length yields null.
                        this[i] = token.toInt(16).toByte()
                    }
                }
            }

            return if (buf != null) {
                // Frame layout: buf[0] is a start offset n, buf[n + 1] the payload length, buf[n +
                // 2] a 0xFF marker, and the payload begins at n + 3. For example, n = 2 puts the
                // length at 3, the marker at 4 and the data at 5 through 31.
                var begPos = buf[0].toInt() and 255
                var payloadLen = begPos + 1
                val flag = begPos + 2
                if (flag < buf.size) {
                    payloadLen = buf[payloadLen].toInt() and 255
                    if (buf[flag] == 255.toByte() && payloadLen == 27) {
                        begPos += 3
                        // A buffer shorter than begPos + 27 makes copyOfRange throw rather than
                        // return null.
                        val responseData = buf.copyOfRange(begPos, payloadLen + begPos)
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

        @JvmStatic
        fun readShortLe(offset: Int, buffer: ByteArray): Short {
            // Bytes 0x34, 0x12 give 0x1234. Results of 0x8000 and above come back negative, which
            // is why callers mask with 0xFFFF for unsigned values.
            val low = buffer[offset].toInt() and 0xFF
            val high = buffer[offset + 1].toInt() and 0xFF
            return ((high shl 8) or low).toShort()
        }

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

        @JvmStatic
        fun getThemeResourceId(context: Context, attr: Int): Int {
            val obtainStyledAttributes =
                context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
            val resourceId = obtainStyledAttributes.getResourceId(0, -1)
            // The TypedArray must be recycled once read. -1 means the attribute is not set.
            obtainStyledAttributes.recycle()
            return resourceId
        }

        /** Values that fit in nanoseconds are stored shifted left by one; larger ones go through [encodeMillis]. */
        @JvmStatic
        fun durationOf(value: Long, sourceUnit: TimeUnitSpec): Long {
            // The bound keeps the nanosecond value small enough that shifting it left by one
            // cannot overflow. Values outside it fall back to milliseconds.
            val maxNanosInUnit = Conversions.convertUnit(4611686018426999999L, TimeUnitSpec.NANOSECONDS, sourceUnit)
            return if (-maxNanosInUnit <= value && value <= maxNanosInUnit) {
                // For example, 5 seconds becomes 5_000_000_000 ns and is stored as 10_000_000_000,
                // with the low bit 0.
                val timeUnit = Conversions.convertUnit(value, sourceUnit, TimeUnitSpec.NANOSECONDS)
                (timeUnit shl 1)
            } else {
                encodeMillis(Closer.toTicks(TimeUnitSpec.MILLISECONDS.javaUnit.convert(value, sourceUnit.javaUnit)))
            }
        }

        /** Encodes a millisecond value with the low bit set. */
        @JvmStatic
        fun encodeMillis(millis: Long): Long {
            // For example, 3 ms is stored as 7. The low bit 1 tells it apart from the nanosecond
            // form.
            return (millis shl 1) + 1L
        }

        @JvmStatic
        fun MaybeIsolatedClosedProperty(duration: Long): String {
            // The duration is in nanoseconds and is rounded half away from zero, then
            // right-aligned to six characters. For example, 1_500_000 gives (1_500_000 + 500_000)
            // / 1_000_000 = "2 ms". The 999500 thresholds switch unit before a value would round
            // to 1000. The trailing space on "s " lines seconds up with the two-character units.
            return "%6s".format(when {
                duration <= -999500000L -> "${(duration - 500000000) / 1000000000} s "
                duration <= -999500L -> "${(duration - 500000) / 1000000} ms"
                duration <= 0L -> "${(duration - 500) / 1000} \u00b5s"
                duration < 999500L -> "${(duration + 500) / 1000} \u00b5s"
                duration < 999500000L -> "${(duration + 500000) / 1000000} ms"
                else -> "${(duration + 500000000) / 1000000000} s "
            })
        }

        @JvmStatic
        fun computeCenterOffset(startOffset: Float, expandAmount: Float, toolHeight: Float, toolCount: Int): Float {
            return if (toolCount > 0) {
                expandAmount + (toolHeight / 2.0f)
            } else {
                startOffset
            }
        }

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
            // The bytes are copied first, so the caller's array keeps its zero byte. A null or
            // too-short array gives "".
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
            // The box count and each box type are read with readDecimalByte, so they share its
            // hex-as-decimal reading.
            val boxesCount = readDecimalByte(4, bytes)
            if (boxesCount <= 0) return null

            var offset = 0
            var length = 0
            for (i in 0 until boxesCount) {
                // Boxes are 80 bytes each, starting after a 16-byte header. A count that runs past
                // the array makes copyOfRange throw.
                val boxHeader = bytes.copyOfRange(16 + (i * 80), 96 + (i * 80))
                // If several boxes match, the last matching descriptor wins.
                if (readDecimalByte(0, boxHeader) == type) {
                    for (j in 0..3) {
                        val segment = boxHeader.copyOfRange(16 + (j * 16), 32 + (j * 16))
                        if (segment.take(4).toByteArray() contentEquals byteArrayOf(0, 0, 0, 16)) {
                            length = Conversions.bytesToInt(segment.copyOfRange(4, 8))
                            offset = Conversions.bytesToInt(segment.copyOfRange(8, 12))
                            break
                        }
                    }
                }
            }

            // A zero offset or length is treated as not found.
            return if (offset == 0 || length == 0) null
            else bytes.copyOfRange(offset, offset + length)
        }

        @JvmStatic
        fun getCurrentTheadID(): Long {
            return Thread.currentThread().id;
        }

        @JvmStatic
        fun isFragmentAbsent(activity: FragmentActivity, tag: String): Boolean = !isActivityDead(activity)
                && activity.supportFragmentManager.findFragmentByTag(tag) == null

        @JvmStatic
        fun addFragmentIfAbsent(activity: FragmentActivity, tag: String, handler: CameraPermissionHandler) {
            if (isFragmentAbsent(activity, tag)) {
                val fragmentManager = activity.supportFragmentManager;
                // commitAllowingStateLoss avoids the exception thrown after the state has been
                // saved, at the cost of losing this add if the state is later restored.
                fragmentManager.beginTransaction()
                    .add(2131296522, handler, tag)
                    .addToBackStack(tag)
                    .commitAllowingStateLoss();
            }
        }

        @JvmStatic
        fun isActivityDead(activity: Activity?): Boolean {
            if (activity == null) {
                return true
            }
            return activity.isFinishing || activity.isDestroyed
        }

        /**
         * Creates an emoji config backed by the system-installed emoji font provider.
         *
         * @param context used to build the font loader
         * @return the config, or null if no system provider is found
         */
        @JvmStatic
        fun createEmojiConfig(context: Context): EmojiCompatConfig? {
            val pm = context.packageManager
            AppUtils.checkNotNull("Package manager required to locate emoji font provider", pm)
            var providerInfo: ProviderInfo? = null
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            val resolveInfos: List<ResolveInfo> =
                pm.queryIntentContentProviders(intent, 0)

            // Look for the system pre-installed emoji font provider.
            for (resolveInfo in resolveInfos) {
                providerInfo = resolveInfo.providerInfo
                val applicationInfo = providerInfo?.applicationInfo
                if (applicationInfo != null
                    && (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                ) {
                    break
                }
                // Resetting the provider means a non-system provider is never used after the loop
                // ends.
                providerInfo = null
            }
            var config: EmojiCompatConfig? = null
            if (providerInfo != null) {
                var request: CrashCleanupTask? = null
                try {
                    val authority = providerInfo.authority
                    val packageName = providerInfo.packageName

                    // We got the system-installed emoji font provider. Let's load emoji font from there.
                    val packageInfo =
                        pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                    val signatures: MutableList<ByteArray> = ArrayList()
                    for (signature in packageInfo.signatures) {
                        signatures.add(signature.toByteArray())
                    }
                    val emojiFontQuery = CrashCleanupTask(
                        authority, packageName, "emojicompat-emoji-font",
                        Collections.singletonList(signatures)
                    )
                    request = emojiFontQuery
                } catch (e: PackageManager.NameNotFoundException) {
                    // A provider whose package cannot be found leaves request null, so null is
                    // returned.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                }
                if (request != null) {
                    val loader = FontRequestLoader(context, request)
                    config = EmojiCompatConfig(loader)
                }
            }
            return config
        }

        @JvmStatic
        fun logTrace(message: LogMessage, type: LogTag, key: String) {
            // The key is left-aligned to 22 characters so the messages line up in the log.
            LogSink.logger.fine("${type.tag} ${"%-22s".format(key)}: ${message.value}")
        }

        @JvmStatic
        val MAIN_HANDLER: Handler get() {
            // Double-checked creation. mainHandler is @Volatile so the first read sees a fully
            // built handler, and the lock ensures only one is ever created.
            if (mainHandler != null) {
                return mainHandler!!;
            }

            kotlin.synchronized(MiscUtils::class.java) {
                if (mainHandler == null) {
                    // The async handler's messages are not held back by synchronization barriers
                    // on the main looper.
                    mainHandler = Handler.createAsync(Looper.getMainLooper());
                }
            }

            return mainHandler!!;
        }

        @JvmStatic
        fun getRelativeImageRotation(destRotationDegrees: Int, isOppositeFacing: Boolean, sourceRotationDegrees: Int): Int {
            val result = if (isOppositeFacing) {
                (sourceRotationDegrees - destRotationDegrees + 360) % 360
            } else {
                (sourceRotationDegrees + destRotationDegrees) % 360
            }
            if (com.bumptech.glide.d_2.v(2, "CameraOrientationUtil")) {
                // The message is built but never written out.
                StringBuilder("getRelativeImageRotation: destRotationDegrees=").append(destRotationDegrees)
                    .append(", sourceRotationDegrees=").append(sourceRotationDegrees)
                    .append(", isOppositeFacing=").append(isOppositeFacing)
                    .append(", result=").append(result)
                com.bumptech.glide.d_2.v(3, "CameraOrientationUtil")
            }
            return result
        }

        /** Is [candidate] a better focus target than [best] when moving from [focusedRect] in [direction]? */
        @JvmStatic
        fun isBetterCandidate(direction: Int, focusedRect: Rect, candidate: Rect, best: Rect): Boolean {
            val candidateInBeamDirection: Boolean = isOverlappingInDirection(direction, focusedRect, candidate)
            val bestInBeamDirection: Boolean = isOverlappingInDirection(direction, focusedRect, best)

            // A best that is already in the beam cannot be beaten, and a candidate outside the
            // beam cannot win.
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

            // Horizontal moves reach here only to return true. Vertical moves also require the
            // candidate's gap to be smaller than best's far-edge distance, taken as at least 1.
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
            when (direction) {
                // Touching edges count as overlapping because the comparisons are inclusive.
                FOCUS_LEFT, FOCUS_RIGHT -> return dest.bottom >= src.top && dest.top <= src.bottom
                FOCUS_UP, FOCUS_DOWN -> return dest.right >= src.left && dest.left <= src.right
                else -> throw IllegalArgumentException(
                    "direction must be one of "
                            + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
        }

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

        @JvmStatic
        fun getGapInDirection(direction: Int, src: Rect, dest: Rect): Int {
            when (direction) {
                // Overlapping rects give a gap of 0, never a negative one.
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

        @JvmStatic
        fun convertYuvToNv21(
            sizedSource: SizedSource,
            nv21Buffer: ByteArray
        ) {
            val image = sizedSource.request
            val yPlane = image.planes[0]
            val uPlane = image.planes[1]
            val vPlane = image.planes[2]

            val yBuffer = yPlane.m()
            val uBuffer = uPlane.m()
            val vBuffer = vPlane.m()

            // Rewinding all three planes makes each conversion start from the beginning whatever
            // earlier reads left behind.
            yBuffer.rewind()
            uBuffer.rewind()
            vBuffer.rewind()

            val ySize = yBuffer.remaining()

            var position = 0

            // Copy the Y plane row by row, skipping any row padding.
            for (row in 0 until sizedSource.height) {
                // After width bytes are copied, the position moves to the row start plus
                // yPlane.p(). Clamping to ySize keeps the final row from seeking past the limit.
                yBuffer[nv21Buffer, position, sizedSource.width]
                position += sizedSource.width
                yBuffer.position(
                    Math.min(ySize, yBuffer.position() - sizedSource.width + yPlane.p())
                )
            }

            val chromaHeight: Int = sizedSource.height / 2
            val chromaWidth: Int = sizedSource.width / 2
            val vRowStride = vPlane.p()
            val uRowStride = uPlane.p()
            val vPixelStride = vPlane.o()
            val uPixelStride = uPlane.o()

            // Interleave V and U samples into the rest of the buffer, one line buffer per plane.
            val vLineBuffer = ByteArray(vRowStride)
            val uLineBuffer = ByteArray(uRowStride)
            for (row in 0 until chromaHeight) {
                // A last row shorter than a full line is read only up to what remains, so the get
                // cannot underflow.
                vBuffer[vLineBuffer, 0, Math.min(vRowStride, vBuffer.remaining())]
                uBuffer[uLineBuffer, 0, Math.min(uRowStride, uBuffer.remaining())]
                var vLineBufferPosition = 0
                var uLineBufferPosition = 0
                for (col in 0 until chromaWidth) {
                    // NV21 stores V before U in each pair. nv21Buffer must hold width * height
                    // bytes plus two per chroma sample.
                    nv21Buffer[position++] = vLineBuffer[vLineBufferPosition]
                    nv21Buffer[position++] = uLineBuffer[uLineBufferPosition]
                    vLineBufferPosition += vPixelStride
                    uLineBufferPosition += uPixelStride
                }
            }
        }

        @JvmStatic
        fun computeTotalExtent(totalWidth: Float, spacing: Float, itemCount: Int): Float {
            // The max keeps zero items from subtracting spacing. For example, width 100, spacing 8
            // and 3 items give 116.
            return totalWidth + max(0, itemCount - 1).toFloat() * spacing
        }

        /**
         * Writes the trie node for the sorted [byteStrings] in [fromIndex] until [toIndex], matching from
         * [depth] on, into [node]. Child nodes are written after it, starting at [nodeOffset] in ints.
         */
        @JvmStatic
        fun writeTrie(
            nodeOffset: Long,
            node: SegmentedBuffer,
            depth: Int,
            byteStrings: List<ByteString>,
            fromIndex: Int,
            toIndex: Int,
            indexes: List<Int>
        ) {
            var fromIndex = fromIndex
            // The range must be non-empty, and no entry may be shorter than depth.
            require(fromIndex < toIndex)
            for (i in fromIndex until toIndex) {
                require(byteStrings[i].size() >= depth)
            }

            var first = byteStrings[fromIndex]
            val last = byteStrings[toIndex - 1]
            var prefixIndex = -1

            // An entry that ends exactly here is the prefix match of this node.
            if (depth == first.size()) {
                // The entry that ends here is a prefix of all the others, so sorting puts it first
                // in the range.
                prefixIndex = indexes[fromIndex]
                fromIndex++
                first = byteStrings[fromIndex]
            }

            // The range is sorted, so if the first and last entries agree at this depth, every
            // entry between them does too, and a scan node is enough.
            if (first.getByte(depth) != last.getByte(depth)) {
                // Branch node: one choice per distinct byte at this depth.
                var choiceCount = 1
                for (i in fromIndex + 1 until toIndex) {
                    if (byteStrings[i - 1].getByte(depth) != byteStrings[i].getByte(depth)) {
                        choiceCount++
                    }
                }

                // A branch node is two header ints, choiceCount bytes and then choiceCount
                // results, so its children start 2 + 2 * choiceCount ints past this node's start.
                // For example, 3 choices in a node starting at int 10 put the children at int 18.
                val childNodesOffset = node.size / 4 + nodeOffset + 2 + choiceCount * 2
                node.writeInt(choiceCount)
                // prefixIndex stays -1 unless some entry ends exactly at this depth.
                node.writeInt(prefixIndex)

                for (i in fromIndex until toIndex) {
                    val rangeByte = byteStrings[i].getByte(depth)
                    if (i == fromIndex || rangeByte != byteStrings[i - 1].getByte(depth)) {
                        node.writeInt(rangeByte.toInt() and 0xff)
                    }
                }

                val childNodes = SegmentedBuffer()
                var rangeStart = fromIndex
                while (rangeStart < toIndex) {
                    val rangeByte = byteStrings[rangeStart].getByte(depth)
                    var rangeEnd = toIndex
                    for (i in rangeStart + 1 until toIndex) {
                        if (rangeByte != byteStrings[i].getByte(depth)) {
                            rangeEnd = i
                            break
                        }
                    }

                    // A child is only written when more than one entry shares this byte or the
                    // lone entry continues past it.
                    if (rangeStart + 1 == rangeEnd && depth + 1 == byteStrings[rangeStart].size()) {
                        // A single entry that ends after this byte: store its index directly.
                        node.writeInt(indexes[rangeStart])
                    } else {
                        // Otherwise point to a child node (negative offset).
                        node.writeInt((childNodes.size / 4 + childNodesOffset).toInt() * -1)
                        writeTrie(childNodesOffset, childNodes, depth + 1, byteStrings, rangeStart, rangeEnd, indexes)
                    }
                    rangeStart = rangeEnd
                }

                node.writeAll(childNodes)
                return
            }

            // Scan node: the run of bytes shared by the first and last entries.
            var scanByteCount = 0
            // The scan cannot run past the shorter of the first and last entries.
            for (i in depth until min(first.size(), last.size())) {
                if (first.getByte(i) != last.getByte(i)) {
                    break
                }
                scanByteCount++
            }

            // A scan node is two header ints, scanByteCount bytes and one result, which gives the
            // + 2 + scanByteCount + 1.
            val childNodesOffset = node.size / 4 + nodeOffset + 2 + scanByteCount + 1L
            // A negative first int marks a scan node; a branch node stores its positive choice
            // count there instead.
            node.writeInt(-scanByteCount)
            node.writeInt(prefixIndex)

            val scanEnd = depth + scanByteCount
            for (i in depth until scanEnd) {
                node.writeInt(first.getByte(i).toInt() and 0xff)
            }

            if (fromIndex + 1 == toIndex) {
                // A lone entry must end exactly where the shared run ends.
                check(scanEnd == byteStrings[fromIndex].size())
                node.writeInt(indexes[fromIndex])
                return
            }

            val childNodes = SegmentedBuffer()
            node.writeInt((childNodes.size / 4 + childNodesOffset).toInt() * -1)
            writeTrie(childNodesOffset, childNodes, scanEnd, byteStrings, fromIndex, toIndex, indexes)
            node.writeAll(childNodes)
        }

        /** Builds [Options] whose trie maps each byte string to its position in [byteStrings]. */
        @JvmStatic
        fun buildOptions(vararg byteStrings: ByteString): Options {
            if (byteStrings.isEmpty()) {
                // An empty option set becomes a branch node with zero choices and no prefix match,
                // so nothing ever matches.
                return Options(arrayOf<ByteString>(), intArrayOf(0, -1))
            }

            val list = byteStrings.toMutableList()
            list.sort()
            // indexes[i] is the caller's position of the i-th sorted entry. It is filled by
            // looking each argument up in the sorted list.
            val indexes = mutableListOf(*byteStrings.map { -1 }.toTypedArray())
            byteStrings.forEachIndexed { callerIndex, byteString ->
                val sortedIndex = list.binarySearch(byteString)
                indexes[sortedIndex] = callerIndex
            }
            // Sorting puts an empty string first, so checking list[0] is enough to reject it
            // anywhere.
            require(list[0].size() > 0) { "the empty byte string is not a supported option" }

            // Remove entries shadowed by a shorter prefix that was listed earlier.
            var a = 0
            while (a < list.size) {
                val prefix = list[a]
                var b = a + 1
                while (b < list.size) {
                    val byteString = list[b]
                    if (!byteString.regionMatches(prefix, prefix.size())) {
                        break
                    }
                    // The same length with a matching region means the two strings are identical,
                    // so duplicates are rejected here.
                    require(byteString.size() != prefix.size()) { "duplicate option: $byteString" }
                    // For example, ("a", "ab") drops "ab", because "a" was listed first, while
                    // ("ab", "a") keeps both.
                    if (indexes[b] > indexes[a]) {
                        list.removeAt(b)
                        indexes.removeAt(b)
                    } else {
                        b++
                    }
                }
                a++
            }

            val trieBytes = SegmentedBuffer()
            // The whole trie is written depth-first into one buffer starting at int 0. Each result
            // slot holds either a caller index (zero or more) or the negated int offset of a child
            // node, so the two can be told apart by sign.
            writeTrie(0L, trieBytes, 0, list, 0, list.size, indexes)

            // Each writeInt adds four bytes, so the trie length in ints is the byte size divided
            // by 4.
            val trie = IntArray((trieBytes.size / 4).toInt())
            var i = 0
            while (!trieBytes.exhausted()) {
                trie[i++] = trieBytes.readInt()
            }

            // Every caller entry is kept, including pruned ones, so the indexes stored in the trie
            // stay positions in the caller's order.
            return Options(byteStrings.copyOf(), trie)
        }
    }
}
