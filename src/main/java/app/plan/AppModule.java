/*
 * Implements PermissionCallback for several screens from one class, chosen by an int kind fixed at
 * construction. The result and denial callbacks switch on kind, yet each listed case and the
 * default make the same AppUtils call. Those calls check the name, and also the password for
 * detailed results. A lazily created shared instance uses kind 0, which matches no case and so
 * takes the default branch. The class also offers a static helper that builds a single-segment
 * Path.
 */
package app.plan;

import app.bms.util.AppUtils;
import app.bms.util.PermissionCallback;

import android.graphics.Path;

/**
 * One class serves the dialog callbacks of several screens. The kind field picks which branch each
 * shared method takes, and any kind not matched falls to the default branch.
 */
public final class AppModule implements PermissionCallback {
    public static AppModule instance;
    public static AppModule cachedInstance;
    public static AppModule sharedInstance;
    // Selects which behaviour the shared callback methods carry out.
    public final int kind;


    public AppModule(int kind) {
        this.kind = kind;
    }


    /**
     * Returns a new Path holding one straight segment. For example, (0,0) to (10,5) moves to the
     * start point, then draws a line to the end point.
     */
    public static Path makeLinePath(float x1, float y1, float x2, float y2) {
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        return path;
    }

    /**
     * The outer null test skips locking once the instance exists. The inner test stops two threads
     * that both saw null from each creating its own instance.
     */
    public static AppModule getInstance() {
        if (instance == null) {
            synchronized (AppModule.class) {
                if (instance == null) {
                    instance = new AppModule(0);
                }
            }
        }
        return instance;
    }

    /**
     * Returns its argument unchanged, null included.
     */
    public Object identity(Object item) {
        return item;
    }

    private void onRetry(Boolean source) {
    }

    @Override
    public void onGranted(Boolean lock) {
    }

    private void onEnabled(Boolean value) {
    }

    private void onPaused(Boolean value) {
    }

    private void onResumed(Boolean value) {
    }

    private void onStopped(Boolean value) {
    }

    @Override
    public void onResultDetailed(Boolean result, String item, String password) {
        // Any kind outside 1, 11, 12 and 13, such as the 0 used by getInstance, lands on default.
        switch (this.kind) {
            case 1:
                AppUtils.requireNameAndPass(item, password);
                return;
            case 11:
                AppUtils.requireNameAndPass(item, password);
                return;
            case 12:
                AppUtils.requireNameAndPass(item, password);
                return;
            case 13:
                AppUtils.requireNameAndPass(item, password);
                return;
            default:
                AppUtils.requireNameAndPass(item, password);
                return;
        }
    }

    @Override
    public void onDenied(Boolean result, String item) {
        // As with detailed results, every branch makes the same name check, here without a
        // password.
        switch (this.kind) {
            case 1:
                AppUtils.requireName(item);
                return;
            case 11:
                AppUtils.requireName(item);
                return;
            case 12:
                AppUtils.requireName(item);
                return;
            case 13:
                AppUtils.requireName(item);
                return;
            default:
                AppUtils.requireName(item);
                return;
        }
    }
}
