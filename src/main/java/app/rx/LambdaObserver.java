package app.rx;

import com.bumptech.glide.d_2;

import java.util.concurrent.atomic.AtomicReference;

import app.plan.AppModule;

import common.Closer;

import actions.ClickListener;

import observer.CacheStore;

import handle.StreamHandle;

import errors.CombinedException;

import consumer.ValueConsumer;

import defaults.ObserverDefaults;

import rx.disposable.HandleHelper;

import dialog.DialogData;

/**
 * The held reference is the upstream handle. DISPOSED marks the observer as finished, so later
 * signals are dropped or rerouted.
 */
public final class LambdaObserver<T>
extends AtomicReference<StreamHandle>
implements CacheStore, StreamHandle {
    public final ClickListener onCompleteAction;
    public final ValueConsumer onNextConsumer;
    public final AppModule onErrorConsumer;
    public final DialogData onSubscribeConsumer;

    @Override
    public final void dispose() {
        HandleHelper.dispose(this);
    }

    @Override
    public final void onError(Throwable th) {
        // The observer is marked finished before the consumer runs, so an onError or onComplete
        // made during it goes the else route.
        if (get() != HandleHelper.DISPOSED) {
            lazySet(HandleHelper.DISPOSED);
            try {
                onErrorConsumer.accept(th);
            } catch (Throwable t2) {
                Closer.throwIfFatal(t2);
                // The original error is kept alongside the consumer's failure.
                d_2.y(new CombinedException(th, t2));
            }
        } else {
            // An error that arrives after termination still goes to the global handler instead of
            // being lost.
            d_2.y(th);
        }
    }

    @Override
    public final void onSubscribe(StreamHandle disposable) {
        // Only a handle accepted by setOnce is used. A failure here disposes that handle and
        // reports through onError.
        if (HandleHelper.setOnce(this, disposable)) {
            try {
                onSubscribeConsumer.getClass();
            } catch (Throwable th) {
                Closer.throwIfFatal(th);
                disposable.dispose();
                onError(th);
            }
        }
    }

    /**
     * Only onNext is supplied; the error, complete and subscribe handlers use the shared defaults.
     */
    public LambdaObserver(ValueConsumer onNext) {
        AppModule onError = ObserverDefaults.errorConsumer;
        ClickListener onComplete = ObserverDefaults.emptyAction;
        DialogData onSubscribe = ObserverDefaults.emptySubscribeConsumer;
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeConsumer = onSubscribe;
    }

    @Override
    public final void onNext(Object t2) {
        if (get() != HandleHelper.DISPOSED) {
            try {
                onNextConsumer.accept(t2);
            } catch (Throwable th) {
                Closer.throwIfFatal(th);
                ((StreamHandle) get()).dispose();
                onError(th);
            }
        }
    }

    @Override
    public final void onComplete() {
        if (get() != HandleHelper.DISPOSED) {
            // Marking it finished before the action runs stops any later onNext from getting
            // through.
            lazySet(HandleHelper.DISPOSED);
            try {
                onCompleteAction.getClass();
            } catch (Throwable th) {
                Closer.throwIfFatal(th);
                d_2.y(th);
            }
        }
    }
}
