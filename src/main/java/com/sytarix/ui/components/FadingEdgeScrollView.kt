/*
 * Scroll view that can force its top and/or bottom fading edge to zero strength and cap its
 * measured height. The constructor reads fadeTop, fadeBottom and maxHeight from the theme, then
 * from XML attributes, and clears an edge whose flag is true. The strength getters then return the
 * cleared value instead of the ScrollView's own, and onMeasure uses maxHeight as the height limit
 * when it is non-zero.
 */
package com.sytarix.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import SelvoFen.theme.getThemeBoolean
import SelvoFen.theme.getThemeInt
import SelvoFen.ui.R

/**
 * [ScrollView] whose top / bottom fading edges can be cleared and whose height can be limited.
 */
class FadingEdgeScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ScrollView(context, attrs, defStyle) {
    private var fadeTop: Boolean
    private var fadeBottom: Boolean

    /**
     * Null means the ScrollView's computed strength is used; once a clear call sets it to 0,
     * nothing here sets it back.
     */
    private var topFadingEdgeStrength: Float? = null
    private var bottomFadingEdgeStrength: Float? = null

    var maxHeight: Int

    fun clearTopFade() {
        topFadingEdgeStrength = 0f
        invalidate()
    }

    fun clearBottomFade() {
        bottomFadingEdgeStrength = 0f
        invalidate()
    }

    init {
        // Vertical fading is turned on unless horizontal fading is already enabled.
        isVerticalFadingEdgeEnabled = !isHorizontalFadingEdgeEnabled
        // Theme values act as defaults. When XML attributes are present, fadeTop and fadeBottom
        // fall back to the theme value.
        fadeTop = context.getThemeBoolean(R.attr.fadeTop, false)
        fadeBottom = context.getThemeBoolean(R.attr.fadeBottom, false)
        maxHeight = context.getThemeInt(android.R.attr.maxHeight, 0)
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.PNC_UI_FadingEdgeScrollView, 0, 0)
            try {
                fadeTop = a.getBoolean(R.styleable.PNC_UI_FadingEdgeScrollView_fadeTop, fadeTop)
                fadeBottom = a.getBoolean(R.styleable.PNC_UI_FadingEdgeScrollView_fadeBottom, fadeBottom)
                maxHeight = a.getDimensionPixelSize(R.styleable.PNC_UI_FadingEdgeScrollView_maxHeight, maxHeight)
            } finally {
                a.recycle()
            }
        }
        if (fadeTop) clearTopFade()
        if (fadeBottom) clearBottomFade()
    }

    override fun getTopFadingEdgeStrength(): Float = topFadingEdgeStrength
        ?: super.getTopFadingEdgeStrength()

    override fun getBottomFadingEdgeStrength(): Float =
        bottomFadingEdgeStrength ?: super.getBottomFadingEdgeStrength()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Deal with max height
        var heightMeasure = heightMeasureSpec
        if (maxHeight != 0) {
            // The parent's height spec is replaced, not combined: with maxHeight 300 and a parent
            // EXACTLY 200 spec, the scroll view is measured with AT_MOST 300.
            heightMeasure = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            invalidate()
        }
        super.onMeasure(widthMeasureSpec, heightMeasure)
    }
}
