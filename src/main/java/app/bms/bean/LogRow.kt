package app.bms.bean

/** One decoded fault record, as the fault table and the exported file show it (all text). */
data class LogRow(
    val Time: String,
    val Code: String,
    val CHG: String,
    val DSG: String,
    val Balance: String,
    val Heat: String,
    val CountA: String,
    val CountB: String,
    val VoltageA: String,
    val VoltageB: String,
    val CurrentA: String,
    val CurrentB: String,
    val TempA: String,
    val TempB: String,
    val StatusA: String,
    val StatusB: String,
    val StatusC: String,
    val Remark: String
)
