/*
 * Draws a centred horizontal row of filled dots and moves a highlight across them every 100 ms. A
 * Runnable on a Handler advances activeIndex, wraps it back to the first dot past the last, calls
 * invalidate, and reposts itself only while the view is attached. startAnimation resets the index
 * and restarts the loop, and stopAnimation removes it. Attach and detach call these two, so the
 * loop lasts only while the view is in a window. onMeasure fixes the height to one dot diameter
 * plus vertical padding, and onDraw spaces the dots evenly across the measured width.
 */
package com.sytarix.mbl.pncpay.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.sytarix.ecommerce.mobile.R;

public class PncpayDotLoadingBar extends View {

    /**
     * Bound to the looper of the thread that builds the view; the loop's callbacks and their
     * invalidate calls run there.
     */
    final Handler handler = new Handler();
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    int activeIndex = 0;
    int dotsCount = 5;
    int step = 1;
    int dotMargin = 50;
    private int viewWidth;
    private int viewHeight;
    private float dotRadius;

    final Runnable animationRunnable = new Runnable() {
        @Override
        public void run() {
            // While step is 1, the index runs 0 to dotsCount - 1 and then wraps: with 5 dots, 0,
            // 1, 2, 3, 4, 0, and so on.
            activeIndex += step;
            if (activeIndex < 0) {
                activeIndex = 1;
                step = 1;
            } else if (activeIndex > dotsCount - 1) {
                activeIndex = 0;
                step = 1;
            }
            invalidate();
            // Reposts itself while attached, so it runs until stopAnimation removes it or the
            // view is detached.
            if (ViewCompat.isAttachedToWindow(PncpayDotLoadingBar.this)) {
                handler.postDelayed(animationRunnable, 100);
            }
        }
    };

    public PncpayDotLoadingBar(Context context) {
        super(context);
        init(context);
    }

    public PncpayDotLoadingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PncpayDotLoadingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    private void init(Context context) {
        setDotsCount(5);

        dotRadius = context.getResources().getDimension(R.dimen.circle_indicator_radius);
        // default colors
        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setColor(ContextCompat.getColor(getContext(), R.color.pncpay_dot_back_ground));

        inactivePaint.setStyle(Paint.Style.FILL);
        inactivePaint.setColor(ContextCompat.getColor(getContext(), R.color.pncpay_dot_color));

        // Runs the loop once before attachment; that pass invalidates but does not repost, and
        // onAttachedToWindow starts it again.
        startAnimation();
    }

    public void startAnimation() {
        // Set to -1 so that the first run, after adding step, highlights dot 0.
        activeIndex = -1;
        // Removing before posting keeps a single loop even when this is called repeatedly, as
        // happens when init and then onAttachedToWindow both start it.
        handler.removeCallbacks(animationRunnable);
        handler.post(animationRunnable);
    }

    public void stopAnimation() {
        handler.removeCallbacks(animationRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centres the whole row: with width 600, radius 10, 5 dots and margin 50, the row spans
        // 5*20 + 4*50 = 300, so the first centre is (600 - 300) / 2 + 10 = 160 and the next
        // centres are 230, 300, 370 and 440.
        float left = (viewWidth - (dotsCount * dotRadius * 2) - ((dotsCount - 1) * dotMargin)) / 2 + dotRadius;
        float y = viewHeight / 2f;
        for (int i = 0; i < dotsCount; i++) {
            float radius;
            Paint curPaint;

            if (i == activeIndex) {
                radius = dotRadius;
                curPaint = activePaint;
            } else {
                radius = dotRadius;
                curPaint = inactivePaint;
            }

            canvas.drawCircle(left, y, radius, curPaint);
            left += dotRadius * 2 + dotMargin;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The cast applies to dotRadius alone, so a 7.5 px radius gives 14 px plus padding; the
        // width is whatever size the spec carries, whatever its mode.
        viewHeight = (int) dotRadius * 2 + getPaddingBottom() + getPaddingTop();

        setMeasuredDimension(viewWidth, viewHeight);
    }

    public void setActiveDotColor(int color) {
        activePaint.setColor(color);
    }

    /**
     * The margin is taken in pixels, while setDotRadius takes dp.
     */
    public void setDotMargin(int dotMargin) {
        this.dotMargin = dotMargin;
    }

    public void setDotRadius(int dotRadius) {
        // Converts with the system display density and truncates, so 3 dp at density 2.625 becomes
        // 7 px. None of these setters request layout or a redraw, so a new radius shows only after
        // the next measure.
        this.dotRadius = dpToPx(dotRadius);
    }

    public void setDotsCount(int dotsCount) {
        this.dotsCount = dotsCount;
    }

    public void setInActiveDotColor(int color) {
        inactivePaint.setColor(color);
    }
}
