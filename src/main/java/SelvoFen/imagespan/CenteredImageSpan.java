/*
 * ImageSpan that draws its drawable vertically centered in the line box rather than with
 * ImageSpan's default alignment. It reports the text paint's own font metrics, so the image never
 * changes the line's ascent or descent. The drawable is fetched once through a lazy delegate, and
 * getSize and draw both use it. Because of this, the bounds measured during layout are the same
 * ones used when painting.
 */
package SelvoFen.imagespan;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class CenteredImageSpan extends ImageSpan {
    /**
     * Caches the result of getDrawable, so every call after the first returns the same Drawable
     * instance with the same bounds.
     */
    @NotNull
    public final Lazy lazyDrawable;

    /**
     * Inner rather than static, so it can call the enclosing span's getDrawable when the lazy
     * value is first read.
     */
    public final class DrawableInitializer extends Lambda<Drawable> implements Function0<Drawable> {
        public DrawableInitializer() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Drawable invoke() {
            return CenteredImageSpan.this.getDrawable();
        }
    }

    public CenteredImageSpan(@NotNull Context context, @DrawableRes int resourceId) {
        super(context, resourceId);
        Intrinsics.checkNotNullParameter(context, "context");
        // LazyKt.lazy with only an initializer uses synchronized initialization, so
        // DrawableInitializer runs at most once.
        this.lazyDrawable = LazyKt.lazy(new DrawableInitializer());
    }

    /**
     * checkNotNullExpressionValue throws if getDrawable returned null, so callers never receive
     * null.
     */
    public final Drawable getCachedDrawable() {
        Object value = this.lazyDrawable.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Drawable) value;
    }

    @Override // android.text.style.DynamicDrawableSpan, android.text.style.ReplacementSpan
    public void draw(@NonNull @NotNull Canvas canvas, @NotNull CharSequence charSequence, int start, int end, float f, int top, int y, int bottom, @NonNull @NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");
        // save and restore undo the translate, so later drawing on the same canvas is not shifted.
        canvas.save();
        // Center the drawable vertically within the line
        canvas.translate(f, (((bottom - top) / 2) + top) - (getCachedDrawable().getBounds().height() / 2));
        // With top=0, bottom=40 and a drawable 20 high, the y offset is 0+20-10=10, so the image
        // covers 10 to 30; integer division drops odd halves. x is moved to f, the span's start.
        getCachedDrawable().draw(canvas);
        canvas.restore();
    }

    @Override // android.text.style.DynamicDrawableSpan, android.text.style.ReplacementSpan
    public int getSize(@NotNull Paint paint, @NotNull CharSequence charSequence, int start, int end, @Nullable Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        Rect bounds = getCachedDrawable().getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
        // fontMetricsInt is null when only the width is requested; otherwise it gets the paint's
        // own metrics, so the line keeps its text height.
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt fontMetricsInt2 = paint.getFontMetricsInt();
            fontMetricsInt.ascent = fontMetricsInt2.ascent;
            fontMetricsInt.descent = fontMetricsInt2.descent;
            fontMetricsInt.top = fontMetricsInt2.top;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
        }
        // The width is bounds.right, which equals the drawable's width when its bounds start at
        // x=0.
        return bounds.right;
    }
}
