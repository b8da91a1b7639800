/*
 * Exposes a fixed list of fifteen integer ids, in ascending order, as a shared static array.
 */
package app.binding;

public abstract class ThemeAttributeIds {
    public static final int[] themeAttrIds = {2130903117, 2130903118, 2130903119, 2130903120, 2130903130, 2130903131, 2130903435, 2130904009, 2130904169, 2130904170, 2130904171, 2130904172, 2130904173, 2130904174, 2130904175};
}
