/*
 * ScrollView whose top and bottom fading edges can each be switched off, and whose measured height
 * can be capped by maxHeight, which replaces the parent's height constraint.
 */
package com.sytarix.mbl.android.module.uicomponents.scrollview

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

// Make this view pretend to have different fading strength
class FadingEdgeScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ScrollView(context, attrs, defStyle) {
    /**
     * Null defers to ScrollView's own strength. The clear methods set 0f, which hides that edge,
     * and nothing here resets it.
     */
    private var bottomFadingEdgeStrength: Float? = null
    private var topFadingEdgeStrength: Float? = null
    var maxHeight = 0

    fun clearBottomFadingEdge() {
        bottomFadingEdgeStrength = 0f
    }

    fun clearTopFadingEdge() {
        topFadingEdgeStrength = 0f
    }

    override fun getBottomFadingEdgeStrength(): Float {
        return bottomFadingEdgeStrength ?: super.getBottomFadingEdgeStrength()
    }

    override fun getTopFadingEdgeStrength(): Float {
        return topFadingEdgeStrength ?: super.getTopFadingEdgeStrength()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpecToUse = heightMeasureSpec
        // 0 means no cap; otherwise, with maxHeight 400 under a parent spec of EXACTLY 800, the
        // view measures at most 400 px.
        if (maxHeight != 0) {
            heightMeasureSpecToUse = MeasureSpec.makeMeasureSpec(
                maxHeight,
                MeasureSpec.AT_MOST,
            )
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpecToUse)
    }
}
