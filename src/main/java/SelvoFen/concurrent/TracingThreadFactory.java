/*
 * Thread factory whose threads run each given task through RunnableWrappers.run instead of calling
 * it directly; actual thread creation is left to the delegate.
 */
package SelvoFen.concurrent;

import java.util.concurrent.ThreadFactory;

public final class TracingThreadFactory implements ThreadFactory {

    public final ThreadFactory delegate;

    public TracingThreadFactory(final ThreadFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        return this.delegate.newThread(() -> RunnableWrappers.run(runnable));
    }
}
