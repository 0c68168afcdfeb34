/*
 * Recolors or replaces view backgrounds, strokes and text colors from resource ids, resolving
 * colors through ContextCompat with each view's context. Every method does nothing for a null
 * view. The tint methods change a background only when it is already of the expected drawable
 * type.
 */
package SelvoFen.ViewTint;

import SelvoFen.config.FeatureFlags;
import androidx.core.content.ContextCompat;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

/**
 * Static helpers to tint and recolor certain views with resource values
 */
public class ViewColors {

    public static void setBackgroundColorFromResource(View view, int resId) {
        if (view != null) {
            Drawable background = view.getBackground();
            // Any other background, such as a GradientDrawable or a bitmap, is left unchanged.
            if (background instanceof ColorDrawable) {
                ((ColorDrawable) background).setColor(ContextCompat.getColor(view.getContext(), resId));
            }
        }
    }

    public static void setBackgroundFromResource(View view, @DrawableRes int resId) {
        if (view != null) {
            // Replaces the whole background whatever its type; the drawable is loaded without a
            // theme, since null is passed.
            view.setBackground(ResourcesCompat.getDrawable(view.getResources(), resId, null));
        }
    }

    public static void setGradientColor(View view, @ColorRes int resId) {
        if (view != null) {
            Drawable background = view.getBackground();
            if (background instanceof GradientDrawable) {
                ((GradientDrawable) background).setColor(ContextCompat.getColor(view.getContext(), resId));
            }
        }
    }

    public static void setGradientStroke(View view, @ColorRes int resId, @DimenRes int dimenId) {
        if (view != null) {
            Drawable background = view.getBackground();
            // The stroke width from FeatureFlags.getDimension is cast to int, which drops the
            // fraction: 2.75 becomes 2.
            if (background instanceof GradientDrawable) {
                ((GradientDrawable) background).setStroke((int) FeatureFlags.getDimension(dimenId, 0), ContextCompat.getColor(view.getContext(), resId));
            }
        }
    }

    public static void setTextColorFromResource(TextView view, @ColorRes int resId) {
        if (view != null) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), resId));
        }
    }

    /**
     * Sets the color of links in the text, not of the text itself.
     */
    public static void setLinkTextColorFromResource(TextView view, @ColorRes int resId) {
        if (view != null) {
            view.setLinkTextColor(ContextCompat.getColor(view.getContext(), resId));
        }
    }
}
