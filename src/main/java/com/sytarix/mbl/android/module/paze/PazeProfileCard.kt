/*
 * Shows a card holding a vertical list of rows, each a label on the left and a value on the right.
 * The init block sets the card colour and equal content padding from resources, then adds one
 * vertical LinearLayout as the container for all rows. addLabeledRow builds a horizontal row of an
 * italic label, a stretching spacer and a value text, appends it to that container, and can append
 * a thin divider after it. clearRows empties the container so the rows can be built again.
 */
package com.sytarix.mbl.android.module.paze

import SelvoFen.accessibility.ThemeColors
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sytarix.mbl.android.module.uicomponents.R

class PazeProfileCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    CardView(context, attrs, defStyle) {
    /**
     * Assigned only in init; holds rows and dividers in the order addLabeledRow appends them.
     */
    private val containerLayout: LinearLayout
    /**
     * Divider thickness in raw pixels, used directly as the divider's layout height.
     */
    private val dividerHeight = 2
    /**
     * Must stay declared above the init block, because Kotlin runs initializers in order and init
     * reads this value for the content padding.
     */
    val padding: Int = context.resources.getDimension(R.dimen.card_padding).toInt()
    fun addLabeledRow(labelText: String, infoText: String, addDivider: Boolean = false) {
        val row = LinearLayout(context)
        row.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        val label = AppCompatTextView(context)
        label.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply { gravity = Gravity.START }
        label.text = labelText
        label.setTextColor(ThemeColors.textColor)
        // getDimension already returns pixels, so the PX unit applies the size without scaling it
        // again.
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, label.context.resources.getDimension(R.dimen.label_text_size))
        label.setTypeface(label.typeface, Typeface.ITALIC)
        label.includeFontPadding = false
        val spacer = View(context)
        // Zero width with weight 1 makes the spacer take all leftover width, which pushes the
        // value text to the far edge.
        spacer.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply { weight = 1f }
        val info = AppCompatTextView(context)
        info.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply { gravity = Gravity.END }
        info.text = infoText
        info.setTextColor(ThemeColors.textColor)
        info.setTextSize(TypedValue.COMPLEX_UNIT_PX, info.context.resources.getDimension(R.dimen.info_text_size))
        val divider = View(context)
        // The same margin goes above and below the divider.
        val mh: Int= divider.context.resources.getDimensionPixelSize(R.dimen.divider_margin)
        divider.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, dividerHeight).apply {
            topMargin = mh
            bottomMargin = mh
        }
        divider.setBackgroundColor(divider.context.getColor(R.color.divider))

        row.addView(label)
        row.addView(spacer)
        row.addView(info)
        containerLayout.addView(row)
        // The divider is added after its row, so passing true separates this row from the next
        // one.
        if (addDivider) {
            containerLayout.addView(divider)
        }
    }

    fun clearRows() {
        // Removes rows and dividers alike; the container itself stays attached to the card.
        containerLayout.removeAllViews()
    }
    init {
        setCardBackgroundColor(context.getColor(R.color.card_background))
        setContentPadding(padding, padding, padding, padding)

        containerLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }

        addView(containerLayout)
    }
}
