/*
 * Draws a two-colour bar: the background paint fills the whole bounds, then a foreground block
 * half as wide is drawn over it at a position taken from offset. setOffset triggers a redraw only
 * when the value actually changes. Alpha and colour filters reach only the foreground paint.
 */
package SelvoFen.drawables2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.annotation.ColorInt;
import SelvoFen.util.MathUtils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public final class SplitBarDrawable extends Drawable {

    @NotNull
    public final Paint foregroundPaint = new Paint();
    @NotNull
    public final Paint backgroundPaint = new Paint();
    public float offset;

    public SplitBarDrawable(@ColorInt int foregroundColor, @ColorInt int backgroundColor) {
        foregroundPaint.setColor(foregroundColor);
        backgroundPaint.setColor(backgroundColor);
    }

    public final float getOffset() {
        return this.offset;
    }

    public final void setOffset(float value) {
        // The equality check skips invalidateSelf, and the redraw it asks the callback for, when
        // the same offset is set again.
        if (this.offset != value) {
            this.offset = value;
            this.invalidateSelf();
        }
    }

    @Override
    public void draw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The background is painted first so the foreground bar lands on top of it.
        canvas.drawRect(getBounds().left, getBounds().top, getBounds().right, getBounds().bottom, backgroundPaint);
        // The bar covers half of the bounds and is positioned by the offset
        float barLeft = getBounds().left + MathUtils.instance.lerp(offset, 0.0F, getBounds().width() / 2.0F);
        // The bar is half the bounds wide: for bounds 200 wide it spans 100 pixels starting at
        // barLeft.
        canvas.drawRect(barLeft, getBounds().top, barLeft + getBounds().width() / 2.0F, getBounds().bottom, foregroundPaint);
    }

    @Override
    public int getOpacity() {
        // -1 is PixelFormat.OPAQUE.
        return -1;
    }

    @Override
    public void setAlpha(int alpha) {
        // The background paint keeps its own alpha, so fading affects the bar alone.
        foregroundPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        foregroundPaint.setColorFilter(colorFilter);
    }
}
