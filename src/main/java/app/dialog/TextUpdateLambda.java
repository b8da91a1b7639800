/*
 * Kotlin coroutine body that writes one BmsMessage's text into a SubscriptionDialog's contentView.
 * create makes a fresh copy bound to a new continuation, and invoke runs that copy at once with
 * Unit. invokeSuspend finishes in one step without suspending.
 */
package app.dialog;

import android.widget.TextView;

import kotlin.Unit;
import checks.Checks;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import message.BmsMessage;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class TextUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionDialog owner;
    public final BmsMessage event;

    public TextUpdateLambda(SubscriptionDialog subscriptionDialog, BmsMessage bmsMessage, Continuation continuation) {
        super(2, continuation);
        this.owner = subscriptionDialog;
        this.event = bmsMessage;
    }

    @Override
    public final Continuation create(Object _unused, Continuation continuation) {
        return new TextUpdateLambda(this.owner, this.event, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((TextUpdateLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the result passed in holds a failure, so no text is written after an error.
        ResultKt.throwOnFailure(result);
        TextView view = this.owner.contentView;
        // contentView is set only in onViewCreated, so running before then throws; the write also
        // has to happen on the main thread.
        if (view != null) {
            view.setText(this.event.text);
            return Unit.INSTANCE;
        }
        Checks.throwUninitialized("tv1");
        throw null;
    }
}
