package SelvoFen.J3;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.adapters.ViewBindingAdapter;

/** androidx.databinding.adapters.ViewBindingAdapter with the short names the generated bindings call. */
public final class J {

    private J() {
    }

    /** setBackground */
    public static void b(View view, Drawable drawable) {
        ViewBindingAdapter.setBackground(view, drawable);
    }

    /** setMarginStart */
    public static void n(View view, float margin) {
        ViewBindingAdapter.setMarginStart(view, margin);
    }
}
