/*
 * A process-wide wrapper over the "CRM" SharedPreferences file. getInstance takes AppContext's
 * context, so AppContext.init must have run first. Each write goes through apply, which updates
 * memory at once and writes to disk in the background. Each read gives a default when the key is
 * absent. putString, track and logEvent store a string, setFlag a boolean, putInt an int, and get
 * and getValue read a string.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store on SharedPreferences "CRM": saved frames, the connected device and
 * the user's choices.
 */
public final class Analytics {
    private static Analytics instance;
    private static Context owner;
    public final SharedPreferences preferences;
    /**
     * The same object as preferences under a second name; either may be used.
     */
    public final SharedPreferences prefs;

    private Analytics(SharedPreferences preferences) {
        this.preferences = preferences;
        this.prefs = preferences;
    }

    /** The store of the current application (a new application gets its own). */
    public static synchronized Analytics getInstance() {
        Context context = AppContext.getContext();
        // The context is compared by identity, so any different context object rebuilds the store
        // even though it opens the same file.
        if (instance == null || owner != context) {
            instance = new Analytics(context.getSharedPreferences("CRM", Context.MODE_PRIVATE));
            owner = context;
        }
        return instance;
    }

    public static Analytics get() {
        return getInstance();
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * The int setters take the value before the key, unlike the string setters: put(3, "k") stores
     * 3 under "k".
     */
    public void put(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void putInt(int value, String key) {
        put(value, key);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void setFlag(String key, boolean value) {
        putBoolean(key, value);
    }

    public void track(String key, String value) {
        put(key, value);
    }

    public void logEvent(String key, String value) {
        put(key, value);
    }

    public String getString(String key) {
        // An absent key reads as "", so a missing key cannot be told from one saved empty. A key
        // saved as another type makes getString throw ClassCastException.
        return preferences.getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public String get(String key) {
        return getString(key);
    }

    public String getValue(String key) {
        return getString(key);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /** Whether the connected BMS speaks the old protocol ("oldAgreement"). */
    public boolean isAgreed() {
        // Reads false until true has been saved under this key.
        return preferences.getBoolean("oldAgreement", false);
    }

    public boolean isEnabled() {
        return isAgreed();
    }
}
