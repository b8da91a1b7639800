package app.rx;

import queues.ValueQueue;

/**
 * offer is final and always throws, so subclasses cannot accept offered values.
 */
public abstract class NoOfferQueue
implements ValueQueue {
    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
