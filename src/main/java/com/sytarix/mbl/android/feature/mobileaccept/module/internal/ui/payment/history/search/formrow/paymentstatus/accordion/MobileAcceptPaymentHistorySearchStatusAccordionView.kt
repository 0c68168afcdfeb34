package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.history.search.formrow.paymentstatus.accordion

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView
import SelvoFen.accessibility.ThemeColors
import SelvoFen.accessibility.TypefaceStyle
import SelvoFen.accordion2.HintableField
import SelvoFen.mobileaccept.databinding.TextEllipsizeImageBinding
import SelvoFen.accordion2.ItemViewBindings
import SelvoFen.mobileaccept.paymenthistory.DisplayableItem
import SelvoFen.mobileaccept.paymenthistory.PaymentStatusAccordionItem

/**
 * Implementation of the [HintableField] used to select payment statuses.
 *
 */
class MobileAcceptPaymentHistorySearchStatusAccordionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle),
    HintableField<PaymentStatusAccordionItem<DisplayableItem>>,
    AccordionSelectorView.StateChangeListener {

    /**
     * Inflated on first access and attached to this view, so the layout is only created once
     * something reads the binding.
     */
    private val binding: TextEllipsizeImageBinding by lazy {
        TextEllipsizeImageBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The setter keeps the displayed item in step with the selection, and a null selection clears
     * the shown item.
     */
    private var currentSelection: PaymentStatusAccordionItem<DisplayableItem>? = null
        set(value) {
            field = value
            binding.item = field?.value
        }

    override fun getSelection(): PaymentStatusAccordionItem<DisplayableItem>? = currentSelection

    override fun setSelection(selection: PaymentStatusAccordionItem<DisplayableItem>) {
        currentSelection = selection
    }

    override fun setErrorText(accordionLabelText: CharSequence?) {
        binding.label.text = accordionLabelText
    }

    override fun clearSelection() {
        currentSelection = null
    }

    /** The status row has no sub text: the field's default (nothing to show or hide). */
    override fun setSubTextVisibility(visibility: Int) {
        ItemViewBindings.setSubTextVisibility(this, visibility)
    }

    override fun setHintStyle(labelTextStyle: TypefaceStyle) {
        // No hint in status display style
    }

    /**
     * Keeps the label's current typeface and changes only its style.
     */
    override fun setLabelTextStyle(labelTextStyle: TypefaceStyle) {
        with(binding.label) {
            setTypeface(typeface, labelTextStyle.typeFaceStyle)
        }
    }

    override fun setHintColor(hintTextColor: ColorStateList) {
        // We do not have a hint in this implementation
    }

    override fun setHintText(hintText: CharSequence?) {
        // No need for a hint text here
    }

    /**
     * Always empty, because this field never shows a hint.
     */
    override fun getHintText(): CharSequence = ""

    override fun setLabelText(text: CharSequence?) {
        // No need to be able to set this
    }

    /**
     * Built from the prefix string followed by the display name resource of the selected item.
     */
    override fun getLabelText(): CharSequence? =
        context.getString(ResourceIds.string.payment_status_label_prefix) + currentSelection?.value?.let {
            context.getString(it.displayName)
        }.orEmpty()

    override fun setLabelColor(labelTextColor: ColorStateList) {
        binding.label.setTextColor(labelTextColor)
    }

    override fun onCollapsed() {
        // Nothing to do when the accordion collapses
    }

    override fun onExpanded() {
        // Nothing to do when the accordion expands
    }

    /**
     * Clickability follows the enabled flag, but the view itself never takes focus. A disabled
     * view gets the theme's disabled background, and an enabled one is transparent.
     */
    override fun setEnabled(enabled: Boolean) {
        isClickable = enabled
        isFocusable = false
        setBackgroundColor(if (!enabled) ThemeColors.disabledBackgroundColor else Color.TRANSPARENT)
        super.setEnabled(enabled)
    }
}
