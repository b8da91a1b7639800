/*
 * Callback base where only onSelected must be implemented, and the other hooks do nothing by
 * default.
 */
package app.callback;

public abstract class BottomNavListener {
    public void onClick() {
    }

    public void onHide() {
    }

    public abstract void onSelected();

    public void onShow() {
    }
}
