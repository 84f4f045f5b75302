/*
 * Wraps a SignalSource so that its future is bounded in time and failures are replaced. A positive
 * timeoutMs adds a timeout scheduled on executor, while zero or less leaves the future unbounded.
 * Any failure, the timeout included, is turned into the result of EmptySignalFallback.instance,
 * run on the completing thread.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutSupplier<S extends SignalWriter<?>> implements SignalSource<S> {
    public final SignalSource<S> source;
    public final long timeoutMs;
    public final ScheduledExecutorService executor;

    public TimeoutSupplier(SignalSource<S> source, long timeoutMs, ScheduledExecutorService executor) {
        this.source = source;
        this.timeoutMs = timeoutMs;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<S> produce() {
        ListenableFuture<S> result = source.produce();
        if (timeoutMs > 0) {
            result = Futures.withTimeout(result, timeoutMs, TimeUnit.MILLISECONDS, executor);
        }
        return Futures.catching(result, Throwable.class, EmptySignalFallback.instance, MoreExecutors.directExecutor());
    }
}
