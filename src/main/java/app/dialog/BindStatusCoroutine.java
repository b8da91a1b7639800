/*
 * A Kotlin suspend lambda that, when run, replaces the BindDialogFragment's content text with a
 * string resource and hides its agree view. create copies it with a new continuation, and invoke
 * runs that copy at once. The body has no suspension point, so invoke always returns Unit.
 */
package app.dialog;

public final class BindStatusCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final app.dialog.BindDialogFragment dialog;

    public BindStatusCoroutine(app.dialog.BindDialogFragment bindDialogFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.dialog = bindDialogFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(java.lang.Object obj, kotlin.coroutines.Continuation continuation) {
        return new BindStatusCoroutine(this.dialog, continuation);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        BindStatusCoroutine bindStatusCoroutine = (BindStatusCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        bindStatusCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        // A failed resume result is rethrown before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        app.dialog.BindDialogFragment bindDialogFragment = this.dialog;
        android.widget.TextView textView = bindDialogFragment.contentText;
        if (textView == null) {
            checks.Checks.throwUninitialized("tvContent");
            throw null;
        }
        // The text is set before agreeView is checked. If agreeView is unset, the text has already
        // changed when the throw happens.
        textView.setText(bindDialogFragment.getString(2131886972));
        android.view.View view = bindDialogFragment.agreeView;
        if (view != null) {
            view.setVisibility(android.view.View.GONE);
            return kotlin.Unit.INSTANCE;
        }
        checks.Checks.throwUninitialized("tvTongyi");
        throw null;
    }
}
