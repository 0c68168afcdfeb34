/*
 * Builds small views for a given Context: image views whose drawable is tinted with a color
 * resource through a color filter, and a padded, end-aligned overlay text view. The two image
 * factories only pick resource pairs and pass them to createTintedImageView.
 */
package com.sytarix.mbl.android.module.uicomponents;

import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.ViewUtil;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class ComponentCreator {
    /**
     * Every view made here is constructed with this Context.
     */
    public final Context context;

    @NonNull
    public final AppCompatImageView createAltImageView() {
        return createTintedImageView(R.color.icon_tint, R.drawable.alt_icon);
    }

    @NonNull
    public final ImageView createImageView() {
        return createTintedImageView(R.color.icon_tint, R.drawable.icon);
    }

    @NonNull
    public final AppCompatImageView createTintedImageView(@ColorRes int colorResource, @DrawableRes int drawableResource) {
        final AppCompatImageView imageView = new AppCompatImageView(context);
        imageView.setImageResource(drawableResource);

        // The color resource is resolved to a color int first, because setColorFilter takes a
        // color value, not a resource id.
        imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), colorResource));

        return imageView;
    }

    public final AppCompatTextView createTextView(CharSequence text) {
        final AppCompatTextView textView = new AppCompatTextView(context);
        // The int cast drops any fraction, so a converted value of 27.5 pixels pads by 27.
        final int padding = (int) ViewUtil.dpToPx(textView.getContext(), 10.0F);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.END);
        textView.setTextColor(ThemeColors.overlayTextColor);
        textView.setText(text);
        textView.setBackgroundColor(ThemeColors.withAlpha(ThemeColors.overlayColor, 0.2f));

        return textView;
    }

    public ComponentCreator(@NonNull Context context) {
        super();
        this.context = context;
    }
}
