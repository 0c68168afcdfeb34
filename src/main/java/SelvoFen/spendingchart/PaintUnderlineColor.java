/*
 * Sets TextPaint's underlineColor field; the chart code calls it only on Android Q or newer.
 */
package SelvoFen.spendingchart;

import android.text.TextPaint;

public final class PaintUnderlineColor {
    public static void setUnderlineColor(final TextPaint tp, final int color) {
        tp.underlineColor = color;
    }
}
