/*
 * Posting pushes any object into one shared RxJava PublishSubject. Each typed view uses ofType to
 * filter that stream to one class, so a subscriber sees only instances of that class or its
 * subclasses, and only those posted after it subscribed. getDefault builds the single bus lazily.
 * getInstance, sendBleMessage, observe and ofType only forward to getDefault, post or
 * toObservable.
 */
package bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's event bus: events posted here reach every subscriber of their class.
 */
public final class EventBus {
    /**
     * Read into a local once per call. Being volatile, a bus published by one thread is seen fully
     * built by any other thread.
     */
    private static volatile EventBus defaultInstance;
    /**
     * toSerialized lets several threads post at once: their events are delivered one after another
     * instead of feeding the subject concurrently.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static EventBus getDefault() {
        EventBus instance = defaultInstance;
        if (instance == null) {
            synchronized (EventBus.class) {
                instance = defaultInstance;
                // Checked again under the lock, so two threads that both saw null still create
                // only one bus.
                if (instance == null) {
                    instance = new EventBus();
                    defaultInstance = instance;
                }
            }
        }
        return instance;
    }

    public static EventBus getInstance() {
        return getDefault();
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public void sendBleMessage(Object event) {
        post(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public <T> Observable<T> observe(Class<T> eventType) {
        return toObservable(eventType);
    }

    public <T> Observable<T> ofType(Class<T> eventType) {
        return toObservable(eventType);
    }
}
