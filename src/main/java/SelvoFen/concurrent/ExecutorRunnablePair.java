/*
 * Holds an executor and a runnable together in final fields; the third constructor argument is
 * accepted but not stored.
 */
package SelvoFen.concurrent;

import java.util.concurrent.Executor;

public final class ExecutorRunnablePair {

    public final Executor executor;
    public final Runnable runnable;

    public ExecutorRunnablePair(java.util.concurrent.Executor executor, Runnable runnable, SelvoFen.concurrent.SyntheticMarker marker) {
        this.executor = executor;
        this.runnable = runnable;
    }
}
