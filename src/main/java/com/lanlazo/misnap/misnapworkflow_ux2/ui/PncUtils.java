package com.lanlazo.misnap.misnapworkflow_ux2.ui;

import androidx.annotation.ColorInt;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.appcompat.widget.DrawableUtils;

import android.graphics.drawable.Drawable;

public class PncUtils
{
    /**
     * Set the tint of the passed in drawable to the passed in color.
     *
     * @param color    The color to use to tint the drawable.
     * @param drawable The drawable to tint.
     * @return The drawable tinted to the passed color, or null if none was passed.
     */
    public static Drawable setTint(@ColorInt int color, Drawable drawable) {
        // Tint the drawable.
        if (drawable != null) {
            // A mutated drawable keeps its own state, so the tint does not change other users of
            // the same resource. Mutation is skipped where the check rejects it.
            if (DrawableUtils.canSafelyMutateDrawable(drawable)) {
                // Ensure that the resource is not reused.
                drawable = drawable.mutate();
            }
            // The wrapper may be a new object, so callers must use the returned drawable.
            drawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(drawable, color);
        }
        return drawable;
    }
}
