package SelvoFen.M5;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

/** The generated bindings' short name for androidx.viewbinding.ViewBindings: a = findChildViewById. */
public final class c {
    private c() {
    }

    @Nullable
    public static <T extends View> T a(View rootView, @IdRes int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
