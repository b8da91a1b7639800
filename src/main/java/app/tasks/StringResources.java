package app.tasks;

import common.AppContext;

/**
 * Resource strings of the app, in its current language.
 */
public final class StringResources {
    private StringResources() {
    }

    public static String getString(int resId) {
        return AppContext.getContext().getResources().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return AppContext.getContext().getResources().getString(resId, formatArgs);
    }

    /*
     * Conversion of old-protocol frames (devices that PairingHelper.isSpecialModel names) into
     * the layout of the current protocol, for BmsGattCallback: 01 settings, 02 realtime and 03
     * device-info frames. The first commit does not contain the old layout, so a frame passes on
     * as it came (README: known gaps).
     */
    public static String convertSettingsFrame(String frame) {
        return frame;
    }

    public static String convertRealtimeFrame(String frame) {
        return frame;
    }

    public static String convertInfoFrame(String frame) {
        return frame;
    }
}
