/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package SelvoFen.zelle.addrecipient;

public final class AddRecipientPlaceholder {
}
