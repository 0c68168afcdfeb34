package SelvoFen.p6;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** butterknife.internal.DebouncingOnClickListener as the generated bindings name it: b = doClick. */
public abstract class c extends DebouncingOnClickListener {
    public abstract void b(View v);

    @Override
    public final void doClick(View v) {
        b(v);
    }
}
