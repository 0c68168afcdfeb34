package SelvoFen.callbacks7;

/**
 * A callback reporting the outcome of an operation.
 */
public interface OperationCallback {
    /**
     * Called when the operation is successfully carried out.
     */
    void onSuccess();

    /**
     * Called when the operation fails.
     * @param exception the exception encountered for the failure.
     */
    void onFailure(Exception exception);
}
