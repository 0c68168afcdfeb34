/*
 * Sets an ImageView's content, tint and accessibility label through chained calls that pass values
 * to the wrapped view and return this builder.
 */
package SelvoFen.viewbuilder;

import androidx.core.widget.ImageViewCompat;
import androidx.annotation.DrawableRes;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class ImageViewBuilder<P extends View>
        extends ViewBuilder<P, ImageView> {

    public ImageViewBuilder(P p, ImageView t,
                            Context context) {
        super(p, t, context);
    }

    public ImageViewBuilder<P> setImageDrawable(Drawable image) {
        getWidget().setImageDrawable(image);
        return this;
    }

    /**
     * Goes through ImageViewCompat rather than the view itself, so the tint is also applied on
     * platform levels where ImageView has no setImageTintList of its own.
     */
    public ImageViewBuilder<P> setImageTintList(ColorStateList colorStateList) {
        ImageViewCompat.setImageTintList(getWidget(), colorStateList);
        return this;
    }

    public ImageViewBuilder<P> setContentDescription(String desc) {
        getWidget().setContentDescription(desc);
        return this;
    }

    /**
     * Each image setter replaces whatever image an earlier one set, so the last call in a chain
     * wins.
     */
    public ImageViewBuilder<P> setImageResource(@DrawableRes int res) {
        getWidget().setImageResource(res);
        return this;
    }

    public ImageViewBuilder<P> setImageBitmap(Bitmap bitmap) {
        getWidget().setImageBitmap(bitmap);
        return this;
    }
}
