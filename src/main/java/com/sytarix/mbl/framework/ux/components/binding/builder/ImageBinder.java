package com.sytarix.mbl.framework.ux.components.binding.builder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

/** Binder of an ImageView: its image and the colour it is tinted with. */
public class ImageBinder<P> extends ViewBinder<P, ImageView> {

    public ImageBinder(P owner, ImageView view, Context context) {
        super(owner, view, context);
    }

    /** A null image keeps the one the view shows. */
    public ImageBinder<P> setImage(Drawable image) {
        if (image != null) {
            getView().setImageDrawable(image);
        }
        return this;
    }

    /** A null colour keeps the image's own colours. */
    public ImageBinder<P> setColor(ColorStateList color) {
        if (color != null) {
            ImageViewCompat.setImageTintList(getView(), color);
        }
        return this;
    }
}
