package SelvoFen.uM;

import androidx.annotation.NonNull;

import retrofit2.mock.BehaviorDelegate;

/** retrofit2.mock.BehaviorDelegate as the code names it (BehaviorDelegate is final, so this holds one). */
public final class c<T> {
    public final BehaviorDelegate<T> delegate;

    public c(@NonNull BehaviorDelegate<T> delegate) {
        this.delegate = delegate;
    }
}
