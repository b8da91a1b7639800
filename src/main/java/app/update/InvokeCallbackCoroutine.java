package app.update;

import G5.o_2;

import U5.p_2;

import download.DownloadStore;

import app.utils.AppUtils;

import e6.x_2;

/**
 * Coroutine body that runs the captured DownloadStore callback once, with no arguments.
 */
public final class InvokeCallbackCoroutine extends N5.h implements p_2 {
    public final DownloadStore $callback;

    public InvokeCallbackCoroutine(DownloadStore downloadStore, L5.d_2 continuation) {
        super(2, continuation);
        this.$callback = downloadStore;
    }

    @Override
    public final L5.d_2 create(Object value, L5.d_2 continuation) {
        // The value argument is ignored; only the callback is carried over.
        return new InvokeCallbackCoroutine(this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InvokeCallbackCoroutine) create((x_2) scope, (L5.d_2) continuation)).invokeSuspend(o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppUtils.unwrapFailure(result);
        // Runs only if unwrapFailure returns normally.
        this.$callback.invoke();
        return o_2.a;
    }
}
