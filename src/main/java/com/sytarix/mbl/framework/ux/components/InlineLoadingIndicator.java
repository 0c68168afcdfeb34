/*
 * Draws a row of equal circles and highlights one of them, moving the highlight from the first dot
 * to the last in an endless loop while work is in progress. Attributes read at construction set
 * gravity, dot size, spacing, timing and dot count; setNumberOfDots and setGravity keep the
 * measured size, cached rectangles and animator duration in step. An ObjectAnimator sweeps
 * progress from 0 to 1 through setProgress, and onDraw turns that value into the active dot's
 * index. The animator runs only while the view is visible, and never in the layout editor.
 */
package com.sytarix.mbl.framework.ux.components;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.ViewUtils;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;

import SelvoFen.resources.ResourceIds;
import com.sytarix.mbl.framework.util.Colors;

/**
 * View that shows animated progress info in a row of dots.
 */
public class InlineLoadingIndicator extends View {
    private Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int gravity = Gravity.START;
    private float dotRadius;
    private float dotSpacing;
    private long durationPerDot;
    private float mirrorScale;
    private int minimumNumberOfDots;
    private int numberOfDots;
    private int offsetX;
    private int offsetY;
    private float progress;
    /**
     * Drives setProgress through the property name "progress" from 0 to 1; readAttributes makes it
     * repeat without end and setNumberOfDots sets its duration.
     */
    private final ObjectAnimator progressAnimator = ObjectAnimator.ofFloat(this, "progress", 0, 1);
    private final Rect paddedBounds = new Rect();
    private final Rect layoutBounds = new Rect();

    public InlineLoadingIndicator(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public InlineLoadingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public InlineLoadingIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public InlineLoadingIndicator(Context context, AttributeSet attrs, int defStyleAttr,
                                  int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
    }

    /**
     * The padded rectangle is computed first, then GravityCompat places a rectangle the size of
     * the dot row inside it, resolving START and END by layout direction.
     */
    private void updateLayout(int w, int h) {
        mirrorScale = ViewUtils.isLayoutRtl(this) ? -1f : 1f;

        paddedBounds.set(
                getPaddingLeft(),
                getPaddingTop(),
                w - getPaddingRight(),
                h - getPaddingBottom());

        GravityCompat.apply(gravity,
                getDrawAreaWidth(), getDrawAreaHeight(),
                paddedBounds,
                layoutBounds,
                ViewCompat.getLayoutDirection(this));

        // Usually layoutBounds is exactly the row's size, so the offsets are its top-left corner;
        // when a fill gravity widens it, half the extra centers the row, e.g. bounds from 0 to 200
        // with a 110 px row give offsetX 45.
        offsetX = layoutBounds.left + (layoutBounds.width() - getDrawAreaWidth()) / 2;
        offsetY = layoutBounds.top + (layoutBounds.height() - getDrawAreaHeight()) / 2;
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.InlineLoadingIndicator);

        int gravity = a.getInt(0, Gravity.START);
        // durationPerDot must be read before setNumberOfDots runs, since that call multiplies it
        // into the animator duration.
        durationPerDot = a.getInt(3, 100);
        dotSpacing = a.getDimension(2, 10f);
        dotRadius = a.getDimension(1, 10f);

        int numberOfDots = a.getInt(5, 4);
        int minNumberOfDots = a.getInt(4, 3);

        a.recycle();

        // minimumNumberOfDots is still 0 here, so the count is taken as is and
        // setMinimumNumberOfDots then raises it: a count of 2 with a minimum of 3 stays 2, then
        // becomes max(2, 3) = 3.
        setNumberOfDots(numberOfDots);
        setMinimumNumberOfDots(minNumberOfDots);
        setGravity(gravity);

        progressAnimator.setRepeatCount(ValueAnimator.INFINITE);

        if (getVisibility() == VISIBLE && !isInEditMode()) {
            progressAnimator.start();
        }
    }

    private int getDrawAreaHeight() {
        // Rounds up the full diameter, so a radius of 10.6 gives a height of 22.
        return (int) Math.ceil(dotRadius * 2);
    }

    private int getDrawAreaWidth() {
        // Covers every diameter plus the gaps between dots, truncated to an int: 4 dots of radius
        // 10 with spacing 10 give 4 * 20 + 3 * 10 = 110 px.
        return (int) (numberOfDots * 2 * dotRadius + (numberOfDots - 1) * dotSpacing);
    }

    /**
     * Sets the minimum number of visible dots.
     * <p>Raises the number of dots to <code>min</code>
     * if the number is currently lower.
     * @param min The minimum number of dots
     * @see #getNumberOfDots()
     */
    private void setMinimumNumberOfDots(int min) {
        // Reapplying the current count through setNumberOfDots enforces the new floor; since it
        // takes the maximum, the count can only grow here.
        if (min != minimumNumberOfDots) {
            minimumNumberOfDots = min;
            setNumberOfDots(getNumberOfDots());
        }
    }

    public float getDotRadius() {
        return dotRadius;
    }

    /**
     * Returns the space between dots in pixels.
     * @return the gap in px
     */
    public float getDotSpacing() {
        return dotSpacing;
    }

    public long getDurationPerDot() {
        return durationPerDot;
    }

    public int getNumberOfDots() {
        return numberOfDots;
    }

    /**
     * Returns the progress value.
     * <p>Range: [0, 1]
     * @return the current position
     * @see #setProgress(float)
     */
    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();

        // In right-to-left layouts mirrorScale is -1 and the canvas flips around the center of
        // layoutBounds, so dot 0 lands at the right edge and the highlight moves leftward.
        if (mirrorScale != 1) {
            canvas.scale(mirrorScale, 1, layoutBounds.centerX(), layoutBounds.centerY());
        }

        if (offsetX != 0 || offsetY != 0) {
            canvas.translate(offsetX, offsetY);
        }

        // Rounds progress onto a dot index: with 4 dots, progress 0.5 gives round(1.5) = 2, while
        // 0 and 1 give the first and last dot.
        int activeDotIndex = Math.round(progress * (numberOfDots - 1));

        for (int i = 0; i < numberOfDots; i++) {
            int dotColor;
            if (i == activeDotIndex) {
                dotColor = Colors.ACTIVE_DOT;
            } else {
                dotColor = Colors.INACTIVE_DOT;
            }
            dotPaint.setColor(dotColor);

            canvas.drawCircle(
                    dotRadius + i * (dotSpacing + dotRadius * 2),
                    dotRadius,
                    dotRadius,
                    dotPaint);
        }

        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for the dot row plus padding and lets resolveSize apply the parent's spec, so an
        // exact spec replaces it and an at-most spec can shrink it.
        int measuredWidth = getPaddingLeft() + getDrawAreaWidth() + getPaddingRight();
        int measuredHeight = getPaddingTop() + getDrawAreaHeight() + getPaddingBottom();

        measuredWidth = resolveSize(measuredWidth, widthMeasureSpec);
        measuredHeight = resolveSize(measuredHeight, heightMeasureSpec);

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // layoutBounds, the offsets and mirrorScale are recomputed here when the size changes,
        // and also when the gravity or the number of dots changes.
        updateLayout(w, h);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the loop cancelled in onDetachedFromWindow; the isStarted check keeps a running
        // loop from being restarted.
        if (!isInEditMode() && getVisibility() == VISIBLE && !progressAnimator.isStarted()) {
            progressAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        progressAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (isInEditMode()) {
            return;
        }

        // Reacts only to this view's own visibility change; progressAnimator comes from a field
        // initializer, which has not run while the View constructor executes, so the null check
        // covers calls from that phase.
        if (equals(changedView) && progressAnimator != null) {
            if (getVisibility() == VISIBLE) {
                progressAnimator.start();
            } else {
                progressAnimator.cancel();
            }
        }
    }

    /**
     * Sets the <i>android:gravity</i> value for this view.
     * @param gravity The gravity of this view
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
        updateLayout(getWidth(), getHeight());
        invalidate();
    }

    public void setNumberOfDots(int number) {
        number = Math.max(number, minimumNumberOfDots);
        if (number != numberOfDots) {
            numberOfDots = number;
            // One sweep from first to last dot takes durationPerDot per dot, e.g. 100 ms with 4
            // dots gives 400 ms.
            progressAnimator.setDuration(durationPerDot * number);
            requestLayout();
            updateLayout(getWidth(), getHeight());
            invalidate();
        }
    }

    /**
     * Method used for animating the position of the indicator.
     * <p><code>0</code> makes the first dot active, <code>1</code> the last one.
     * @param progress relative position of the 'active' dot
     * @see #getProgress()
     */
    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            // only onDraw will use the progress so only
            // invalidate the layout bounds
            invalidate(layoutBounds);
        }
    }
}
