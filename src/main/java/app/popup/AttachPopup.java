package app.popup;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import app.config.PopupConfig;

import bus.EventBus;

import com.jaltetor.bms.R;

import message.BmsMessage;

/**
 * The device list's "more" popup, hung under its config's target view and shifted by the config's
 * offsets: renaming the Bluetooth name or changing the device password of the row's device (the
 * name it was made with) goes out on the bus to the device list's view model; the last item
 * closes it.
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
        View content = LayoutInflater.from(context).inflate(R.layout.popup_device_more, null);
        PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Boolean.TRUE.equals(config.focusable));
        window.setOutsideTouchable(Boolean.TRUE.equals(config.dismissOnTouchOutside));
        window.setElevation(Boolean.TRUE.equals(config.hasShadow)
                ? 4 * context.getResources().getDisplayMetrics().density : 0f);
        if (config.popupAnimation == 0) {
            window.setAnimationStyle(0);
        }
        if (!Boolean.TRUE.equals(config.dismissOnBackPress)) {
            // The popup's window takes the back key before its content: the frame takes it ahead of
            // that and keeps the popup open.
            content.setFocusableInTouchMode(true);
            FrameLayout frame = new FrameLayout(context) {
                @Override
                public boolean dispatchKeyEventPreIme(KeyEvent event) {
                    return event.getKeyCode() == KeyEvent.KEYCODE_BACK
                            || super.dispatchKeyEventPreIme(event);
                }
            };
            frame.addView(content);
            window.setContentView(frame);
        }
        content.findViewById(R.id.layout1).setOnClickListener(v -> post(window, "更改设备名称"));
        content.findViewById(R.id.layout2).setOnClickListener(v -> post(window, "更改设备密码"));
        content.findViewById(R.id.dissmiss).setOnClickListener(v -> window.dismiss());
        window.showAsDropDown(config.targetView, config.offsetX, config.offsetY);
        // Keys reach the frame above only on the focus path; content takes focus when it kept back.
        content.requestFocus();
    }

    private void post(PopupWindow window, String action) {
        BmsMessage message = new BmsMessage();
        message.action = action;
        message.data = text;
        EventBus.getDefault().post(message);
        window.dismiss();
    }
}
