/*
 * Builds Android animations that slide, reveal, collapse, resize, scale, recolor, fade and scroll
 * views, and composes them into AnimatorSets. Most builders read measured sizes or layout params
 * up front, then attach an update listener that sends each frame to a matching on...Frame method.
 * Those frame methods write translation, margins, height, scale, color or progress onto the view
 * and request layout where needed. Small private listeners show, hide or restore views and layout
 * params at start, end or cancel, so the returned animator must run to an end or cancel for views
 * to be left in a consistent state. The one shared mutable state is lockingAnimationTime, a
 * nanosecond timestamp set by the @Synchronized lock methods and cleared to 0 by
 * LockResetListener.
 */
package SelvoFen.util

import androidx.annotation.ColorInt
import androidx.annotation.Px
import SelvoFen.Helpers.MathUtils
import SelvoFen.animation3.IntArrayEvaluator
import SelvoFen.animation3.InterpolatorWrapper
import SelvoFen.animation3.ProgressDrawable
import SelvoFen.graphics.ClipBoundsProvider
import SelvoFen.listener.AnimationListenerCompat
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import java.util.concurrent.TimeUnit

/**
 * Animation utilities.
 */
object AnimationUtil
{
    // ANIMATION DURATION CONSTANTS
    const val ANIMATION_DURATION = 200L

    // Durations are in milliseconds; this file applies TRANSLATION_DURATION, SCROLL_DURATION and
    // STAGGER_DELAY, and most builders leave the duration to the caller.
    const val REVEAL_DURATION = 600L
    const val LONG_DURATION = 800L
    const val SCROLL_DURATION = 500L
    const val TRANSLATION_DURATION = 180L

    const val FADE_DURATION = 110L
    // Extra start delay added per child in the staggered builders, so children start at 0, 50, 100
    // ms and so on.
    const val STAGGER_DELAY = 50L
    const val DEBUG = false
    val TAG: String = AnimationUtil::class.java.simpleName
    const val EASE_DURATION = 200L
    // Multiplier applied after converting pixels to dp in convertPixelsToUnits, so results come in
    // steps of 10.
    const val UNIT_SIZE = 10
    // System.nanoTime() of the last successful lock acquisition, or 0 after LockResetListener
    // releases it; read and written through the @Synchronized lock methods and the getter/setter
    // below.
    private var lockingAnimationTime = 0L
    // Edge codes 1 to 4 used as @EdgeType values; left and right select translationX, top and
    // bottom select translationY in the slide builders.
    const val EDGE_LEFT = 1
    const val EDGE_TOP = 2
    const val EDGE_RIGHT = 3
    const val EDGE_BOTTOM = 4
    // One second in nanoseconds, the minimum gap between lock acquisitions when the timeout
    // argument is -1.
    private val ONE_SECOND_NANOS = TimeUnit.SECONDS.toNanos(1)

    // Reveals the container, then raises the card back to the elevation it has at the time this
    // builder is called.
    fun buildSlideDownRevealThenElevateAnimator(
        container: ViewGroup,
        cardView: CardView
    ): AnimatorSet
    {
        // cardElevation is read here, before CardElevationResetListener sets it to 0 at start, so
        // the restore step animates back to the pre-animation value.
        return buildRevealThenElevateAnimator(container, cardView, cardView.cardElevation)
    }

    fun buildRevealThenElevateAnimator(
        container: ViewGroup,
        cardView: CardView,
        originalElevation: Float
    ): AnimatorSet
    {
        // The reveal acts on the container rather than the card, so the check in
        // buildSlideDownRevealAnimator that rejects a CardView with nonzero elevation is not
        // applied to this card.
        val reveal: ValueAnimator = buildSlideDownRevealAnimator(container)
        // Animates through the "cardElevation" property, so the card's setCardElevation setter is
        // called on each frame.
        val restore = ObjectAnimator.ofFloat(
            cardView,
            "cardElevation",
            0F,
            originalElevation
        )
        val animatorSet = AnimatorSet()
        // The listener sits on the whole set, so the card loses its shadow as soon as the reveal
        // begins and only regains it during the restore step.
        animatorSet.addListener(CardElevationResetListener(cardView))
        // Sequential order: the elevation restore starts only after the reveal ends.
        animatorSet.playSequentially(reveal, restore)
        return animatorSet
    }

    // Same as sliding in with buildSlideAnimator, but the view is made VISIBLE at start, so it can
    // be GONE or INVISIBLE before the animator runs.
    fun buildSlideInAnimator(
        slideView: View,
        slideDirection: Int
    ): ObjectAnimator
    {
        return buildSlideAnimator(slideView, slideDirection, true)
            .apply {
                addListener(ShowOnStartListener(slideView))
            }
    }

    /**
     * Slides the view in from (slideIn) or out to the given edge of its parent.
     */
    fun buildSlideAnimator(
        slideView: View,
        @EdgeType slideDirection: Int,
        slideIn: Boolean
    ): ObjectAnimator
    {
        // The cast fails if the view has no parent or its parent is not a ViewGroup; the parent's
        // measured size sets the slide distance, so the parent must already be measured.
        val parent = slideView.parent as ViewGroup
        // Any value other than EDGE_TOP or EDGE_BOTTOM, including an unknown one, moves the view
        // horizontally.
        val propertyName =
            if (slideDirection != EDGE_TOP && slideDirection != EDGE_BOTTOM) "translationX" else "translationY"
        // Off-screen offset is one full parent size toward the edge, e.g. a parent 1080 px wide
        // and EDGE_RIGHT gives 1080; an unknown edge behaves like EDGE_LEFT.
        var initialTranslation: Float = when (slideDirection)
        {
            EDGE_LEFT -> -parent.measuredWidth.toFloat()
            EDGE_TOP -> -parent.measuredHeight.toFloat()
            EDGE_RIGHT -> parent.measuredWidth.toFloat()
            EDGE_BOTTOM -> parent.measuredHeight.toFloat()
            else -> -parent.measuredWidth.toFloat()
        }
        // Sliding in goes from the off-screen offset to 0; sliding out swaps the ends, so it goes
        // from 0 to the off-screen offset.
        var targetTranslation = 0F
        if (!slideIn)
        {
            targetTranslation = initialTranslation
            initialTranslation = 0F
        }
        // No duration or interpolator is set here; the caller or the enclosing AnimatorSet
        // provides them.
        return ObjectAnimator.ofFloat(slideView, propertyName, initialTranslation, targetTranslation)
    }

    /**
     * Slides the view between the given edge of its parent and the vertical center of the screen.
     */
    fun buildCenterSlideAnimator(
        slideView: View,
        @EdgeType slideDirection: Int,
        unusedOffset: Int,
        slideIn: Boolean
    ): ObjectAnimator
    {
        // The cast fails if the view has no parent or its parent is not a ViewGroup.
        val parent = slideView.parent as ViewGroup
        val propertyName =
            if (slideDirection != EDGE_TOP && slideDirection != EDGE_BOTTOM) "translationX" else "translationY"
        // distance between the view's center and the screen's center
        val centerOffset =
            (slideView.context.resources.displayMetrics.heightPixels / 2).toFloat() - slideView.height / 2
        // Same edge offsets as buildSlideAnimator, with an unknown edge treated as EDGE_LEFT.
        var initialTranslation: Float = when (slideDirection)
        {
            EDGE_LEFT -> -parent.measuredWidth.toFloat()
            EDGE_TOP -> -parent.measuredHeight.toFloat()
            EDGE_RIGHT -> parent.measuredWidth.toFloat()
            EDGE_BOTTOM -> parent.measuredHeight.toFloat()
            else -> -parent.measuredWidth.toFloat()
        }
        val targetTranslation: Float
        // Sliding in ends at -centerOffset rather than 0, e.g. -800 in the example above; sliding
        // out starts there and ends at the edge offset.
        if (slideIn)
        {
            targetTranslation = -centerOffset
        }
        else
        {
            targetTranslation = initialTranslation
            initialTranslation = -centerOffset
        }
        return ObjectAnimator.ofFloat(slideView, propertyName, initialTranslation, targetTranslation)
    }

    /**
     * Slides out the visible children of the parent, starting with the last one, each
     * delayed a bit after the one before.
     */
    fun buildStaggeredSlideOutAnimator(
        parent: ViewGroup,
        @EdgeType slideDirection: Int,
        visibleHeightPx: Int
    ): AnimatorSet
    {
        // Collects one delayed slide-out per qualifying child, and all of them are played
        // together.
        val slideAnimators: MutableList<Animator> = ArrayList()
        // One Rect is reused for every child's visible bounds.
        val childBounds = Rect()
        var startDelay = 0L
        // Iterates from the last child to the first, so the last qualifying child has no delay and
        // earlier children start later.
        for (ndx in parent.childCount - 1 downTo 0)
        {
            val child = parent.getChildAt(ndx)
            // Fills childBounds with the child's visible rectangle in global coordinates, which is
            // compared with visibleHeightPx below.
            child.getGlobalVisibleRect(childBounds)
            // skip children that are hidden or well outside the visible area
            if (child.visibility == View.VISIBLE && !(childBounds.top > visibleHeightPx * 1.5F) && childBounds.bottom >= 0)
            {
                val slide: Animator = buildSlideOutAnimator(child, slideDirection)
                // Delays grow by STAGGER_DELAY for each child actually included, e.g. 0, 50, 100
                // ms; skipped children do not add a gap.
                slide.startDelay = startDelay
                slideAnimators.add(slide)
                startDelay += STAGGER_DELAY
            }
        }
        val animatorSet = AnimatorSet()
        // The stagger comes only from the per-animator start delays; with no qualifying children
        // this returns an empty set.
        animatorSet.playTogether(slideAnimators)
        return animatorSet
    }

    /**
     * Slides out the visible children of the parent to the left, starting with the last one,
     * each delayed a bit after the one before.
     */
    fun buildStaggeredSlideOutLeftAnimator(
        parent: ViewGroup,
        visibleHeightPx: Int
    ): AnimatorSet
    {
        // Same as buildStaggeredSlideOutAnimator with the edge fixed to EDGE_LEFT.
        val slideAnimators: MutableList<Animator> = ArrayList()
        val childBounds = Rect()
        var startDelay = 0L
        for (ndx in parent.childCount - 1 downTo 0)
        {
            val child = parent.getChildAt(ndx)
            child.getGlobalVisibleRect(childBounds)
            // skip children that are hidden or well outside the visible area
            if (child.visibility == View.VISIBLE && !(childBounds.top > visibleHeightPx * 1.5F) && childBounds.bottom >= 0)
            {
                val slide: Animator = buildSlideOutAnimator(child, EDGE_LEFT)
                slide.startDelay = startDelay
                slideAnimators.add(slide)
                startDelay += STAGGER_DELAY
            }
        }
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(slideAnimators)
        return animatorSet
    }

    /**
     * @param revealView assumed to be within a [ClipBoundsProvider] container
     */
    fun buildSlideDownRevealAnimator(revealView: View): ValueAnimator
    {
        // If the view does not clip itself but its parent does, the reveal is applied to the
        // parent instead by recursion, so the returned animator moves the parent's margins.
        if (revealView !is ClipBoundsProvider && revealView.parent is ClipBoundsProvider)
        {
            val vg = revealView.parent as ViewGroup
            // Rejects a visible clipping parent around a GONE child, because the parent would
            // already occupy space before the reveal starts.
            if ((vg.visibility == View.VISIBLE) && (revealView.visibility == View.GONE))
            {
                throw IllegalStateException("ClipBoundsCompat container should not be visible already")
            }
            return buildSlideDownRevealAnimator(vg)
        }
        // A CardView with nonzero elevation is rejected because its shadow would not be clipped;
        // elevation 0 is allowed.
        if ((revealView is CardView) && (revealView.getCardElevation() != 0f))
        {
            throw UnsupportedOperationException(
                (("Clipping of CardView shadows on API >= 21 is unsupported, " + 
                        "consider wrapping CardView in a ClipBoundsCompat layout and/or " + 
                        "using AnimationUtil#buildSlideDownRevealThenElevateAnimator(ViewGroup, CardView)")))
        }
        // The reveal works through LinearLayout margins, so a non-LinearLayout parent throws
        // IllegalArgumentException and a horizontal one throws below.
        require((revealView.parent is LinearLayout)) { "View must be a child of a LinearLayout" }
        val orientation = (revealView.parent as LinearLayout).orientation
        if (orientation != LinearLayout.VERTICAL)
        {
            throw UnsupportedOperationException("Unsupported orientation: " + orientation)
        }

        // Measures the view as if it filled its parent, so a GONE view still gets a height to
        // reveal; zero height fails the next check with IllegalStateException.
        ViewUtil.measureMatchParent(revealView)
        check((revealView.measuredHeight != 0)) {
            ("View being revealed cannot have a height of zero:"
                 + ViewUtil.describeView(revealView))
        }
        val heightsPx = IntArray(2)

        // Offset above the view's top from ViewUtil.computeTopOffset; it widens the clipping area
        // upward and is added to the hidden start position.
        val offset = ViewUtil.computeTopOffset(revealView)

        val lp = ViewUtil.layoutParamsOf(revealView) as ViewGroup.MarginLayoutParams
        // cache any existing bottom margin and reset when done
        val bottomMargin = lp.bottomMargin

        // measure/restore params do not include offset
        val measureVisibleBounds = Rect(0, 0, revealView.measuredWidth,
                                        revealView.measuredHeight)
        // for clipping, account for the offset above the view's top
        val layoutVisibleBounds = Rect(measureVisibleBounds)
        // Example: height 200 and offset 50 give measure bounds (0,0,w,200) and layout bounds
        // (0,-50,w,200).
        layoutVisibleBounds.top -= offset

        // reused while animating
        val lastClipBounds = Rect()
        // start fully hidden above, end at the original top margin
        heightsPx[0] = -(offset + revealView.measuredHeight + lp.bottomMargin)
        heightsPx[1] = lp.topMargin

        // The end value equals the original top margin, which is what RevealListener restores when
        // the reveal ends hidden or is cancelled.
        val startTopMarginPx = heightsPx[1]
        // Animates the top margin as an Int; no duration or interpolator is set here.
        val animator = ValueAnimator.ofInt(*heightsPx)
        animator.addListener(
            RevealListener(
                revealView,
                measureVisibleBounds,
                lp,
                startTopMarginPx,
                bottomMargin,
                lastClipBounds
            )
        )
        // measureVisibleBounds and lastClipBounds are shared with RevealListener and mutated on
        // every frame by onRevealFrame, so one animator must not be run concurrently with itself.
        animator.addUpdateListener { onRevealFrame(revealView, measureVisibleBounds, lp, bottomMargin, lastClipBounds, layoutVisibleBounds, animator) }
        return animator
    }

    /**
     * Builds a paired animator set for switching from one hub card to another: the hiding card
     * loses its elevation and shrinks, then both cards slide while the showing card regains
     * its elevation and full scale.
     *
     * @param showingActivityCard the card to reveal that has been hidden beyond the parent's right edge
     * @param hidingActivityCard  the card to hide that has been shown within the parent
     */
    fun buildHubSwapAnimator(showingActivityCard: CardView,
                             hidingActivityCard: CardView,
                             showingActivityWidth: Int,
                             showingActivityHeight: Int): Animator
    {
        // The hiding card's shadow falls from its maximum elevation to 0.
        val hidingActivityElevationOut = ObjectAnimator.ofFloat(
            hidingActivityCard,
            "cardElevation",
            hidingActivityCard.getMaxCardElevation(),
            0F
        )
        // Both cards use 0.8 as the reduced scale: the hiding card shrinks to it and the showing
        // card grows from it.
        val hidingActivityScaleOut=0.8f
        (hidingActivityCard).apply {
            // Pivot at the card's measured center, so it shrinks toward its middle.
            pivotX = measuredWidth / 2F
            pivotY = measuredHeight / 2F
        }
        // Scales from the card's current scaleX, so a card already scaled continues from that
        // value.
        val hidingActivityRescaleOut = buildScaleAnimator(
            hidingActivityCard,
            hidingActivityCard.getScaleX(),
            hidingActivityScaleOut
        )
        val showingFragmentElevationIn = ObjectAnimator.ofFloat(
            showingActivityCard,
            "cardElevation",
            0F,
            showingActivityCard.getMaxCardElevation()
        )
        val showingActivityScaleIn=0.8f
        (showingActivityCard).apply {
            // The showing card's pivot comes from the passed width and height rather than its
            // measured size.
            pivotX = showingActivityWidth / 2F
            pivotY = showingActivityHeight / 2F
        }

        val showingActivityRescaleIn = buildScaleAnimator(
            showingActivityCard,
            showingActivityScaleIn,
            1F
        )

        "AnimationUtil.buildInlineHubSwapAnimator measuredWidthOfActivityView = " + showingActivityWidth
        // Slide distance equals the showing card's width; the hiding card moves to +width on
        // translationX and the showing card comes from +width to 0.
        val startMarginRight = showingActivityWidth.toFloat()
        val translateOutToLeft = ObjectAnimator.ofFloat(
            hidingActivityCard,
            "translationX",
            hidingActivityCard.getTranslationX(),
            startMarginRight
        )
        val translateInFromRight = ObjectAnimator.ofFloat(
            showingActivityCard,
            "translationX",
            startMarginRight,
            0F
        )
        translateInFromRight.addListener(CardViewShowListener(showingActivityCard))
        // Shadow loss and shrink run together as the first phase.
        val shrinkPairOut = AnimatorSet().apply {
            play(hidingActivityElevationOut)
                .with(hidingActivityRescaleOut)
        }
        // Second phase: both slides, the incoming elevation and the incoming scale all run
        // together.
        val slidePairIn = AnimatorSet().apply {
            play(translateOutToLeft)
                .with(showingFragmentElevationIn)
                .with(showingActivityRescaleIn)
                .with(translateInFromRight)
        }
        // The slide phase starts only after the shrink phase ends; no duration is set here.
        val hubSwapBothWays = AnimatorSet().apply {
            play(shrinkPairOut)
                .before(slidePairIn)
        }
        return hubSwapBothWays
    }

    fun buildHideSlideAnimator(
        slideView: View
    ): AnimatorSet
    {
        // Captured so TranslationResetListener can restore it once the whole sequence ends.
        val translationBeforeSlide =
            slideView.getTranslationX()
        val slide: Animator = buildSlideOutAnimator(
            slideView,
            EDGE_LEFT
        )
        slide.interpolator = Easings.easeInOutQuart
        // The follow-up step is the slide-down reveal animator built on the same view, so its
        // preconditions apply: LinearLayout parent, vertical orientation and nonzero height.
        val collapse: ValueAnimator = buildSlideDownRevealAnimator(slideView)
        collapse.interpolator = InterpolatorWrapper(
            Easings.easeInOutQuart
        )
        val backOutSlider = AnimatorSet()
        backOutSlider.playSequentially(slide, collapse)
        // Setting duration on an AnimatorSet applies it to each child, so the two sequential steps
        // take about 180 ms each.
        backOutSlider.duration =
            TRANSLATION_DURATION
        backOutSlider.addListener(
            TranslationResetListener(
                slideView,
                translationBeforeSlide
            )
        )
        return backOutSlider
    }

    fun buildScrollToViewAnimator(
        scrollPane: ViewGroup,
        scrollToBelowView: View,
        @Px extraOffsetPx: Int
    ): Animator
    {
        // ViewUtil fills the view's position relative to the scroll pane; index 1 is the vertical
        // offset.
        val scrollPaneDescendentOffsets = IntArray(2)
        ViewUtil.getLocationInAncestor(
            scrollPane,
            scrollToBelowView,
            scrollPaneDescendentOffsets
        )
        // Scroll target is the view's bottom plus padding and the extra offset, e.g. 900 + 200 +
        // 16 + 24 = 1140, plus a bottom margin of 8 gives 1148.
        val scrollViewBottomOffset =
            scrollPaneDescendentOffsets[1] + scrollToBelowView.getMeasuredHeight() +
                    scrollToBelowView.getPaddingBottom() + extraOffsetPx
        val lp =
            scrollToBelowView.getLayoutParams()
        return buildScrollYAnimator(
            scrollPane,
            if (lp
                is MarginLayoutParams
            ) scrollViewBottomOffset +
                        lp.bottomMargin else scrollViewBottomOffset
        )
    }

    fun buildSlideOutAnimator(slideView: View, @EdgeType slideDirection: Int): ObjectAnimator
    {
        return buildSlideAnimator(slideView, slideDirection, false)
    }

    /**
     * Build an animation that shrinks or grows a view size to match its children.
     *
     * @param view should be VISIBLE and should not have a height of zero
     */
    fun buildHeightAnimator(
        view: View,
        shrink: Boolean
    ): ValueAnimator
    {
        // No explicit target and no freezing of child heights: shrink to 1 px or expand to the
        // measured height.
        return buildHeightAnimatorWithTarget(
            view,
            shrink,
            false
        )
    }

    fun onMarginAnimationFrame(
        layoutParams: MarginLayoutParams,
        view: View,
        animator: ValueAnimator
    )
    {
        val pixelMargins =
            animator.getAnimatedValue() as IntArray
        // The animated IntArray holds [top, bottom] margins in that order, as built by
        // buildMarginAnimator.
        layoutParams.topMargin = pixelMargins[0]
        layoutParams.bottomMargin = pixelMargins[1]
        view.requestLayout()
    }

    private fun onRevealFrame(
        clipView: View,
        measureBounds: Rect,
        lp: MarginLayoutParams,
        bottomMargin: Int,
        lastClipBounds: Rect,
        layoutBounds: Rect,
        revealAnimator: ValueAnimator
    )
    {
        // ensure no one else modifies the view's height while revealing
        if (clipView.measuredHeight != measureBounds.height())
        {
            throw IllegalStateException(
                "View height changed during reveal animation (before height="
                        + measureBounds.height() + "px, current height="
                        + clipView.measuredHeight + "px)"
            )
        }

        // Current top margin in px, moving from the hidden start value toward the original top
        // margin.
        val pixelTop = revealAnimator.getAnimatedValue() as Int

        // Moves the rect to the new top while keeping its size, e.g. top -100 with height 200
        // gives (0,-100,w,100).
        measureBounds.offsetTo(0, pixelTop)

        lp.topMargin = measureBounds.top

        // Keeps the bottom margin at least the original, e.g. top -258, height 200, margin 8:
        // bottom -58 gives max(8, 50) = 50; once the bottom is past 0 the result drops back to 8.
        lp.bottomMargin = Math.max(bottomMargin, -(measureBounds.bottom + bottomMargin))

        clipView.requestLayout()
        // The part of the moved view that falls inside the layout bounds; with top -258 and layout
        // bounds starting at -50 there is no overlap, so the view stays INVISIBLE.
        if (lastClipBounds.setIntersect(measureBounds, layoutBounds))
        {
            clipView.visibility = View.VISIBLE
            // Once the whole view lies inside the layout bounds, e.g. top 0 with bounds
            // (0,-50,w,200), clipping is removed entirely.
            if (lastClipBounds == measureBounds)
            {
                ViewUtil.setClipBounds(clipView, null)
            }
            else
            {
                // clip to the bottom part of the view that has been revealed so far
                lastClipBounds[measureBounds.left, measureBounds.height() - lastClipBounds
                    .height(), measureBounds.right] = measureBounds.height()
                // Example: top -100 overlaps (0,-50,w,100), 150 px high, so the clip becomes
                // (0,50,w,200), showing the bottom 150 px of the 200 px view.
                ViewUtil.setClipBounds(clipView, lastClipBounds)
            }
        }
        else
        {
            // INVISIBLE keeps the view's layout space but draws nothing; RevealListener reads this
            // state at the end to decide whether the reveal ended hidden.
            clipView.visibility = View.INVISIBLE
        }
    }

    // Frame handler for buildSlideSwapAnimator's parent height; frames before the last set a fixed
    // height.
    final fun onHeightAnimationFrame(
        toAnimateView: ViewGroup,
        animator: ValueAnimator
    )
    {
        val `val` =
            animator.animatedValue as Int
        val frame = animator.getAnimatedFraction()
        // On the final frame (fraction 1) the height becomes WRAP_CONTENT instead of the last
        // number, so the parent sizes to its content after the swap.
        val df = if (frame == 1F) ViewGroup.LayoutParams.WRAP_CONTENT else `val`
        toAnimateView.getLayoutParams().height = df
        toAnimateView.requestLayout()
    }

    // Applies one uniform scale factor to both axes around the view's current pivot.
    final fun onScaleFrame(scaleView: View, scalar: ValueAnimator)
    {
        val scaleFactor = scalar.animatedValue as Float
        scaleView.scaleX = scaleFactor
        scaleView.scaleY = scaleFactor
        scaleView.invalidate()
    }

    /**
     * @param beforeColor  passed to [ArgbEvaluator.evaluate]
     * @param afterColor passed to [ArgbEvaluator.evaluate]
     */
    @TargetApi(21)
    final fun buildStatusBarColorAnimatorRange(
        window: Window, @ColorInt beforeColor: Int,
        @ColorInt afterColor: Int
    ): Animator
    {
        // The window must draw system bar backgrounds for statusBarColor changes to show.
        window.addFlags(
            WindowManager.LayoutParams
                .FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        )
        // ArgbEvaluator interpolates each of alpha, red, green and blue separately between the two
        // packed colors.
        val animatorStatusBarColor =
            ValueAnimator.ofObject(
                ArgbEvaluator(),
                beforeColor,
                afterColor
            )
        animatorStatusBarColor
            .addUpdateListener { animator: ValueAnimator -> onStatusBarColorFrame(window, animator) }
        return animatorStatusBarColor
    }

    /**
     * Dynamically update the status bar color as the animator progresses.
     */
    final fun onStatusBarColorFrame(
        window: Window,
        animator: ValueAnimator
    )
    {
        val up = animator.animatedValue as Int
        window.statusBarColor = up
    }

    /**
     * @param beforeWidth  target width of the view being animated, in pixels
     * @param afterHeight target height of the view being animated, in pixels
     * @return size animator
     */
    final fun buildSizeAnimator(
        animate: View, beforeWidth: Int,
        afterHeight: Int
    ): ValueAnimator
    {
        // Starts from the measured size, so the view must already be measured; the parameter named
        // beforeWidth is used as the target width.
        val beforeSize = intArrayOf(
            animate.measuredWidth, animate.measuredHeight
        )
        // Target pair in the same [width, height] order that onSizeFrame reads.
        val afterSize = intArrayOf(beforeWidth, afterHeight)
        val evaluator = IntArrayEvaluator(IntArray(2))
        val sizeAnimator =
            ValueAnimator.ofObject(evaluator, beforeSize, afterSize)
        sizeAnimator
            .addUpdateListener { animator: ValueAnimator -> onSizeFrame(animate, animator) }
        return sizeAnimator
    }

    // Uses a plain ValueAnimator with onScaleFrame instead of an ObjectAnimator, so scaleX and
    // scaleY always receive the same value on each frame.
    final fun buildScaleAnimator(
        scaleView: View,
        beforeScale: Float,
        afterScale: Float
    ): ValueAnimator
    {
        val scaleAnimator =
            ValueAnimator.ofFloat(beforeScale, afterScale)
        scaleAnimator
            .addUpdateListener { animator: ValueAnimator -> onScaleFrame(scaleView, animator) }
        return scaleAnimator
    }

    /**
     * Animates the progress of the given progressable from 0 to 1.
     */
    fun buildProgressAnimator(progressable: ProgressDrawable): ValueAnimator
    {
        // Runs 0 to 1; each frame passes the fraction to the drawable's setProgress.
        val progressAnimator = ValueAnimator.ofFloat(0F, 1F)
        progressAnimator
            .addUpdateListener { animator: ValueAnimator -> onProgressFrame(progressable, animator) }
        return progressAnimator
    }

    fun buildSeeAllAnimator(seeAllLinearLayout: LinearLayout, divider: Drawable?): ValueAnimator
    {
        // Heights are summed vertically, so horizontal layouts are rejected with
        // UnsupportedOperationException.
        if (seeAllLinearLayout.orientation != LinearLayout.VERTICAL)
        {
            throw UnsupportedOperationException("See All animation only supports vertically oriented LinearLayouts")
        }
        // An explicit divider takes precedence; otherwise the layout's own divider drawable is
        // used, and with neither the divider height is 0.
        var divider: Drawable? = divider
        if (divider == null && seeAllLinearLayout.dividerDrawable != null)
        {
            divider = seeAllLinearLayout.dividerDrawable
        }
        val dividerHeightPx = divider?.intrinsicHeight ?: 0

        // Flag set telling ViewUtil.shouldDrawDivider which positions get a divider.
        val dividers = seeAllLinearLayout.showDividers
        // Target height is the current measured height plus each GONE child's full footprint, e.g.
        // 300 plus a 100 px child with 4 px margins and a 2 px divider gives 410.
        var afterHeight = seeAllLinearLayout.measuredHeight
        val childHeights = SparseIntArray()
        for (ndx in 0 until seeAllLinearLayout.childCount)
        {
            val child = seeAllLinearLayout.getChildAt(ndx)
            // Original layout heights keyed by child index, so LinearLayoutRestoreListener can
            // restore them by index at the end.
            childHeights.put(ndx, child.layoutParams.height)
            val params = ViewUtil.layoutParamsOf(child) as MarginLayoutParams
            if (child.visibility == View.GONE)
            {
                // GONE children have no measured height until measured here.
                ViewUtil.measureMatchParent(child)
                val isDivided = ViewUtil.shouldDrawDivider(
                    seeAllLinearLayout,
                    dividers, ndx
                )
                afterHeight +=
                    child.measuredHeight + params.topMargin + params.bottomMargin + (if (isDivided) dividerHeightPx else 0)
            }
            // Pins every child, visible or GONE, to its measured height while the layout grows;
            // the cached values above undo this when the animation ends.
            params.height = child.measuredHeight
        }
        // Index childCount asks about the position after the last child.
        val isAfterDivider = ViewUtil.shouldDrawDivider(
            seeAllLinearLayout, dividers,
            seeAllLinearLayout.childCount
        )

        // account for a divider after the last child
        if (isAfterDivider)
        {
            afterHeight += dividerHeightPx
        }
        // Width stays at the current measured width; only the height changes.
        val sizeAnimator = buildSizeAnimator(
            seeAllLinearLayout,
            seeAllLinearLayout.measuredWidth, afterHeight
        )
        sizeAnimator
            .addListener(LinearLayoutRestoreListener(seeAllLinearLayout, childHeights))
        return sizeAnimator
    }

    final fun onSizeFrame(
        toResizeView: View,
        animator: ValueAnimator
    )
    {
        val pixelSize =
            animator.animatedValue as IntArray
        // Writes both dimensions into the layout params on each frame, so any WRAP_CONTENT or
        // MATCH_PARENT value is replaced until a listener restores it.
        val layoutParams = toResizeView.layoutParams
        layoutParams.width = pixelSize[0]
        layoutParams.height = pixelSize[1]
        toResizeView.requestLayout()
    }

    /**
     * Frame pass for progress indicators.
     */
    final fun onProgressFrame(
        progressable: ProgressDrawable,
        animator: ValueAnimator
    )
    {
        // Fraction from buildProgressAnimator, 0 at start and 1 at end.
        val proportionPos =
            animator.animatedValue as Float
        progressable.setProgress(proportionPos)
    }

    /**
     * @param afterHeight target height in px, or -1 to animate to 1 px (shrink) or the measured height
     */
    @JvmOverloads
    final fun buildHeightAnimatorWithTarget(
        beforeHeightView: View,
        shrink: Boolean,
        isCacheAndFreezeSubLayoutHeights: Boolean,
        afterHeight: Int = -1
    ): ValueAnimator
    {
        // Measures as if filling the parent so an expand target is known even for a GONE view.
        ViewUtil.measureMatchParent(beforeHeightView)
        // The map is created only when child heights should be frozen; HeightRestoreListener
        // freezes them at start and thaws them at end.
        val childHeights: MutableMap<View, Int>? =
            if (isCacheAndFreezeSubLayoutHeights) HashMap() else null
        // Original layout height (possibly WRAP_CONTENT), restored at the end only when no
        // explicit target was given.
        val startHeight = beforeHeightView.layoutParams.height
        // Shrinking starts from the measured height; expanding starts from 1 px, not 0.
        val beforeHeight =
            if (shrink) beforeHeightView.measuredHeight else 1
        // Target: with -1, shrink goes to 1 px and expand to the measured height, e.g. 240;
        // otherwise the given height, e.g. shrink from 240 to 80.
        val `val` = if (afterHeight == -1) if (shrink) 1 else beforeHeightView
            .measuredHeight else afterHeight
        val drawerOpenAnimator =
            ValueAnimator.ofInt(beforeHeight, `val`)
        drawerOpenAnimator
            .addUpdateListener { animator: ValueAnimator -> onHeightFrame(beforeHeightView, animator) }

        // Receives the raw afterHeight argument, so the listener can tell whether -1 was passed.
        drawerOpenAnimator.addListener(
            HeightRestoreListener(
                childHeights,
                beforeHeightView,
                shrink,
                beforeHeight,
                afterHeight,
                startHeight
            )
        )
        return drawerOpenAnimator
    }

    private fun onHeightFrame(toAnimateView: View, animator: ValueAnimator)
    {
        // Sets a fixed layout height on each frame; HeightRestoreListener restores the original at
        // the end when no target was given.
        val currentHeight =
            animator.animatedValue as Int
        toAnimateView.layoutParams.height = currentHeight
        toAnimateView.requestLayout()
    }

    /**
     * Animates any non-zero translation of the view back to zero.
     */
    final fun buildResetTranslationAnimator(
        backOutView: View
    ): Animator
    {
        val backoutAnimators = ArrayList<Animator>()
        // Only axes that are currently nonzero get an animator; each one animates from the current
        // value to 0 in TRANSLATION_DURATION.
        if (backOutView.translationX != 0F)
        {
            backoutAnimators.add(
                ObjectAnimator.ofFloat(backOutView, "translationX", 0F).setDuration(TRANSLATION_DURATION)
            )
        }
        if (backOutView.translationY != 0F)
        {
            backoutAnimators.add(
                ObjectAnimator.ofFloat(backOutView, "translationY", 0F).setDuration(TRANSLATION_DURATION)
            )
        }
        val backOutAnimator: Animator
        // A single animator is returned directly; zero or two are wrapped in an AnimatorSet, which
        // is empty when both translations were already 0.
        if (backoutAnimators.size == 1)
        {
            backOutAnimator = backoutAnimators[0]
        }
        else
        {
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(backoutAnimators)
            backOutAnimator = animatorSet
        }
        return backOutAnimator
    }

    fun buildMarginAnimator(
        beforeAnimateView: View,
        afterTopMarginPx: Int,
        afterBottomMarginPx: Int
    ): ValueAnimator
    {
        // Despite the name, this array holds the current [top, bottom] margins, the start value
        // for the animation.
        val beforeTopMarginPx =
            IntArray(2)
        val lp =
            ViewUtil.layoutParamsOf(
                beforeAnimateView
            ) as MarginLayoutParams
        beforeTopMarginPx[0] = lp.topMargin
        beforeTopMarginPx[1] = lp.bottomMargin
        val afterTopMarginPx =
            intArrayOf(afterTopMarginPx, afterBottomMarginPx)
        // The evaluator interpolates the top and bottom margins as a pair.
        val marginAnimator = ValueAnimator.ofObject(
            IntArrayEvaluator(IntArray(2)),
            beforeTopMarginPx,
            afterTopMarginPx
        )
        // Each frame writes both margins into the same layout params object and requests layout.
        marginAnimator
            .addUpdateListener { animator: ValueAnimator ->
                onMarginAnimationFrame(
                    lp,
                    beforeAnimateView, animator
                )
            }
        return marginAnimator
    }

    fun buildScrollYAnimator(
        scroll: View,
        beforeScroll: Int
    ): Animator
    {
        // With a single value, ObjectAnimator animates from the view's current scrollY to the
        // given value, so the parameter is the target offset.
        val scrollAnimator =
            ObjectAnimator.ofInt(
                scroll as Any?,
                "scrollY",
                beforeScroll
            )
        scrollAnimator.interpolator = Easings.easeInOutQuart
        return scrollAnimator
    }

    /**
     * Animates the status bar from its current color to the given color.
     */
    @TargetApi(21)
    fun buildStatusBarColorAnimator(
        window: Window,
        @ColorInt endColor: Int
    ): Animator
    {
        // Starts from the window's current status bar color.
        return buildStatusBarColorAnimatorRange(
            window,
            window.statusBarColor, endColor
        )
    }

    /**
     * Converts pixels to dp, scaled by [UNIT_SIZE].
     */
    fun convertPixelsToUnits(context: Context, px: Int): Int
    {
        // Truncates dp before scaling, e.g. 300 px at density 2.625 is 114.28 dp, truncated to
        // 114, times 10 gives 1140.
        return (px / context.resources.displayMetrics.density).toInt() * UNIT_SIZE
    }

    fun measuredHeightInUnits(v: View): Int
    {
        return convertPixelsToUnits(v.context, v.measuredHeight)
    }

    fun fadeIn(view: View)
    {
        // Uses the view's ViewPropertyAnimator with its default duration; visibility is not
        // changed, only alpha.
        view.animate().alpha(1.0f).start()
    }

    fun fadeOut(view: View)
    {
        view.animate().alpha(0.0f).start()
    }

    /**
     * Acquires the app-wide animation lock with the default timeout of one second.
     * See [tryAcquireAnimationLockWithTimeout].
     */
    @Synchronized
    fun tryAcquireAnimationLock(animator: Animator?): Boolean
    {
        // -1 selects the one-second default inside tryAcquireAnimationLockWithTimeout.
        return tryAcquireAnimationLockWithTimeout(
            animator,
            -1L
        )
    }

    /**
     * Acquires the app-wide animation lock if at least the timeout has passed since it was
     * last acquired; the given animator releases it when it ends or is cancelled.
     *
     * @param timeoutNanos minimum time since the last acquisition, or -1 for one second
     */
    @Synchronized
    fun tryAcquireAnimationLockWithTimeout(
        animator: Animator?,
        timeoutNanos: Long
    ): Boolean
    {
        // -1 means ONE_SECOND_NANOS; any other value is used as given, in nanoseconds.
        val toWait = if (timeoutNanos == -1L) ONE_SECOND_NANOS else timeoutNanos
        "AnimationUtil.requestAppAnimationLock System.nanoTime() - lockingAnimationTime = " + (System.nanoTime() - lockingAnimationTime)
        // Grants the lock only if enough time has passed since the last grant, e.g. a second call
        // 0.4 s after the first with the default returns false.
        if (System.nanoTime() - lockingAnimationTime >= toWait)
        {
            // Records the grant time, which blocks later calls until the timeout passes or the
            // animator releases the lock.
            lockingAnimationTime = System.nanoTime()
            // With a null animator nothing resets the timestamp, so the lock is freed only by time
            // passing.
            if (animator != null)
            {
                animator.addListener(LockResetListener())
            }
        }
        else
        {
            return false
        }
        return true
    }

    fun mapEdgeToSlideDirection(
        @EdgeType slideEdge: Int
    ): Int
    {
        val slideDirection: Int
        when (slideEdge)
        {
            // Returns the opposite edge, e.g. EDGE_LEFT gives EDGE_RIGHT, so an incoming view
            // enters from the side opposite the outgoing one; unknown values throw
            // IllegalArgumentException.
            EDGE_LEFT -> slideDirection = EDGE_RIGHT
            EDGE_TOP -> slideDirection = EDGE_BOTTOM
            EDGE_RIGHT -> slideDirection = EDGE_LEFT
            EDGE_BOTTOM -> slideDirection = EDGE_TOP
            else -> throw IllegalArgumentException("Unknown edge: " + slideEdge)
        }
        return slideDirection
    }

    /**
     * @param slideOutView [View.GONE] at the end of the animator
     * @param slideInView [View.VISIBLE] at the start of the animator
     */
    fun buildSlideSwapAnimator(
        slideOutView: View,
        slideInView: View,
        @EdgeType slideOutDirection: Int
    ): AnimatorSet
    {
        // Both views share one parent because that parent's height is animated to fit the swap.
        require((slideOutView.parent === slideInView.parent)) { "Views must have the same parent" }

        val slideOutAnimator =
            buildSlideOutAnimator(
                slideOutView,
                slideOutDirection
            )
        // The incoming view may be GONE, so it is measured here to know its height.
        ViewUtil.measureMatchParent(slideInView)

        val swapCover =
            slideOutView.parent as ViewGroup
        val coverInLayoutParams =
            slideInView.layoutParams as MarginLayoutParams
        val coverOutLayoutParams =
            slideOutView.layoutParams as MarginLayoutParams
        // Change in vertical footprint including margins, e.g. incoming 120 + 8 + 8 = 136 minus
        // outgoing 80 gives +56.
        val totalAnimationChangePx = coverInLayoutParams.topMargin +
                slideInView.measuredHeight +
                coverInLayoutParams.bottomMargin - (coverOutLayoutParams.topMargin +
                slideOutView.measuredHeight +
                coverOutLayoutParams.bottomMargin)
        // Parent's target height is its measured height plus that change, e.g. 400 + 56 = 456.
        val swapViewHeightAnimationPx = totalAnimationChangePx +
                swapCover.measuredHeight
        val swapViewHeightAnimationPxParams =
            IntArray(2)
        swapViewHeightAnimationPxParams[0] = swapCover.measuredHeight
        swapViewHeightAnimationPxParams[1] = swapViewHeightAnimationPx

        val heightAnimationOut =
            ValueAnimator.ofInt(*swapViewHeightAnimationPxParams)
        heightAnimationOut
            .addUpdateListener { animator: ValueAnimator ->
                onHeightAnimationFrame(
                    swapCover,
                    animator
                )
            }
        // The incoming view slides in from the edge opposite the one the outgoing view leaves
        // through.
        val swipeInAnimator =
            buildSlideInAnimator(
                slideInView,
                mapEdgeToSlideDirection(slideOutDirection)
            )
        swipeInAnimator.addListener(
            ShowOnStartAnimatorListener(
                slideInView
            )
        )

        val backOutSlider = AnimatorSet()
        // When the parent must grow, it grows first and both slides then run together; otherwise,
        // including no change, the slides run first and the parent shrinks afterwards.
        if (totalAnimationChangePx > 0)
        {
            // grow the parent first, then swap
            slideOutAnimator.addListener(HideOnEndListener(slideOutView))
            backOutSlider.play(heightAnimationOut)
                .before(slideOutAnimator)
                .before(swipeInAnimator)
        }
        else
        {
            // swap first, then shrink the parent
            backOutSlider.play(slideOutAnimator)
                .with(swipeInAnimator)
                .before(heightAnimationOut)
            // In the shrink path the outgoing view is made GONE when the whole set ends.
            backOutSlider.addListener(GoneOnEndListener(slideOutView))
        }
        return backOutSlider
    }

    /**
     * Shifts a view out past its parent's right edge by shrinking its right margin, then
     * makes it [View.GONE] and restores the margin.
     */
    fun buildRightMarginAnimation(viewToAnimate: View): Animation
    {
        val parentView =
            viewToAnimate.parent as ViewGroup
        val lp =
            ViewUtil.layoutParamsOf(viewToAnimate) as MarginLayoutParams
        val currentMargin = lp.rightMargin
        // Negative right margin that pushes the view past the parent's right edge, e.g. parent
        // 1080 wide and view left 200 gives -880.
        val targetMargin =
            -(parentView.measuredWidth - viewToAnimate.left)
        val contactsSlideOutAnimator: Animation =
            RightMarginAnimation(
                lp,
                currentMargin,
                targetMargin,
                viewToAnimate
            )
        // At the end the view is made GONE and its right margin is put back, so the view can later
        // be shown at its original position.
        contactsSlideOutAnimator.setAnimationListener(
            SlideOutEndListener(
                viewToAnimate,
                lp,
                currentMargin
            )
        )
        // The animation works through layout params, not a drawing transformation, so none is kept
        // before or after the run.
        contactsSlideOutAnimator.setFillEnabled(true)
        contactsSlideOutAnimator.setFillBefore(false)
        contactsSlideOutAnimator.setFillAfter(false)
        return contactsSlideOutAnimator
    }

    fun expandView(view: View)
    {
        AnimationUtil.animateHeight(view, false)
    }

    fun collapseView(view: View)
    {
        AnimationUtil.animateHeight(view, true)
    }

    fun animateHeight(view: View, shrink: Boolean)
    {
        val mHeightAnim =
            AnimationUtil.buildHeightAnimation(view, shrink)
        // Fixed duration of SCROLL_DURATION (500 ms).
        mHeightAnim.duration = SCROLL_DURATION
        view.requestLayout()
        view.startAnimation(mHeightAnim)
    }

    /**
     * @param shrink false for expanding
     */
    final fun buildHeightAnimation(
        view: View, shrink:
        Boolean
    ): Animation
    {
        // Measures as if filling the parent so a GONE view still has a height to expand to.
        ViewUtil.measureMatchParent(view)
        // Original layout height, passed to the listener as the value restored at the end instead
        // of the last animated height.
        val oldHeightValue =
            view.layoutParams.height
        // Shrink goes from the measured height to 1 px; expand goes from 1 px to the measured
        // height.
        val beforeHeight =
            if (shrink) view.measuredHeight else 1
        val afterHeight =
            if (shrink) 1 else view.measuredHeight
        val heightAnim: Animation =
            HeightAnimation(
                beforeHeight,
                afterHeight,
                view
            )
        heightAnim.setAnimationListener(
            HeightAnimationListener(shrink, view, beforeHeight, oldHeightValue)
        )
        // Height is changed through layout params, so no drawing transformation is kept before or
        // after the run.
        heightAnim.setFillEnabled(true)
        heightAnim.setFillBefore(false)
        heightAnim.setFillAfter(false)
        return heightAnim
    }

    /**
     * Sequentially plays animators with these interpolators:
     *
     * * 2 animations: ease cubic in, ease cubic out
     * * 3 animations: ease cubic in, linear, ease cubic out
     * * 4 animations: ease cubic in, linear, linear, ease cubic out
     * * etc
     *
     * @param animators list to sequentially play
     */
    fun playSequentiallyEaseInOutCubic(vararg animators: Animator): AnimatorSet
    {
        // Mutates the interpolators of the passed animators; a single animator gets only
        // easeInCubic, and an empty call gives an empty set.
        if (animators.size != 0)
        {
            animators[0].interpolator = Easings.easeInCubic
            if (animators.size > 1)
            {
                "AnimationUtil.playSequentiallyEaseInOutCubic i = " + (animators.size - 1) + " easeOut"
                animators.get(animators.size - 1)
                    .interpolator = Easings.easeOutCubic
            }

            // not reached for fewer than 3 animators
            for (i in 1 until animators.size - 1)
            {
                "AnimationUtil.playSequentiallyEaseInOutCubic i = " + i + " linear"
                animators[i].interpolator = LinearInterpolator()
            }
        }
        return playSequentially(*animators)
    }

    fun playTogetherNonNull(vararg animators: Animator?): AnimatorSet
    {
        val nonNullAnimators: MutableList<Animator> =
            ArrayList()
        // Null entries are dropped so callers can pass optional animators directly.
        for (i in animators)
        {
            if (i != null) nonNullAnimators.add(i)
        }
        return playTogether(nonNullAnimators)
    }

    fun playTogetherEaseInOutCubic(vararg animators: Animator?): AnimatorSet
    {
        val together = playTogetherNonNull(*animators)
        // Setting an interpolator on an AnimatorSet applies it to each child animator.
        together.interpolator = Easings.easeInOutCubic
        return together
    }

    /**
     * @return concurrent animators to reset all non-zero translations applied to child views
     * of the given ViewGroup.
     */
    fun buildResetTranslationAnimatorSet(parent: ViewGroup): AnimatorSet
    {
        val backOutAnimators = java.util.ArrayList<Animator>()
        for (ndx in 0 until parent.childCount)
        {
            val child = parent.getChildAt(ndx)
            // Only VISIBLE children with a nonzero translation on either axis are reset.
            if ((child.visibility == View.VISIBLE)
                &&
                (child.translationY != 0F || child.translationX != 0F)
            )
            {
                val reset: Animator =
                    buildResetTranslationAnimator(child)
                backOutAnimators.add(reset)
            }
        }
        val resetChildren = AnimatorSet()
        resetChildren.playTogether(backOutAnimators)
        return resetChildren
    }

    /**
     * Like [buildResetTranslationAnimatorSet], with each child starting a bit after the one before.
     */
    fun buildStaggeredResetTranslationAnimatorSet(parent: ViewGroup): AnimatorSet
    {
        val backOutAnimators = java.util.ArrayList<Animator>()
        var startDelay = 0L
        for (ndx in 0 until parent.childCount)
        {
            val child = parent.getChildAt(ndx)
            if ((child.visibility == View.VISIBLE)
                &&
                (child.translationY != 0F || child.translationX != 0F)
            )
            {
                val reset: Animator =
                    buildResetTranslationAnimator(child)
                // Delays grow only for reset children, e.g. 0, 50, 100 ms, in child order from
                // first to last.
                reset.startDelay = startDelay
                backOutAnimators.add(reset)
                startDelay += STAGGER_DELAY
            }
        }
        val resetChildren = AnimatorSet()
        resetChildren.playTogether(backOutAnimators)
        return resetChildren
    }

    fun buildCollapseAnimator(viewToCollapse: View): ValueAnimator
    {
        // Shrinks to 1 px, then makes the view GONE and restores its original layout height.
        return buildHeightAnimator(
            viewToCollapse,
            true
        )
    }

    /**
     * Shows a view by growing its height; the caller must call `start()`.
     *
     * @return animator to expand
     */
    fun buildExpandAnimator(viewToExpand: View): ValueAnimator
    {
        // Grows from 1 px to the measured height; the view is made VISIBLE when the animator
        // starts.
        return buildHeightAnimator(
            viewToExpand,
            false
        )
    }

    /**
     * @param animators to maintain order from left to right
     */
    fun playSequentially(vararg animators: Animator): AnimatorSet
    {
        val sequential = AnimatorSet()
        // Animators run in argument order, each starting when the previous one ends.
        sequential.playSequentially(*animators)
        return sequential
    }

    fun playTogether(animators: List<Animator>?): AnimatorSet
    {
        val together = AnimatorSet()
        together.playTogether(animators)
        return together
    }

    fun getLockingAnimationTime(): Long
    {
        // Nanosecond timestamp of the last lock grant, or 0 after release.
        return lockingAnimationTime
    }

    fun setLockingAnimationTime(lockingAnimationTime: Long)
    {
        AnimationUtil.lockingAnimationTime = lockingAnimationTime
    }

    /**
     * Freezes/thaws child heights around a height animation and restores the view's
     * visibility and layout height.
     */
    private class HeightRestoreListener(
        private val mChildHeights: MutableMap<View, Int>?, private val view: View,
        private val shrink: Boolean, private val mBeforeHeight: Int, private val mTargetHeight: Int,
        private val mOriginalHeight: Int
    ) : AnimatorListenerAdapter()
    {
        /**
         * Runs before the first frame so the view is not drawn at its old height for a frame.
         */
        override fun onAnimationStart(animation: Animator)
        {
            if (mChildHeights != null)
            {
                // Child heights are frozen only when a map was supplied and the view is a
                // ViewGroup.
                if (view is ViewGroup)
                {
                    ViewUtil.freezeChildHeights(
                        view,
                        mChildHeights
                    )
                }
            }
            if (!shrink)
            {
                // Only an expanding view is made VISIBLE; a shrinking one is already showing.
                view.visibility = View.VISIBLE
            }
            // Sets the starting height at once, e.g. 1 px for an expand.
            view.layoutParams.height = mBeforeHeight
            view.requestLayout()
        }

        override fun onAnimationEnd(animation: Animator)
        {
            if (mChildHeights != null)
            {
                if (view is ViewGroup)
                {
                    // Thaws using the same map filled at start.
                    ViewUtil.thawChildHeights(
                        view,
                        mChildHeights
                    )
                }
            }
            // Only when no explicit target was given does the view lose its fixed height (and
            // become GONE after a shrink); with an explicit target the last animated height stays.
            if (mTargetHeight == -1)
            {
                if (shrink)
                {
                    view.visibility = View.GONE
                }
                view.layoutParams.height = mOriginalHeight
            }
            view.requestLayout()
        }
    }

    /**
     * Checks the revealed view's height at start and restores its margins when the reveal
     * ends hidden or is cancelled.
     */
    private class RevealListener(
        private val view: View,
        private val rect: Rect,
        private val params: MarginLayoutParams,
        private val topMargin: Int,
        private val bottomMargin: Int,
        private val clipRect: Rect
    ) : AnimatorListenerAdapter()
    {
        /**
         * Re-measures at start and compares with the height captured when the animator was built,
         * throwing if it changed in between.
         */
        override fun onAnimationStart(animation: Animator)
        {
            ViewUtil.measureMatchParent(view)
            if (view.measuredHeight != rect.height())
            {
                throw java.lang.IllegalStateException(
                    (("View height changed before reveal animation started (before height="
                            + rect.height()) + "px, current height="
                            + view.measuredHeight) + "px)"
                )
            }
        }

        /**
         * An empty last clip or an INVISIBLE view means the final frame left the view hidden, so
         * it becomes GONE and its original margins return.
         */
        override fun onAnimationEnd(animation: Animator)
        {
            if (clipRect.isEmpty || view.visibility == View.INVISIBLE)
            {
                view.visibility = View.GONE
                params.topMargin = topMargin
                params.bottomMargin = bottomMargin
                view.requestLayout()
            }
        }

        /**
         * On cancel the clip is cleared and margins restored, but visibility is left as the last
         * frame set it.
         */
        override fun onAnimationCancel(animation: Animator)
        {
            ViewUtil.setClipBounds(view, null)
            params.topMargin = topMargin
            params.bottomMargin = bottomMargin
            view.requestLayout()
        }
    }

    private class HeightAnimationListener(
        private val mIsCollapsing: Boolean,
        private val view: View,
        private val mBeforeHeight: Int,
        private val mAfterHeight: Int
    ) : AnimationListenerCompat
    {
        // Applied at start so the first frame does not show the view at its old height.
        override fun onAnimationStart(animation: Animation)
        {
            if (!mIsCollapsing)
            {
                view.visibility = View.VISIBLE
            }
            view.layoutParams.height = mBeforeHeight
            view.requestLayout()
        }

        override fun onAnimationEnd(animation: Animation)
        {
            // mAfterHeight holds the original layout height, so after the animation the view
            // returns to it, e.g. WRAP_CONTENT, and a collapsed view becomes GONE.
            if (mIsCollapsing) view.visibility = View.GONE
            view.layoutParams.height = mAfterHeight
            view.requestLayout()
        }
    }

    /**
     * After animating, makes its view [View.GONE] and restores its right margin.
     */
    private class SlideOutEndListener(
        private val viewToAnimate: View,
        private val lp: MarginLayoutParams,
        private val currentMargin: Int
    ) : AnimationListenerCompat
    {
        override fun onAnimationEnd(animation: Animation)
        {
            viewToAnimate.visibility = View.GONE
            lp.rightMargin = currentMargin
            viewToAnimate.requestLayout()
        }
    }

    private class HeightAnimation(
        val mBeforeHeight: Int,
        val mAfterHeight: Int,
        val view: View
    ) : Animation()
    {
        /**
         * Called by the Animation framework on each frame; interpolatedTime runs from 0 to 1 after
         * the interpolator is applied.
         */
        public override fun applyTransformation(
            interpolatedTime: Float,
            transformation: Transformation
        )
        {
            // Height comes from MathUtils.lerp on the interpolated time and the two heights,
            // truncated to Int.
            val newHeight =
                MathUtils
                    .lerp(interpolatedTime, mBeforeHeight.toFloat(), mAfterHeight.toFloat())
                    .toInt()
            view.layoutParams.height = newHeight
            view.requestLayout()
        }
    }

    private class RightMarginAnimation(
        val lp: MarginLayoutParams,
        val start: Int,
        val translation: Int,
        val viewToAnimate: View
    ) : Animation()
    {
        /**
         * Called on each frame; the margin is set directly on the shared layout params.
         */
        public override fun applyTransformation(
            interpolatedTime: Float,
            transformation: Transformation
        )
        {
            // Right margin from MathUtils.lerp on the interpolated time, the starting margin and
            // the target margin, truncated to Int.
            val curMargin = MathUtils.lerp(
                interpolatedTime,
                start.toFloat(),
                translation.toFloat()
            ).toInt()
            lp.rightMargin = curMargin
            viewToAnimate.requestLayout()
        }
    }

    /**
     * Releases the animation lock taken in [AnimationUtil.tryAcquireAnimationLockWithTimeout].
     */
    private class LockResetListener : AnimatorListenerAdapter()
    {
        /**
         * Clearing the timestamp to 0 lets the next lock request be judged from 0 instead of the
         * old grant time.
         */
        override fun onAnimationEnd(animation: Animator)
        {
            setLockingAnimationTime(0L)
        }

        /**
         * Cancel clears it as well, so a cancelled animation does not hold the lock for the full
         * timeout.
         */
        override fun onAnimationCancel(animation: Animator)
        {
            setLockingAnimationTime(0L)
        }
    }

    /**
     * Show a view when it starts animating.
     */
    private class ShowOnStartListener(
        private val view: View
    ) : AnimatorListenerAdapter()
    {
        override fun onAnimationStart(
            animation:
            Animator
        )
        {
            // Makes a slide-in visible as it begins, since the view may start hidden.
            view.visibility = View.VISIBLE
        }
    }

    private class TranslationResetListener(
        private val view: View,
        private val translationX: Float
    ) :
        AnimatorListenerAdapter()
    {
        override fun onAnimationEnd(animation: Animator)
        {
            // Puts back the translationX captured before buildHideSlideAnimator's slide, so the
            // view's horizontal offset is unchanged afterwards.
            view.translationX = translationX
        }
    }

    private class GoneOnEndListener(private val view: View) :
        AnimatorListenerAdapter()
    {
        override fun onAnimationEnd(animation: Animator)
        {
            // Used by buildSlideSwapAnimator on the whole set in the shrink path, so the outgoing
            // view is removed from layout only after the parent has shrunk.
            view.visibility = View.GONE
        }
    }

    /**
     * Show a view when it starts animating.
     */
    private class ShowOnStartAnimatorListener(private val view: View) : AnimatorListenerAdapter()
    {
        override fun onAnimationStart(animation: Animator)
        {
            // buildSlideSwapAnimator adds this to the slide-in animator, which also carries
            // ShowOnStartListener.
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Hide a view when it finishes animating.
     */
    private class HideOnEndListener(private val view: View) : AnimatorListenerAdapter()
    {
        override fun onAnimationEnd(
            animation:
            Animator
        )
        {
            // Used in the grow path of buildSlideSwapAnimator, where the outgoing slide ends
            // before the set does.
            view.visibility = View.GONE
        }
    }

    private class CardViewShowListener(private val cardView: CardView) : AnimatorListenerAdapter()
    {
        override fun onAnimationStart(animation: Animator)
        {
            // In buildHubSwapAnimator this runs when the slide phase starts, after the shrink
            // phase, so the incoming card stays hidden until then.
            cardView.visibility = View.VISIBLE
        }
    }

    /**
     * Drops the card's elevation to 0 when the reveal-then-elevate animation starts.
     */
    private class CardElevationResetListener(
        private val cardView: CardView
    ) : AnimatorListenerAdapter()
    {
        override fun onAnimationStart(animation: Animator)
        {
            // Fires at the start of the whole reveal-then-elevate set.
            cardView.cardElevation = 0F
        }
    }

    /**
     * Shows GONE children when the See All animation starts and restores the cached child
     * heights when it ends.
     */
    private class LinearLayoutRestoreListener(
        private val layout: LinearLayout,
        private val mChildHeightsMeasure: SparseIntArray
    ) : AnimatorListenerAdapter()
    {
        /**
         * Restores each child's original layout height by the index cached in buildSeeAllAnimator,
         * so the child list must not change during the animation.
         */
        override fun onAnimationEnd(animation: Animator)
        {
            val childRestoreCount =
                mChildHeightsMeasure.size()
            if (childRestoreCount > 0)
            {
                for (ndx in 0 until childRestoreCount)
                {
                    val childNdx = mChildHeightsMeasure.keyAt(ndx)
                    val originalChildHeight = mChildHeightsMeasure.valueAt(ndx)
                    layout.getChildAt(childNdx).layoutParams.height = originalChildHeight
                }
            }
        }

        /**
         * Shows children that were GONE so they take part in layout as the LinearLayout grows.
         */
        override fun onAnimationStart(animation: Animator)
        {
            val childCount = layout.childCount
            if (childCount > 0)
            {
                for (ndx in 0 until childCount)
                {
                    val child = layout.getChildAt(ndx)
                    if (child.visibility == View.GONE)
                    {
                        child.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    // Source-only retention: kept for static checks on slide parameters and not present at
    // runtime.
    @Retention(AnnotationRetention.SOURCE)
    annotation class EdgeType
}
