package ui;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Window helpers of the app's dialogs.
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    /**
     * Paints the dialog window's background with a flat color; the dialogs pass 0, which makes it
     * transparent so only their own layout shows.
     */
    public static void setBackground(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}
