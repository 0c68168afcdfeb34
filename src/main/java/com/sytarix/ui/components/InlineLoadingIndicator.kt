/*
 * Draws a row of equally spaced dots in which one dot at a time takes the active color, stepping
 * across the row in a loop. An ObjectAnimator drives the progress property from 0 to 1 forever,
 * each change invalidates, and onDraw turns progress into the index of the highlighted dot.
 * Measured size comes from the dot count, radius and spacing. On each size change, layoutBounds
 * places that area by gravity and sets an x-mirror for right-to-left layouts. The animation starts
 * when the view is visible or attached and is cancelled when it is hidden or detached.
 */
package com.sytarix.ui.components

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import SelvoFen.theme.getThemeColor
import SelvoFen.ui.R
import kotlin.math.roundToInt

/**
 * A view shows a loading indicator inline with text.
 *
 * This view measures its own size according to its [numberOfDots].
 */
class InlineLoadingIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var gravity = Gravity.START

    var dotRadius = DEFAULT_DOT_RADIUS
        private set

    var dotSpacing = DEFAULT_DOT_SPACING
        private set

    /**
     * Returns the duration that each dot will illuminate. This number is multiplied by the number of
     * dots to calculate the lap duration.
     */
    var durationPerDot: Long = DEFAULT_DURATION_PER_DOT
        private set

    /**
     * The animator finds the setter for "progress" by name, so it calls the progress property's
     * setter below; renaming that property stops the animation.
     */
    private val animator = ObjectAnimator.ofFloat(this, "progress", 0f, 1f)

    var progress: Float = 0f
        set(@FloatRange(
            from = 0.0,
            to = 1.0
        ) value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    /**
     * layoutBounds sets this to -1 for right-to-left layouts and to 1 otherwise; onDraw uses it as
     * the horizontal scale factor.
     */
    private var direction: Float = 0f
    private var minimumNumberOfDots: Int = 0

    private var drawOffsetX = 0
    private var drawOffsetY = 0
    private val bounds = Rect()
    private val drawArea = Rect()

    @ColorInt
    private var activeColor: Int = 0

    @ColorInt
    private var inactiveColor: Int = 0

    /**
     * Returns the number of dots to display while animating.
     */
    var numberOfDots: Int = 0
        set(value) {
            // The count never falls below the minimum: with minimum 3, setting 2 stores 3. One lap
            // lasts durationPerDot times the count, e.g. 100 ms × 4 = 400 ms, and the new width
            // needs a fresh layout.
            val newNumberOfDots = value.coerceAtLeast(minimumNumberOfDots)
            if (newNumberOfDots != field) {
                field = newNumberOfDots
                animator.duration = durationPerDot * newNumberOfDots

                requestLayout()
            }
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.save()

        // Mirroring about the draw area's center makes the highlight travel right to left in RTL
        // layouts.
        if (direction != 1f) {
            canvas.scale(direction, 1f, drawArea.centerX().toFloat(), drawArea.centerY().toFloat())
        }

        if (drawOffsetX != 0 || drawOffsetY != 0) {
            canvas.translate(drawOffsetX.toFloat(), drawOffsetY.toFloat())
        }

        // Progress is mapped onto dot indexes and rounded: with 4 dots, progress 0.5 gives 1.5,
        // which rounds to index 2, and progress 1 lights the last dot.
        val activeDot = (progress * (numberOfDots - 1)).roundToInt()

        if (numberOfDots > 0) {
            for (index in 0 until numberOfDots) {
                val color = if (index == activeDot) activeColor else inactiveColor
                paint.color = color

                // Dot centers sit one diameter plus one spacing apart: radius 10 and spacing 10
                // put them at x 10, 40, 70 and 100, with y equal to the radius.
                canvas.drawCircle(
                    dotRadius + ((dotRadius + dotRadius) + dotSpacing) * index,
                    dotRadius,
                    dotRadius,
                    paint
                )
            }
        }

        canvas.restore()
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        // This is the dots' own size plus padding, e.g. 110 + 8 + 8 = 126 for four default dots;
        // resolveSize then caps it at an AT_MOST size or takes an EXACTLY size.
        val desiredWidth = paddingLeft + drawAreaWidth + paddingRight
        val desiredHeight = paddingTop + drawAreaHeight + paddingBottom

        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(
            desiredHeight,
            heightMeasureSpec))
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        // layoutBounds is called only from here, so direction, bounds and draw offsets are
        // recomputed only when the size changes.
        layoutBounds(w, h)
    }

    override fun onVisibilityChanged(
        changedView: View,
        visibility: Int
    ) {
        super.onVisibilityChanged(changedView, visibility)
        if (isInEditMode) return
        // Only this view's own visibility change is acted on; hiding an ancestor reaches here with
        // a different changedView and leaves the animator running.
        if (this == changedView) {
            if (this.visibility == VISIBLE) {
                animator.start()
            } else {
                animator.cancel()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (visibility == VISIBLE && !isInEditMode && !animator.isStarted) animator.start()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    private fun layoutBounds(
        w: Int,
        h: Int
    ) {
        direction = if (layoutDirection == LAYOUT_DIRECTION_RTL) -1f else 1f

        bounds.set(paddingLeft, paddingTop, w - paddingRight, h - paddingBottom)

        // GravityCompat resolves START/END against the layout direction and places a dot-sized
        // rectangle inside the padded bounds.
        GravityCompat.apply(gravity, drawAreaWidth, drawAreaHeight, bounds, drawArea, layoutDirection)

        // When gravity leaves drawArea the size of the dots, the offset is just its top-left
        // corner. If a fill gravity widens it, the second term centers the dots, e.g. a width of
        // 200 holding 110 of dots adds 45.
        drawOffsetX = drawArea.left + (drawArea.width() - drawAreaWidth) / 2
        drawOffsetY = drawArea.top + (drawArea.height() - drawAreaHeight) / 2
    }

    /**
     * Converts to an Int, throwing if the value does not fit.
     */
    private fun Long.toIntDuration(): Int =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Before API 24 Math.toIntExact is unavailable, so the narrowing is checked by
            // converting back and comparing.
            val result = toInt()
            if (result.toLong() != this) {
                throw ArithmeticException("integer overflow")
            }
            result
        } else {
            Math.toIntExact(durationPerDot)
        }

    private val drawAreaWidth: Int
        get() = (numberOfDots * 2 * dotRadius + dotSpacing * (numberOfDots - 1)).toInt()
    private val drawAreaHeight: Int
        get() = 2 * dotRadius.toInt()

    private var minimumNumberOfDotsInternal: Int
        get() = minimumNumberOfDots
        set(minimumNumberOfDots) {
            if (this.minimumNumberOfDots != minimumNumberOfDots) {
                // Reassigning numberOfDots reruns its setter, so the current count is clamped to
                // the new minimum.
                this.minimumNumberOfDots = minimumNumberOfDots
                this.numberOfDots = numberOfDots
            }
        }

    companion object {
        private const val DEFAULT_DURATION_PER_DOT = 100L
        private const val DEFAULT_NUMBER_OF_DOTS = 4
        private const val DEFAULT_MINIMUM_NUMBER_OF_DOTS = 3
        private const val DEFAULT_DOT_SPACING = 10f
        private const val DEFAULT_DOT_RADIUS = 10f
    }

    init {
        activeColor = context.getThemeColor(
            R.attr.colorAccent,
            ContextCompat.getColor(context, R.color.inline_loading_indicator_accent)
        )
        inactiveColor = context.getThemeColor(
            R.attr.colorDisabled,
            ContextCompat.getColor(context, R.color.inline_loading_indicator_background)
        )

        if (attrs != null) {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.PNC_UI_InlineLoadingIndicator
            ).apply {
                try {
                    gravity = getInt(R.styleable.PNC_UI_InlineLoadingIndicator_gravity, gravity)
                    // This is read before numberOfDots, so the dot-count setter computes the lap
                    // duration from the XML value.
                    durationPerDot = getInt(
                        R.styleable.PNC_UI_InlineLoadingIndicator_loadingAnimationDuration,
                        durationPerDot.toIntDuration()
                    ).toLong()
                    dotSpacing = getDimension(
                        R.styleable.PNC_UI_InlineLoadingIndicator_loadingDotSpacing,
                        dotSpacing
                    )
                    dotRadius = getDimension(
                        R.styleable.PNC_UI_InlineLoadingIndicator_loadingCircleRadius,
                        dotRadius
                    )
                    // The count is set while the minimum is still 0 and then raised by the minimum
                    // below: 2 dots in XML with a minimum of 3 ends at 3.
                    numberOfDots = getInt(
                        R.styleable.PNC_UI_InlineLoadingIndicator_loadingAnimationDots,
                        DEFAULT_NUMBER_OF_DOTS
                    )
                    minimumNumberOfDotsInternal = getInt(
                        R.styleable.PNC_UI_InlineLoadingIndicator_loadingAnimationDotsMinimum,
                        DEFAULT_MINIMUM_NUMBER_OF_DOTS
                    )
                    activeColor = getColor(
                        R.styleable.PNC_UI_InlineLoadingIndicator_loadingCircleAccentColor,
                        activeColor
                    )
                    inactiveColor = getColor(
                        R.styleable.PNC_UI_InlineLoadingIndicator_loadingCircleBackgroundColor,
                        inactiveColor
                    )
                } finally {
                    recycle()
                }
            }
        } else {
            numberOfDots = DEFAULT_NUMBER_OF_DOTS
            minimumNumberOfDotsInternal = DEFAULT_MINIMUM_NUMBER_OF_DOTS
        }

        // Set animation attributes.
        with(animator) {
            // The animation loops until it is cancelled in onVisibilityChanged or onDetachedFromWindow.
            repeatCount = ValueAnimator.INFINITE
        }

        // The animation starts here only if the view is already visible when constructed;
        // otherwise a later visibility or attach event starts it.
        if (visibility == VISIBLE && !isInEditMode) {
            animator.start()
        }
    }
}
