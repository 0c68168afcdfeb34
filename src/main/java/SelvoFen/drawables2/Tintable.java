/*
 * Declares three tint setters, for a single colour, a colour state list and a blend mode;
 * implementers decide how each applies.
 */
package SelvoFen.drawables2;

import org.jetbrains.annotations.Nullable;
import androidx.annotation.ColorInt;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface Tintable {
    void setTint(@ColorInt int color);

    void setTintList(@Nullable ColorStateList tint);

    void setTintMode(@Nullable PorterDuff.Mode tintMode);
}
