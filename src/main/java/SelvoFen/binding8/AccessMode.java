/*
 * Enumerates two access styles, FIELD and PROPERTY, that Accessor's value can take.
 */
package SelvoFen.binding8;

public enum AccessMode {
    FIELD,
    PROPERTY
}
