/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package SelvoFen.edittext;

public final class EditTextDefaults {
}
