/*
 * Observer wrapper that forwards a value only if it can atomically flip the owning event's pending
 * flag from true to false, so each setValue reaches at most one wrapped observer.
 */
package app.livedata;

import androidx.lifecycle.Observer;

public final class PendingObserver<T>
implements Observer<T> {
    public final SingleLiveEvent<T> event;
    public final Observer<? super T> observer;
    @Override
    public final void onChanged(T t) {
        if (event.mPending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }
    public PendingObserver(SingleLiveEvent<T> event, Observer<? super T> observer) {
        this.event = event;
        this.observer = observer;
    }
}
