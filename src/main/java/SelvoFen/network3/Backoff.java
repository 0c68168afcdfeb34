/*
 * Contract for a sequence of retry delays, where UNSET means no further delay.
 */
package SelvoFen.network3;

public interface Backoff {
    public static final long UNSET = -1;
    int getAttempts();
    long getNextDelay();
    void advance();
    void reset();
}
