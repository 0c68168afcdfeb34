/*
 * A ConstraintLayout compound control inflates a layout with a Material TextInputLayout wrapped
 * around an AmountEditText. It also shows an optional currency-code indicator and an exchange-rate
 * row with input and output amounts and their currency codes. Construction reads styled
 * attributes, sets a zero amount and a maximum value, and routes the inner field's data-change,
 * click and focus callbacks to private handlers. These handlers toggle the clear (end) icon and
 * text colour, then forward to listeners that callers register. showExchangeRate and
 * currencyCodeIndicator together decide both the bottom padding and where inline errors appear,
 * and setAmount reuses the locale stored by the locale-taking setters.
 */
package com.sytarix.mbl.framework.ux.components

import SelvoFen.Helpers.LocaleUtils
import androidx.core.content.ContextCompat
import androidx.core.content.res.getFloatOrThrow
import SelvoFen.accessibility.ThemeColors
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.google.android.material.textfield.TextInputLayout
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.uicomponents.UiComponentsResources.StyleableIds
import com.sytarix.mbl.android.module.uicomponents.textview.AmountEditText
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

class PncAmountEditText @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    /**
     * Being a fun interface lets Kotlin callers pass a lambda; it is invoked only after the end
     * icon has reset the field to the default amount.
     */
    fun interface EndIconClickListener {
        fun onEndIconClick()
    }

    private val textInputLayout: TextInputLayout
    private val amountEditText: AmountEditText
    /**
     * These three callback holders start null, and a null holder means that event is not
     * forwarded.
     */
    private var editTextChangeListener: Runnable? = null
    private var amountFocusChangeListener: OnFocusChangeListener? = null
    private var onEndIconClickListener: EndIconClickListener? = null
    private var showExchangeRateValue = false
    /**
     * setAmountFromCodeAndLocale, setAmountFromCurrency and setAmountFromLocale overwrite this,
     * and setAmount formats with whatever value was stored last.
     */
    private var locale = LocaleUtils.getDefaultLocale()
    /**
     * Captured once in init so updatePadding always derives from the layout's original value;
     * deriving from the current padding would shrink it on every call.
     */
    private var basePaddingBottom: Int = 0

    var currencyCodeIndicator: String? = null
        set(value) {
            field = value
            val currencyCodeIndicatorTextView = findViewById<TextView>(R.id.currency_code_indicator)
            currencyCodeIndicatorTextView.text = field
            // An empty string hides the indicator just as null does, and the padding is recomputed
            // because it depends on whether an indicator is present.
            currencyCodeIndicatorTextView.visibility =
                if (field.isNullOrEmpty()) View.GONE else View.VISIBLE
            updatePadding()
        }

    var inputCurrencyAmount: BigDecimal? = null
        set(value) {
            field = value
            val inputCurrencyAmountTextView = findViewById<TextView>(R.id.input_currency_amount)
            // A null amount shows the "__" placeholder, and toPlainString avoids exponent
            // notation, so 1E+3 is shown as 1000.
            val newValue = value?.toPlainString() ?: "__"
            inputCurrencyAmountTextView.text = newValue
        }

    var inputCurrencyCode: String = "USD"
        set(value) {
            field = value
            findViewById<TextView>(R.id.input_currency).text = value
            // Assigning the property to itself reruns its setter, so the amount text is refreshed
            // after the code label changes.
            inputCurrencyAmount = inputCurrencyAmount
        }

    var outputCurrencyAmount: BigDecimal? = null
        set(value) {
            field = value
            val outputCurrencyAmountTextView = findViewById<TextView>(R.id.output_currency_amount)
            outputCurrencyAmountTextView.text = value?.toPlainString() ?: "__"
        }

    var outputCurrencyCode: String = "USD"
        set(value) {
            field = value
            findViewById<TextView>(R.id.output_currency).text = value
            // Same self-assignment as for the input side, which re-renders the output amount text.
            outputCurrencyAmount = outputCurrencyAmount
        }

    var hint: CharSequence?
        get() = textInputLayout.hint
        set(value) {
            textInputLayout.hint = value
        }

    val amount: BigDecimal
        get() = amountEditText.amount

    /**
     * Stored in showExchangeRateValue so the getter needs no view lookup; the setter also toggles
     * the rate group and recomputes padding.
     */
    var showExchangeRate: Boolean
        get() = showExchangeRateValue
        set(value) {
            showExchangeRateValue = value
            findViewById<Group>(R.id.currency_exchange_rate_group)
                .visibility = if (value) View.VISIBLE else View.GONE
            updatePadding()
        }

    init {
        // Width fills the parent and height wraps content; a parent that adds this view with its
        // own params replaces these.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Inflating with this as the root attaches the children first, and every findViewById
        // below and inside the property setters depends on that.
        inflate(context, R.layout.pnc_amount_edit_text_view, this)

        textInputLayout = findViewById(R.id.pnc_amount_edit_ext_input_layout)
        amountEditText = findViewById(R.id.pnc_text_input_layout_amount_field)
        // Must run before showExchangeRate is assigned, because that setter calls updatePadding,
        // which reads basePaddingBottom.
        basePaddingBottom = amountEditText.paddingBottom

        // Each value is read by its position in StyleableIds.amountEditTextAttrs, so every index
        // must match that array's order; the defaults apply when an attribute is absent.
        val attributeTypedArray =
            context.obtainStyledAttributes(attributeSet, StyleableIds.amountEditTextAttrs)
        val boxBackgroundColor: Int = attributeTypedArray.getColor(
            3,
            ThemeColors.colorWhite
        )
        val amountEditTextEnabled = attributeTypedArray.getBoolean(0, true)
        val inputAmountEditTextContentDescription: CharSequence? =
            attributeTypedArray.getText(2)
        val inputAmountEditTextEndIconContentDescription: CharSequence? =
            attributeTypedArray.getText(6)
        val inputHintAmountEditTextValue = attributeTypedArray.getString(1)
        showExchangeRate = attributeTypedArray.getBoolean(11, false)
        // getFloatOrThrow throws when the attribute is missing, and the catch maps that to null so
        // the row shows "__".
        inputCurrencyAmount = try {
            BigDecimal.valueOf(attributeTypedArray.getFloatOrThrow(7).toDouble())
        } catch(e: Exception) {
            null
        }
        inputCurrencyCode = attributeTypedArray.getString(8) ?: "USD"
        outputCurrencyAmount = try {
            BigDecimal.valueOf(attributeTypedArray.getFloatOrThrow(9).toDouble())
        } catch (e: Exception) {
            null
        }
        outputCurrencyCode = attributeTypedArray.getString(10) ?: "USD"
        // Set after showExchangeRate; each setter calls updatePadding, so the final padding
        // reflects both values.
        currencyCodeIndicator = attributeTypedArray.getString(4)
        // Every read happens before recycle, since the typed array must not be touched afterwards.
        attributeTypedArray.recycle()

        textInputLayout.hint = inputHintAmountEditTextValue
        textInputLayout.boxBackgroundColor = boxBackgroundColor
        textInputLayout.setBackgroundColor(boxBackgroundColor)
        textInputLayout.contentDescription = inputAmountEditTextContentDescription
        textInputLayout.endIconContentDescription = inputAmountEditTextEndIconContentDescription
        amountEditText.sidebar.apply {
            setEmptyContentDescription()
        }
        // The field starts at zero in the default locale, and setMaxValue caps input at
        // 99999999.99.
        amountEditText.setValueForLocale(DEFAULT_AMOUNT_TEXT, LocaleUtils.getDefaultLocale())
        amountEditText.setMaxValue(BigDecimal(MAX_AMOUNT_TEXT))

        // The clear icon stays hidden until the amount is non-zero while the field has focus.
        textInputLayout.isEndIconVisible = false

        if (!amountEditTextEnabled) {
            textInputLayout.isEnabled = false
        }

        findViewById<Group>(R.id.currency_exchange_rate_group)
            .visibility = if (showExchangeRate) View.VISIBLE else View.GONE

        // Every data change goes through onAmountDataChanged, which updates the icon before the
        // caller's runnable runs.
        amountEditText.setDataChangedListener { onAmountDataChanged(context) }

        textInputLayout.setEndIconOnClickListener { onEndIconClicked(it) }

        setPncInputHintAmountEditText(inputHintAmountEditTextValue)

        amountEditText.setOnClickListener { onAmountViewClicked(it) }

        amountEditText.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            onAmountFocusChanged(v, hasFocus)
        }

        // The divider stays hidden until setInlineError switches to the alternate error view.
        val altErrorViewDivider = findViewById<View>(R.id.alt_error_view_divider)
        altErrorViewDivider.visibility = View.GONE
    }

    private fun onAmountDataChanged(context: Context) {
        // The icon shows whenever the amount prints as anything other than "0.00", for example
        // "12.50"; its description is built from the clear_text string formatted with the current
        // hint.
        textInputLayout.isEndIconVisible = !(amount.toString() == DEFAULT_AMOUNT_TEXT)
        if (textInputLayout.isEndIconVisible) {
            val endIconContentDescription =
                context.getString(R.string.clear_text, hint)
            setPncInputAmountEditTextEndIconContentDescription(endIconContentDescription)
        }
        editTextChangeListener?.run()
    }

    private fun onEndIconClicked(view: View) {
        // setAmount uses the stored locale and hides the icon at zero; the caller's callback comes
        // second, so it sees the cleared amount.
        setAmount(DEFAULT_AMOUNT_TEXT)
        onEndIconClickListener?.onEndIconClick()
    }

    private fun onAmountViewClicked(view: View) {
        amountEditText.setTextColor(ThemeColors.defaultTextColor)
    }

    private fun onAmountFocusChanged(v: View, hasFocus: Boolean) {
        // On gaining focus the icon is shown only for a non-zero amount; on losing focus it is
        // hidden and the text turns red while an error is enabled.
        if (hasFocus) {
            textInputLayout.isEndIconVisible = !(amount.toString() == DEFAULT_AMOUNT_TEXT)
            amountEditText.setTextColor(ThemeColors.defaultTextColor)
        } else {
            textInputLayout.isEndIconVisible = false
            if (textInputLayout.isErrorEnabled) {
                amountEditText.setTextColor(ThemeColors.errorTextColor)
            }
        }

        // The caller's listener always runs last, after the icon and colour are settled.
        amountFocusChangeListener?.onFocusChange(v, hasFocus)
    }

    /**
     * With a base bottom padding of 24, the result is 24 when the exchange row is shown, 12 with
     * only an indicator, and 8 with neither; integer division rounds down, so a base of 10 gives 5
     * or 3.
     */
    fun updatePadding() {
        amountEditText.setPadding(
            amountEditText.paddingLeft,
            amountEditText.paddingTop,
            amountEditText.paddingRight,
            if (showExchangeRate) {
                basePaddingBottom
            } else {
                if (currencyCodeIndicator.isNullOrEmpty())
                    basePaddingBottom / 3
                else
                    basePaddingBottom / 2
            }
        )
    }

    fun hasError(): Boolean {
        // In Material's TextInputLayout, assigning a non-empty error (as setInlineError does)
        // turns this on, and clearError turns it off.
        return textInputLayout.isErrorEnabled
    }

    fun isAmountValid(): Boolean = amountEditText.isAmountValid()

    fun clearError() {
        // Both error paths that setInlineError may use are undone here, the built-in one and the
        // alternate view with its divider.
        textInputLayout.isErrorEnabled = false
        amountEditText.setTextColor(ThemeColors.defaultTextColor)

        val inlineErrorView = findViewById<InlineErrorView>(R.id.alt_error_view)
        inlineErrorView.hideError()

        val altErrorViewDivider = findViewById<View>(R.id.alt_error_view_divider)
        altErrorViewDivider.visibility = View.GONE

        // Accessibility focus then moves to the amount field so assistive services land on the
        // corrected input.
        amountEditText.performAccessibilityAction(
            AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
            null
        )
    }

    fun setAmountFromCodeAndLocale(value: String, currencyCode: String, locale: Locale) {
        // The locale is stored so later setAmount calls format the same way.
        this.locale = locale
        amountEditText.setValueWithCurrencyCode(value, currencyCode, locale)
        refreshEndIconVisibility()
    }

    fun setAmountFromCurrency(value: String, currency: Currency, locale: Locale) {
        this.locale = locale
        amountEditText.setFormattedValue(value, currency, locale)
        refreshEndIconVisibility()
    }

    fun setAmountFromLocale(value: String, locale: Locale) {
        this.locale = locale
        amountEditText.setValueForLocale(value, locale)
        refreshEndIconVisibility()
    }

    /**
     * Unlike the other setters, this one leaves the stored locale unchanged.
     */
    fun setAmountFromBigDecimal(amount: BigDecimal, currency: Currency, locale: Locale) {
        amountEditText.setAmount(amount, currency, locale)
        refreshEndIconVisibility()
    }

    fun refreshEndIconVisibility() {
        // This method only ever hides the icon: at zero, or when the field is unfocused; a
        // non-zero focused field keeps its current state.
        if (amount.toString() == DEFAULT_AMOUNT_TEXT) {
            textInputLayout.isEndIconVisible = false
        } else if (!amountEditText.isFocused) {
            textInputLayout.isEndIconVisible = false
        }
    }

    fun setAmount(value: String) {
        // Formatting uses the last stored locale; when the amount is non-zero, showing the icon is
        // left to the data-change handler.
        amountEditText.setValueForLocale(value, this.locale)
        if (amount.toString() == DEFAULT_AMOUNT_TEXT) {
            textInputLayout.isEndIconVisible = false
        }
    }

    fun setAmountTextFocusChangedListener(onFocusChangeListener: OnFocusChangeListener?) {
        amountFocusChangeListener = onFocusChangeListener
    }

    fun setCurrency(currency: Currency) {
        amountEditText.setCurrency(currency)
    }

    /**
     * Sets a listener that runs when the data of the [AmountEditText] widget changes
     *
     * @param textDataChangeListener Runnable which will be executed when the data changes
     */
    fun setEditTextAfterTextChangeListener(textDataChangeListener: Runnable) {
        editTextChangeListener = textDataChangeListener
    }

    /**
     * Sets the inline-error below the amount edit text view
     */
    fun setInlineError(errorText: CharSequence?) {
        // Show the error on the text input layout without an error icon
        textInputLayout.errorIconDrawable = null
        // Assigning the error here puts the layout into its error state, which hasError then
        // reports.
        textInputLayout.error = errorText

        val errorView: AppCompatTextView =
            findViewById(com.qualtrics.R.id.textinput_error)

        // When the exchange row or an indicator is shown, the message moves to the alternate error
        // view with a divider and the built-in error text is hidden; otherwise the built-in text
        // is padded to match the field's bottom padding.
        if (showExchangeRate || !currencyCodeIndicator.isNullOrEmpty()) {
            val inlineErrorView = findViewById<InlineErrorView>(R.id.alt_error_view)
            inlineErrorView.showError(errorText)

            val altErrorViewDivider = findViewById<View>(R.id.alt_error_view_divider)
            altErrorViewDivider.visibility = View.VISIBLE

            errorView.visibility = View.GONE
        } else {
            errorView.setPadding(0, 0, 0, amountEditText.paddingBottom)
        }
        // The red stroke and red text apply on both paths.
        textInputLayout.setBoxStrokeErrorColor(
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red_medium))
        )
        amountEditText.setTextColor(ThemeColors.errorTextColor)
    }

    fun setOnEndIconClickListener(onEndIconClickListener: EndIconClickListener) {
        this.onEndIconClickListener = onEndIconClickListener
    }

    /**
     * Sets the content description of the text input layout.
     *
     * @param charSequence Content description for the text input layout
     */
    fun setPncInputAmountEditTextContentDescription(charSequence: CharSequence) {
        textInputLayout.contentDescription = charSequence
    }

    /**
     * Sets the content description for the  the end icon of PNCInputAmountEditText.
     *
     * @param charSequence Content description for the end icon of PNCInputAmountEditText
     */
    fun setPncInputAmountEditTextEndIconContentDescription(charSequence: CharSequence) {
        textInputLayout.endIconContentDescription = charSequence
    }

    /**
     * Sets the hint of PNCInputAmountEditText.
     *
     * @param headingText Hint for PNCInputAmountEditText
     */
    fun setPncInputHintAmountEditText(headingText: CharSequence?) {
        textInputLayout.hint = headingText
    }

    /**
     * Sets whether to show the currency symbol along with the amount value in the editText
     *
     * @param value Flag to set show/hide currency symbol in our amount view
     */
    fun setShowCurrencySymbol(value: Boolean) {
        amountEditText.setShowCurrencySymbol(value)
    }

    companion object {
        /**
         * Comparisons use amount.toString(), so they match only a BigDecimal that prints exactly
         * "0.00", meaning zero at scale 2.
         */
        const val DEFAULT_AMOUNT_TEXT: String = "0.00"
        const val MAX_AMOUNT_TEXT: String = "99999999.99"
    }
}
