/*
 * One-shot layout listener that, once the text view is laid out, checks whether its text spans
 * more than one line and, if so, posts a BmsMessage on the EventBus. The mode selects the message:
 * mode 2 and unlisted modes each set a different type string, mode 0 sets a title instead of a
 * type, and mode 1 posts nothing.
 */
package app.animation;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import message.BmsMessage;

import bus.EventBus;

public final class LineCountLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TextView textView;
    public final int mode;

    public LineCountLayoutListener(TextView textView, int mode) {
        this.mode = mode;
        this.textView = textView;
    }

    @Override
    public final void onGlobalLayout() {
        switch (mode) {
            case 2:
                TextView textView = this.textView;
                // Removing itself first means each registration runs at most once, even though
                // layout passes repeat.
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (textView.getLineCount() > 1) {
                    BmsMessage message = new BmsMessage();
                    message.type = "改变排列方式";
                    EventBus.getInstance().post(message);
                }
                break;
            case 1:
                textView = this.textView;
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                textView.getLineCount();
                break;
            // Case order does not matter in a switch: mode 0 still goes to its own case below, so
            // this branch takes modes other than 0, 1 and 2.
            default:
                textView = this.textView;
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (textView.getLineCount() > 1) {
                    BmsMessage message = new BmsMessage();
                    message.type = "改变排列方式2";
                    EventBus.getInstance().post(message);
                }
                break;
            case 0:
                textView = this.textView;
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (textView.getLineCount() > 1) {
                    BmsMessage message = new BmsMessage();
                    message.title = "纵向排列";
                    EventBus.getInstance().post(message);
                }
                break;
        }
    }
}
