/*
 * Base float property that hands the platform class a null name and whose get always returns null
 * until a subclass overrides it.
 */
package SelvoFen.Animation;

import android.annotation.SuppressLint;

@SuppressLint("NewApi, Override")
public abstract class FloatProperty<T> extends android.util.FloatProperty<T> {
    public FloatProperty() {
        super(null);
    }

    @Override
    public Float get(T object) {
        return null;
    }
}
