package com.sytarix.mbl.framework.ux.components.binding.builder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.TextViewCompat;

/**
 * Binder of a TextView: its text, size, colour and style, and an icon drawn at its start, which
 * takes the text's colour.
 */
public class CompoundDrawableSetter<P, T extends TextView> extends ViewBinder<P, T> {

    public CompoundDrawableSetter(P owner, T view, Context context) {
        super(owner, view, context);
    }

    public CompoundDrawableSetter<P, T> setText(CharSequence text) {
        getView().setText(text);
        return this;
    }

    public CompoundDrawableSetter<P, T> setTextResource(int resId) {
        getView().setText(resId);
        return this;
    }

    /** The size in pixels. */
    public CompoundDrawableSetter<P, T> setTextSize(float size) {
        getView().setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    /** Colours the text and the icon. */
    public CompoundDrawableSetter<P, T> setColor(ColorStateList color) {
        getView().setTextColor(color);
        TextViewCompat.setCompoundDrawableTintList(getView(), color);
        return this;
    }

    public CompoundDrawableSetter<P, T> setTextColorResource(int colorRes) {
        return setColor(ContextCompat.getColorStateList(getContext(), colorRes));
    }

    /** One of Typeface's styles; the view's typeface stays. */
    public CompoundDrawableSetter<P, T> setTypefaceStyle(int style) {
        getView().setTypeface(getView().getTypeface(), style);
        return this;
    }

    public CompoundDrawableSetter<P, T> setIcon(Drawable icon) {
        if (icon != null) {
            icon = DrawableCompat.wrap(icon.mutate());
        }
        getView().setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        return this;
    }
}
