package SelvoFen.J3;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.adapters.ViewBindingAdapter;

/** androidx.databinding.adapters.ViewBindingAdapter with the short names the generated bindings call. */
public final class J {

    private J() {
    }

    /** setBackground */
    public static void b(View view, Drawable drawable) {
        ViewBindingAdapter.setBackground(view, drawable);
    }

    /** The layout_marginStart binding: the start margin, in pixels rounded to the nearest. */
    public static void n(View view, float margin) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMarginStart(Math.round(margin));
            view.setLayoutParams(params);
        }
    }
}
