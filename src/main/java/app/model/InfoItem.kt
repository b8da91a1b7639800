package app.model

/**
 * One row of the Home page's detail lists: its label, the value as text, the unit (note) and the
 * data definition type (status) that tells the row how to show the value. Rows without a type
 * leave it empty.
 */
class InfoItem(
    @JvmField val label: String,
    @JvmField val value: String,
    @JvmField val note: String,
    dataDefinitionType: String = ""
) {
    @JvmField
    val status: String = dataDefinitionType
}
