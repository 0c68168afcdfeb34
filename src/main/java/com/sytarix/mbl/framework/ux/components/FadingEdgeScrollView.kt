package com.sytarix.mbl.framework.ux.components

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class FadingEdgeScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ScrollView(context, attrs, defStyle)
{
    private var maxHeight = 0

    /**
     * Null defers to ScrollView's own strength; once cleared to 0 it never returns to null.
     */
    private var topFadingEdgeStrength: Float? = null

    private var bottomFadingEdgeStrength: Float? = null

    fun clearBottomFadingEdgeStrength() {
        bottomFadingEdgeStrength = 0f
    }

    fun clearTopFadingEdgeStrength() {
        topFadingEdgeStrength = 0f
    }

    override fun getBottomFadingEdgeStrength(): Float {
        return bottomFadingEdgeStrength
            ?: super.getBottomFadingEdgeStrength()
    }

    override fun getTopFadingEdgeStrength(): Float {
        return topFadingEdgeStrength ?: super.getTopFadingEdgeStrength()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A nonzero maxHeight replaces the parent's height spec outright; for example, 400 gives
        // AT_MOST 400 even when the parent offers less.
        super.onMeasure(widthMeasureSpec, if (maxHeight != 0) {
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        } else { heightMeasureSpec })
    }

    /**
     * Sets the maximum height that the FadingEdgeScrollView should use.
     *
     * @param maxHeight The maximum height as a pixel value. Set to 0 if no
     * limit is desired.
     */
    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
    }

    /** Drops the height limit (back to the parent's spec) and measures again. */
    fun resetMeasurement() {
        maxHeight = 0
        requestLayout()
    }
}
