/*
 * Places a drawable resource inline in text, aligned to the baseline and shifted 5 pixels lower.
 * getDrawable loads the resource again on each call, gives it its intrinsic size and caches it in
 * a field. draw paints that cached Drawable, so it depends on getDrawable having run first.
 */
package SelvoFen.widgets2;

import androidx.annotation.DrawableRes;
import javax.annotation.Nonnull;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

/**
 * Displays an image inside of a TextView.
 */
public class IconSpan extends DynamicDrawableSpan {


    public final Context context;
    public final int resourceId;
    public Drawable drawable = null;

    public IconSpan(Context context, @DrawableRes int resourceId) {
        // Baseline alignment, checked again in draw to subtract the font descent.
        super(DynamicDrawableSpan.ALIGN_BASELINE);
        this.context = context;
        this.resourceId = resourceId;
    }

    @Override
    public void draw(@Nonnull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     @Nonnull Paint paint) {
        final Drawable local_drawable = drawable;
        canvas.save();
        // Example: bottom 60, Drawable bounds bottom 24 and font descent 8 give transY 28, so the
        // canvas moves down to 33 after the 5-pixel shift.
        int transY = bottom - local_drawable.getBounds().bottom;
        if (mVerticalAlignment == DynamicDrawableSpan.ALIGN_BASELINE) {
            transY -= paint.getFontMetricsInt().descent;
        }
        final float shiftDown = 5.0f;

        canvas.translate(x, transY + shiftDown);
        local_drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        drawable = ContextCompat.getDrawable(context, resourceId);
        if(drawable == null) {
            return null;
        }
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
