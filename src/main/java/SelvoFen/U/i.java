/*
 * Abstract launcher for input type I. Subclasses supply a(), the launch in c, and d, which is
 * marked for the main thread. b launches with null options by calling c.
 */
package SelvoFen.U;

import androidx.core.app.ActivityOptionsCompat;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;

public abstract class i<I> {
    @NonNull
    public abstract androidx.activity.result.contract.ActivityResultContract<I, ?> a();

    public abstract void c(@SuppressLint({"UnknownNullness"}) I i, @Nullable ActivityOptionsCompat activityOptionsCompat);

    @MainThread
    public abstract void d();

    public void b(@SuppressLint({"UnknownNullness"}) I i) {
        c(i, null);
    }
}
