/*
 * Card that stacks label and info text pairs vertically, each pair optionally followed by a thin
 * divider. The constructor sets the card colour and equal content padding, then adds one vertical
 * LinearLayout that holds all rows. addLabelAndInfo appends to that container in call order, and
 * clearContent empties it so the card can be refilled.
 */
package com.sytarix.mbl.android.module.paze.ui.card.add

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sytarix.mbl.android.module.uicomponents.UiComponentsResources
import SelvoFen.accessibility.ThemeColors

internal class InfoCardWithText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {
    /**
     * getDimension returns pixels as a Float; toInt truncates the fraction, and the same value is
     * used for all four sides.
     */
    private val padding =
        context.resources.getDimension(UiComponentsResources.DimenIds.cardContentPadding).toInt()
    /**
     * Sole direct child of the card; every label, info and divider view goes here rather than into
     * the card itself.
     */
    private val container: LinearLayout

    init {
        setCardBackgroundColor(
            context.getColor(UiComponentsResources.ColorIds.cardBackground)
        )
        setContentPadding(
            padding,
            padding,
            padding,
            padding
        )
        // FrameLayout params match the card, which is a FrameLayout subclass, so the container
        // spans the card's width and grows with its rows.
        container = LinearLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
        }
        addView(container)
    }

    /**
     * Each call adds a label view, then its info view, then the divider if asked, so repeated
     * calls list the pairs top to bottom in the order they were added.
     */
    internal fun addLabelAndInfo(
        labelText: String,
        infoText: String,
        addDivider: Boolean = false
    ) {
        val label = AppCompatTextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            text = labelText
            setTextColor(ThemeColors.textColor)
            // COMPLEX_UNIT_PX is used because getDimension has already converted the resource to
            // pixels; passing it as sp would scale it a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(UiComponentsResources.DimenIds.labelTextSize))
        }

        val info = AppCompatTextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            text = infoText
            setTextColor(ThemeColors.textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(UiComponentsResources.DimenIds.infoTextSize))
        }

        val divider = View(context).apply {
            val verticalMargin = context.resources.getDimensionPixelSize(UiComponentsResources.DimenIds.dividerMargin)
            // DIVIDER_HEIGHT is taken as raw pixels, so the line is 2 px tall on every screen
            // density.
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DIVIDER_HEIGHT)
                .apply {
                topMargin = verticalMargin
                bottomMargin = verticalMargin
            }
            setBackgroundColor(context.getColor(UiComponentsResources.ColorIds.dividerColor))
        }

        container.apply {
            addView(label)
            addView(info)
            if (addDivider) {
                addView(divider)
            }
        }
    }

    /**
     * Only the rows are removed; the card colour, padding and empty container stay, ready for new
     * addLabelAndInfo calls.
     */
    internal fun clearContent() {
        container.removeAllViews()
    }

    companion object {
        private const val DIVIDER_HEIGHT = 2
    }
}
