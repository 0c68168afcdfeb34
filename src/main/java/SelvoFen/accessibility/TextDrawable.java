/*
 * Draws a single line of text centered inside its bounds. The constructors set up an anti-aliased,
 * center-aligned Paint with the font size and color, and measure the text once. The measured
 * values are kept as fields and returned as the intrinsic size. draw reads the current bounds on
 * each call, and alpha and color filter changes go straight to the shared paint.
 */
package SelvoFen.accessibility;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class TextDrawable extends Drawable
{
    /**
     * Used as the paint color when no text color is given.
     */
    public static final int NO_COLOR = -1;

    public Paint paint;
    public CharSequence text;

    public int intrinsicWidth;
    public int intrinsicHeight;

    public TextDrawable(@NonNull CharSequence text, int fontSize) {
        this.text = text;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(NO_COLOR);
        this.paint.setTextAlign(Paint.Align.CENTER);
        this.paint.setTextSize(fontSize);

        // Adding 0.5 before the int cast rounds to the nearest pixel, so a measured width of 23.6
        // becomes 24.
        this.intrinsicWidth = (int) (paint.measureText(text, 0, text.length()) + 0.5);
        // Passing null returns the font's recommended line spacing in pixels without filling a
        // metrics object.
        this.intrinsicHeight = paint.getFontMetricsInt(null);
    }

    public TextDrawable(@NonNull CharSequence text, int fontSize, @ColorInt int textColor)
    {
        this(text, fontSize);
        this.paint.setColor(textColor);
    }

    @Override
    public void draw(@NonNull Canvas canvas)
    {
        // The text is centered on r.centerX() because the paint's alignment is CENTER.
        Rect r = getBounds();

        // Calculate the vertical position of the text relative to the center of the bounds
        float verticalPos = r.top + r.height() / 2.0f - (paint.descent() + paint.ascent()) / 2.0f;

        // Draw the text in the middle of the bounds
        canvas.drawText(text, 0, text.length(), r.centerX(), verticalPos, paint);
    }

    @Override
    public int getIntrinsicHeight() {
        return intrinsicHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return intrinsicWidth;
    }

    @Override
    public int getOpacity()
    {
        // Only glyph pixels are painted, so this always reports translucent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int i) {
        // Alpha applies only to the glyphs, because the drawable paints nothing else.
        paint.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }
}
