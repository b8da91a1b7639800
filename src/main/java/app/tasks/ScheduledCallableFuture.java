/*
 * Wraps a Callable as a one-shot RunnableScheduledFuture timed by an absolute wall-clock time in
 * milliseconds. Result, completion and cancellation queries go to a CompleterFuture built in the
 * constructor. run() calls the callable and hands its value or exception to whatever
 * ResultCompleter is held in result at that moment.
 */
package app.tasks;

import android.os.Handler;

import app.futures.CompleterFuture;
import app.futures.ResultCompleter;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledCallableFuture implements RunnableScheduledFuture {
    public final Callable callable;
    /**
     * Despite the name, getDelay subtracts System.currentTimeMillis() from it, so it is an
     * absolute time in milliseconds rather than a relative delay.
     */
    public final long delayMillis;
    public final CompleterFuture delegate;
    /**
     * run() takes the completer with getAndSet(null), so each stored completer gets at most one
     * outcome, even under repeated or concurrent runs. While it is null, run() does nothing.
     */
    public final AtomicReference result = new AtomicReference<>(null);

    @Override
    public final Object get() {
        return this.delegate.inner.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        CompleterFuture future = this.delegate;
        return future.inner.get(timeout, timeUnit);
    }

    public ScheduledCallableFuture(Handler handler, long time, Callable callable) {
        this.delayMillis = time;
        this.callable = callable;
        this.delegate = com.bumptech.glide.c_2.l(new ItemViewHolder(this, handler, callable, 0));
    }

    @Override
    public final boolean cancel(boolean mayInterrupt) {
        return this.delegate.cancel(mayInterrupt);
    }

    @Override
    public final int compareTo(Object object) {
        Delayed delayed = (Delayed) object;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Earlier deadlines sort first: deadlines 2 s and 5 s ahead compare as negative.
        return Long.compare(this.getDelay(timeUnit), delayed.getDelay(timeUnit));
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        long time = this.delayMillis;
        // Example: delayMillis 5000 ahead of now gives 5 in SECONDS, and a past time gives a
        // negative value.
        return timeUnit.convert(time - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.inner.isDone();
    }

    @Override
    public final boolean isPeriodic() {
        return false;
    }

    @Override
    public final void run() {
        ResultCompleter completer = (ResultCompleter) this.result.getAndSet(null);
        if (completer != null) {
            try {
                Callable callable = this.callable;
                // Any Exception from call() is passed to the completer instead of escaping run().
                Object object = callable.call();
                completer.set(object);
            } catch (Exception exception) {
                completer.setException(exception);
            }
        }
    }
}
