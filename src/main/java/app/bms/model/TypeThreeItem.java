package app.bms.model;

/**
 * One control of the settings screen (typeThreeName1): its command code (level), its icon
 * (titleRes), its current switch state as "0", "1" or "" (flag) and its label (text).
 */
public final class TypeThreeItem {
    public final int level;
    public final int titleRes;
    public final String flag;
    public final String text;

    public TypeThreeItem(int level, int titleRes, String flag, String text) {
        this.level = level;
        this.titleRes = titleRes;
        this.flag = flag;
        this.text = text;
    }
}
