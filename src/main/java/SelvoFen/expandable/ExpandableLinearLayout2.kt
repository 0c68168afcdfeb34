/*
 * A LinearLayout that can show only its first N visible children along its orientation, jumping
 * there at once or through an animation. onMeasure first measures with no limit along the
 * orientation to record the full size in expandedWidth and expandedHeight, then trims the measured
 * size to measureChildrenSize(displayChildCount). expandTo and toggle change displayChildCount and
 * push a size into layoutParams. The animated path writes a layoutParams size on each frame and
 * restores WRAP_CONTENT when it ends. COLLAPSED (-1) means every child is shown, not none; 0 shows
 * none.
 */
package SelvoFen.expandable

import SelvoFen.ui.R
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.TargetApi
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

open class ExpandableLinearLayout2 @TargetApi(21) constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        this(context, attrs, defStyleAttr, 0)

    /**
     * Number of leading visible children shown, or COLLAPSED for all; it can be set from the
     * displayChildCount XML attribute.
     */
    var displayChildCount = COLLAPSED
        private set

    /**
     * Full unclipped width from the last onMeasure; the animation uses it as its target when
     * showing all children.
     */
    var expandedWidth = 0
        private set

    var expandedHeight = 0
        private set


    init {
        if (attrs != null) {
            val arr: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLinearLayout)
            displayChildCount = arr.getInt(R.styleable.ExpandableLinearLayout_displayChildCount, COLLAPSED)
            arr.recycle()
        }
    }

    /**
     * Only the dimension along the orientation is written, so the other one keeps its layout
     * value.
     */
    private fun setSize(size: Int) {
        if (orientation == LinearLayout.VERTICAL) {
            layoutParams.height = size
        } else {
            layoutParams.width = size
        }
        requestLayout()
    }

    /**
     * The caller must start the returned animator; it runs from the current measured size to the
     * size of the first displayCount children, or to the full recorded size for COLLAPSED.
     */
    fun animateToSize(displayCount: Int): ValueAnimator {
        val startSize = if (orientation == LinearLayout.VERTICAL) measuredHeight else measuredWidth
        var endSize = displayCount
        if (endSize == COLLAPSED) {
            endSize = if (orientation == LinearLayout.VERTICAL) expandedHeight else expandedWidth
        } else {
            endSize = measureChildrenSize(displayCount)
        }
        val animator = ValueAnimator.ofInt(startSize, endSize)
        animator.addListener(object : AnimatorListenerAdapter() {
            // WRAP_CONTENT is restored so the following onMeasure trims to the new
            // displayChildCount instead of keeping the last animated pixel size.
            override fun onAnimationEnd(animation: Animator) {
                setSize(ViewGroup.LayoutParams.WRAP_CONTENT)
                displayChildCount = displayCount
            }

            // On cancel the view goes back to its starting size, and displayChildCount stays
            // COLLAPSED as set at start.
            override fun onAnimationCancel(animation: Animator) {
                setSize(startSize)
            }

            // While COLLAPSED, onMeasure does not replace the size animated through layoutParams
            // with measureChildrenSize.
            override fun onAnimationStart(animation: Animator) {
                displayChildCount = COLLAPSED
            }
        })
        animator.addUpdateListener { animation -> setSize(animation.animatedValue as Int) }
        animator.duration = getResources().getInteger(android.R.integer.config_mediumAnimTime)
            .toLong()
        return animator
    }

    /**
     * Measures the size of children up to a given row
     *
     * - calling with [COLLAPSED] means "show all children", so the result is wrap_content
     * - calling with 0 will return 0 as we want the box to be totally collapsed
     *
     * @param numChildToDisplay How many children to display
     * @return The size, either in pixels, or ViewGroup.LayoutParams.WRAP_CONTENT
     */
    fun measureChildrenSize(numChildToDisplay: Int): Int {
        // Each size step relies on the children's measured sizes, so it is only meaningful after a
        // measure pass.
        if (numChildToDisplay == COLLAPSED) {
            return ViewGroup.LayoutParams.WRAP_CONTENT
        } else if (numChildToDisplay == 0) {
            return 0
        }
        var size = 0
        val childCount = childCount
        var currentComputedSize = 0
        if (childCount > 0) {
            var count = 0
            for (i in 0 until childCount) {
                val child: View = getChildAt(i)
                if (child.visibility == View.GONE) {
                    continue
                }
                val cParams: ViewGroup.MarginLayoutParams =
                    child.getLayoutParams() as ViewGroup.MarginLayoutParams
                // GONE children are skipped and do not count toward numChildToDisplay; margins
                // along the orientation are included.
                size = if (orientation == LinearLayout.VERTICAL) {
                    cParams.topMargin + child.measuredHeight + cParams.bottomMargin
                } else {
                    cParams.leftMargin + child.measuredWidth + cParams.rightMargin
                }
                // Running total: vertical children 40, 60 and 50 px tall with no margins and
                // numChildToDisplay 2 give 40, then 100, then the loop stops, so the result is
                // 100.
                size += currentComputedSize
                currentComputedSize = size
                count += 1
                // If fewer visible children exist than requested, the loop ends naturally and the
                // total covers all of them.
                if (count >= numChildToDisplay) {
                    break
                }
            }
        }
        return size
    }

    /**
     * @return The number of visible children in the expandable layout
     */
    fun countVisibleChildren(): Int {
        val childCount = childCount
        var actualChildCount = 0
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child: View? = getChildAt(i)
                if (child!!.visibility == View.GONE) {
                    continue
                }
                actualChildCount++
            }
        }
        return actualChildCount
    }

    /**
     * Without animation, displayChildCount is set first so the onMeasure pass started by
     * requestLayout keeps the same trimmed size.
     */
    fun expandTo(numChildToDisplay: Int, animate: Boolean) {
        if (animate) {
            animateToSize(numChildToDisplay).start()
        } else {
            displayChildCount = numChildToDisplay
            setSize(measureChildrenSize(numChildToDisplay))
        }
    }

    fun toggle(animate: Boolean) {
        // From COLLAPSED (all shown) this goes to 1, showing just the first visible child; from
        // any other count it returns to showing all.
        val toDisplay: Int = if (displayChildCount == COLLAPSED) EXPANDED else COLLAPSED
        expandTo(toDisplay, animate)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        val parentWidthMode = MeasureSpec.getMode(widthMeasureSpec)
        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)
        val parentHeightMode = MeasureSpec.getMode(heightMeasureSpec)
        var modwidthMeasureSpec = widthMeasureSpec
        var modheightMeasureSpec = heightMeasureSpec
        // UNSPECIFIED along the orientation lets the children report their full size, which
        // becomes expandedWidth or expandedHeight.
        if (orientation == LinearLayout.VERTICAL) {
            modheightMeasureSpec =
                MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.UNSPECIFIED)
        } else {
            modwidthMeasureSpec =
                MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.UNSPECIFIED)
        }
        super.onMeasure(modwidthMeasureSpec, modheightMeasureSpec)
        val currentWidth = getMeasuredWidth()
        val currentHeight = getMeasuredHeight()
        expandedWidth = currentWidth
        expandedHeight = currentHeight
        if (orientation == LinearLayout.VERTICAL) {
            if (displayChildCount != COLLAPSED) {
                setMeasuredDimension(currentWidth, measureChildrenSize(displayChildCount))
            } else if (parentHeightMode == MeasureSpec.AT_MOST && currentHeight > parentHeight || parentHeightMode == MeasureSpec.EXACTLY) {
                setMeasuredDimension(currentWidth, parentHeight)
            }
        } else {
            if (displayChildCount != COLLAPSED) {
                setMeasuredDimension(measureChildrenSize(displayChildCount), currentHeight)
            } else if (parentWidthMode == MeasureSpec.AT_MOST && currentWidth > parentWidth || parentWidthMode == MeasureSpec.EXACTLY) {
                setMeasuredDimension(parentWidth, currentHeight)
            }
        }
    }

    companion object {
        val TAG = ExpandableLinearLayout2::class.java.simpleName
        const val COLLAPSED = -1
        const val EXPANDED = 1
    }
}
