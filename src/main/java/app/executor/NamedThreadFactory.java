/*
 * Creates ExecutorWorker threads named "glide-<prefix>-thread-<n>", numbered from 0 in creation
 * order, and each thread carries the strictNetworkCheck flag so that its run() can install a
 * network-death StrictMode policy.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean strictNetworkCheck;

    public final String prefix;
    public int threadCount;

    public NamedThreadFactory(String prefix, boolean strict) {
        this.prefix = prefix;
        this.strictNetworkCheck = strict;
    }

    @Override
    public final synchronized Thread newThread(Runnable runnable) {
        ExecutorWorker thread;
        thread = new ExecutorWorker(this, runnable, "glide-" + this.prefix + "-thread-" + this.threadCount);
        this.threadCount++;
        return thread;
    }
}
