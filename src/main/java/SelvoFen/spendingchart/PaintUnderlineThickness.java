/*
 * Sets TextPaint's underlineThickness field; the chart code calls it only on Android Q or newer.
 */
package SelvoFen.spendingchart;

import android.text.TextPaint;

public final class PaintUnderlineThickness {
    public static void setUnderlineThickness(final TextPaint tp, final float thickness) {
        tp.underlineThickness = thickness;
    }
}
