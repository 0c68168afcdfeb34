/*
 * Rotates the gauge's arrow image so it points at a credit score. setValue stores the score,
 * starts a one-second rotation and sets the arrow's accessibility text. onLayout starts the first
 * sweep once the arrow has a measured size. The angle is piecewise linear over five score bands of
 * 18 degrees each, offset by -34 degrees. The running animator is kept so that a new sweep cancels
 * it.
 */
package com.sytarix.mbl.pncpay.ui.fico.view.score

import SelvoFen.binding3.PncpayFicoScoreGaugeViewBinding
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sytarix.ecommerce.mobile.R
import kotlin.math.roundToInt

/**
 * The custom view that displays the FICO Score Gauge visual.
 */

class PncPayFicoScoreGaugeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding =
        PncpayFicoScoreGaugeViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Only index 0 is read, as the starting score; animateNeedle repeats these band edges as
     * literals.
     */
    private val scoreBreakpoints = intArrayOf(300, 580, 670, 740, 800, 850)
    private var score = scoreBreakpoints[0]
    /**
     * The pivot is inset this many dp from the arrow's right edge, and pivotY below does the same
     * from the bottom edge.
     */
    private val pivotX = 40
    private val pivotY = 40
    /**
     * This stays null until a sweep starts, and onLayout treats null as "not yet animated".
     */
    private var needleAnimator: ObjectAnimator? = null

    private fun dpToPx(dp: Int): Int {
        // Scales by densityDpi / 160; for example, densityDpi 320 turns 40dp into 80px.
        return (dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
    }

    private fun pxToDp(px: Int): Int {
        // This inverts dpToPx with rounding, so 80px at densityDpi 320 gives 40dp.
        return (px / (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
    }

    private fun animateNeedle() {
        val width = pxToDp(binding.arrow.width)
        val height = pxToDp(binding.arrow.height)

        // An arrow not yet laid out is 0x0, so no pivot can be placed. Returning keeps
        // needleAnimator null, so the next onLayout retries.
        if (width == 0 && height == 0) {
            return
        }

        // A 100dp-wide arrow pivots at 60dp, which is 40dp in from its right edge.
        binding.arrow.pivotX = dpToPx(width - pivotX).toFloat()
        binding.arrow.pivotY = dpToPx(height - pivotY).toFloat()
        // Cancelling and resetting to -34 makes every sweep start from the low end of the gauge.
        needleAnimator?.cancel()
        binding.arrow.rotation = -34.0F

        // Find the rotation angle based on the score
        var degrees = 0.0f
        val offset = -34.0F
        // The degree rotation for a range of scores i.e. 300-580
        val rotation = 18.0F
        // Each band fills 18 degrees on top of the bands below it. For example, 700 gives 36 +
        // 18*30/70 ≈ 43.7, so the final rotation is about 9.7. Scores outside 300..850 leave the
        // needle at -34.
        if (score in 300..580) {
            degrees = rotation * ((score - 300).toFloat() / 280.0F)
        } else if (score in 581..670) {
            degrees = rotation * 1 + rotation * ((score - 580).toFloat() / 90.0F)
        } else if (score in 671..740) {
            degrees = rotation * 2 + rotation * ((score - 670).toFloat() / 70.0F)
        } else if (score in 741..800) {
            degrees = rotation * 3 + rotation * ((score - 740).toFloat() / 60.0F)
        } else if (score in 801..850) {
            degrees = rotation * 4 + rotation * ((score - 800).toFloat() / 50.0F)
        }

        val anim = ObjectAnimator.ofFloat(binding.arrow, "rotation", offset + degrees)
        anim.duration = 1000
        anim.start()
        needleAnimator = anim
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)

        // Animates only until the first sweep has started; later layout passes keep the needle.
        if (needleAnimator == null) {
            animateNeedle()
        }
    }

    /**
     * Sets the value indicated by the Gauge
     */
    fun setValue(value: Int) {
        // If the arrow is still 0x0, the sweep is skipped here and onLayout animates to this
        // stored score later.
        score = value
        animateNeedle()
        binding.arrow.contentDescription =
            context.getString(
                R.string.fico_registered_score_meter_values_accessibility,
                score
            )
    }
}
