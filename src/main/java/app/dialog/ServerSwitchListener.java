package app.dialog;

/**
 * Told what the server switch dialog did: whether the user confirmed, and the new state
 * ("开启" on, "关闭" off, empty when cancelled).
 */
public interface ServerSwitchListener {
    void onResult(boolean confirmed, String state);
}
