/*
 * Draws one piece of text centred in its bounds using an antialiased Paint. The constructor
 * measures the text once to fix the intrinsic width and height. Text and size are final, so those
 * measurements stay valid. The three-argument constructor chains to the two-argument one and then
 * replaces the default white colour, which does not affect the measurements. Alpha and colour
 * filter are passed straight to the text paint.
 */
package SelvoFen.drawables2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.annotation.ColorInt;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class TextDrawable extends Drawable {

    @NotNull
    public final Paint textPaint;
    @NotNull
    public final CharSequence text;
    @NotNull
    public static final TextDrawable.Companion Companion = new TextDrawable.Companion((DefaultConstructorMarker)null);
    /**
     * The ARGB int -1 is 0xFFFFFFFF, the same colour the constructor assigns.
     */
    public static final int WHITE = -1;

    public TextDrawable(@NotNull CharSequence text, int textSize) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.textPaint = new Paint(1);
        textPaint.setColor(-1);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize((float)textSize);
        // Adding 0.5 before the int cast rounds a non-negative width to the nearest pixel: 37.6
        // becomes 38.1 and then 38.
        this.intrinsicWidth = (int)(textPaint.measureText(text, 0, text.length()) + (double)0.5F);
        // The int returned here is the font's recommended line spacing for the current text size.
        this.intrinsicHeight = textPaint.getFontMetricsInt((Paint.FontMetricsInt)null);
    }

    @Override
    public void draw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Rect bounds = this.getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "bounds");
        // Ascent is negative and descent positive, so subtracting their average shifts the
        // baseline until the glyphs sit centred: top 0, height 100, ascent -28, descent 8 gives 50
        // + 10 = 60.
        float textCenterY = (float)bounds.top + (float)bounds.height() / 2.0F - (textPaint.descent() + textPaint.ascent()) / 2.0F;
        // With CENTER alignment the x coordinate is the text's horizontal midpoint, so centerX
        // centres it.
        canvas.drawText(text, 0, text.length(), (float)bounds.centerX(), textCenterY, textPaint);
    }

    @Override
    public int getOpacity() {
        // Only glyph pixels are painted, so this is always -3, TRANSLUCENT.
        return -3;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.intrinsicWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.intrinsicHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        textPaint.setColorFilter(colorFilter);
    }

    /**
     * Only the colour changes after chaining; the size measured by the other constructor still
     * holds.
     */
    public TextDrawable(@NotNull CharSequence text, int textSize, @ColorInt int textColor) {
        this(text, textSize);
        Intrinsics.checkNotNullParameter(text, "text");
        textPaint.setColor(textColor);
    }
    public final int intrinsicWidth;
    public final int intrinsicHeight;

    /**
     * Holds no members, so it provides nothing beyond the static instance above.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
