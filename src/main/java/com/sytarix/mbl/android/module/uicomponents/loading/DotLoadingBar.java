/*
 * Draws a row of equal dots centered in the measured width and marks one of them with a different
 * paint, stepping that index on a Handler. start resets the index and posts animationRunnable,
 * which advances it, invalidates and reposts itself while the view is attached. Attaching restarts
 * the animation and detaching removes it. onMeasure stores the size that onDraw uses, and the
 * setters change only fields, so their effect appears at the next draw or measure.
 */
package com.sytarix.mbl.android.module.uicomponents.loading;

import SelvoFen.accessibility.ThemeColors;
import SelvoFen.theme2.ThemeUtilsKt;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.sytarix.mbl.android.module.uicomponents.R;

public class DotLoadingBar extends View {

    public static final int DEFAULT_DOT_COUNT = 5;

    /**
     * Handler() binds to the Looper of the thread that builds the view, so the view must be
     * created on a thread that has one, and every step runs there.
     */
    public final Handler handler = new Handler();
    public final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int activeDotIndex = 0;
    public int dotsCount = DEFAULT_DOT_COUNT;
    /**
     * Gap between dots in raw pixels; setDotMargin applies no density conversion, unlike
     * setDotRadius.
     */
    public int dotMargin = 50;
    public float dotRadius;
    public int step = 1;
    public int viewWidth;
    public int viewHeight;
    // moves the active dot forward every 100 ms and wraps back to the first dot
    public final Runnable animationRunnable =
            new Runnable() {
                @Override
                public void run() {
                    // With step 1 and 5 dots, the index runs 0 through 4, then 5 exceeds 4 and
                    // wraps to 0, giving a 500 ms cycle. The below-zero branch is reached only if
                    // step is negative.
                    activeDotIndex += step;

                    if (activeDotIndex < 0) {
                        activeDotIndex = 1;
                        step = 1;
                    } else if (activeDotIndex > dotsCount - 1) {
                        activeDotIndex = 0;
                        step = 1;
                    }

                    invalidate();
                    // Reposts itself every 100 ms while attached, until stop() removes it.
                    if (isAttachedToWindow()) {
                        handler.postDelayed(animationRunnable, 100);
                    }
                }
            };

    public DotLoadingBar(Context context) {
        super(context);
        init(context);
    }

    public DotLoadingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DotLoadingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final int dpToPx(int dp) {
        // Uses the system display density, and the cast truncates: 3 dp at density 2.75 becomes 8
        // px, not 8.25.
        return (int)
                (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public final void init(Context context) {
        setDotsCount(DEFAULT_DOT_COUNT);
        dotRadius = context.getResources().getDimension(R.dimen.loadingDotRadius);
        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setColor(ThemeUtilsKt.getColorAttr(getContext(), R.array.loadingDotColor, ThemeColors.colorResourceNeutral));
        inactivePaint.setStyle(Paint.Style.FILL);
        inactivePaint.setColor(ThemeUtilsKt.getColorAttr(getContext(), R.array.loadingDotHighlightColor, ThemeColors.colorResourceC2));
        // This first start happens before attachment. onAttachedToWindow calls start again, which
        // drops any still-pending post and resets the index.
        start();
    }

    private void setDotsCount(int count) {
        this.dotsCount = count;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        final float totalDotsWidth =
                (dotsCount * dotRadius * 2) + ((dotsCount - 1) * dotMargin);

        // Example: 5 dots of radius 4 with margin 50 span 5*8 + 4*50 = 240 px. In a 400 px width
        // the first center is at (400-240)/2 + 4 = 84, and each following center is 58 further.
        float x = ((viewWidth - totalDotsWidth) / 2) + dotRadius;
        float y = viewHeight / 2F;

        for (int i = 0; i < dotsCount; i++) {
            final float radius;
            final Paint paint;

            if (i == activeDotIndex) {
                radius = dotRadius;
                paint = activePaint;
            } else {
                radius = dotRadius;
                paint = inactivePaint;
            }

            canvas.drawCircle(x, y, radius, paint);

            x += (dotRadius * 2) + dotMargin;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The cast applies to dotRadius before doubling, so a radius of 4.6 gives 8, not 9. The
        // width is the spec size whatever its mode.
        viewHeight = (int) dotRadius * 2 + getPaddingBottom() + getPaddingTop();
        setMeasuredDimension(viewWidth, viewHeight);
    }

    public void setActiveDotColor(int color) {
        activePaint.setColor(color);
    }

    public void setDotMargin(int dotMargin) {
        this.dotMargin = dotMargin;
    }

    public void setDotRadius(int radius) {
        this.dotRadius = dpToPx(radius);
    }

    public void setInActiveDotColor(int color) {
        inactivePaint.setColor(color);
    }

    public void start() {
        // Starting at -1 makes the runnable's first step land on index 0. Removing pending posts
        // first keeps repeated calls from stacking chains.
        activeDotIndex = -1;
        handler.removeCallbacks(animationRunnable);
        handler.post(animationRunnable);
    }

    public void stop() {
        handler.removeCallbacks(animationRunnable);
    }
}
