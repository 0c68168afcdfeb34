package SelvoFen.J3;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

import androidx.databinding.adapters.Converters;

/** androidx.databinding.adapters.Converters with the short names the generated bindings call. */
public final class l {

    private l() {
    }

    /** convertColorToColorStateList */
    public static ColorStateList a(int color) {
        return Converters.convertColorToColorStateList(color);
    }

    /** convertColorToDrawable */
    public static ColorDrawable b(int color) {
        return Converters.convertColorToDrawable(color);
    }
}
