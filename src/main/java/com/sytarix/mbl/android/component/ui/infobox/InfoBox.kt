/*
 * InfoBox is a card view that inflates a text-and-icon layout into itself and restyles it.
 * applyStyle reads background, text colour, icon, tint and icon description from a style resource.
 * setState maps an AlertStyle either straight to a colour style, or to padding changes followed by
 * the plain style with the icon shown. Padding set by setState is kept by later applyStyle calls,
 * but colours are not. A later setShowIcon call can hide the icon again after setState has shown
 * it.
 */
package com.sytarix.mbl.android.component.ui.infobox

import SelvoFen.alert.AlertStyle
import SelvoFen.binding5.CardTextBinding
import com.sytarix.mbl.android.component.ui.R as DesignR
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.sytarix.mbl.android.component.ui.R

class InfoBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultStyleAttr: Int = DesignR.attr.infoBoxStyle
) :
    MaterialCardView(context, attrs, defaultStyleAttr) {

    /**
     * Inflated with attach-to-root true during construction, so the layout becomes the card's
     * child before any method can use it.
     */
    @JvmField
    val binding = CardTextBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A missing colour falls back to transparent, and a missing icon or description yields null,
     * which clears the previous value; every read must come before recycle().
     */
    fun applyStyle(@StyleRes styleRes: Int) {
        with(context.obtainStyledAttributes(styleRes, R.styleable.InfoBox)) {
            setCardBackgroundColor(getColor(R.styleable.InfoBox_backgroundColor, Color.TRANSPARENT))
            binding.textView.setTextColor(getColor(R.styleable.InfoBox_textColor, Color.TRANSPARENT))
            binding.iconView.setImageDrawable(getDrawable(R.styleable.InfoBox_icon))
            setIconTint(binding.iconView, getColor(R.styleable.InfoBox_iconTint, Color.TRANSPARENT))
            binding.iconView.contentDescription = getString(R.styleable.InfoBox_iconContentDescription)
            recycle()
        }
    }

    fun setIconTint(view: ShapeableImageView, @ColorInt color: Int) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color))
    }

    /**
     * Colour states return right after their style and leave padding as it was; layout states only
     * set padding and then fall through to the plain style below.
     */
    fun setState(state: AlertStyle) {
        when (state) {
            AlertStyle.INFORMATION_BLUE -> return applyStyle(R.style.InfoBox_InformationBlue)
            AlertStyle.INFORMATION_GREY -> return applyStyle(R.style.InfoBox_InformationGrey)
            AlertStyle.WARNING_YELLOW -> return applyStyle(R.style.InfoBox_WarningYellow)
            AlertStyle.WARNING_RED -> return applyStyle(R.style.InfoBox_WarningRed)
            AlertStyle.FULL_WIDTH -> {
                // getDimension returns pixels as a float and toInt truncates, so 16.5 becomes 16;
                // horizontal padding is state-specific while vertical padding is shared.
                val padding = resources.getDimension(R.dimen.info_box_full_width_padding).toInt()
                val paddingVertical = resources.getDimension(R.dimen.info_box_padding).toInt()
                binding.layout.setPadding(padding, paddingVertical, padding, paddingVertical)
            }
            AlertStyle.NO_CONTAINER -> {
                val padding = resources.getDimension(R.dimen.info_box_no_container_padding).toInt()
                val paddingVertical = resources.getDimension(R.dimen.info_box_padding).toInt()
                binding.layout.setPadding(padding, paddingVertical, padding, paddingVertical)
            }
            AlertStyle.INLINE -> {
                val padding = resources.getDimension(R.dimen.info_box_padding).toInt()
                val iconPadding = resources.getDimension(R.dimen.info_box_icon_padding).toInt()
                binding.layout.setPadding(padding, padding, padding, padding)
                // Child padding adds to the layout padding, and only the icon's right side uses
                // the icon dimen, which sets the gap before the text.
                binding.iconView.setPadding(padding, padding, iconPadding, padding)
                binding.textView.setPadding(padding, padding, padding, padding)
            }
            else -> return
        }
        // Layout-only states fall back to the plain colours and always show the icon
        applyStyle(R.style.InfoBox_Plain)
        binding.iconView.isVisible = true
    }

    fun setInfoText(text: String?) {
        // Passing null leaves the TextView empty.
        binding.textView.text = text
    }

    /**
     * Calling with no argument hides the icon, and hidden means gone, so it takes no space.
     */
    fun setShowIcon(showIcon: Boolean = false) {
        binding.iconView.isVisible = showIcon
    }
}
