package app.bms.message;

/** One label row of the Battery page: its name, the value shown and the unit (or a colour). */
public final class ItemInfo {
    public final String name;
    public final String value;
    public final String unit;

    public ItemInfo(String name, String value, String unit) {
        this.name = name;
        this.value = value;
        this.unit = unit;
    }
}
