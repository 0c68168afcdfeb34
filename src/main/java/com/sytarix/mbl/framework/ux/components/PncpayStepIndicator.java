/*
 * Draws a row of numbered circles joined by lines for a multi-step flow. Completed steps show a
 * check bitmap, the current step shows a fill plus an outline, and later steps use the background
 * color. init reads attributes and theme colors and builds the paints. The size callbacks derive
 * the circle positions and spacing that onDraw and onTouchEvent both use. The inner
 * PageChangeListener feeds ViewPager progress into updateScrollProgress so that lines and outlines
 * animate during a drag. ViewPagerStepClickListener moves the pager on a tap and sets
 * programmaticScroll, so pager callbacks are ignored until the pager returns to idle. Position,
 * count and colors are saved and restored through SavedState.
 */
package com.sytarix.mbl.framework.ux.components;

import SelvoFen.theme2.ThemeUtilsKt;
import androidx.core.content.ContextCompat;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.sytarix.ecommerce.mobile.R;

/**
 * Custom view to draw a step indicator
 */
public class PncpayStepIndicator extends View {

    // static properties
    public static final int DEFAULT_CIRCLE_RADIUS_DP = 18;
    /**
     * Converted to pixels by dpToPx in readAttributes when no attribute overrides it.
     */
    public static final int DEFAULT_STROKE_WIDTH_DP = 2;
    /**
     * Default count used when the layout gives none; it replaces the field's initial value of 1
     * during construction.
     */
    public static final int DEFAULT_STEPS_COUNT = 4;

    // Default color resources
    public static final int DEFAULT_BACKGROUND_COLOR_RES = R.color.background_default;

    /**
     * Uses the same resource as DEFAULT_STEP_COLOR_RES, so without theme attributes the current
     * and completed steps share a color.
     */
    public static final int DEFAULT_CURRENT_STEP_COLOR_RES = R.color.step_default;

    public static final int DEFAULT_STEP_COLOR_RES = R.color.step_default;

    public static final int DEFAULT_TEXT_COLOR_RES = R.color.text_default;

    public static final int DEFAULT_SECONDARY_TEXT_COLOR_RES = R.color.text_default;

    public static final int DEFAULT_CHECK_ICON_RES = R.drawable.pncpay_check_mark_checked_circle;

    /**
     * Reused by drawCenteredText on every draw instead of allocating a new Rect each time.
     */
    public final Rect textBounds = new Rect();
    /**
     * Built on first use by getSuccessBitmap from checkIconRes and reused afterwards.
     */
    public Bitmap successBitmap = null;

    // Properties
    public int circleRadius;
    public int strokeWidth;
    /**
     * Number of circles; 1 or less makes onDraw hide the view.
     */
    public int stepsCountValue = 1;
    /**
     * Zero-based; steps with a lower index are drawn as completed, with a check mark.
     */
    public int currentStepPosition;
    public int stepBackgroundColor;
    public int stepColor;
    public int currentStepColor;
    public int textColor;
    public int secondaryTextColor;
    public int checkIconRes;

    /**
     * HSV copies of the three colors, filled once in init and read by the two blend methods.
     */
    public final float[] currentStepHsv = new float[3];
    public final float[] backgroundHsv = new float[3];
    public final float[] stepHsv = new float[3];

    /**
     * Set in onMeasure and onSizeChanged to two radii in from each edge; centerY is half the view
     * height.
     */
    public int firstCircleX;
    public int lastCircleX;
    public int centerY;
    /**
     * Backs isClickable and setClickable; when false, touches are not mapped to steps.
     */
    public boolean clickableFlag = true;

    public OnStepClickListener stepClickListener;
    public Paint fillPaint;
    public Paint strokePaint;
    public Paint textPaint;
    /**
     * Signed pixel length of the drag line measured from the current circle; it is negative when
     * dragging back toward the previous step.
     */
    public int pixelOffset;
    /**
     * The pager's page offset fraction, 0 to 1, used to scale stroke widths, alpha and color
     * blends.
     */
    public float scrollProgress;
    /**
     * When true, a tapped step notifies the listener without changing currentStepPosition.
     */
    public boolean skipStepSelection;
    /**
     * True while the pager moves because of a tap; PageChangeListener ignores selection and scroll
     * callbacks while it is set.
     */
    public boolean programmaticScroll;
    /**
     * Pixel distance between adjacent circle centres; it stays 0 for one step or fewer.
     */
    public int stepSpacing;
    /**
     * Last ViewPager scroll state; the neighbour and drag-line animations run only while it is
     * SCROLL_STATE_DRAGGING.
     */
    public int pagerScrollState;
    public PageChangeListener pageChangeListener;

    /**
     * Every constructor ends in init, with null attrs when created from code, so paints and colors
     * exist before the first draw.
     */
    public PncpayStepIndicator(Context context) {
        super(context);
        init(context, null);
    }

    public PncpayStepIndicator(Context context,
                               AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PncpayStepIndicator(Context context,
                               AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi (Build.VERSION_CODES.LOLLIPOP)
    public PncpayStepIndicator(Context context,
                               AttributeSet attrs,
                               int defStyleAttr,
                               int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Static accessors used by the inner listener classes to read and write the indicator's
     * fields.
     */
    public static boolean isProgrammaticScroll(PncpayStepIndicator view) {
        return view.programmaticScroll;
    }

    public static void setProgrammaticScroll(final PncpayStepIndicator view,
                                             final boolean programmatic) {
        view.programmaticScroll = programmatic;
    }

    /**
     * Argument order is (progress, position), the reverse of the pager's own (position, offset)
     * callback.
     */
    public static void onPageScrolled(final PncpayStepIndicator view,
                                      final float scrollProgression,
                                      final int position) {
        view.updateScrollProgress(scrollProgression, position);
    }

    public static void setPagerScrollStateOf(final PncpayStepIndicator view,
                                             final int state) {
        view.setPagerScrollState(state);
    }

    /**
     * Only BitmapDrawable and VectorDrawable are handled. Any other type, including a null result,
     * throws IllegalArgumentException.
     */
    public static Bitmap getBitmapFromDrawable(final Context context,
                                               final int drawableId) {
        final Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        Bitmap bitmap;

        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawable) {
            bitmap = vectorToBitmap((VectorDrawable) drawable);
        } else {
            throw new IllegalArgumentException("unsupported drawable type");
        }

        return bitmap;
    }

    /**
     * Renders the vector at its intrinsic size into an ARGB_8888 bitmap; createBitmap throws if
     * either intrinsic dimension is not positive.
     */
    @TargetApi (Build.VERSION_CODES.LOLLIPOP)
    public static Bitmap vectorToBitmap(final VectorDrawable vectorDrawable) {
        Bitmap bitmap = Bitmap
                .createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }

    /**
     * Scales by densityDpi / 160 and rounds: at 480 dpi the multiplier is 3.0, so 18dp becomes
     * 54px.
     */
    @SuppressLint ("NewApi")
    public final float dpToPx(float dp) {
        // Prepare metrics object
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();

        // Calculate DPI and screen multiplier
        int dpi = metrics.densityDpi;
        double multiplier = dpi / 160.0;

        // Calculate the pixels
        return Math.round(dp * multiplier);
    }

    /**
     * Announces the step one-based: position 1 of 4 passes "2" and "4" to R.string.step_indicator.
     */
    public final void updateContentDescription(int stepPosition,
                                               int totalSteps) {

        String formatString = getContext().getString(R.string.step_indicator,
                Integer.toString(stepPosition + 1),
                Integer.toString(totalSteps));
        setContentDescription(formatString);
    }

    public final void updateScrollProgress(float scrollProgression,
                                           int position) {
        scrollProgress = scrollProgression;
        pixelOffset = Math.round(stepSpacing * scrollProgression);

        // When swiping completes a step, dest == current, we need to force this line to never draw
        // (this helps with rounding)
        if (currentStepPosition > position) {
            pixelOffset -= stepSpacing;
        } else {
            currentStepPosition = position;
        }

        invalidate();
    }

    /**
     * Linear blend from the background color (percent 0) to the current step color (percent 1).
     * Hue is interpolated directly, without wrapping around 360, and the sign of percent is
     * ignored.
     */
    public final int blendCurrentTowardBackground(float percent) {
        // Interpolate in HSV space between the background and the current step color

        percent = Math.abs(percent);
        final float H = backgroundHsv[0] + ((currentStepHsv[0] - backgroundHsv[0]) * percent);
        final float S = backgroundHsv[1] + ((currentStepHsv[1] - backgroundHsv[1]) * percent);
        final float V = backgroundHsv[2] + ((currentStepHsv[2] - backgroundHsv[2]) * percent);

        return Color.HSVToColor(new float[]{H, S, V});
    }

    /**
     * Linear blend from the current step color (percent 0) to the step color (percent 1),
     * interpolated the same way.
     */
    public final int blendCurrentTowardStep(float percent) {
        // Interpolate in HSV space between the current step and the step color

        percent = Math.abs(percent);
        final float H = currentStepHsv[0] + ((stepHsv[0] - currentStepHsv[0]) * percent);
        final float S = currentStepHsv[1] + ((stepHsv[1] - currentStepHsv[1]) * percent);
        final float V = currentStepHsv[2] + ((stepHsv[2] - currentStepHsv[2]) * percent);

        return Color.HSVToColor(new float[]{H, S, V});
    }

    /**
     * Attributes must be read first, because the paints and HSV arrays depend on circleRadius and
     * the colors.
     */
    public final void init(Context context,
                           AttributeSet attrs) {
        readAttributes(context, attrs);

        fillPaint = new Paint();
        strokePaint = new Paint();
        textPaint = new Paint();

        fillPaint.setColor(stepColor);
        // setFlags replaces all flags, so anti-aliasing is the only flag left on each paint.
        fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // Line stroke size is a percent of the circle radius
        fillPaint.setStrokeWidth((circleRadius * 20.0f) / 100.0f);

        // Connecting lines use a width of 20% of the radius: a 54px radius gives 10.8px lines.
        strokePaint.setColor(stepColor);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        textPaint.setColor(textColor);
        textPaint.setTextSize(circleRadius);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        // Minimum height is three radii, leaving one radius of space above and below each circle.
        setMinimumHeight(3 * circleRadius);

        // These HSV values are taken once here, so later color changes do not reach them unless
        // init runs again.
        Color.colorToHSV(currentStepColor, currentStepHsv);
        Color.colorToHSV(stepBackgroundColor, backgroundHsv);
        Color.colorToHSV(stepColor, stepHsv);

        invalidate();
    }

    /**
     * Sizes, count, text colors and the icon come from the styleable array by index. The three
     * step colors come from theme attributes, with resource colors as fallbacks. The TypedArray is
     * recycled in finally, even if a read throws.
     */
    public final void readAttributes(Context context,
                                     AttributeSet attrs) {
        // Attribute values are read by their index in the styleable array
        TypedArray a = context
                .obtainStyledAttributes(attrs,
                        com.sytarix.mbl.android.module.uicomponents.R.styleable.PncpayStepIndicator, 0, 0);
        try {
            circleRadius = (int) a.getDimension(4,
                    dpToPx(DEFAULT_CIRCLE_RADIUS_DP));
            strokeWidth = (int) a.getDimension(8,
                    dpToPx(DEFAULT_STROKE_WIDTH_DP));
            stepsCountValue = a.getInt(7,
                    DEFAULT_STEPS_COUNT);
            stepColor = ThemeUtilsKt.getColorAttr(context, R.attr.stepIndicatorStepColor,
                    ContextCompat.getColor(context, DEFAULT_STEP_COLOR_RES));
            currentStepColor = ThemeUtilsKt.getColorAttr(context, R.attr.stepIndicatorCurrentStepColor,
                    ContextCompat.getColor(context, DEFAULT_CURRENT_STEP_COLOR_RES));
            stepBackgroundColor = ThemeUtilsKt.getColorAttr(context, R.attr.stepIndicatorBackgroundColor,
                    ContextCompat.getColor(context, DEFAULT_BACKGROUND_COLOR_RES));
            textColor = a
                    .getColor(9,
                            ContextCompat.getColor(context, DEFAULT_TEXT_COLOR_RES));
            secondaryTextColor = a
                    .getColor(5,
                            ContextCompat.getColor(context, DEFAULT_SECONDARY_TEXT_COLOR_RES));
            checkIconRes = a.getResourceId(2,
                    DEFAULT_CHECK_ICON_RES);
        } finally {
            a.recycle();
        }
    }

    @Override
    public boolean isClickable() {
        // Reports the custom flag rather than View's own clickable state.
        return clickableFlag;
    }

    // Draw the view.
    @Override
    public void onDraw(Canvas canvas) {
        // If the number of steps is 1 or less, the indicator is hidden
        if (stepsCountValue <= 1) {
            // Hides the view and draws nothing; setStepsCount shows it again when the count rises
            // above 1.
            setVisibility(GONE);
            return;
        }

        // Drawing runs in three passes: connecting lines, then the drag line, then circles.
        // Circles come last so they cover the line ends.
        super.onDraw(canvas);
        int cx = firstCircleX;

        // Draw the connecting lines between the steps
        for (int iStep = 0; iStep < stepsCountValue - 1; iStep++) {
            fillPaint.setColor(iStep < currentStepPosition ? stepColor : stepBackgroundColor);
            canvas.drawLine(cx, centerY, cx + stepSpacing, centerY, fillPaint);
            cx += stepSpacing;
        }

        // During a drag, a partial line runs from the current circle by pixelOffset. It is
        // step-colored going forward and background-colored going back, which erases part of the
        // completed line. It is skipped if its end falls outside the first and last circle
        // centres.
        if (pixelOffset != 0 && pagerScrollState == ViewPager.SCROLL_STATE_DRAGGING) {
            // Find the point between the two dots we currently animate
            int from = firstCircleX + (currentStepPosition * stepSpacing);
            int to = from + pixelOffset;

            // Ensure we don't start drawing from something outside of the bounds of the view
            if (to >= firstCircleX && to <= lastCircleX) {
                fillPaint.setColor(
                        pixelOffset < 0 ? stepBackgroundColor : stepColor);
                canvas.drawLine(from, centerY, to, centerY, fillPaint);
            }
        }

        cx = firstCircleX;

        // Draw the steps
        for (int iStep = 0; iStep < stepsCountValue; iStep++) {
            // Completed steps get a filled circle with a check icon instead of a number.
            if (iStep < currentStepPosition) {
                // Draw the filled circle
                fillPaint.setColor(stepColor);
                canvas.drawCircle(cx, centerY, circleRadius, fillPaint);

                // When moving toward the previous step from the current step, we want to have an
                // animated filled circle
                if (iStep == currentStepPosition - 1 && pixelOffset < 0
                        && pagerScrollState == ViewPager.SCROLL_STATE_DRAGGING) {
                    // When dragging back, the previous circle gets an outline of width strokeWidth
                    // minus the rounded stroke times progress: a stroke of 6 at progress 0.75
                    // gives 6 - 5 = 1.
                    strokePaint.setAlpha(255);
                    strokePaint.setStrokeWidth(strokeWidth - Math.round(strokeWidth * scrollProgress));
                    canvas.drawCircle(cx, centerY, circleRadius, strokePaint);
                }

                // Draw checkmark
                textPaint.setColor(secondaryTextColor);
                // The check bitmap is drawn with textPaint, so it uses that paint's alpha and
                // filtering.
                drawSuccessIcon(canvas, textPaint, cx, centerY);
            } else if (iStep == currentStepPosition) {
                // The current circle animates in any non-idle pager state, including settling,
                // while its neighbours animate only during a drag.
                if ((pixelOffset != 0) && (pagerScrollState != ViewPager.SCROLL_STATE_IDLE)) {
                    // The stroke and the circle are animated separately; the animation direction
                    // depends on whether we swipe backward or forward
                    if (pixelOffset < 0) {
                        // Animate stroke width of circle outline
                        strokePaint.setStrokeWidth(Math.round(strokeWidth * scrollProgress));
                        // Going back, width and alpha grow with progress: progress 0.5 gives half
                        // the stroke and alpha 128.
                        strokePaint.setAlpha(Math.round(scrollProgress * 255.0f));

                        // We animate the current circle toward the background color while we
                        // animate stroke toward primary
                        fillPaint.setColor(blendCurrentTowardBackground(scrollProgress));
                    } else {
                        // We animate the current circle toward the primary color while animating
                        // the stroke toward the background color
                        fillPaint.setColor(blendCurrentTowardStep(scrollProgress));
                        // Going forward, the outline fades out: a stroke of 6 at progress 0.25
                        // gives width 4 and alpha 255 - 64 = 191.
                        strokePaint.setStrokeWidth(strokeWidth - Math.round(strokeWidth * scrollProgress));
                        strokePaint.setAlpha(255 - Math.round(scrollProgress * 255.0f));
                    }
                } else {
                    // No animation
                    fillPaint.setColor(currentStepColor);
                    // At rest, the outline is drawn at full width and fully opaque.
                    strokePaint.setStrokeWidth(Math.round(strokeWidth));
                    strokePaint.setAlpha(255);
                }

                // Draw the filled circle
                canvas.drawCircle(cx, centerY, circleRadius, fillPaint);

                // Draw the stroke (not filled circle)
                canvas.drawCircle(cx, centerY, circleRadius, strokePaint);

                // Draw text (step number)
                textPaint.setColor(textColor);
                // Step labels are one-based: index 0 shows "1".
                drawCenteredText(canvas, textPaint, String.valueOf(iStep + 1), cx, centerY);
            } else {
                // Draw the background circle
                fillPaint.setColor(stepBackgroundColor);
                canvas.drawCircle(cx, centerY, circleRadius, fillPaint);

                // Draw text (step number)
                textPaint.setColor(secondaryTextColor);

                // When dragging forward, the next step's outline fades in, scaled by progress in
                // the same way as the backward case above.
                if (iStep == currentStepPosition + 1 && pixelOffset > 0
                        && pagerScrollState == ViewPager.SCROLL_STATE_DRAGGING) {
                    // Animate the circle outline
                    strokePaint.setStrokeWidth(Math.round(strokeWidth * scrollProgress));
                    strokePaint.setAlpha(Math.round(scrollProgress * 255.0f));
                    canvas.drawCircle(cx, centerY, circleRadius, strokePaint);
                }

                drawCenteredText(canvas, textPaint, String.valueOf(iStep + 1), cx, centerY);
            }
            // Circle centres advance by stepSpacing, so they line up with the line segments drawn
            // earlier.
            cx += stepSpacing;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec,
                          int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, 3 * circleRadius);

        // These values use getWidth and getHeight from the last layout; onSizeChanged repeats the
        // same calculation once the real size is known.
        centerY = getHeight() / 2;
        // With a 54px radius and a width of 1080: first circle at 108, last at 972, and 4 steps
        // give a spacing of 864 / 3 = 288.
        firstCircleX = 2 * circleRadius;
        lastCircleX = getWidth() - 2 * circleRadius;
        stepSpacing = stepsCountValue > 1 ? (lastCircleX - firstCircleX) / (stepsCountValue - 1) : 0;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // State not produced by this view goes straight to super.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        // Restores the same fields that onSaveInstanceState writes; the paints, HSV arrays and
        // spacing keep the values they already hold.
        circleRadius = ss.circleRadius;
        strokeWidth = ss.strokeWidth;
        currentStepPosition = ss.currentStepPosition;
        stepsCountValue = ss.stepsCount;
        stepBackgroundColor = ss.stepBackgroundColor;
        stepColor = ss.stepColor;
        currentStepColor = ss.currentStepColor;
        textColor = ss.textColor;
        secondaryTextColor = ss.secondaryTextColor;
        checkIconRes = ss.checkIconRes;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Copies the drawable configuration and current position into a SavedState that wraps the
        // superclass state.
        SavedState ss = new SavedState(superState);

        ss.circleRadius = circleRadius;
        ss.strokeWidth = strokeWidth;
        ss.currentStepPosition = currentStepPosition;
        ss.stepsCount = stepsCountValue;
        ss.stepBackgroundColor = stepBackgroundColor;
        ss.stepColor = stepColor;
        ss.currentStepColor = currentStepColor;
        ss.textColor = textColor;
        ss.secondaryTextColor = secondaryTextColor;
        ss.checkIconRes = checkIconRes;

        return ss;
    }

    @Override
    public void onSizeChanged(int w,
                              int h,
                              int oldw,
                              int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        centerY = getHeight() / 2;
        firstCircleX = 2 * circleRadius;
        lastCircleX = getWidth() - 2 * circleRadius;
        stepSpacing = stepsCountValue > 1 ? (lastCircleX - firstCircleX) / (stepsCountValue - 1) : 0;

        invalidate();
    }

    @Override
    @SuppressLint ("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // When not clickable, touches fall through to View handling with no step hit-testing.
        if (!clickableFlag) {
            return super.onTouchEvent(event);
        }

        int cx = firstCircleX;
        // Only ACTION_DOWN is tested, using the first pointer. The hit box is a square reaching
        // radius + 5 px from each centre: with a radius of 54 and the first centre at 108, a tap
        // at x = 150 is 42 < 59 away and hits step 0.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX(0);
            int y = (int) event.getY(0);

            for (int iStep = 0; iStep < stepsCountValue; iStep++) {
                if (Math.abs(x - cx) < circleRadius + 5 && Math.abs(y - centerY) < circleRadius + 5) {
                    // The position is updated before the listener runs, so the listener already
                    // sees the new current step.
                    if (!skipStepSelection) {
                        setCurrentStepPosition(iStep);
                    }
                    if (stepClickListener != null) {
                        stepClickListener.onStepClick(iStep);
                    }
                }
                cx += stepSpacing;
            }
        }
        // super.onTouchEvent always runs, so View click handling still receives the event.
        return super.onTouchEvent(event);
    }

    /**
     * exactCenterY is negative for glyphs above the baseline, so subtracting it moves the baseline
     * down. Bounds from -20 to 0 give -10, which puts the baseline at cy + 10 and centres the
     * glyph on cy.
     */
    public final void drawCenteredText(Canvas canvas,
                                       Paint paint,
                                       String text,
                                       float cx,
                                       float cy) {
        // We compute the relative offsets of the text and edges
        paint.getTextBounds(text, 0, text.length(), textBounds);

        // Draw along a perfect axis
        canvas.drawText(text, cx, cy - textBounds.exactCenterY(), paint);
    }

    /**
     * Centres the cached bitmap on (cx, cy) by offsetting half its width and height.
     */
    public final void drawSuccessIcon(Canvas canvas,
                                      Paint paint,
                                      float cx,
                                      float cy) {
        Bitmap bitmap = getSuccessBitmap();
        float leftOffset = cx - (bitmap.getWidth() / 2.0f);
        float topOffset = cy - (bitmap.getHeight() / 2.0f);
        canvas.drawBitmap(bitmap, leftOffset, topOffset, paint);
    }

    /**
     * Scales the icon to 85% without filtering: 100x100 becomes 85x85. It is created once and
     * cached in successBitmap.
     */
    private Bitmap getSuccessBitmap() {
        if (successBitmap == null) {
            final Bitmap bitmap = getBitmapFromDrawable(getContext(), checkIconRes);
            final int scaledWidth = (int) (bitmap.getWidth() * 0.85f);
            final int scaledHeight = (int) (bitmap.getHeight() * 0.85f);
            successBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false);
        }
        return successBitmap;
    }

    public int getCurrentStepPosition() {
        return currentStepPosition;
    }

    @Override
    public void setClickable(final boolean clickable) {
        this.clickableFlag = clickable;
    }

    /**
     * The content description uses the current stepsCountValue, so set the count before the
     * position when changing both.
     */
    public void setCurrentStepPosition(final int stepPosition) {
        this.updateContentDescription(stepPosition, stepsCountValue);
        this.currentStepPosition = stepPosition;
        invalidate();
    }

    private void setPagerScrollState(final int pagerScrollState) {
        this.pagerScrollState = pagerScrollState;
    }

    private void setStepIndicatorOnClickListener(final OnStepClickListener stepClickListener) {
        this.stepClickListener = stepClickListener;
    }

    /**
     * Only the field changes; the new color appears at the next redraw.
     */
    public void setStepBackground(int stepBackgroundColor) {
        this.stepBackgroundColor = stepBackgroundColor;
    }

    /**
     * Shows the view again only if it was hidden by a count of 1 or less and the new count is
     * above 1. Spacing is recomputed from the current circle positions: 864px between the first
     * and last circle with 5 steps gives 216.
     */
    public void setStepsCount(int stepsCount) {
        if (stepsCountValue <= 1 && stepsCount > 1 && getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }
        this.stepsCountValue = stepsCount;
        stepSpacing = stepsCountValue > 1 ? (lastCircleX - firstCircleX) / (stepsCountValue - 1) : 0;
        invalidate();
    }

    /**
     * Parcelable holder for the indicator's configuration, nested inside the View state.
     */
    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public PncpayStepIndicator.SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public int circleRadius;
        public int strokeWidth;
        public int stepsCount;
        public int currentStepPosition;
        public int stepBackgroundColor;
        public int stepColor;
        public int currentStepColor;
        public int textColor;
        public int secondaryTextColor;
        public int checkIconRes;

        public SavedState(final Parcelable superState) {
            super(superState);
        }

        /**
         * Fields must be read in exactly the order writeToParcel writes them, or the values shift
         * into the wrong fields.
         */
        public SavedState(final Parcel in) {
            super(in);
            circleRadius = in.readInt();
            strokeWidth = in.readInt();
            currentStepPosition = in.readInt();
            stepsCount = in.readInt();
            stepBackgroundColor = in.readInt();
            stepColor = in.readInt();
            currentStepColor = in.readInt();
            textColor = in.readInt();
            secondaryTextColor = in.readInt();
            checkIconRes = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel destination,
                                  int flags) {
            super.writeToParcel(destination, flags);

            destination.writeInt(circleRadius);
            destination.writeInt(strokeWidth);
            destination.writeInt(currentStepPosition);
            destination.writeInt(stepsCount);
            destination.writeInt(stepBackgroundColor);
            destination.writeInt(stepColor);
            destination.writeInt(currentStepColor);
            destination.writeInt(textColor);
            destination.writeInt(secondaryTextColor);
            destination.writeInt(checkIconRes);
        }
    }

    public interface OnStepClickListener {
        void onStepClick(int stepPosition);
    }

    /**
     * Sets programmaticScroll only when the tapped step differs from the pager's page, so the
     * pager's resulting callbacks are ignored until it goes idle. Tapping the current page leaves
     * the flag false.
     */
    public class ViewPagerStepClickListener implements OnStepClickListener {
        public final ViewPager viewPager;

        public ViewPagerStepClickListener(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public void onStepClick(int stepPosition) {
            setProgrammaticScroll(PncpayStepIndicator.this, stepPosition != this.viewPager.getCurrentItem());
            PncpayStepIndicator.this.setCurrentStepPosition(stepPosition);
            this.viewPager.setCurrentItem(stepPosition);
        }
    }

    /**
     * Mirrors ViewPager callbacks into the indicator, unless a tap-driven scroll is under way.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        public final PncpayStepIndicator indicator;

        public PageChangeListener(final PncpayStepIndicator indicator) {
            this.indicator = indicator;
        }

        @Override
        public void onPageSelected(int position) {
            // Pager selections are ignored while the flag is set. It is cleared once the pager
            // returns to idle.
            if (!isProgrammaticScroll(PncpayStepIndicator.this)) {
                indicator.setCurrentStepPosition(position);
            }
        }

        @Override
        public void onPageScrolled(int position,
                                   float positionOffset,
                                   int positionOffsetPixels) {
            if (!isProgrammaticScroll(PncpayStepIndicator.this)) {
                PncpayStepIndicator.onPageScrolled(indicator, positionOffset, position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // The state is stored before the flag is cleared, so a later draw sees the idle state
            // and the drag-only animations stop.
            setPagerScrollStateOf(indicator, state);
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                setProgrammaticScroll(PncpayStepIndicator.this, false);
            }
        }
    }
}
