/*
 * Dialog that hosts a BasePopupView full-screen. onCreate turns the window into a transparent,
 * edge-to-edge surface and installs the popup as content, and the status-bar icon style is applied
 * on creation and again on every focus change. Settings are read from the popup's object m.
 * onCreate skips its setup when popupView or m is null.
 */
package app.popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.d_2;

import globals.PopupGlobals;

public final class PopupDialog extends Dialog {
    public BasePopupView popupView;

    // Switches the status bar icons between light and dark according to the popup settings
    public final void applyStatusBarStyle() {
        int statusBarStyle;
        popupView.m.getClass();
        statusBarStyle = popupView.m.statusBarLightMode;
        if (statusBarStyle == 0) {
            int defaultStyle = PopupGlobals.statusBarMode;
            statusBarStyle = 0;
        }
        // A positive setting sets the light-status-bar flag, giving dark icons; a negative one
        // clears it; zero leaves the window untouched.
        if (statusBarStyle != 0) {
            View decorView = getWindow().getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(statusBarStyle > 0 ? systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : systemUiVisibility & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
            Window window = getWindow();
            popupView.m.getClass();
            window.setStatusBarColor(0 & 0xffffffff);
        }
    }

    /**
     * Sets or clears bits in the window flags, then writes the attributes back with setAttributes
     * so the window applies them. Example: flags 0x0500 with flag 0x0400 cleared becomes 0x0100.
     */
    public final void setWindowFlag(int flag, boolean enable) {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        if (enable) {
            attributes.flags = flag | attributes.flags;
        } else {
            attributes.flags = ~flag & attributes.flags;
        }
        getWindow().setAttributes(attributes);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without a window, popup or settings object, nothing below runs and no content view is
        // set.
        if (getWindow() != null && popupView != null && popupView.m != null) {
            popupView.m.getClass();
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().getAttributes().format = PixelFormat.TRANSPARENT;
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            // LAYOUT_FULLSCREEN lays content out behind the status bar, and LAYOUT_STABLE keeps
            // the insets steady.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setBackgroundDrawable(null);
            int i = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
            // Translucent status and navigation flags are cleared so that the explicit transparent
            // status-bar colour set next takes effect.
            setWindowFlag(i, false);
            getWindow().setStatusBarColor(0 & 0xffffffff);

            popupView.m.getClass();
            int statusBarStyle = PopupGlobals.statusBarMode;

            getWindow().addFlags(Integer.MIN_VALUE);
            popupView.m.getClass();
            if ((Boolean) popupView.m.altFocusableIm) {
                setWindowFlag(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, true);
            }
            applyStatusBarStyle();
            popupView.m.getClass();
            popupView.m.getClass();
            // Content is installed last, after all the window flags and the status-bar style are
            // in place.
            setContentView(popupView);
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied on each focus change so the popup's icon style still holds after the window
        // regains focus.
        applyStatusBarStyle();
        popupView.m.getClass();
        popupView.m.getClass();
        int statusBarStyle = PopupGlobals.statusBarMode;
        if (hasFocus && popupView != null && popupView.R && popupView.P == 1) {
            popupView.i();
            d_2.b(popupView);
        }
    }

    public PopupDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
