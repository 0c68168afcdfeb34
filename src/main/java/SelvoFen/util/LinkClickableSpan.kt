/*
 * A ClickableSpan that runs its Runnable when tapped; with a non-null color it paints only that
 * color, skipping the default link color and underline.
 */
package SelvoFen.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class LinkClickableSpan(
        private val color: Int?,
        private val onLinkClicked: Runnable
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onLinkClicked.run()
    }

    override fun updateDrawState(ds: TextPaint) {
        color?.let {
            ds.color = color
        }?: run {
            super.updateDrawState(ds)
        }
    }
}
