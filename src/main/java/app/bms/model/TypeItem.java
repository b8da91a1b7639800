package app.bms.model;

/**
 * One entry of the settings screen's quick actions and switch groups (typeName, typeName1,
 * typeName2). ThreeFragmentLoader turns each entry into a row: text is the label, flag the
 * editable state, value the command code, and enabled the command switch ("1" lets the row send).
 */
public final class TypeItem {
    /** Whether the entry starts selected. */
    public final boolean selected;
    public final String text;
    public final Boolean flag;
    /** Command code of the entry. */
    public final int value;
    /** Data length of the command, 0 when the entry has none. */
    public final int length;
    public final String enabled = "1";

    public TypeItem(boolean selected, String text, boolean flag, int value) {
        this(selected, text, flag, value, 0);
    }

    public TypeItem(boolean selected, String text, boolean flag, int value, int length) {
        this.selected = selected;
        this.text = text;
        this.flag = flag;
        this.value = value;
        this.length = length;
    }
}
