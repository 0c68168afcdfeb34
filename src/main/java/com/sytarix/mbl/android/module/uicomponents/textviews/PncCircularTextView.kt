/*
 * Text view drawn on a filled circle with a border ring, pushed to a square whose side is its
 * larger dimension. Colors and border width are read from styled attributes at construction, and
 * draw paints the ring and fill before the text view draws its text on top.
 */
package com.sytarix.mbl.android.module.uicomponents.textviews

import androidx.core.content.ContextCompat
import androidx.annotation.AttrRes
import SelvoFen.theme2.getColorAttr
import com.sytarix.mbl.android.module.uicomponents.ResourceIds.AttrIds
import com.sytarix.mbl.android.module.uicomponents.ResourceIds.ColorIds
import com.sytarix.mbl.android.module.uicomponents.ResourceIds.StyleableIds
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.appcompat.widget.AppCompatTextView

class PncCircularTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = android.R.attr.textViewStyle,
) :
    AppCompatTextView(
        context,
        attrs,
        defStyleAttr,
    ) {
    private var borderWidth = 0f
    private var borderColor = 0
    private var solidColor = 0

    init {
        initAttributes(context, attrs)
    }

    /**
     * Scales by densityDpi over 160 and rounds, so at 480 dpi, 2 dp gives 6 px.
     */
    fun dpToPx(dp: Float): Float {
        val densityDensity = context.resources.displayMetrics.densityDpi
        val densityRatio = densityDensity.toDouble() / DisplayMetrics.DENSITY_DEFAULT
        return Math.round(dp * densityRatio).toFloat()
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            StyleableIds.PncCircularTextView,
            0,
            0,
        )
        try {
            // Defaults to 0, and the dimension is truncated to whole pixels, so 4.7 px becomes 4.
            borderWidth = typedArray.getDimension(
                StyleableIds.PncCircularTextView_borderWidth,
                dpToPx(0f),
            )
                .toInt().toFloat()
            // Both colors fall back to the theme's circleDefaultColor attribute and then to this
            // color resource, so with neither set the ring matches the fill.
            val c = ContextCompat.getColor(context, ColorIds.circleDefaultColorFallback)
            borderColor = typedArray.getColor(
                StyleableIds.PncCircularTextView_borderColor,
                context.getColorAttr(AttrIds.circleDefaultColor, c),
            )
            solidColor = typedArray.getColor(
                StyleableIds.PncCircularTextView_solidColor,
                context.getColorAttr(AttrIds.circleDefaultColor, c),
            )
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            typedArray.recycle()
        }
    }

    override fun draw(canvas: Canvas) {
        val cornerRadius: Float
        val width: Int
        val height: Int
        val solidPaint = Paint()
        solidPaint.color = solidColor
        solidPaint.flags = Paint.ANTI_ALIAS_FLAG
        val strokePaint = Paint()
        strokePaint.color = borderColor
        strokePaint.flags = Paint.ANTI_ALIAS_FLAG
        height = this.height
        width = this.width
        // The larger side wins: 120 wide by 80 tall gives 120, center 60,60, radius 60.
        val boundingRect: Int = if (height <= width) {
            width
        } else {
            height
        }
        val centerX = boundingRect / 2.0f
        val centerY = boundingRect / 2.0f
        cornerRadius = (boundingRect / 2).toFloat()
        // setHeight and setWidth pin both min and max to that side, so later layouts become square
        // and these checks stop firing once they match.
        if (minHeight != boundingRect || maxHeight != boundingRect) {
            setHeight(boundingRect)
        }
        if (minWidth != boundingRect || maxWidth != boundingRect) {
            setWidth(boundingRect)
        }
        canvas.drawCircle(centerX, centerY, cornerRadius, strokePaint)
        // The inner fill shrinks by borderWidth, leaving a ring that wide: radius 60 with border 4
        // gives a fill of radius 56.
        canvas.drawCircle(centerX, centerY, cornerRadius - borderWidth, solidPaint)
        super.draw(canvas)
    }

    /**
     * The color is only stored and shows on the next draw.
     */
    fun setSolidColor(color: Int) {
        solidColor = color
    }
}
