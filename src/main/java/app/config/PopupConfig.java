package app.config;

import android.view.View;

/**
 * How an attached popup shows: the view it hangs from, its offset from that view, and whether an
 * outside touch or the back key closes it.
 */
public final class PopupConfig {
    public Boolean dismissOnTouchOutside = Boolean.TRUE;
    public Boolean dismissOnBackPress = Boolean.TRUE;
    public Boolean focusable = Boolean.TRUE;
    public Boolean hasShadow = Boolean.TRUE;
    /** 0 shows the popup without an animation. */
    public int popupAnimation;
    public int offsetX;
    public int offsetY;
    public View targetView;
}
