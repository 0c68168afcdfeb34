/*
 * Starts a looping two-circle spinner in a MortgageProcessingAnimation's image view. It builds a
 * drawable sized from a dimension resource and stores it as the animation's state. It then shows
 * the view, colours the drawable from a theme attribute with a fallback, and starts it.
 */
package SelvoFen.animation2

import SelvoFen.accessibility.ThemeColors
import SelvoFen.animation.DualCircleSpinnerDrawable
import SelvoFen.theme2.getColorAttr
import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.sytarix.mbl.android.module.uicomponents.R

fun getImageView(animation: MortgageProcessingAnimation): AppCompatImageView {
    return animation.animationView
}

fun startTransferAnimation(animation: MortgageProcessingAnimation) {
    val imageSize =
        animation.animationView.context.resources.getDimensionPixelSize(R.dimen.transfer_animation_size)
    // Each call assigns a new drawable to the state, square because the same pixel size is used
    // for width and height.
    animation.state = DualCircleSpinnerDrawable(imageSize, imageSize)
    animation.state?.animator?.duration = 500L
    animation.animationView.apply {
        setImageDrawable(animation.state)
        visibility = View.VISIBLE
    }
    // With infinite repeats, each 500 ms cycle restarts until the animator is stopped.
    animation.state?.animator?.repeatCount = ValueAnimator.INFINITE
    (animation.state as DualCircleSpinnerDrawable).setColor(
        animation.animationView.context.getColorAttr(
            R.attr.transfer_animation_color,
            ThemeColors.FALLBACK_COLOR
        )
    )
    animation.state?.start()
}
