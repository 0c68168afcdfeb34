package SelvoFen.callbacks4;

/**
 * Reports whether an operation completed successfully or failed.
 */
public interface CompletionCallback {

    /**
     * Notify current task completed successfully.
     */
    abstract void onSuccess();

    /**
     * Notify current task failed.
     *
     * @param e the cause of the failure
     */
    abstract void onFailure(Exception e);
}
