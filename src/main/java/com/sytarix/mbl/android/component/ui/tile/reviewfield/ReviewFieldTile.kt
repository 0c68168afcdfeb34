package com.sytarix.mbl.android.component.ui.tile.reviewfield

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

/**
 * The card of the payment account tile: its title, a label and the label's value side by side.
 * Either text hides when it is empty.
 */
class ReviewFieldTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialCardView(context, attrs) {

    private val titleLabel = MaterialTextView(context)
    private val titleValue = MaterialTextView(context)

    init {
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(titleLabel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(titleValue)
        })
    }

    fun setTitleLabel(label: String?) {
        titleLabel.text = label
        titleLabel.isVisible = !label.isNullOrEmpty()
    }

    fun setTitleValue(value: String?) {
        titleValue.text = value
        titleValue.isVisible = !value.isNullOrEmpty()
    }
}
