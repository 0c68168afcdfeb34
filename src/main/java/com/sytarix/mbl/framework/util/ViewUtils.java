package com.sytarix.mbl.framework.util;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Px;

import SelvoFen.Helpers.KeyboardUtils2;
import SelvoFen.accessibility.ViewUtil;

/** View helpers of the older framework's components. */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Moves the focus to the view and shows the soft keyboard for it. */
    public static void showKeyboard(@NonNull View view) {
        view.requestFocus();
        KeyboardUtils2.showKeyboard(view.getContext(), view);
    }

    /**
     * A round badge of the given size and color with the text in its middle (an info mark, a
     * count): ViewUtil.createStringBadge.
     */
    @NonNull
    public static Drawable createTextDrawable(String text, @Px int width, @Px int height, @Px int fontSize,
                                              @ColorInt int color) {
        return ViewUtil.createStringBadge(text, width, height, fontSize, color);
    }

    /** Moves the focus to the view. */
    public static void requestFocus(@NonNull View view) {
        view.requestFocus();
    }

    /** Sets the view's margins in pixels (ViewUtil.setMargins). */
    public static void setMargins(@NonNull View view, @Px int left, @Px int top, @Px int right, @Px int bottom) {
        ViewUtil.setMargins(view, left, top, right, bottom);
    }

    /** Sets the view's four margins to the dimension's size in pixels. */
    public static void setMargin(@NonNull View view, @DimenRes int dimen) {
        int px = view.getResources().getDimensionPixelSize(dimen);
        setMargins(view, px, px, px, px);
    }

    /** createTextDrawable, as the transaction images page names it. */
    @NonNull
    public static Drawable createDrawable(String text, @Px int width, @Px int height, @Px int fontSize,
                                          @ColorInt int color) {
        return createTextDrawable(text, width, height, fontSize, color);
    }
}
