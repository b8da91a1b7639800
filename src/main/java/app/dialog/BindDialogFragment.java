package app.dialog;

/**
 * Dialog that posts a bind request and keeps at most one coroutine job. job is replaced in
 * onViewCreated and cleared in onDestroyView and on the bind click.
 */
public final class BindDialogFragment extends androidx.fragment.app.DialogFragment {
    public android.widget.TextView agreeView;
    public kotlinx.coroutines.Job job;
    public android.widget.TextView contentText;
    public app.bms.util.PermissionCallback callback;
    public long timeout;
    public final app.rx.LambdaObserver subscription;

    public BindDialogFragment() {
        // Subscribed to BmsMessage events; registered in onViewCreated, unregistered in onDestroyView
        io.reactivex.Observable observable = bus.EventBus.getDefault().toObservable(message.BmsMessage.class);
        // The observer is built once per fragment and held in a final field, so the same object is
        // registered in onViewCreated and unregistered in onDestroyView.
        app.rx.LambdaObserver observer = new app.rx.LambdaObserver(new app.background.ActionDispatcher(24, new callbacks.BmsEventHandler(13, this)));
        observable.subscribe(observer);
        this.subscription = observer;
        this.timeout = 9;
    }

    @Override
    public final android.view.View onCreateView(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, android.os.Bundle bundle) {
        checks.Checks.checkNotNullParameter("inflater", layoutInflater);
        android.app.Dialog dialog = getDialog();
        if (dialog != null) {
            // 1 is Window.FEATURE_NO_TITLE. It has to be requested before the dialog's content
            // view is set.
            dialog.requestWindowFeature(1);
        }
        // Inflated with a null parent, so the root's own layout params are dropped and the window
        // sizes below govern.
        android.view.View inflate = layoutInflater.inflate(2131492945, (android.view.ViewGroup) null);
        android.app.Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            android.view.Window window = dialog2.getWindow();
            if (window != null) {
                ui.WindowUtils.setBackground(0, window);
            }
        }
        android.app.Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            android.view.Window window2 = dialog3.getWindow();
            if (window2 != null) {
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. onResume later raises the height to
                // MATCH_PARENT.
                window2.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The job is cancelled and dropped, and the bus observer is unregistered, so nothing
        // reaches the view once it is destroyed.
        kotlinx.coroutines.Job connectionHolder = this.job;
        if (connectionHolder != null) {
            connectionHolder.cancel(null);
        }
        this.job = null;
        bus.RxBusHelper.unregister(this.subscription);
    }

    @Override
    public final void onResume() {
        super.onResume();
        android.app.Dialog dialog = getDialog();
        if (dialog != null) {
            android.view.Window window = dialog.getWindow();
            if (window != null) {
                android.view.WindowManager.LayoutParams attributes = window.getAttributes();
                // Reapplied on every resume: full width and height, with gravity 17
                // (Gravity.CENTER).
                attributes.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.gravity = android.view.Gravity.CENTER;
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public final void onViewCreated(android.view.View view, android.os.Bundle bundle) {
        checks.Checks.checkNotNullParameter("view", view);
        android.widget.TextView textView = (android.widget.TextView) view.findViewById(2131297023);
        checks.Checks.checkNotNullParameter("<set-?>", textView);
        this.contentText = textView;
        android.widget.TextView textView2 = (android.widget.TextView) view.findViewById(2131297047);
        checks.Checks.checkNotNullParameter("<set-?>", textView2);
        this.agreeView = textView2;
        textView2.setOnClickListener(new app.dialog.BindClickListener(this, 0));
        android.widget.TextView textView3 = (android.widget.TextView) view.findViewById(2131297040);
        checks.Checks.checkNotNullParameter("<set-?>", textView3);
        textView3.setOnClickListener(new app.dialog.BindClickListener(this, 1));
        // A job left from an earlier view creation is cancelled before the countdown job takes its
        // place.
        kotlinx.coroutines.Job connectionHolder = this.job;
        if (connectionHolder != null) {
            connectionHolder.cancel(null);
        }
        // The countdown runs on the main dispatcher, outside any owning scope.
        this.job = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new app.dialog.ConnectionTimeoutCountdown(this).run(continuation));
        // Registered after the job is stored. This pairs with the unregister in onDestroyView.
        bus.RxBusHelper.register(this.subscription);
    }
}
