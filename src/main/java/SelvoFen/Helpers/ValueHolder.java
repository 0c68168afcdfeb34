/*
 * Mutable box around one value of any type, letting code change a value captured elsewhere.
 */
package SelvoFen.Helpers;

public class ValueHolder<T> {
    public static final String TAG = "r";
    /**
     * The field is public, so writes can bypass setValue.
     */
    public T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
