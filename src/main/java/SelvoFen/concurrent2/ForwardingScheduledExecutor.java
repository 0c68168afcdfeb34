/*
 * Wraps each task given to the four scheduling methods with the inherited wrapRunnable or
 * wrapCallable, then passes it with unchanged timing arguments to the held
 * ScheduledExecutorService and returns that executor's future directly. The scheduling methods are
 * final, so subclasses change behaviour only through the wrap hooks.
 */
package SelvoFen.concurrent2;

import SelvoFen.apiflags.Incompatible;
import SelvoFen.checks.IgnorableResult;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 一个{@link ScheduledExecutorService}，在把每个任务交给给定的
 * {@link ScheduledExecutorService}之前先对其进行包装。
 */

@Incompatible
@IgnorableResult
public abstract class ForwardingScheduledExecutor extends ForwardingExecutorService implements ScheduledExecutorService {

    /**
     * The delegate goes to the superclass and is also kept here under the scheduled type, since
     * only that type offers the schedule calls used below.
     */
    public ForwardingScheduledExecutor(final ScheduledExecutorService delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public final ScheduledFuture<?> schedule(final Runnable command, final long delay, final TimeUnit unit) {
        return delegate.schedule(wrapRunnable(command), delay, unit);
    }

    /**
     * A repeating task is wrapped once, so the same wrapped instance runs on every period.
     */
    @Override
    public final ScheduledFuture<?> scheduleAtFixedRate(final Runnable command, final long initialDelay, final long period, final TimeUnit unit) {
        return delegate.scheduleAtFixedRate(wrapRunnable(command), initialDelay, period, unit);
    }

    @Override
    public final ScheduledFuture<?> scheduleWithFixedDelay(final Runnable command, final long initialDelay, final long delay, final TimeUnit unit) {
        return delegate.scheduleWithFixedDelay(wrapRunnable(command), initialDelay, delay, unit);
    }

    @Override
    public final <V> ScheduledFuture<V> schedule(final Callable<V> callable, final long delay, final TimeUnit unit) {
        return delegate.schedule(wrapCallable(callable), delay, unit);
    }

    public final ScheduledExecutorService delegate;
}
