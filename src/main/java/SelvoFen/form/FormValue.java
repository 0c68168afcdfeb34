package SelvoFen.form;

/**
 * Marker interface for form values.
 */
public interface FormValue {
}
