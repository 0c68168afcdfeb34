package SelvoFen.form;

/**
 * Observable field without a converter. This will show the current value of the field, as well as the errors of the field.
 */
public final class SimpleObservableField<T> extends ObservableField<T, FormValue> {

    public SimpleObservableField() {
        // Mask 1 selects no converter, so updateError() always passes null on.
        super(null, 1, null);
    }
}
