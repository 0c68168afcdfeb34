/*
 * Base for background work: subclasses implement run, and submit queues the task on the shared
 * RequestExecutor.
 */
package SelvoFen.http;

public abstract class RequestTask implements Runnable {

    public String tag = "****MagnesRequest****";

    /**
     * Empty hooks that subclasses may override.
     */
    public void onStart() {
    }

    public void onComplete() {
    }

    public void onError() {
    }

    public void submit() {
        RequestExecutor.getInstance().execute(this);
    }

}
