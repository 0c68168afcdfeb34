/*
 * Integer property whose subclasses supply setValue. The boxed set unboxes into setValue, so a
 * null value throws NullPointerException, and get returns null unless overridden. asProperty wraps
 * this object in a platform IntProperty that forwards setValue and get back to it.
 */
package SelvoFen.Animation;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.util.Property;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public abstract class IntProperty<T> extends Property<T, Integer> {
    public IntProperty() {
        super(Integer.class, null);
    }

    public abstract void setValue(T object, int value);

    @Override
    public Integer get(T object) {
        return null;
    }

    @SuppressLint("NewApi")
    public Property<T, Integer> asProperty() {
        return new android.util.IntProperty<T>(null) {

            @Override
            public void setValue(T object, int value) {
                IntProperty.this.setValue(object, value);
            }

            @Override
            public Integer get(T object) {
                return IntProperty.this.get(object);
            }
        };
    }

    public final void set(T object, Integer value) {
        setValue(object, value);
    }

}
