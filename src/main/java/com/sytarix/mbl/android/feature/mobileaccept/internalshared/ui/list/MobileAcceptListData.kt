package com.sytarix.mbl.android.feature.mobileaccept.internalshared.ui.list

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptBigDecimalFormat
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.R
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.setMobileAcceptScale
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.ui.bindingadapters.MobileAcceptAppCompatTextViewBindingAdapters
import java.math.BigDecimal
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * Sealed class for Mobile Accept RecyclerView data binding [View]s. Includes some common list item
 * data derived from passed in resource IDs.
 */
sealed class MobileAcceptListData {
    /**
     * Subclasses assign these lambdas in their class bodies, outside the constructor, so data
     * class equals, hashCode and copy depend only on the constructor values.
     */
    abstract val provideListDataTo: (AppCompatTextView) -> Unit
    /**
     * The lambda reads labelRes when it is called, not when it is built, so a subclass's override
     * is the value used. Any subclass relying on this default must override labelRes, because 0 is
     * not a string resource and setText would fail.
     */
    open val provideListLabelTo: (AppCompatTextView) -> Unit =
        { it.setText(labelRes) }
    @StringRes
    open val labelRes: Int = 0
    open val labelCaps: Boolean = true
    open val labelTypeFaceItalic: Boolean = false

    /**
     * Builds the ordered rows for a list.
     */
    interface Producer {
        fun produce(): List<MobileAcceptListData>
    }

    companion object {
        /**
         * Full month name, two-digit day, four-digit year.
         */
        const val DEFAULT_DATE_FORMAT = "MMMM dd, yyyy"
    }

    /**
     * A view whose only action is displaying [resource].
     */
    data class Resource(
        @StringRes val resource: Int,
        @StringRes override val labelRes: Int,
    ) : MobileAcceptListData() {
        override val provideListDataTo: (AppCompatTextView) -> Unit = {
            it.setText(resource)
        }
    }

    /**
     * A [text] [View] and a [labelRes] label.
     */
    data class Text(
        val text: String = "",
        @StringRes override val labelRes: Int,
        override val labelTypeFaceItalic: Boolean = false,
    ) :
        MobileAcceptListData() {
        override val provideListDataTo: (AppCompatTextView) -> Unit = {
            it.setText(text)
        }
    }

    /**
     * Display a [Date] using a [DateTimeFormatter] using [displayFormat].
     */
    data class Date(
        val date: OffsetDateTime = OffsetDateTime.now(),
        val displayFormat: String = DEFAULT_DATE_FORMAT,
        @StringRes override val labelRes: Int = R.string.mobile_accept_payment_history_detail_transaction_date,
    ) : MobileAcceptListData() {
        /**
         * The pattern is parsed on every bind, so a bad displayFormat fails here rather than at
         * construction.
         */
        override val provideListDataTo: (AppCompatTextView) -> Unit = {
            it.setText(date.format(DateTimeFormatter.ofPattern(displayFormat)))
        }
    }

    /**
     * Display an amount as a [BigDecimal] formatted to mobile accept scale.
     */
    data class Amount(
        val amount: BigDecimal = BigDecimal.ZERO,
        @StringRes override val labelRes: Int = R.string.mobile_accept_payment_history_detail_transaction_amount,
        override val labelCaps: Boolean = true,
        override val labelTypeFaceItalic: Boolean = false,
    ) : MobileAcceptListData() {
        /**
         * The amount is rescaled to the dollar scale before formatting, so callers may pass any
         * scale.
         */
        override val provideListDataTo: (AppCompatTextView) -> Unit = {
            MobileAcceptAppCompatTextViewBindingAdapters.setAppCompatTextViewWithBigDecimalAmount(
                it, amount.setMobileAcceptScale(MobileAcceptBigDecimalFormat.DOLLAR_AMOUNT)
            )
        }
    }

    /**
     * Display an [amount] and [taxPercentageString].
     *
     * Calling [provideListDataTo] will display [amount] formatted to the dollar amount scale; calling
     * [provideListLabelTo] will display [labelRes] formatted with [taxPercentageString].
     *
     * [labelRes] must be a format `String` such as [R.string.mobile_accept_payment_accept_tax_percent]
     * taking [taxPercentageString] as its argument.
     */
    data class CustomLabelTax(
        val amount: BigDecimal = BigDecimal.ZERO,
        val taxPercentageString: String = "",
        @StringRes override val labelRes: Int = R.string.mobile_accept_payment_accept_tax_percent,
        override val labelCaps: Boolean = true,
        override val labelTypeFaceItalic: Boolean = false,
    ) : MobileAcceptListData() {
        override val provideListDataTo: (AppCompatTextView) -> Unit = {
            MobileAcceptAppCompatTextViewBindingAdapters.setAppCompatTextViewWithBigDecimalAmount(
                it, amount.setMobileAcceptScale(MobileAcceptBigDecimalFormat.DOLLAR_AMOUNT)
            )
        }
        /**
         * labelRes is formatted with taxPercentageString as its only argument. It needs a matching
         * placeholder, or the percentage is left out of the label.
         */
        override val provideListLabelTo: (AppCompatTextView) -> Unit = {
            it.setText(it.context.getString(labelRes, taxPercentageString))
        }
    }
}
