/*
 * Checked exception whose fixed message tells the user the network failed and to try again.
 */
package SelvoFen.pncpay.error;

public class NoInternetException extends Exception {
    public NoInternetException() {
        super("Unfortunately network failed while contacting server. Please try again.");
    }
}
