/*
 * Shows a tax selector accordion header that keeps the chosen tax option item and displays it
 * through a binding inflated into this layout. The binding is created lazily on first use, and the
 * arrow drawable is set as its icon at that moment. The arrow animates to 180 on collapse and to 0
 * on expand. setSelection and clearSelection both go through setCurrentSelection, so the stored
 * item and the displayed tax info change together. Several hint and label setters are deliberately
 * empty, while setError and setLabelColor both recolor the title text.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.accept.tax.selector.accordion

import SelvoFen.tax2.TaxOption
import SelvoFen.accessibility.ThemeColors
import SelvoFen.accessibility.TypefaceStyle
import SelvoFen.accordion2.HintableField
import SelvoFen.accordion2.ItemViewBindings
import SelvoFen.animation.RotatingArcDrawable
import SelvoFen.mobileaccept.databinding.PaymentInfoBindingBase
import SelvoFen.mobileaccept7.MobileAcceptPaymentTaxSelectorAccordionItem
import SelvoFen.theme2.getColorAttr

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.sytarix.mbl.android.module.uicomponents.R
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView

internal class MobileAcceptPaymentTaxSelectorAccordionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attributeSet, defStyle),
    HintableField<MobileAcceptPaymentTaxSelectorAccordionItem<TaxOption>>,
    AccordionSelectorView.StateChangeListener {

    /**
     * Null until setSelection is called and null again after clearSelection; getSelection and
     * getLabelText read it.
     */
    private var selection: MobileAcceptPaymentTaxSelectorAccordionItem<TaxOption>? = null

    /**
     * The integer resource is read once at construction and converted to Long for
     * animateToWithDuration.
     */
    private val animationDuration = resources.getInteger(R.integer.animation_duration).toLong()

    private val arrowDrawable = RotatingArcDrawable(
        resources.getDimensionPixelSize(R.dimen.accordion_arrow_size),
        resources.getDimensionPixelSize(R.dimen.accordion_arrow_size),
    ).apply {
        setColor(getColorAttr(context, R.attr.accordionArrowColor, ThemeColors.iconDefault))
        // Starts at 180, the same value onCollapsed animates to, so the first frame already
        // matches the collapsed pose.
        rotation = 180F
    }

    private val bindingDelegate = lazy {
        // Inflates with attachToRoot true, so the layout becomes a child of this view on first
        // access to binding.
        PaymentInfoBindingBase.inflate(LayoutInflater.from(context), this, true).apply {
            iconView.setImageDrawable(this@MobileAcceptPaymentTaxSelectorAccordionView.arrowDrawable)
        }
    }

    /**
     * Any member that touches binding triggers the inflation above if it has not happened yet.
     */
    private val binding: PaymentInfoBindingBase
        get() {
            return bindingDelegate.value
        }

    override fun onCollapsed() {
        arrowDrawable.animateToWithDuration(180F, animationDuration)
    }

    override fun onExpanded() {
        arrowDrawable.animateToWithDuration(0F, animationDuration)
    }

    /**
     * The error text replaces the title text; nothing else shows it.
     */
    override fun setErrorText(accordionLabelText: CharSequence?) {
        binding.titleText.text = accordionLabelText
    }

    override fun getSelection(): MobileAcceptPaymentTaxSelectorAccordionItem<TaxOption>? {
        return selection
    }

    override fun clearSelection() {
        setCurrentSelection(null)
    }

    override fun getLabelText(): CharSequence? {
        // Returns null when nothing is selected; otherwise the option's display name, resolved
        // with this view's context.
        return selection?.value?.getDisplayName(context)
    }

    override fun setEnabled(enabled: Boolean) {
        // Clicks follow the enabled flag, but focus is turned off in both cases; a disabled view
        // also gets the disabled background color.
        isClickable = enabled
        isFocusable = false
        setBackgroundColor(if (enabled) Color.TRANSPARENT else ThemeColors.disabledBackground)
        super.setEnabled(enabled)
    }

    override fun setHintColor(hintTextColor: ColorStateList) {
        // Do nothing
    }

    override fun setHintStyle(labelTextStyle: TypefaceStyle) {
        // Do nothing
    }

    override fun setHintText(hintText: CharSequence?) {
        // Do nothing
    }

    override fun setLabelColor(labelTextColor: ColorStateList) {
        binding.titleText.setTextColor(labelTextColor)
    }

    override fun setLabelText(text: CharSequence?) {
        // Do nothing
    }

    override fun setLabelTextStyle(labelTextStyle: TypefaceStyle) {
        // Keeps the current typeface and changes only its style, for example bold or italic, taken
        // from labelTextStyle.
        binding.titleText.setTypeface(
            binding.titleText.typeface,
            labelTextStyle.typeFaceStyle,
        )
    }

    override fun setSelection(selection: MobileAcceptPaymentTaxSelectorAccordionItem<TaxOption>) {
        setCurrentSelection(selection)
    }

    override fun setSubTextVisibility(visibility: Int) {
        ItemViewBindings.setDisplayOrder(this, visibility)
    }

    override fun getHintText(): CharSequence {
        return ""
    }

    /**
     * Title and subtitle switch together between the error and primary colors, overriding any
     * color given earlier through setLabelColor.
     */
    fun setError(isError: Boolean) {
        if (isError) {
            binding.titleText.setTextColor(ThemeColors.error)
            binding.subtitleText.setTextColor(ThemeColors.error)
        } else {
            binding.titleText.setTextColor(ThemeColors.textPrimary)
            binding.subtitleText.setTextColor(ThemeColors.textPrimary)
        }
    }

    /**
     * Passing null clears both the stored item and the displayed tax info, since setTaxInfo
     * receives null as well.
     */
    private fun setCurrentSelection(view: MobileAcceptPaymentTaxSelectorAccordionItem<TaxOption>?) {
        selection = view
        binding.setTaxInfo(view?.value)
    }
}
