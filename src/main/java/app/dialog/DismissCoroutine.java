/*
 * A Kotlin suspend lambda that dismisses its BindDialogFragment when run. create copies it with a
 * new continuation, and invoke runs that copy straight away and returns Unit.
 */
package app.dialog;

public final class DismissCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final app.dialog.BindDialogFragment dialog;

    public DismissCoroutine(app.dialog.BindDialogFragment bindDialogFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.dialog = bindDialogFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(java.lang.Object obj, kotlin.coroutines.Continuation continuation) {
        return new DismissCoroutine(this.dialog, continuation);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        DismissCoroutine dismissCoroutine = (DismissCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        dismissCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        // A failed resume result is rethrown here, so dismiss is reached only on success.
        kotlin.ResultKt.throwOnFailure(obj);
        // No suspension point comes before this, so dismiss runs within the first invoke.
        this.dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
