package SelvoFen.J3;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.adapters.ImageViewBindingAdapter;

/** androidx.databinding.adapters.ImageViewBindingAdapter with the short names the generated bindings call. */
public final class p {

    private p() {
    }

    /** setImageDrawable */
    public static void a(ImageView view, Drawable drawable) {
        ImageViewBindingAdapter.setImageDrawable(view, drawable);
    }
}
