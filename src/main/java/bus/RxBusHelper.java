/*
 * Keeps every subscription that callers hand in within one static CompositeDisposable, which lives
 * as long as the process. Only add and remove do the work; the other six methods forward to them.
 * A null subscription is ignored by both.
 */
package bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the bus subscriptions of the screens, so that each is disposed when its screen goes.
 */
public final class RxBusHelper {
    /**
     * Never cleared or disposed as a whole in this class, so it outlives every screen.
     */
    private static final CompositeDisposable subscriptions = new CompositeDisposable();

    private RxBusHelper() {
    }

    public static void add(Disposable subscription) {
        if (subscription != null) {
            // If the composite itself had been disposed, add would dispose the subscription at
            // once instead of keeping it.
            subscriptions.add(subscription);
        }
    }

    public static void remove(Disposable subscription) {
        if (subscription != null) {
            // CompositeDisposable.remove also disposes the subscription when it was held, so this
            // both forgets and ends it. A subscription that was never added is left running.
            subscriptions.remove(subscription);
        }
    }

    public static void addSubscription(Disposable subscription) {
        add(subscription);
    }

    public static void register(Disposable subscription) {
        add(subscription);
    }

    public static void subscribe(Disposable subscription) {
        add(subscription);
    }

    public static void removeSubscription(Disposable subscription) {
        remove(subscription);
    }

    public static void unregister(Disposable subscription) {
        remove(subscription);
    }

    public static void unsubscribe(Disposable subscription) {
        remove(subscription);
    }

    /**
     * Goes through remove like the other removers, so a subscription that was never added here is
     * not disposed.
     */
    public static void dispose(Disposable subscription) {
        remove(subscription);
    }
}
