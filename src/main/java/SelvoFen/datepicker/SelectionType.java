/*
 * Picker modes; DateSelection parcels the ordinal, so keep this order.
 */
package SelvoFen.datepicker;

public enum SelectionType {
    RANGE,
    SINGLE
}
