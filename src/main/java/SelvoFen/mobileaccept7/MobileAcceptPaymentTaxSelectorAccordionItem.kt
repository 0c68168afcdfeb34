/*
 * Accordion list entry for one tax option. A defined option gives the base selectable item its
 * percent string and a formatted percent; any other option passes an empty string and null.
 * createView inflates the summary row and createClickableView the dropdown row, and each binding
 * is kept so later calls can reach it. Selection shows only through the dropdown row's divider
 * visibility and accessibility description, so it has no effect until createClickableView has run.
 */
package SelvoFen.mobileaccept7

import SelvoFen.tax2.TaxOption
import SelvoFen.mobileaccept.databinding.EllipsizeTextPairBinding
import SelvoFen.mobileaccept.databinding.PaymentInfoBindingBase
import SelvoFen.ui.SelectableListItem
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptBigDecimalFormat
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.toMobileAcceptString
import com.sytarix.mbl.android.module.uicomponents.UiResources

internal class MobileAcceptPaymentTaxSelectorAccordionItem<E : TaxOption>(dataModel: E) :
    SelectableListItem<E>(
        if (dataModel is TaxOption.Defined) dataModel.percentString else "",
        if (dataModel is TaxOption.Defined) dataModel.percent.toMobileAcceptString(MobileAcceptBigDecimalFormat.TAX_PERCENT) else null,
        dataModel,
        null
    ) {

    private var taxBinding: PaymentInfoBindingBase? = null
    private var dropDownBinding: EllipsizeTextPairBinding? = null
    private var dataModel2: E = dataModel
    /**
     * A value of -1 means no override, and createView then leaves the title's inflated text color
     * alone; as declared, the override is never applied.
     */
    private val textColor = -1
    private val gravity = Gravity.START

    /**
     * Only the true case acts; passing false leaves the divider as it is, so clearing must go
     * through deselect.
     */
    override fun setSelected(selected: Boolean) {
        if (selected) {
            dropDownBinding?.run {
                divider.run {
                    isVisible = true
                    // The spoken label is the localized selected prefix, a comma, then the primary
                    // label text.
                    contentDescription = "${context.getString(UiResources.StringIds.selectedPrefix)}, ${primaryLabel.text}"
                }
            }
        }
    }

    override fun deselect() {
        dropDownBinding?.run {
            divider.run {
                isVisible = false
                contentDescription = primaryLabel.text
            }
        }
    }

    /**
     * The binding is stored before returning its root so that later calls can reach the summary
     * row.
     */
    override fun createView(parent: ViewGroup): View =
        PaymentInfoBindingBase.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            taxInfo = dataModel2
            titleText.run {
                this.gravity = this@MobileAcceptPaymentTaxSelectorAccordionItem.gravity
                this@MobileAcceptPaymentTaxSelectorAccordionItem.textColor.takeIf { it != -1 }
                    ?.let { setTextColor(it) }
            }
            taxBinding = this
        }.root

    /**
     * The click listener goes on the whole dropdown row, and the binding is stored so setSelected
     * and deselect can toggle its divider.
     */
    override fun createClickableView(parent: ViewGroup, listener: View.OnClickListener?): View =
        EllipsizeTextPairBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .apply {
                this.detailItem = dataModel2
                dropDownBinding = this
                root.setOnClickListener(listener)
            }.root

    override fun getViewType() = UiResources.ColorIds.accordionItemViewType

    override fun isSelectable() = true

    override fun getValue() = dataModel2
}
