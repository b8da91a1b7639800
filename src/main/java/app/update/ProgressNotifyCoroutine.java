/*
 * Coroutine body that delivers one progress value to a BmsEventHandler. invoke makes a fresh copy
 * through create. invokeSuspend passes the captured integer to the handler's invoke, boxed as a
 * new Integer, and finishes with Unit.
 */
package app.update;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import callbacks.BmsEventHandler;

import app.utils.AppUtils;

import kotlinx.coroutines.CoroutineScope;

public final class ProgressNotifyCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final BmsEventHandler $callback;
    public final int $progress;

    public ProgressNotifyCoroutine(BmsEventHandler bmsEventHandler, int progress, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$callback = bmsEventHandler;
        // Progress is fixed when the coroutine is built, and create copies it, so every run
        // reports the same number.
        this.$progress = progress;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ProgressNotifyCoroutine(this.$callback, this.$progress, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProgressNotifyCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppUtils.unwrapFailure(result);
        this.$callback.invoke(new Integer(this.$progress));
        return Unit.INSTANCE;
    }
}
