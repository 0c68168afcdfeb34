/*
 * Process-wide pool that runs RequestTask objects. getInstance lazily creates a single shared
 * instance under LOCK, and execute hands tasks to its thread pool.
 */
package SelvoFen.http;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class RequestExecutor {

    public static final Object LOCK = new Object();

    public static RequestExecutor instance;

    public ThreadPoolExecutor executor;

    public static RequestExecutor getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new RequestExecutor();
            }
            return instance;
        }
    }

    public RequestExecutor() {
        try {
            // Ten fixed threads and a queue of 256. Once all threads are busy and the queue is
            // full, DiscardPolicy drops new tasks silently, so they never run. The keep-alive time
            // has no effect while the core and maximum sizes are equal.
            executor = new ThreadPoolExecutor(10, 10, 60000, TimeUnit.MILLISECONDS,
                    new ArrayBlockingQueue<Runnable>(256), new ThreadPoolExecutor.DiscardPolicy());
        } catch (Exception e) {
        }
    }

    public void execute(RequestTask requestTask) {
        executor.execute(requestTask);
    }
}
