package SelvoFen.drawables;

import androidx.annotation.ColorInt;
import SelvoFen.progress2.ProgressListener;

/**
 * Receives color changes on top of the progress callbacks it inherits.
 */
public interface ColorTarget extends ProgressListener
{
    /**
     * Set current color
     *
     * @param color color to set
     */
    void setColor (@ColorInt int color);
}
