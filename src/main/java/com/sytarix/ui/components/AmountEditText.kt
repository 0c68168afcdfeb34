/*
 * Numeric currency input that re-parses and reformats its own text after every edit. The
 * constructor puts AmountInputFilter in front of the existing filters, and that filter rejects any
 * edit whose resulting number falls outside minAmount..maxAmount. It also registers
 * AmountTextWatcher, whose afterTextChanged sends the raw text through setValue, parseAndSet and
 * formatAmount and then runs dataChangedListener. Every method that writes text detaches the
 * watcher first and re-attaches it afterwards, so programmatic writes do not re-enter that loop.
 * Parsing, formatting and the filter all read currency, locale and centsNotAllowed, so set these
 * before writing a value.
 */
package com.sytarix.ui.components

import SelvoFen.util.AndroidUtil
import SelvoFen.util.CurrencyFormatter
import SelvoFen.util.EditTextUtils
import SelvoFen.util.KeyboardUtil
import SelvoFen.util.LanguageManager
import SelvoFen.util.ViewHighlighter
import androidx.annotation.StringRes
import android.content.Context
import android.graphics.Canvas
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * A text view that only allows numeric inputs.
 *
 *
 * You can use the method [.getAmount] to retrieve the entered amount.
 *
 *
 * To perform changes after the user's input has been applied, you can specify a listener that will be called after each text change.
 * Use the [.setDataChangedListener] to define that listener.
 */
class AmountEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle) : AppCompatEditText(context, attrs, defStyleAttr) {
    /**
     * Runs after each edit seen by the watcher, once the text has been reformatted; writes through
     * formatAmount or the clear methods do not trigger it.
     */
    var dataChangedListener: Runnable? = null
    /**
     * When true, values are parsed and shown as whole units; otherwise the digits typed are read
     * as cents.
     */
    private var centsNotAllowed = false
    private val defaultMaxAmount = 999999.99
    private var minAmount = BigDecimal.ZERO
    /**
     * Upper bound shared by the input filter and by the shift loop in parseAndSet.
     */
    private var maxAmount = BigDecimal.valueOf(defaultMaxAmount)
    val sidebar: ViewHighlighter = ViewHighlighter(this).enable()
    private var currency = Currency.getInstance("USD")
    /**
     * Overwritten by every setter that takes a locale and used as the formatting locale, while
     * symbol stripping looks the symbol up in LanguageManager.appLocale.
     */
    private var locale = LanguageManager.appLocale
    var onEditTextClickListener: OnClickListener? = null
        private set
    private var textWatcher: AmountTextWatcher? = null

    var showCurrencySymbol: Boolean = true
        set(showCurrencySymbol){
            field = showCurrencySymbol
            // Reformats the current value with the new setting; amount is read through its getter
            // from the text as currently shown, before the new format is applied.
            setAmount(amount, currency, locale)
        }
    val amount: BigDecimal
        get() = if (text == null || text?.isEmpty()!!) {
            BigDecimal.ZERO
        } else {
            val value = text.toString()
            val pattern = "[${currency.getSymbol(LanguageManager.appLocale)},]"
            val regex = pattern.toRegex()
            val replacedValue = regex.replace(value, "")
            BigDecimal(replacedValue)
        }

    private fun parseAndSet(value: String, currencySymbol: String, locale: Locale) {
        this.locale = locale

        if (TextUtils.isEmpty(value)) {
            return
        }

        var bigDecimal: BigDecimal
        // Whole units: the symbol and commas are removed, the decimal point is kept and the
        // fraction is truncated, so "$1,234.56" becomes 1234.
        if (centsNotAllowed) {
            val pattern = "[$currencySymbol,]"
            val regex = pattern.toRegex()
            val replacedValue = regex.replace(value, "")

            // If only the symbol and separators remain, the field is emptied instead of showing
            // zero.
            if (TextUtils.isEmpty(replacedValue)) {
                clearText(); return
            }
            bigDecimal = BigDecimal(replacedValue).setScale(0, BigDecimal.ROUND_FLOOR)
        } else {
            // With cents the dot is stripped too, so each typed digit shifts the value left by one
            // cent. Typing 4 after "$1.23" gives "1234", which is scaled to 1234.00 and divided by
            // 100 with floor rounding at scale 2, giving 12.34.
            val pattern = "[$currencySymbol,.]"
            val regex = pattern.toRegex()
            val replacedValue = regex.replace(value, "")
            if (TextUtils.isEmpty(replacedValue)) {
                clearText(); return
            }
            bigDecimal = BigDecimal(replacedValue).setScale(2, BigDecimal.ROUND_FLOOR).divide(BigDecimal(100), BigDecimal.ROUND_FLOOR)
        }

        // Shift the value right until it no longer exceeds the max amount
        while (maxAmount.compareTo(bigDecimal) < 0) {
            // Each pass drops the last digit, so 1234567.89 exceeds 999999.99 and becomes
            // 123456.78.
            bigDecimal = bigDecimal.divide(BigDecimal(10), BigDecimal.ROUND_FLOOR).setScale(2, BigDecimal.ROUND_FLOOR)
        }

        formatAmount(bigDecimal, locale)
    }

    fun clearText() {
        // Detaching the watcher stops this write from being reparsed and reformatted and from
        // running dataChangedListener; every method below that writes text uses the same bracket.
        removeTextChangedListener(textWatcher)
        setText("")
        addTextChangedListener(textWatcher)
    }

    fun clearToNull() {
        removeTextChangedListener(textWatcher)
        setText(null)
        addTextChangedListener(textWatcher)
    }

    fun setHintAndClear(@StringRes resId: Int) {
        removeTextChangedListener(textWatcher)
        setHint(resId)
        setText("")
        addTextChangedListener(textWatcher)
    }

    fun setLocalizedHint(@StringRes resId: Int, locale: Locale) {
        this.locale = locale
        removeTextChangedListener(textWatcher)
        setHint(LanguageManager.getLocalizedText(locale, resId, context))
        setText("")
        addTextChangedListener(textWatcher)
    }

    /**
     * Entry point used by AmountTextWatcher on each edit, with the stored currency and the app
     * locale.
     */
    fun setValue(value: String) {
        val currencySymbol = currency.getSymbol(LanguageManager.appLocale)
        parseAndSet(value, currencySymbol, LanguageManager.appLocale)
    }

    fun setValueWithCurrencyCode(value: String, currencyCode: String, locale: Locale) {
        this.locale = locale
        // Currency.getInstance throws IllegalArgumentException for a code it does not know.
        val currency = Currency.getInstance(currencyCode)
        setValueWithCurrency(value, currency, locale)
    }

    fun setValueWithCurrency(value: String, currency: Currency, locale: Locale) {
        this.locale = locale
        setCurrency(currency)
        val currencySymbol = currency.getSymbol(locale)
        parseAndSet(value, currencySymbol, locale)
    }

    fun setValueWithLocale(value: String, locale: Locale) {
        this.locale = locale
        // Takes the currency of the locale's country.
        val currency = Currency.getInstance(locale)
        setValueWithCurrency(value, currency, locale)
    }

    fun setAmount(bigDecimalValue: BigDecimal?, currency: Currency, locale: Locale) {
        this.locale = locale
        setCurrency(currency)
        formatAmount(bigDecimalValue, locale)
    }

    fun formatAmount(bigDecimalValue: BigDecimal?, locale: Locale) {
        this.locale = locale
        // The watcher is detached here because this runs from afterTextChanged, and with it
        // attached the write would start another parse and format cycle.
        removeTextChangedListener(textWatcher)
        var formattedAmount = ""
        if (centsNotAllowed) {
            // There are four formats. Whole units go through CurrencyFormatter with or without the
            // symbol. With cents, the text comes either from a NumberFormat currency instance
            // whose currency is replaced by the stored one, or from CurrencyFormatter's plain
            // format.
            formattedAmount = if (showCurrencySymbol) {
                CurrencyFormatter.INSTANCE.formatWholeCurrency(bigDecimalValue, currency, locale)
            } else {
                CurrencyFormatter.INSTANCE.formatWholeCurrencySigned(bigDecimalValue, currency, locale);
            }
        } else {
            formattedAmount = if (showCurrencySymbol) {
                val ins = NumberFormat.getCurrencyInstance(locale)
                ins.currency = currency
                ins.format(bigDecimalValue)
            } else {
                CurrencyFormatter.INSTANCE.formatCurrencyPlain(bigDecimalValue, currency, locale)
            }
        }

        setText(formattedAmount)
        // Keeps the cursor at the end so the next digit is appended; this is skipped when
        // formatting produced empty text.
        if ((text?.length ?: 0) > 0) {
            setSelection(formattedAmount.length)
        }
        addTextChangedListener(textWatcher)
    }

    fun setValue(bigDecimalValue: BigDecimal?) {
        formatAmount(bigDecimalValue, LanguageManager.appLocale)
    }

    /**
     * Only affects later parsing and formatting; the current text is not reformatted.
     */
    fun setCentsNotAllowed(centsNotAllowed: Boolean) {
        this.centsNotAllowed = centsNotAllowed
    }

    fun setCurrency(currency: Currency) {
        this.currency = currency
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draw the sidebar
        sidebar.draw(canvas)
    }

    /**
     * Disabling removes the click listener and enabling restores onEditTextClickListener;
     * focusability is cleared in both cases.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        val listener: OnClickListener?
        if (!enabled) {
            sidebar.disable()
            listener = null
        } else {
            sidebar.enable()
            listener = onEditTextClickListener
        }
        setOnClickListener(listener)
        isFocusable = false
    }

    inner class AmountInputFilter : InputFilter {
        /**
         * Checks whether the given value is greater than (or equal to) the minimum value and
         * less than (or equal to) the max value.
         *
         * @param value The number to be checked.
         * @param min The minimum.
         * @param max The maximum.
         * @return True, if the max is not below the min and the given number is in range of the given max and min.
         */
        fun isInRange(value: BigDecimal?, min: BigDecimal?, max: BigDecimal): Boolean {
            // True only when max is at least min and value lies in min..max, with both ends
            // inclusive.
            return max.compareTo(min) >= 0 && value!!.compareTo(min) >= 0 && value.compareTo(max) <= 0
        }

        /**
         * Returns null to accept the edit as typed, or "" to drop the inserted characters. The
         * would-be text is stripped of the symbol and commas and then parsed, so typing 9 after
         * "$999,999.99" gives 999999.999, which is above the default max, and the 9 is dropped.
         * Text that does not parse, such as the empty text left after deleting everything, also
         * returns "". For a deletion the source is already empty, so the deletion still goes
         * through.
         */
        override fun filter(source: CharSequence, sstart: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            var modifiedDestString = ""
            return try {
                val currencySymbol = currency.getSymbol(LanguageManager.appLocale)
                val inputString = StringBuilder(dest.toString())
                // source replaces the range dstart..dend of dest, so the checked value is the
                // text as it would read after the edit.
                inputString.replace(dstart, dend, source.subSequence(sstart, end).toString())
                val pattern = "[$currencySymbol,]"
                val regex = pattern.toRegex()
                val value = BigDecimal(regex.replace(inputString.toString(), ""))

                if (isInRange(value, minAmount, maxAmount)) {
                    null
                } else modifiedDestString
            } catch (nfe: NumberFormatException) {
                modifiedDestString
            }
        }
    }

    class AmountTextWatcher internal constructor(view: AmountEditText) : TextWatcher {
        /**
         * The view keeps this watcher, and the weak reference stops the watcher from holding the
         * view strongly; once the view is collected, afterTextChanged returns without doing
         * anything.
         */
        private val viewRef: WeakReference<AmountEditText>
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Not used.
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Not used.
        }

        override fun afterTextChanged(s: Editable) {
            val view = viewRef.get() ?: return
            // Reformats first and then notifies, so the listener sees the formatted text.
            view.setValue(s.toString())
            if (view.dataChangedListener != null) {
                view.dataChangedListener!!.run()
            }
        }

        init {
            viewRef = WeakReference(view)
        }
    }

    companion object {
        /**
         * Used by the click listener set in the constructor: it shows the keyboard, puts the
         * cursor at the end and shows the sidebar.
         */
        private fun handleClick(amountEditText: AmountEditText, context: Context, view: View) {
            // show the keyboard and move the cursor to the end of the text
            KeyboardUtil.requestFocusAndShowKeyboard(amountEditText, context)
            if (amountEditText.text != null) {
                amountEditText.setSelection(amountEditText.text!!.length)
            }
            amountEditText.sidebar.show()
        }

        private fun hideKeyboard(context: Context, amountEditText: AmountEditText) {
            AndroidUtil.hideKeyboardFromView(context, amountEditText)
        }

        /**
         * The sidebar is shown on gaining focus, and the keyboard is hidden on losing it.
         */
        private fun handleFocusChange(amountEditText: AmountEditText, context: Context, view: View, hasFocus: Boolean) {
            if (hasFocus) {
                amountEditText.sidebar.show()
            } else  // Hide keyboard when the edit text loses focus
            {
                AndroidUtil.hideKeyboardFromView(context, amountEditText)
            }
        }
    }

    init {
        EditTextUtils.instance.setNumericInputType(this)
        // One slot longer than the existing filters, so AmountInputFilter runs first, ahead of any
        // filter already set.
        val filters: Array<InputFilter?> = arrayOfNulls(getFilters().size + 1)
        filters[0] = AmountInputFilter()
        System.arraycopy(getFilters(), 0, filters, 1, getFilters().size)
        setFilters(filters)
        onEditTextClickListener = OnClickListener { view: View -> handleClick(this, context, view) }
        KeyboardUtil.setOnEditorActionRunnable(this) { hideKeyboard(context, this) }
        onFocusChangeListener = OnFocusChangeListener { view: View, hasFocus: Boolean -> handleFocusChange(this, context, view, hasFocus) }
        setOnClickListener(onEditTextClickListener)
        // Registered last, after the filters and listeners are in place.
        textWatcher = AmountTextWatcher(this)
        addTextChangedListener(textWatcher)
    }
}
