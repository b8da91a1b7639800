package app.bms.util

/**
 * The report helpers PairingHelper and Application call: byte-range reads and duration text
 * for alarm descriptions. Both are the frame utility's own; this object only forwards to
 * HexUtils.
 */
object ReportUtils {
    /** The same object, under the name PairingHelper reads it by. */
    @JvmField
    val instance: ReportUtils = this

    /** Reads data[start until end] as one little-endian unsigned number (HexUtils.readBigEndianLong). */
    @JvmStatic
    fun readBigEndianLong(data: ByteArray, start: Int, end: Int): Long =
        HexUtils.readBigEndianLong(data, start, end)

    /** Formats a duration in seconds as the app shows it. */
    @JvmStatic
    fun formatDuration(seconds: Long): String = HexUtils.formatDuration(seconds)
}
