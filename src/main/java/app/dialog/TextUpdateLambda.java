package app.dialog;

import android.widget.TextView;

import base.Unit;
import checks.Checks;
import app.coroutine.context.Continuation;
import functions.Function2;
import lambdas.SuspendLambda;
import model.BmsMessage;
import app.utils.AppUtils;
import scopes.CoroutineScope;

/**
 * Coroutine body that writes event.text into the owner's content view. It takes two arguments,
 * hence super(2, ...).
 */
public final class TextUpdateLambda extends SuspendLambda implements Function2 {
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
        AppUtils.unwrapFailure(result);
        TextView view = this.owner.contentView;
        if (view != null) {
            view.setText(this.event.text);
            return Unit.INSTANCE;
        }
        // Throws if the owner's view has not been created yet, because contentView is still null.
        Checks.throwUninitialized("tv1");
        throw null;
    }
}
