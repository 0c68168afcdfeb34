/*
 * Shows a looping transfer icon in a FrameImageBinding's image view. startTransferAnimation builds
 * a TransferAnimatedDrawable from transfer_icon_size and keeps it in state. It then installs the
 * drawable on the image view, sets it to repeat, tints it with a theme color that falls back to a
 * default, and starts it.
 */
package SelvoFen.receipt

import SelvoFen.accessibility.ThemeColors
import SelvoFen.animation.TransferAnimatedDrawable
import SelvoFen.mobileaccept.databinding.FrameImageBinding
import SelvoFen.theme2.getColorAttr
import com.sytarix.mbl.android.module.uicomponents.R
import android.animation.ValueAnimator
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible

fun ProcessingAnimationView.getMobileAcceptAnimationView(binding: FrameImageBinding): AppCompatImageView {
    return binding.imageView
}

fun ProcessingAnimationView.startTransferAnimation(binding: FrameImageBinding) {
    createImageView(binding).isVisible = true
    // The same transfer_icon_size dimension, in pixels, is passed for both constructor arguments.
    state = TransferAnimatedDrawable(
        createImageView(binding).context.resources.getDimensionPixelSize(
            R.dimen.transfer_icon_size
        ),
        createImageView(binding).context.resources.getDimensionPixelSize(R.dimen.transfer_icon_size)
    )
    // Each cycle lasts 500 ms, and the repeat count set below makes it loop with no limit.
    state?.animator?.duration = 500L
    createImageView(binding).apply {
        setImageDrawable(state)
        isVisible = true
    }

    state?.animator?.apply {
        this.repeatCount = ValueAnimator.INFINITE
    }

    (state as TransferAnimatedDrawable).color = this@startTransferAnimation.createImageView(binding).context.getColorAttr(
        R.attr.transferIconColor,
        ThemeColors.defaultColor
    )

    // Starting last means the duration, repeat count and color are all set before the animation
    // runs.
    state?.start()
}
