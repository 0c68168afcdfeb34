package SelvoFen.pinpad;

/**
 * Marker interface.
 *
 */
public interface Marker2 { }
