package SelvoFen.I3;

import androidx.databinding.InverseBindingListener;

/** androidx.databinding.InverseBindingListener with the short name the generated bindings implement: a = onChange. */
public interface o extends InverseBindingListener {

    void a();

    @Override
    default void onChange() {
        a();
    }
}
