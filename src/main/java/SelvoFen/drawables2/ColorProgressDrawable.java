package SelvoFen.drawables2;

import androidx.annotation.ColorInt;
import SelvoFen.progress.ProgressDrawable;

/**
 * A progress drawable whose color can also be set from outside.
 */
public interface ColorProgressDrawable extends ProgressDrawable {
    void setColor(@ColorInt int color);
}
