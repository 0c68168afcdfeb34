/*
 * A progress drawable whose color can also be set as one ARGB int.
 */
package SelvoFen.drawables2;

import androidx.annotation.ColorInt;
import SelvoFen.animation3.ProgressDrawable;

public interface ColorProgressDrawable extends ProgressDrawable {
    void setColor(@ColorInt int color);
}
