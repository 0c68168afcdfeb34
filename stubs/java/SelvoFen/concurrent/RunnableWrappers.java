// Stand-in for the text-recognition SDK's runnable wrapper (its threads run each task through it): runs
// the task on the calling thread; the SDK's tracing around it can't be had.
package SelvoFen.concurrent;

public final class RunnableWrappers {
    private RunnableWrappers() {
    }

    public static void run(Runnable runnable) {
        runnable.run();
    }
}
