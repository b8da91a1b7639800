package app.window;

import androidx.databinding.ObservableField;

/**
 * Sets a row field of the settings screen to a number, such as a resource id or a position.
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    public static void bindResource(int value, ObservableField field) {
        field.set(value);
    }
}
