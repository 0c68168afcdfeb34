/*
 * Custom ConstraintLayout row that inflates its own layout into itself and lets callers set the
 * text of its label.
 */
package com.sytarix.mbl.android.module.paze.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.sytarix.mbl.android.module.paze.databinding.PazeHelpfulLinksRowBinding

class PazeHelpfulLinksRow @JvmOverloads internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the layout is inflated and attached to this row only on the first setTileText call;
     * until then the row has no children.
     */
    private val binding by lazy {
        PazeHelpfulLinksRowBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Sets the text of a helpful link tile.
     */
    fun setTileText(text: String) {
        binding.label.setText(text)
    }
}
