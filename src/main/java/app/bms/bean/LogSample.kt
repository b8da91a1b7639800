package app.bms.bean

/** One record of the device's system log: its time stamp and status byte. */
data class LogSample(val time: Long, val status: Long)
