/*
 * Draws a row of dots and highlights one of them, moving the highlight from first to last as a
 * repeating ObjectAnimator drives progress from 0 to 1. readAttributes sets spacing, radius,
 * per-dot duration, count and gravity, then starts the animator if the view is visible. Later, the
 * visibility, attach and detach callbacks start or cancel it. updateLayout places the row in the
 * padded bounds by gravity and stores the offsets and mirroring that onDraw applies.
 */
package com.sytarix.mbl.android.module.uicomponents.loading;

import androidx.appcompat.widget.ViewUtils;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.theme2.ThemeUtilsKt;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.sytarix.mbl.android.module.uicomponents.R;

public class InlineLoadingIndicator extends View {
    public static final int MIN_NUMBER_OF_DOTS = 3;
    public static final float DEFAULT_DOT_SPACING = 10;
    public static final float DEFAULT_DOT_RADIUS = 10;
    /**
     * Per-dot time in milliseconds; the animator runs for this times the dot count, so 4 dots make
     * a 400 ms sweep.
     */
    public static final long DEFAULT_DURATION = 100;
    public static final int DEFAULT_NUMBER_OF_DOTS = 4;

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float dotRadius;
    public float dotSpacing;
    public int numberOfDots;
    public int minimumNumberOfDots;
    public int drawOffsetX;
    public int drawOffsetY;
    public float progress;
    public long duration;
    public float direction;
    public int gravity = Gravity.START;
    /**
     * The "progress" property name makes the animator call setProgress on every frame.
     */
    public final ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progress", 0, 1);
    @NonNull public final Rect bounds = new Rect();
    @NonNull public final Rect drawArea = new Rect();

    private int getDrawAreaHeight() {
        // Rounds up the full diameter, so 10.6 gives 22.
        return (int) Math.ceil(dotRadius * 2);
    }

    private int getDrawAreaWidth() {
        // Example: 4 dots of radius 10 with spacing 10 need 2*10*4 + 3*10 = 110 px; fractions are
        // truncated.
        return (int) (2 * dotRadius * numberOfDots + (numberOfDots - 1) * dotSpacing);
    }

    public final void readAttributes(final Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InlineLoadingIndicator);
        final int gravity = a.getInt(R.styleable.InlineLoadingIndicator_gravity, Gravity.START);
        // duration is read before setNumberOfDots runs below, so the animator duration uses this
        // value.
        duration = a.getInt(R.styleable.InlineLoadingIndicator_duration, (int) DEFAULT_DURATION);
        dotSpacing = a.getDimension(R.styleable.InlineLoadingIndicator_dotSpacing, DEFAULT_DOT_SPACING);
        dotRadius = a.getDimension(R.styleable.InlineLoadingIndicator_dotRadius, DEFAULT_DOT_RADIUS);
        final int numberOfDots = a.getInt(R.styleable.InlineLoadingIndicator_numberOfDots, DEFAULT_NUMBER_OF_DOTS);
        final int minimumNumberOfDots =
                a.getInt(R.styleable.InlineLoadingIndicator_minimumNumberOfDots, MIN_NUMBER_OF_DOTS);
        a.recycle();

        // The count is set while minimumNumberOfDots is still 0, so no clamp applies yet;
        // setMinimumNumberOfDots then reapplies it. For example, a count of 2 with a minimum of 3
        // ends up as 3.
        setNumberOfDots(numberOfDots);
        setMinimumNumberOfDots(minimumNumberOfDots);
        setGravity(gravity);

        // Repeat the 0 to 1 progress animation indefinitely.
        animator.setRepeatCount(ObjectAnimator.INFINITE);

        if (getVisibility() == View.VISIBLE && !isInEditMode()) {
            animator.start();
        }
    }

    @SuppressLint("RestrictedApi")
    public final void updateLayout(final int width, final int height) {
        // in RTL layouts the direction is -1 and the canvas is mirrored on the x axis before drawing
        direction = ViewUtils.isLayoutRtl(this) ? -1 : 1;

        // Before the first layout, width and height are 0, so this rectangle can be empty or
        // inverted; onSizeChanged recomputes it with the real size.
        bounds.set(getPaddingLeft(), getPaddingTop(), width - getPaddingRight(),
                height - getPaddingBottom());
        // With a FILL gravity, drawArea can be wider than the row. For example, FILL_HORIZONTAL in
        // 300 px bounds with a 110 px row gives drawOffsetX = drawArea.left + 95.
        GravityCompat.apply(gravity, getDrawAreaWidth(), getDrawAreaHeight(),
                bounds, drawArea, ViewCompat.getLayoutDirection(this));

        // work out the drawing offset (basically the same as drawArea.left;drawArea.top)
        drawOffsetX = drawArea.left + (drawArea.width() - getDrawAreaWidth()) / 2;
        drawOffsetY = drawArea.top + (drawArea.height() - getDrawAreaHeight()) / 2;
    }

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

    @TargetApi(21)
    public InlineLoadingIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
    }

    private void setMinimumNumberOfDots(final int minimumNumberOfDots) {
        if (minimumNumberOfDots != this.minimumNumberOfDots) {
            this.minimumNumberOfDots = minimumNumberOfDots;
            setNumberOfDots(getNumberOfDots());
        }
    }

    public float getDotSpacing() {
        return dotSpacing;
    }

    public int getNumberOfDots() {
        return numberOfDots;
    }

    public float getProgress() {
        return progress;
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();

        if (direction != 1) {
            // mirror the canvas horizontally to draw it flipped.
            canvas.scale(direction, 1, drawArea.centerX(), drawArea.centerY());
        }
        if (drawOffsetX != 0 || drawOffsetY != 0) {
            canvas.translate(drawOffsetX, drawOffsetY);
        }

        final int steps = numberOfDots - 1;
        // Rounding gives the end dots half as long as the others. With 4 dots, index 0 covers
        // progress below about 0.17 and index 3 covers about 0.83 and up; 0.5 gives round(1.5) =
        // 2.
        final int activeDotIndex = Math.round(progress * (steps));
        for (int i = 0; i < numberOfDots; i++) {
            final int color = ThemeUtilsKt.getColorAttr(getContext(),
                    i == activeDotIndex ? R.array.loadingDotHighlightColor :
                            R.array.loadingDotColor, i == activeDotIndex ? ThemeColors.colorResourceC2 : ThemeColors.colorResourceNeutral);
            paint.setColor(color);

            // Centers are 2*radius + spacing apart, starting at radius. With radius 10 and spacing
            // 10, dot 2 sits at x = 70 after the translate.
            final float x = 2 * i * dotRadius + (i * dotSpacing) + dotRadius;
            final float y = dotRadius;
            canvas.drawCircle(x, y, dotRadius, paint);
        }
        canvas.restore();
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Example: with 8 px padding on each side and a 110 by 20 row, this asks for 126 by 36.
        // resolveSize caps it under AT_MOST and replaces it under EXACTLY.
        final int requiredWidth = getPaddingLeft() + getDrawAreaWidth() + getPaddingRight();
        final int requiredHeight = getPaddingTop() + getDrawAreaHeight() + getPaddingBottom();

        setMeasuredDimension(
                resolveSize(requiredWidth, widthMeasureSpec),
                resolveSize(requiredHeight, heightMeasureSpec)
        );
    }

    @Override
    public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Direction and offsets are recomputed here, and when the gravity or the number of dots
        // changes, so a layout direction change alone keeps the old mirroring.
        updateLayout(w, h);
    }

    @Override
    public void onVisibilityChanged(@NonNull final View changedView, final int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (isInEditMode()) {
            return;
        }
        // Only this view's own visibility counts; for an ancestor's change, changedView is the
        // ancestor.
        if (this.equals(changedView)) {
            // animator is assigned only after the View constructor returns, so it would be null if
            // that constructor triggered this callback.
            if (animator != null) {
                if (getVisibility() == View.VISIBLE) {
                    // start the animation.
                    animator.start();
                } else {
                    animator.cancel();
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isStarted check keeps a running animation from restarting at progress 0.
        if (getVisibility() == View.VISIBLE && !isInEditMode() && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        updateLayout(getWidth(), getHeight());
        invalidate();
    }

    public void setNumberOfDots(int numberOfDots) {
        numberOfDots = Math.max(numberOfDots, minimumNumberOfDots);
        if (numberOfDots != this.numberOfDots) {
            this.numberOfDots = numberOfDots;
            // update animator duration
            animator.setDuration(duration * numberOfDots);
            // The measured width depends on the count, hence requestLayout. updateLayout runs now
            // with the old size and again from onSizeChanged.
            requestLayout();
            updateLayout(getWidth(), getHeight());
            invalidate();
        }
    }

    public void setProgress(@FloatRange(from = 0, to = 1) final float progress) {
        // Equal values skip the redraw. Invalidating drawArea covers the row because the mirroring
        // in onDraw flips around drawArea's center.
        if (this.progress != progress) {
            this.progress = progress;

            invalidate(drawArea);
        }
    }
}
