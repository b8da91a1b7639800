package app.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.config.PopupConfig;

/**
 * A small text bubble shown under its config's target view, shifted by the config's offsets.
 */
public final class AttachPopup {
    public final Context context;
    public final String text;
    public PopupConfig config = new PopupConfig();

    public AttachPopup(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    public void show() {
        PopupConfig config = this.config;
        float density = context.getResources().getDisplayMetrics().density;
        int padding = Math.round(8 * density);
        TextView content = new TextView(context);
        content.setText(text);
        content.setTextColor(Color.WHITE);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        content.setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC333333);
        background.setCornerRadius(4 * density);
        content.setBackground(background);

        PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Boolean.TRUE.equals(config.focusable));
        window.setOutsideTouchable(Boolean.TRUE.equals(config.dismissOnTouchOutside));
        window.setElevation(Boolean.TRUE.equals(config.hasShadow) ? 4 * density : 0f);
        if (config.popupAnimation == 0) {
            window.setAnimationStyle(0);
        }
        if (!Boolean.TRUE.equals(config.dismissOnBackPress)) {
            // The focused popup gets the back key first: keep it open.
            content.setFocusableInTouchMode(true);
            content.setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
        window.showAsDropDown(config.targetView, config.offsetX, config.offsetY);
    }
}
