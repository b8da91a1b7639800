/*
 * Stand-in for LogX (com.king.logx, of the ZXingLite family), which the registry doesn't serve.
 * Writes through android.util.Log under the tag "LogX"; d formats its message with
 * String.format when arguments are given. Only the members that the app calls are here.
 */
package com.king.logx;

import android.util.Log;

public final class LogX {
    private static final String TAG = "LogX";

    private LogX() {
    }

    public static void d(String message, Object... args) {
        Log.d(TAG, args == null || args.length == 0 ? message : String.format(message, args));
    }

    public static void e(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }
}
