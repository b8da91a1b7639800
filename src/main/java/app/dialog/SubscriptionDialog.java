/*
 * Shows message in a dialog and keeps a bus subscription to BmsMessage events from view creation
 * until onDestroy. Events pass through an ActionDispatcher that wraps a BmsEventHandler bound to
 * this dialog. contentView is the view that TextUpdateLambda writes an event's text into. Each
 * pause reports onGranted(TRUE) to the callback, and touching outside the window or tapping the
 * layout dismisses the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import bus.EventBus;
import bus.RxBusHelper;
import checks.Checks;
import callbacks.BmsEventHandler;
import app.background.ActionDispatcher;
import message.BmsMessage;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import ui.WindowUtils;
import app.bms.util.PermissionCallback;

public final class SubscriptionDialog extends DialogFragment {
    public TextView contentView;
    public PermissionCallback callback;
    /**
     * Held so onDestroy can dispose the subscription; it stays null until onViewCreated runs.
     */
    public Disposable subscription;
    public String message = "";

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkParameter("inflater", layoutInflater);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(1);
        }
        View inflater = layoutInflater.inflate(2131492955, null);
        Dialog rectangle = getDialog();
        if (rectangle != null) {
            Window window3 = rectangle.getWindow();
            if (window3 != null) {
                WindowUtils.setBackground(0, window3);
            }
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            Window window4 = dialog3.getWindow();
            if (window4 != null) {
                window4.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        Dialog dialog4 = getDialog();
        if (dialog4 != null) {
            // Touching outside the window cancels the dialog, in addition to the layout tap set in
            // onViewCreated.
            dialog4.setCanceledOnTouchOutside(true);
        }
        return inflater;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Ends the stream subscription made in onViewCreated, so no more events reach this dialog
        // once it is gone.
        RxBusHelper.dispose(this.subscription);
    }

    @Override
    public final void onPause() {
        super.onPause();
        PermissionCallback callback = this.callback;
        if (callback != null) {
            // onPause runs whenever the fragment pauses, including on dismissal and when the app
            // goes to the background, so the callback can be told more than once.
            callback.onGranted(Boolean.TRUE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.gravity = Gravity.CENTER;
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameter("view", view);
        // Listen for bus messages while the dialog is shown
        Observable stream = EventBus.getInstance().toObservable(BmsMessage.class);
        BmsEventHandler handler = new BmsEventHandler(15, this);
        ActionDispatcher dispatcher = new ActionDispatcher(26, handler);
        // The disposable is kept both in the field and in RxBusHelper's collection, and onDestroy
        // disposes it through the helper.
        Disposable subscriber = stream.subscribe(dispatcher);
        this.subscription = subscriber;
        RxBusHelper.add(subscriber);

        LinearLayout linearLayout = (LinearLayout) view.findViewById(2131296595);
        Checks.checkParameter("<set-?>", linearLayout);
        // A tap on the dialog's layout closes it.
        linearLayout.setOnClickListener(v -> dismiss());

        TextView textView = (TextView) view.findViewById(2131296997);
        Checks.checkParameter("<set-?>", textView);
        this.contentView = textView;
        // This is only the first text; TextUpdateLambda later overwrites it with an event's text.
        textView.setText(this.message);
    }
}
