/*
 * Declares a success-or-failure callback for an operation.
 */
package SelvoFen.callbacks7;

public interface OperationHandler {

    void onSuccess();

    void onFailure(Exception exception);
}
