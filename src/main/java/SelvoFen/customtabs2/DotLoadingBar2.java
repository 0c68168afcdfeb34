/*
 * Draws a row of filled dots centered across the view's width, one in the active color and the
 * rest inactive, and moves the highlight one dot right on each tick of a main-thread handler.
 * Radius, spacing, colors and dot count come from theme attributes, then from XML attributes when
 * present. The constructor and attaching start the animation, detaching stops it, and the runnable
 * reposts only while attached. onMeasure records the width and height that onDraw lays the dots
 * out in.
 */
package SelvoFen.customtabs2;

import androidx.annotation.Dimension;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.theme.ThemeAttributesKt;
import SelvoFen.ui.R2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public final class DotLoadingBar2 extends View {

    @NotNull
    public final Handler handler;

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, giving smooth circle edges for both paints.
     */
    @NotNull
    public final Paint activePaint;

    @NotNull
    public final Paint inactivePaint;

    @Dimension
    public float dotRadius;

    public int dotCount;

    /**
     * startAnimation sets this to -1, so the first tick lands on dot 0.
     */
    public int currentIndex;

    public final float dotSpacing;

    public int step;

    public int width;

    public int height;

    @NotNull
    public final Runnable animationRunnable;

    public static final int DEFAULT_DOT_COUNT = 5;

    @JvmOverloads
    public DotLoadingBar2(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public DotLoadingBar2(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    @JvmOverloads
    public DotLoadingBar2(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.handler = new Handler(Looper.getMainLooper());
        this.activePaint = new Paint(1);
        this.inactivePaint = new Paint(1);
        this.dotCount = 5;
        this.step = 1;
        // Moves the highlighted dot one step every 100 ms, wrapping back to the first dot.
        this.animationRunnable = new Runnable() {
            @Override
            public void run() {
                currentIndex = currentIndex + step;
                // With step 1 and dotCount 5, ticks give 0, 1, 2, 3, 4 and then wrap back to 0.
                if (currentIndex < 0) {
                    currentIndex = 1;
                    step = 1;
                } else if (currentIndex > dotCount - 1) {
                    currentIndex = 0;
                    step = 1;
                }
                invalidate();
                // If the view is detached at tick time the loop stops; onAttachedToWindow restarts
                // it through startAnimation.
                if (ViewCompat.isAttachedToWindow(DotLoadingBar2.this)) {
                    handler.postDelayed(this, 100L);
                }
            }
        };
        float radius = ThemeAttributesKt.getThemeDimension(context, R2.ResourceAttr.dotLoadingBarRadius, context.getResources().getDimension(R2.dimen.dot_loading_bar_radius));
        float spacing = ThemeAttributesKt.getThemeDimension(context, R2.ResourceAttr.dotLoadingBarSpacing, 50.0F);
        Paint.Style style = Paint.Style.FILL;
        this.activePaint.setStyle(style);

        int color = ThemeAttributesKt.getThemeColor(context, R2.ResourceAttr.dotLoadingBarActiveColor, ContextCompat.getColor(context, R2.color.dot_loading_bar_active));

        this.activePaint.setColor(color);
        this.inactivePaint.setStyle(style);

        color = ThemeAttributesKt.getThemeColor(context, R2.ResourceAttr.dotLoadingBarInactiveColor, ContextCompat.getColor(context, R2.color.dot_loading_bar_inactive));

        this.inactivePaint.setColor(color);
        this.dotCount = ThemeAttributesKt.getThemeInt(context, R2.ResourceAttr.dotLoadingBarDotCount, this.dotCount);
        // Each TypedArray read passes the current value as its default, so an attribute missing
        // from XML keeps the theme value; recycle runs in finally even if a read throws.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R2.ResourceStyleable.DotLoadingBar);

            Intrinsics.checkNotNullExpressionValue(array, "context.obtainStyledAttributes(attrs, R.styleable.Acme_UI_DotLoadingBar)");
            try {
                radius = array.getDimension(R2.ResourceStyleable.DotLoadingBar_dotRadius, radius);
                this.dotCount = array.getInt(R2.ResourceStyleable.DotLoadingBar_dotCount, this.dotCount);
                this.activePaint.setColor(array.getColor(R2.ResourceStyleable.DotLoadingBar_activeColor, this.activePaint.getColor()));
                this.inactivePaint.setColor(array.getColor(R2.ResourceStyleable.DotLoadingBar_inactiveColor, this.inactivePaint.getColor()));
                spacing = array.getDimension(R2.ResourceStyleable.DotLoadingBar_dotSpacing, spacing);
            } finally {
                array.recycle();
            }
        }
        this.dotRadius = radius;
        this.dotSpacing = spacing;
        // Runs before attachment, so the first tick may end the loop until onAttachedToWindow
        // posts again.
        startAnimation();
    }

    public DotLoadingBar2(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 clears attrs and bit 4 zeroes defStyleAttr; the one-argument constructor passes 6,
        // setting both.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void startAnimation() {
        // Removing pending callbacks before posting keeps a single tick loop, so repeated starts
        // do not speed the animation up.
        this.currentIndex = -1;
        this.handler.removeCallbacks(this.animationRunnable);
        this.handler.post(this.animationRunnable);
    }

    public final void stopAnimation() {
        this.handler.removeCallbacks(this.animationRunnable);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Leftover width is width - 2·radius·count - (count-1)·spacing; half of it plus the radius
        // is the first center, and each next center is a diameter plus spacing further. For width
        // 300, 5 dots, radius 10 and spacing 50, leftover is 0 and centers fall at 10, 80, 150,
        // 220, 290. Horizontal padding is not subtracted, and a negative leftover pushes the first
        // dots past the left edge.
        float f1 = this.width, f2 = this.dotCount;
        f2 *= 2;
        f1 = f1 - f2 * this.dotRadius - (this.dotCount - 1) * this.dotSpacing;
        if (this.dotCount > 0) {
            int i = 0;
            f1 = f1 / 2.0F + this.dotRadius;
            float f = this.height / 2.0F;
            while (true) {
                Paint paint;
                int j = i + 1;
                if (i == this.currentIndex) {
                    paint = this.activePaint;
                } else {
                    paint = this.inactivePaint;
                }
                canvas.drawCircle(f1, f, this.dotRadius, paint);
                f1 += this.dotRadius * 2 + this.dotSpacing;
                if (j >= this.dotCount)
                    return;
                i = j;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.width = View.MeasureSpec.getSize(widthMeasureSpec);
        // Height ignores heightMeasureSpec, and the radius is truncated before doubling, so 7.6
        // gives 14 plus vertical padding; width is the spec size whatever its mode.
        this.height = (int)this.dotRadius * 2 + getPaddingBottom() + getPaddingTop();
        setMeasuredDimension(this.width, this.height);
    }

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
