package app.update;

import G5.o_2;

import U5.p_2;

import callbacks.BmsEventHandler;

import app.utils.AppUtils;

import e6.x_2;

/**
 * Coroutine body that passes the captured progress to the callback, boxed as an Integer.
 */
public final class ProgressNotifyCoroutine extends N5.h implements p_2 {
    public final BmsEventHandler $callback;
    public final int $progress;

    public ProgressNotifyCoroutine(BmsEventHandler bmsEventHandler, int progress, L5.d_2 continuation) {
        super(2, continuation);
        this.$callback = bmsEventHandler;
        this.$progress = progress;
    }

    @Override
    public final L5.d_2 create(Object value, L5.d_2 continuation) {
        // The value argument is ignored; the new instance only carries over the callback and
        // progress.
        return new ProgressNotifyCoroutine(this.$callback, this.$progress, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProgressNotifyCoroutine) create((x_2) scope, (L5.d_2) continuation)).invokeSuspend(o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppUtils.unwrapFailure(result);
        // Reached only if unwrapFailure returns normally.
        this.$callback.invoke(new Integer(this.$progress));
        return o_2.a;
    }
}
