package SelvoFen.clock;

/** API for getting the current time. */
public interface Clock {

    /**
     * Returns the current time in milliseconds.
     */
    long now();

}
