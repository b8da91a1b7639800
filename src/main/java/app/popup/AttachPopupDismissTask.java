/*
 * Runnable holding an attach popup view; the default mode and mode 1 make the same single call on
 * it, so the mode value does not change behaviour.
 */
package app.popup;

import com.lxj.xpopup.core.AttachPopupView;

public final class AttachPopupDismissTask implements Runnable {
    public final AttachPopupView popupView;
    public final int mode;

    public AttachPopupDismissTask(AttachPopupView popupView, int mode) {
        this.mode = mode;
        this.popupView = popupView;
    }

    @Override
    public final void run() {
        switch (mode) {
            default:
                popupView.o();
                break;
            case 1:
                popupView.o();
                break;
        }
    }
}
