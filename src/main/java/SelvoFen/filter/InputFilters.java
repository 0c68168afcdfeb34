/*
 * Declares no fields or methods, only an empty public constructor.
 */
package SelvoFen.filter;

public final class InputFilters {
    public InputFilters() {
    }
}
