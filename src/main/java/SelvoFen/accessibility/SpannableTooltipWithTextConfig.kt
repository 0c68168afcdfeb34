package SelvoFen.accessibility

import androidx.annotation.ColorInt
import androidx.annotation.Dimension

import android.text.style.ClickableSpan
import android.text.style.ImageSpan

/**
 * Represents configuration for spannable object containing both drawable and tooltip
 *  @param text                 Text to show in tooltip
 *  @param width                Tooltip width in dimension
 *  @param height               Tooltip height in dimension
 *  @param initialsFontSize     Initials font size
 *  @param backgroundColor      Background tint for tooltip
 *  @param spanClick            Optional span click listener for tooltip
 * @param optionalImageSpanConfigurator optional imageSpan configurator
 */

data class SpannableTooltipWithTextConfig @JvmOverloads constructor(
    val text: String,
    val drawableValue: String,
    @Dimension val width: Int,
    @Dimension val height: Int,
    @Dimension val initialsFontSize: Int,
    @ColorInt val backgroundColor: Int,
    val spanClick: ClickableSpan? = null,
    val optionalImageSpanConfigurator: (ImageSpan) -> ImageSpan = IdentityImageSpanConfigurator.IDENTITY,
)
