package SelvoFen.U;

import SelvoFen.T1.e;
import SelvoFen.W.L;
import SelvoFen.W.O;
import SelvoFen.W.Q;

import android.annotation.SuppressLint;

/**
 * Base launcher. b launches with null options, while c accepts explicit options.
 */
public abstract class i<I> {
    @O
    public abstract SelvoFen.V.a<I, ?> a();

    public abstract void c(@SuppressLint({"UnknownNullness"}) I i, @Q e activityOptionsCompat);

    @L
    public abstract void d();

    public void b(@SuppressLint({"UnknownNullness"}) I i) {
        c(i, null);
    }
}
