/*
 * Coroutine body that resets two texts on a ServerSwitchDialogFragment, putting one resource
 * string on deviceLabel and another on confirmButton. invoke builds a fresh instance through
 * create and runs invokeSuspend directly. The body has no suspension point, so it finishes in one
 * call and returns Unit.
 */
package app.dialog;

import android.widget.TextView;

import kotlin.Unit;
import checks.Checks;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.tasks.StringResources;
import kotlinx.coroutines.CoroutineScope;

public final class ServerStatusSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ServerSwitchDialogFragment dialog;

    public ServerStatusSuspendLambda(ServerSwitchDialogFragment dialog, Continuation continuation) {
        // An arity of 2 matches the scope and continuation arguments of invoke.
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ServerStatusSuspendLambda(this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ServerStatusSuspendLambda lambda = (ServerStatusSuspendLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failed result, before any view is touched.
        ResultKt.throwOnFailure(obj);
        ServerSwitchDialogFragment serverSwitchDialogFragment = this.dialog;
        TextView textView = serverSwitchDialogFragment.deviceLabel;
        // Both views must already be assigned by the fragment's onViewCreated, or this throws.
        if (textView != null) {
            textView.setText(StringResources.getString(2131886976));
            TextView textView2 = serverSwitchDialogFragment.confirmButton;
            if (textView2 != null) {
                textView2.setText(StringResources.getString(2131886110));
                return Unit.INSTANCE;
            }
            Checks.throwUninitialized("tvTongyi");
            throw null;
        }
        Checks.throwUninitialized("tvDev");
        throw null;
    }

}
