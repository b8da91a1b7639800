package entries;

/**
 * A switch state of the settings screen, collected on each refresh: the switch's title, and for
 * controls the cfg digit and the device value, and whether the switch is on (checked).
 */
public final class ListEntry {
    public final String title;
    public final String mode;
    public final String value;
    public final boolean checked;

    public ListEntry(String title, boolean checked) {
        this(title, null, null, checked);
    }

    public ListEntry(String title, String mode, String value, boolean checked) {
        this.title = title;
        this.mode = mode;
        this.value = value;
        this.checked = checked;
    }
}
