/*
 * Adapts a ThreadPoolExecutor to the ExecutorService and AutoCloseable interfaces by forwarding
 * each submission, invocation and lifecycle call unchanged to the wrapped pool, and toString
 * reports the pool's own text. The wrapper keeps no instance state beyond the pool reference, so
 * calls made on the wrapper and on the public executor field act on the same pool. Only close()
 * has logic of its own: it shuts the pool down and blocks until queued and running tasks finish,
 * which makes it suited to try-with-resources or to the end of the pool's life.
 */
package app.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ExecutorServiceWrapper implements ExecutorService, AutoCloseable {
    /**
     * Ten seconds in milliseconds, that is 10,000.
     */
    public static final long closeTimeoutMillis = TimeUnit.SECONDS.toMillis(10L);
    public static volatile int nextId;
    public final ThreadPoolExecutor executor;

    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
        return executor.invokeAll(collection);
    }

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return executor.invokeAny(collection);
    }

    @Override
    public final Future submit(Runnable runnable) {
        return executor.submit(runnable);
    }

    @Override
    public final List invokeAll(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException {
        return executor.invokeAll(collection, timeout, timeUnit);
    }

    @Override
    public final Object invokeAny(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return executor.invokeAny(collection, timeout, timeUnit);
    }

    @Override
    public final Future submit(Runnable runnable, Object result) {
        return executor.submit(runnable, result);
    }

    @Override
    public final Future submit(Callable callable) {
        return executor.submit(callable);
    }

    public ExecutorServiceWrapper(ThreadPoolExecutor executor) {
        this.executor = executor;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.executor.awaitTermination(timeout, unit);
    }

    @Override
    public final void close() {
        ExecutorService executorService = ForkJoinPool.commonPool();
        // The close sequence is skipped only if this object is the JVM-wide common pool, which all
        // its users share.
        if (executorService != this) {
            // A pool that has already terminated returns at once, with no shutdown call.
            boolean terminated = this.executor.isTerminated();
            if (!terminated) {
                boolean interrupted = false;
                // Orderly shutdown comes first: new tasks are rejected, but queued and running
                // ones still finish.
                this.shutdown();
                // Waits in one-day slices until termination, so the loop rather than the timeout
                // decides when to stop, and close() does not return while tasks still run.
                while (!terminated) {
                    try {
                        terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        // On the first interrupt, shutdownNow interrupts running tasks and drops
                        // queued ones; later interrupts only keep the wait going.
                        if (!interrupted) {
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // The swallowed interrupt is set again so that callers further up the stack still
                // see it.
                if (interrupted) {Thread.currentThread().interrupt();}
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }

    @Override
    public final boolean isShutdown() {
        return this.executor.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.executor.isTerminated();
    }

    @Override
    public final void shutdown() {
        this.executor.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return this.executor.shutdownNow();
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
