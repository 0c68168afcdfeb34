/*
 * Holds a single constant that sets the retry limit at three.
 */
package SelvoFen.pinpad2;

public interface RetryLimits {
    int MAX_RETRIES = 3;
}
