package com.mitetia.sdk.common.ui.drawables;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Stand-in for the feedback-survey SDK's invite button background: a rounded rectangle with a border, in the fill
 * colour, and in the pressed colour while pressed (and, given, the disabled colour when disabled).
 */
public class RoundedRectBackground extends StateListDrawable {

    public RoundedRectBackground(int cornerRadius, int borderWidth, int fillColor, int borderColor, int focusedColor, int pressedColor) {
        addState(new int[]{android.R.attr.state_pressed}, shape(cornerRadius, borderWidth, pressedColor, borderColor));
        addState(new int[]{android.R.attr.state_focused}, shape(cornerRadius, borderWidth, focusedColor, borderColor));
        addState(new int[0], shape(cornerRadius, borderWidth, fillColor, borderColor));
    }

    public RoundedRectBackground(int cornerRadius, int borderWidth, int fillColor, int borderColor, int focusedColor, int pressedColor, int disabledColor) {
        addState(new int[]{-android.R.attr.state_enabled}, shape(cornerRadius, borderWidth, disabledColor, disabledColor));
        addState(new int[]{android.R.attr.state_pressed}, shape(cornerRadius, borderWidth, pressedColor, borderColor));
        addState(new int[]{android.R.attr.state_focused}, shape(cornerRadius, borderWidth, focusedColor, borderColor));
        addState(new int[0], shape(cornerRadius, borderWidth, fillColor, borderColor));
    }

    private static GradientDrawable shape(int cornerRadius, int borderWidth, int color, int borderColor) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(cornerRadius);
        shape.setColor(color);
        shape.setStroke(borderWidth, borderColor);
        return shape;
    }
}
