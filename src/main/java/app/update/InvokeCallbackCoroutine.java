/*
 * Wraps a no-argument callback as a coroutine body so it can be launched in a scope; the callback
 * runs inside invokeSuspend on whatever dispatcher the coroutine uses.
 */
package app.update;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import app.utils.AppUtils;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that runs the captured callback once, with no arguments.
 */
public final class InvokeCallbackCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $callback;

    public InvokeCallbackCoroutine(Function0 downloadStore, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$callback = downloadStore;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // invoke always goes through here, so every run uses a new instance holding the same
        // callback.
        return new InvokeCallbackCoroutine(this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InvokeCallbackCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppUtils.unwrapFailure(result);
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
