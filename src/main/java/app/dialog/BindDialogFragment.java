package app.dialog;

/**
 * Dialog that posts a bind request and keeps at most one coroutine job. job is replaced in
 * onViewCreated and cleared in onPause and on the bind click.
 */
public final class BindDialogFragment extends androidx.fragment.app.DialogFragment {
    public android.widget.TextView agreeView;
    public e6.r0_2 job;
    public android.widget.TextView contentText;
    public app.bms.net.DialogClickListener callback;
    public long timeout;
    public final t5.b_2 subscription;

    public BindDialogFragment() {
        // Subscribed to BmsMessage events; registered in onViewCreated, unregistered in onPause
        k5.b_2 observable = bus.MessageBus.getDefault().toObservable(message.BmsMessage.class);
        // The observer is built once per fragment and held in a final field, so the same object is
        // registered in onViewCreated and unregistered in onPause.
        t5.b_2 observer = new t5.b_2(new app.background.ActionDispatcher(24, new callbacks.BmsEventHandler(13, this)));
        observable.d(observer);
        this.subscription = observer;
        this.timeout = 9;
    }

    @Override
    public final android.view.View onCreateView(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, android.os.Bundle bundle) {
        V5.h.e("inflater", layoutInflater);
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
                ui.WindowUtils.applyWindowFlags(0, window);
            }
        }
        android.app.Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            android.view.Window window2 = dialog3.getWindow();
            if (window2 != null) {
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. onResume later raises the height to
                // MATCH_PARENT.
                window2.setLayout(-1, -2);
            }
        }
        return inflate;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The job gets e(null) and is dropped, and the bus observer is unregistered, so nothing
        // reaches the view while paused.
        e6.m0 connectionHolder = this.job;
        if (connectionHolder != null) {
            connectionHolder.e(null);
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
                attributes.width = -1;
                attributes.height = -1;
                attributes.gravity = 17;
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public final void onViewCreated(android.view.View view, android.os.Bundle bundle) {
        V5.h.e("view", view);
        android.widget.TextView textView = (android.widget.TextView) view.findViewById(2131297023);
        V5.h.e("<set-?>", textView);
        this.contentText = textView;
        android.widget.TextView textView2 = (android.widget.TextView) view.findViewById(2131297047);
        V5.h.e("<set-?>", textView2);
        this.agreeView = textView2;
        textView2.setOnClickListener(new app.dialog.BindClickListener(this, 0));
        android.widget.TextView textView3 = (android.widget.TextView) view.findViewById(2131297040);
        V5.h.e("<set-?>", textView3);
        textView3.setOnClickListener(new app.dialog.BindClickListener(this, 1));
        // A job left from an earlier view creation gets e(null) before the countdown job takes its
        // place.
        e6.m0 connectionHolder = this.job;
        if (connectionHolder != null) {
            connectionHolder.e(null);
        }
        l6.e_2 mainDispatcher = e6.H_2.a;
        L5.i coroutineContext = j6.o_2.a;
        app.dialog.ConnectionTimeoutCountdown connectionTimeoutCountdown = new app.dialog.ConnectionTimeoutCountdown(this, null);
        L5.j_2 coroutineContext2 = L5.j_2.m;
        // 2 & 1 is 0, so the branch below is skipped and coroutineContext keeps j6.o_2.a.
        int i = 2 & 1;
        if (i != 0) {
            coroutineContext = coroutineContext2;
        }
        e6.y_2 coroutineStart = e6.y_2.DEFAULT;
        L5.i newCoroutineContext = e6.A_2.e(coroutineContext2, coroutineContext, true);
        l6.e_2 mainDispatcher2 = e6.H_2.a;
        // mainDispatcher2 is added only when the merged context is not it already and has no entry
        // under L5.e_2.m.
        if (newCoroutineContext != mainDispatcher2 && newCoroutineContext.get(L5.e_2.m) == null) {
            newCoroutineContext = newCoroutineContext.plus(mainDispatcher2);
        }
        e6.r0_2 contextScope = new e6.r0_2(newCoroutineContext, true);
        contextScope.N(coroutineStart, contextScope, connectionTimeoutCountdown);
        this.job = contextScope;
        // Registered after the job is stored. This pairs with the unregister in onPause.
        bus.RxBusHelper.register(this.subscription);
    }
}
