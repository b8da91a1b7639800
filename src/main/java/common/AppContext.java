/*
 * init stores the application context in a static field; getContext reads it and throws
 * NullPointerException until init has run, and get forwards to it. setStatusBarColor paints an
 * activity's status bar, and initStatusBar applies one fixed colour through it.
 */
package common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

/**
 * The application context holder and the status-bar helper that the screens share.
 */
public final class AppContext {
    @SuppressLint("StaticFieldLeak")
    private static Context context;
    /** The app-wide PairingHelper, set once by Application.onCreate. */
    public static Object pairingHelper;

    private AppContext() {
    }

    public static void init(Context ctx) {
        // Keeps the application context rather than the one passed in, so an activity given here
        // is not held by the static field.
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new NullPointerException("should be initialized in application");
        }
        return context;
    }

    public static Context get() {
        return getContext();
    }

    public static void setStatusBarColor(Activity activity, String color) {
        Window window = activity.getWindow();
        // A translucent status bar would ignore the colour. The window must draw system-bar
        // backgrounds for setStatusBarColor to apply, and parseColor throws
        // IllegalArgumentException on an unparsable string.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(color));
    }

    public static void initStatusBar(Activity activity) {
        setStatusBarColor(activity, "#122029");
    }
}
