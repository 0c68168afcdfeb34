/*
 * Declares an empty final class with no fields or methods.
 */
package SelvoFen.PaymentDatePicker;

public final class PaymentDatePickerHolder {
}
