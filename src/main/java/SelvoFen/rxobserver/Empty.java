package SelvoFen.rxobserver;

/**
 * A type with no substance or value.
 */
public final class Empty {
}
