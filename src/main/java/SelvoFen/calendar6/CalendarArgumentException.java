/*
 * Unchecked IllegalArgumentException subtype whose constructor only passes its message up.
 */
package SelvoFen.calendar6;

public final class CalendarArgumentException extends IllegalArgumentException {

    public CalendarArgumentException(String message) {
        super(message);
    }
}
