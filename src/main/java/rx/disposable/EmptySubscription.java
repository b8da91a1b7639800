package rx.disposable;

import rx.fuseable.QueueFuseable;

import rx.stream.Subscriber;

public enum EmptySubscription implements QueueFuseable {
    INSTANCE, NEVER;

    @Override
    public void cancel() {
    }

    /**
     * onSubscribe is called before onError, so the subscriber holds a subscription before the
     * error arrives.
     */
    public static void error(Throwable e, Subscriber s) {
        s.onSubscribe(INSTANCE);
        s.onError(e);
    }

    @Override
    public boolean offer(Object v) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Object poll() {
        return null;
    }

    @Override
    public int requestFusion(int requestedMode) {
        // Mode 2 is granted only when it is requested. poll always yields null and isEmpty is
        // always true.
        return requestedMode & 2;
    }

    @Override
    public void clear() {
    }
}
