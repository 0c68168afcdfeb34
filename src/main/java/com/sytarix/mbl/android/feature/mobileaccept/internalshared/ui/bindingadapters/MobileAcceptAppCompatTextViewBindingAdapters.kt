/*
 * Data binding adapters that let layouts bind dollar amounts, payment dates, a start-side status
 * drawable and percentages to AppCompatTextView. Each adapter is a JvmStatic function on an
 * object, so the generated binding code can call it statically. The amount attribute also has an
 * inverse adapter that reads the text back as a BigDecimal, which supports two-way binding.
 * Setters that take a nullable value do nothing on null, so the view keeps its previous text.
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared.ui.bindingadapters

import kotlin.jvm.JvmStatic
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import SelvoFen.Helpers.LocaleUtils
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.appcompat.widget.AppCompatTextView
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptBigDecimalFormat
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.R
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.toMobileAcceptString
import java.math.BigDecimal
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * Binding Adapters related to [AppCompatTextView]
 */
object MobileAcceptAppCompatTextViewBindingAdapters {
    private const val CUSTOM_ATTRIBUTE_AMOUNT_TEXT = "app:mobileAcceptAmountText"
    private const val CUSTOM_ATTRIBUTE_PAYMENT_STATUS_DRAWABLE =
        "mobileAcceptPaymentStatusDrawable"
    private const val CUSTOM_ATTRIBUTE_PAYMENT_DATE = "mobileAcceptPaymentDate"
    /**
     * Used as a date pattern with the default locale, not as an attribute name: two-digit month,
     * day and year separated by slashes.
     */
    private const val CUSTOM_ATTRIBUTE_PAYMENT_DATE_FORMAT_PATTERN = "MM/dd/yy"
    private const val CUSTOM_ATTRIBUTE_PERCENTAGE = "mobileAcceptPercentText"
    private const val CUSTOM_ATTRIBUTE_PERCENTAGE_MODIFIER_SCALE =
        "mobileAcceptPercentModifier_scale"
    private const val CUSTOM_ATTRIBUTE_PERCENTAGE_MODIFIER_EXTRA_TEXT =
        "mobileAcceptPercentModifier_extraText"

    @BindingAdapter(CUSTOM_ATTRIBUTE_AMOUNT_TEXT)
    @JvmStatic
    fun setAppCompatTextViewWithBigDecimalAmount(
        appCompatTextView: AppCompatTextView,
        amount: BigDecimal?
    ) {
        amount?.let {
            appCompatTextView.text =
                it.toMobileAcceptString(
                    MobileAcceptBigDecimalFormat.DOLLAR_AMOUNT,
                    true
                )
        }
    }

    /**
     * Reverse side of the amount attribute; data binding calls it to push the view's text back
     * into the bound BigDecimal.
     */
    @InverseBindingAdapter(attribute = CUSTOM_ATTRIBUTE_AMOUNT_TEXT)
    @JvmStatic
    fun getAppCompatTextViewBigDecimalAmount(appCompatTextView: AppCompatTextView): BigDecimal {
        val amountText = appCompatTextView.text

        // Blank or empty text maps to zero instead of failing to parse.
        return if (amountText.isBlank()) {
            BigDecimal.ZERO
        } else {
            // Only dollar signs are stripped, so "$12.50" becomes 12.50. Anything else left in the
            // text, such as grouping commas, makes the BigDecimal constructor throw
            // NumberFormatException.
            val cleanString: String = amountText.replace("\\$".toRegex(), "")

            BigDecimal(cleanString)
        }
    }

    @BindingAdapter(CUSTOM_ATTRIBUTE_PAYMENT_DATE)
    @JvmStatic
    fun setAppCompatTextViewOffsetDateTimeValue(
        appCompatTextView: AppCompatTextView,
        offsetDateTime: OffsetDateTime?
    ) {
        if (offsetDateTime != null) {
            val formatter =
                DateTimeFormatter.ofPattern(
                    CUSTOM_ATTRIBUTE_PAYMENT_DATE_FORMAT_PATTERN,
                    LocaleUtils.getDefaultLocale()
                )

            val date = offsetDateTime.format(formatter)

            // Setting the text only when the formatted date differs avoids extra text-change work
            // on rebinds.
            if (appCompatTextView.text == null || date != appCompatTextView.text) {
                appCompatTextView.text = date
            }
        }
    }

    @BindingAdapter(CUSTOM_ATTRIBUTE_PAYMENT_STATUS_DRAWABLE)
    @JvmStatic
    fun setAppCompatTextViewStartDrawable(
        appCompatTextView: AppCompatTextView,
        @DrawableRes drawableRes: Int
    ) {
        val drawable =
            ResourcesCompat.getDrawable(
                appCompatTextView.resources,
                drawableRes,
                null
            )
        // A relative start slot places the drawable on the left in left-to-right layouts and on
        // the right in right-to-left ones. Intrinsic bounds use the drawable's own size.
        appCompatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawable,
            null,
            null,
            null
        )
    }

    /**
     * With requireAll false, the adapter still runs when only some of the three attributes are
     * set. A missing Boolean arrives as false.
     */
    @BindingAdapter(
        value = [CUSTOM_ATTRIBUTE_PERCENTAGE, CUSTOM_ATTRIBUTE_PERCENTAGE_MODIFIER_SCALE, CUSTOM_ATTRIBUTE_PERCENTAGE_MODIFIER_EXTRA_TEXT],
        requireAll = false
    )
    @JvmStatic
    fun setAppCompatTextViewWithBigDecimalPercent(
        appCompatTextView: AppCompatTextView,
        percent: BigDecimal?,
        scaleModifier: MobileAcceptBigDecimalFormat,
        textModifier: Boolean
    ) {
        percent?.let { percentAmount ->
            val formattedPercentAmount = percentAmount.toMobileAcceptString(scaleModifier, true)
            val percentSpannableString =
                SpannableStringBuilder(
                    appCompatTextView.context.getString(R.string.mobile_accept_payment_accept_tax_percent_label)
                )

            val italicSpan = StyleSpan(Typeface.ITALIC)
            // The label's length marks where the appended percent part starts, so only that part
            // is italic and the label stays upright.
            val indexPercentBegins = percentSpannableString.length

            percentSpannableString.append(" ($formattedPercentAmount):")
            percentSpannableString.setSpan(italicSpan, indexPercentBegins, percentSpannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // When textModifier is false, the label and span are discarded and the view shows just
            // the formatted number.
            appCompatTextView.text = if (textModifier) percentSpannableString else formattedPercentAmount
        }
    }
}
