// Stand-in for the vendor messaging SDK's internals: runs the SDK's HTTP tasks on a background
// thread, each after its delay.
package SelvoFen.auth3;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Scheduler {

    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public static void postDelayed(Runnable task, long delayMillis) {
        executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}
