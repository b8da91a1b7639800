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
}
