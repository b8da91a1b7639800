/*
 * Shows a non-cancelable dialog whose confirm button alternately posts on and off commands through
 * ServerSwitchClickListener, and keeps the screen on while the dialog is up. The constructor
 * subscribes an observer to BmsMessage events on the event bus at once, so events reach it even
 * before the view exists. onDestroy passes that same observer to RxBusHelper.unsubscribe.
 * onViewCreated assigns the label and the two buttons that the listener and
 * ServerStatusSuspendLambda later read, so neither of those may run before it.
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
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.background.ActionDispatcher;
import bus.EventBus;
import bus.RxBusHelper;
import callbacks.BmsEventHandler;

import com.jaltetor.bms.R;

import checks.Checks;
import message.BmsMessage;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

public final class ServerSwitchDialogFragment extends DialogFragment {
    /**
     * Assigned in onViewCreated and read by ServerSwitchClickListener and
     * ServerStatusSuspendLambda, which throw while these are still null.
     */
    public TextView cancelButton;
    public TextView confirmButton;
    public TextView deviceLabel;
    /**
     * Created and subscribed in the constructor; each fragment instance owns exactly one.
     */
    public final LambdaObserver observer;
    /**
     * Must be set by the caller before either button is pressed, because every button path passes
     * it to checkNotNull.
     */
    public ServerSwitchListener deviceMessageListener;
    /**
     * Shown in the label after the first confirm press, so it must be set before the dialog is
     * shown.
     */
    public String deviceName;
    /**
     * Starts false, so the first confirm press takes the switch-on path; each confirm press flips
     * it.
     */
    public boolean enabled;

    public ServerSwitchDialogFragment() {
        Observable observableToObservable = EventBus.getInstance().toObservable(BmsMessage.class);
        BmsEventHandler tmp = new BmsEventHandler(14, this);
        // The handler receives this fragment; the error, completion and subscribe callbacks are
        // RxJava's stock defaults.
        LambdaObserver lambdaObserver = new LambdaObserver(new ActionDispatcher(25, tmp), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observableToObservable.subscribe(lambdaObserver);
        this.observer = lambdaObserver;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("inflater", inflater);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(1);
        }
        View v = inflater.inflate(R.layout.dialog_layout_server_switch, null);
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                ui.WindowUtils.setBackground(0, window);
            }
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            Window window2 = dialog3.getWindow();
            if (window2 != null) {
                window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        Dialog dialog4 = getDialog();
        if (dialog4 != null) {
            Window window3 = dialog4.getWindow();
            if (window3 != null) {
                // Paired with clearFlags in onDestroy, so the screen-on request ends with the
                // fragment.
                window3.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
        return v;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
        // Hands back the observer created in the constructor, pairing the subscribe call made in
        // onViewCreated.
        RxBusHelper.unsubscribe(this.observer);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
            }
            // Back presses and outside touches do not close the dialog, so dismissal comes only
            // from the button handlers.
            dialog.setCancelable(false);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("view", view);
        RxBusHelper.subscribe(this.observer);
        View findViewById = view.findViewById(R.id.tv_3);
        Checks.checkNotNullParameter("<set-?>", findViewById);
        this.deviceLabel = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_7);
        Checks.checkNotNullParameter("<set-?>", findViewById2);
        this.confirmButton = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_8);
        Checks.checkNotNullParameter("<set-?>", findViewById3);
        this.cancelButton = (TextView) findViewById3;
        TextView textView = this.deviceLabel;
        if (textView != null) {
            // Initial label text; ServerSwitchClickListener replaces it on the first confirm
            // press.
            textView.setText(getString(R.string.Bluetooth_has_been_open));
            TextView textView2 = this.confirmButton;
            if (textView2 != null) {
                textView2.setOnClickListener(new ServerSwitchClickListener(this, 0));
                TextView textView3 = this.cancelButton;
                if (textView3 != null) {
                    textView3.setOnClickListener(new ServerSwitchClickListener(this, 1));
                    return;
                } else {
                    Checks.throwUninitialized("tvQuxiao");
                    throw null;
                }
            }
            Checks.throwUninitialized("tvTongyi");
            throw null;
        }
        Checks.throwUninitialized("tvDev");
        throw null;
    }

}
