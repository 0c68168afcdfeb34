package com.sytarix.mbl.tracking;

/** Follows the device's location while the customer is enrolled in mobile location confirmation. */
public interface Tracker {

    void start();

    void stop();
}
