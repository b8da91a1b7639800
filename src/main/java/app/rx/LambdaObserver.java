/*
 * Observer built from a single onNext consumer; its own AtomicReference holds the upstream
 * Disposable, and storing the DISPOSED sentinel there marks it terminated. The onNext, onError and
 * onComplete callbacks check for that sentinel first. The error, completion and subscribe handlers
 * are RxJava's default functions. A throw from the onSubscribe or onNext handler disposes upstream
 * and is redirected into onError.
 */
package app.rx;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.functions.Consumer;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.functions.Action;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.CompositeException;

import io.reactivex.internal.functions.Functions;

import io.reactivex.internal.disposables.DisposableHelper;

public final class LambdaObserver<T>
extends AtomicReference<Disposable>
implements Observer<T>, Disposable {
    public final Action onCompleteAction;
    public final Consumer onNextConsumer;
    public final Consumer<? super Throwable> onErrorConsumer;
    public final Consumer<? super Disposable> onSubscribeConsumer;

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onError(Throwable th) {
        if (get() != DisposableHelper.DISPOSED) {
            // Marking the observer terminated before calling the consumer keeps any later onNext
            // or onComplete from reaching the handlers.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onErrorConsumer.accept(th);
            } catch (Throwable t2) {
                Exceptions.throwIfFatal(t2);
                // A failing error handler reports both throwables together, after throwIfFatal has
                // rethrown fatal ones.
                RxJavaPlugins.onError(new CompositeException(th, t2));
            }
        } else {
            // Errors after termination go to the global plugin handler instead of being lost.
            RxJavaPlugins.onError(th);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce accepts only the first Disposable, so a repeated onSubscribe skips the consumer.
        if (DisposableHelper.setOnce(this, disposable)) {
            try {
                onSubscribeConsumer.accept(this);
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                disposable.dispose();
                onError(th);
            }
        }
    }

    public LambdaObserver(Consumer onNext) {
        Consumer<? super Throwable> onError = Functions.ON_ERROR_MISSING;
        Action onComplete = Functions.EMPTY_ACTION;
        Consumer<? super Disposable> onSubscribe = Functions.emptyConsumer();
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeConsumer = onSubscribe;
    }

    @Override
    public final void onNext(Object t2) {
        if (get() != DisposableHelper.DISPOSED) {
            try {
                onNextConsumer.accept(t2);
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                get().dispose();
                onError(th);
            }
        }
    }

    @Override
    public final void onComplete() {
        if (get() != DisposableHelper.DISPOSED) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                onCompleteAction.run();
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                RxJavaPlugins.onError(th);
            }
        }
    }
}
