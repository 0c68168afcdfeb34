package SelvoFen.visa;

/**
 * Callback for the result of a Visa operation.
 */
public interface ResultCallback2 {
    /**
     * Indication that Visa has completed an operation.
     * @param isSuccess <code>true</code> if the call to Visa was successful.
     */
    void notifyResult(boolean isSuccess);
}
