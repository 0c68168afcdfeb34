/*
 * Provides an edit field for a money amount that reformats itself into a currency string after
 * every edit. An input filter first blocks insertions that would put the typed amount outside zero
 * to maxValue. AmountTextWatcher then passes the accepted text through setValue and parseAndSet,
 * which reduce it to a BigDecimal, and displayAmount writes back the formatted string with the
 * watcher detached so that the rewrite does not start another pass. The centsNotAllowed, currency,
 * locale and showCurrencySymbol fields decide how text is both parsed and formatted, and
 * dataChangedListener is called after each user edit has been reformatted.
 */
package com.sytarix.mbl.android.module.uicomponents.textview;

import SelvoFen.Helpers.AmountFormatter;
import SelvoFen.Helpers.KeyboardUtils2;
import SelvoFen.Helpers.KeyboardUtils;
import SelvoFen.Helpers.LocaleUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.accessibility.FocusHighlight;
import SelvoFen.edittext.EditTextUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.sytarix.mbl.android.module.uicomponents.R;

import java.util.Objects;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class AmountEditText extends AppCompatEditText {

    /**
     * Default ceiling. maxValue starts from it, and resetMaxValue restores the same number.
     */
    public final double maxAmountLimit = 9999999.99;
    public final BigDecimal minAmount = BigDecimal.ZERO;
    /**
     * Upper bound used by the input filter, by the digit shifting in parseAndSet and by
     * isAmountValid.
     */
    public BigDecimal maxValue = BigDecimal.valueOf(maxAmountLimit);

    /**
     * When true, amounts are parsed and shown as whole units; when false, the typed digits are
     * read as cents.
     */
    public boolean centsNotAllowed = false;
    public final FocusHighlight sidebar = new FocusHighlight(this).enable();
    public Currency currency = Currency.getInstance("USD");
    /**
     * Overwritten by most setters, and setValue(String), which the watcher calls on each edit,
     * resets it to the default locale through parseAndSet.
     */
    public Locale locale = LocaleUtils.getDefaultLocale();
    public boolean showCurrencySymbol = true;

    public Runnable dataChangedListener;
    /**
     * Stored so that setEnabled(true) can restore it after disabling has removed the click
     * listener.
     */
    public OnClickListener clickListener;
    /**
     * Stored so that each programmatic setText can detach it first and reattach it afterwards.
     */
    public AmountTextWatcher textWatcher;

    public AmountEditText(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public AmountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public AmountEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        final TypedArray attributeArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.AmountEditText, 0, 0);
        this.setCentsNotAllowed(attributeArray.getBoolean(R.styleable.AmountEditText_centsNotAllowed, false));
        attributeArray.recycle();

        EditTextUtils.setNumericRawInput(this);

        // The amount filter goes first, ahead of any filters already set, so it judges the raw
        // edit. TextView also runs filters on setText with an empty dest, so text set by this
        // class must parse within range too, or the filter replaces it with an empty string.
        InputFilter[] newInputFilters = new InputFilter[getFilters().length + 1];
        newInputFilters[0] = new AmountInputFilter();
        System.arraycopy(getFilters(), 0, newInputFilters, 1, getFilters().length);
        this.setFilters(newInputFilters);

        clickListener = v -> onAmountClick(v);
        KeyboardUtils.setOnEditorDoneAction(this, () -> hideKeyboard());
        this.setOnFocusChangeListener(this::onFocusChanged);
        this.setOnClickListener(clickListener);
        textWatcher = new AmountTextWatcher(this);
        addTextChangedListener(textWatcher);
    }

    public static class AmountTextWatcher implements TextWatcher {
        /**
         * Held weakly so the watcher does not keep the field alive; once the reference is cleared,
         * afterTextChanged does nothing.
         */
        public final WeakReference<AmountEditText> editorRef;

        public AmountTextWatcher(AmountEditText editor) {
            editorRef = new WeakReference<>(editor);
        }

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            // Unused
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            // Unused
        }

        @Override
        public void afterTextChanged(final Editable s) {
            final AmountEditText editor = editorRef.get();
            if (editor == null) return;
            // setValue rewrites the text with this watcher detached, so this runs once per user
            // edit, and the listener below sees the text already reformatted.
            editor.setValue(s.toString());
            Runnable listener = editor.getDataChangedListener();
            if (listener != null)
                listener.run();
        }
    }

    /**
     * The currency is taken from the locale's country.
     */
    public void setValueForLocale(final String value, @NonNull final Locale locale) {
        this.locale = locale;
        setFormattedValue(value, Currency.getInstance(locale), locale);
    }

    public void setFormattedValue(final String fullString, @NonNull final Currency currency,
            @NonNull final Locale locale) {
        this.locale = locale;
        setCurrency(currency);
        parseAndSet(fullString, currency.getSymbol(locale), locale);
    }

    public void setAmount(final BigDecimal amount, @NonNull final Currency currency, @NonNull final Locale locale) {
        this.locale = locale;
        setCurrency(currency);
        displayAmount(amount, locale);
    }

    /**
     * Whole-unit amounts and amounts without a symbol go through AmountFormatter. A full amount
     * with a symbol uses the locale's currency NumberFormat set to this field's currency, so the
     * locale decides the separators and where the symbol goes, and currency decides which symbol
     * appears.
     */
    public void displayAmount(final BigDecimal amount, final Locale locale) {
        this.locale = locale;
        removeTextChangedListener(textWatcher);
        String formattedStr = "";
        if (centsNotAllowed) {
            if (showCurrencySymbol) {
                formattedStr = AmountFormatter.formatWholeWithSymbol(amount, currency, locale);
            } else {
                formattedStr = AmountFormatter.formatWholeWithoutSymbol(amount, currency, locale);
            }
        } else {
            if (showCurrencySymbol) {
                NumberFormat instance = NumberFormat.getCurrencyInstance(locale);
                instance.setCurrency(currency);
                formattedStr = instance.format(amount);
            } else {
                formattedStr = AmountFormatter.formatWithoutSymbol(amount, currency, locale);
            }
        }

        this.setText(formattedStr);
        // Moves the caret to the end so further digits are appended; skipped when the text ends up
        // empty.
        if (getText().length() > 0) {
            this.setSelection(formattedStr.length());
        }
        addTextChangedListener(textWatcher);
    }

    public void setDataChangedListener(final Runnable dataChangedListener) {
        this.dataChangedListener = dataChangedListener;
    }

    @NonNull
    public FocusHighlight getSidebar() {
        return sidebar;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        sidebar.draw(canvas);
    }

    public void setCentsNotAllowed(final boolean maxValueNotAllowed) {
        this.centsNotAllowed = maxValueNotAllowed;
    }

    public void setCurrency(final Currency currency) {
        this.currency = currency;
    }

    /** Back to the plain, no-error look: any error set on the field is cleared. */
    public void resetInputState() {
        setError(null);
    }

    /**
     * Both clear methods detach the watcher, so no reparse happens and dataChangedListener is not
     * called. This one sets an empty string and clearValue sets null.
     */
    public void clearAmount() {
        removeTextChangedListener(textWatcher);
        setText("");
        addTextChangedListener(textWatcher);
    }

    public void clearValue() {
        removeTextChangedListener(textWatcher);
        setText(null);
        addTextChangedListener(textWatcher);
    }

    public final void parseAndSet(String fullString, @NonNull String mCurrencySymbol, @NonNull Locale locale) {
        this.locale = locale;
        // Empty text, or the literal string "null", leaves the field unchanged.
        if (TextUtils.isEmpty(fullString) || Objects.equals(fullString, "null")) {
            return;
        }
        BigDecimal amount = BigDecimal.ZERO;

        if (centsNotAllowed) {
            // A character class of the symbol's characters and the comma. The period survives, so
            // the value is read in units and floored to a whole number: "$1,234.56" becomes 1234.
            String removeAllSpecialCharacters = "[" + mCurrencySymbol + "," + "]";
            fullString = fullString.replaceAll(removeAllSpecialCharacters, "");
            // Text made only of the symbol and separators empties the field.
            if (TextUtils.isEmpty(fullString)) {
                clearAmount();
                return;
            }
            amount = new BigDecimal(fullString).setScale(0, BigDecimal.ROUND_FLOOR);
        } else {
            // The period is stripped as well, so all digits are read as cents: "$12.345" becomes
            // "12345", then 12345.00 / 100 = 123.45. Because of this, each typed digit shifts the
            // amount one place to the left.
            String removeAllSpecialCharacters = "[" + mCurrencySymbol + "," + ".]";
            fullString = fullString.replaceAll(removeAllSpecialCharacters, "");
            if (TextUtils.isEmpty(fullString)) {
                clearAmount();
                return;
            }
            amount = new BigDecimal(fullString).setScale(2, BigDecimal.ROUND_FLOOR).divide(new BigDecimal(100),
                    BigDecimal.ROUND_FLOOR);
        }

        // With the default maximum, the digits "1000000000" read as 10000000.00, which is too
        // large, and one division gives 1000000.00.
        while (isBelow(maxValue, amount)) {
            // If the amount is greater than the available digits in the display then shift the decimal point
            amount = amount.divide(new BigDecimal(10), BigDecimal.ROUND_FLOOR).setScale(2, BigDecimal.ROUND_FLOOR);
        }
        displayAmount(amount, locale);
    }

    /**
     * Parses with the default locale and its currency symbol, and so also resets locale to the
     * default.
     */
    public void setValue(final String value) {
        parseAndSet(value, currency.getSymbol(LocaleUtils.getDefaultLocale()), LocaleUtils.getDefaultLocale());
    }

    public void setValue(final BigDecimal amount) {
        displayAmount(amount, LocaleUtils.getDefaultLocale());
    }

    public final void hideKeyboard() {
        KeyboardUtils2.hideKeyboardFromView(getContext(), this);
    }

    private void onAmountClick(final View v) {
        KeyboardUtils.requestFocusAndShowKeyboard(this, getContext());
        this.setSelection(this.getText().length());
        sidebar.show();
    }

    /**
     * Gaining focus shows the highlight; losing focus only hides the keyboard.
     */
    public final void onFocusChanged(final View v, final boolean hasFocus) {
        if (hasFocus) {
            sidebar.show();
        } else {
            KeyboardUtils2.hideKeyboardFromView(getContext(), this);
        }
    }

    @NonNull
    public BigDecimal getAmount() {
        // Text of one character or less, such as a lone symbol, counts as zero.
        if (getText() == null || getText().length() <= 1) {
            return BigDecimal.ZERO;
        }

        String currencyCode = currency.getSymbol(LocaleUtils.getDefaultLocale());
        // Only the symbol's characters and commas are removed, so what remains must be a plain
        // decimal for BigDecimal to parse.
        String regex = "[" + currencyCode + "," + "]";

        return new BigDecimal(getText().toString().replaceAll(regex, ""));
    }

    public void setHintResource(@StringRes int hintResource) {
        // Detached so that clearing the text for the hint neither reparses it nor calls
        // dataChangedListener.
        removeTextChangedListener(textWatcher);
        setHint(hintResource);
        setText("");
        addTextChangedListener(textWatcher);
    }

    public void setLocalizedHint(@StringRes int hintResource, Locale locale) {
        this.locale = locale;
        removeTextChangedListener(textWatcher);
        setHint(LocaleUtils.getLocalizedText(locale, hintResource, getContext()));
        setText("");
        addTextChangedListener(textWatcher);
    }

    /** The typed amount is an amount within the field's bounds (above zero, at most maxValue). */
    public boolean isAmountValid() {
        final BigDecimal amount = getAmount();
        return amount.compareTo(minAmount) > 0 && isAtLeast(maxValue, amount);
    }

    public void resetMaxValue() {
        maxValue = BigDecimal.valueOf(9999999.99);
    }

    public void setValueWithCurrencyCode(final String value, @NonNull final String currencyCode,
            @NonNull final Locale locale) {
        this.locale = locale;
        setFormattedValue(value, Currency.getInstance(currencyCode), locale);
    }

    public Currency getCurrency() {
        return currency;
    }

    public Runnable getDataChangedListener() {
        return dataChangedListener;
    }

    public OnClickListener getOnClickListener() {
        return clickListener;
    }

    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);
        // Disabling drops the click listener and focusability so the field cannot be tapped into.
        // Enabling restores the stored clickListener and makes the field focusable in touch mode.
        if (!enabled) {
            sidebar.disable();
        } else {
            sidebar.enable();
        }
        this.setOnClickListener((enabled) ? clickListener : null);
        if (enabled) {
            this.setFocusableInTouchMode(true);
        } else {
            this.setFocusable(false);
        }
    }

    public void setMaxValue(@NonNull final BigDecimal maxValue) {
        this.maxValue = maxValue;
    }

    public void setShowCurrencySymbol(final boolean showCurrencySymbol) {
        this.showCurrencySymbol = showCurrencySymbol;
        // Reformats the current amount at once with the stored currency and locale.
        setAmount(getAmount(), currency, locale);
    }

    /**
     * True when amount is greater than the first argument. The parameter called maxValue can be
     * any bound; the filter passes its input in that place.
     */
    public final boolean isBelow(final BigDecimal maxValue, final BigDecimal amount) {
        return !isAtLeast(maxValue, amount);
    }

    public final boolean isAtLeast(final BigDecimal maxValue, final BigDecimal amount) {
        return maxValue.compareTo(amount) >= 0;
    }

    public boolean isShowCurrencySymbol() {
        return showCurrencySymbol;
    }

    ////Input Filter
    public class AmountInputFilter implements InputFilter {

        /**
         * Returning "" drops only the inserted text. A pure deletion inserts nothing, so it always
         * goes through, and only insertions can be refused. The period is read here as a decimal
         * point, while parseAndSet later strips it. With the default maximum, typing "1" after
         * "$9,999,999.99" checks 9999999.991 and is refused.
         */
        @Override
        public CharSequence filter(final CharSequence source, final int start, final int end, final Spanned dest,
                final int dstart, final int dend) {
            BigDecimal input;
            try {
                String currencyCode = currency.getSymbol(LocaleUtils.getDefaultLocale());
                String removeAllSpecialCharacters = "[" + currencyCode + "," + "]";
                // Checks the text as it would read with source in place of dest's dstart..dend.
                // Returning null accepts the edit unchanged. Returning an empty string rejects it,
                // which also covers text BigDecimal cannot parse.
                input = new BigDecimal(new StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end)
                        .toString()).toString().replaceAll(removeAllSpecialCharacters, ""));
                if (checkIfInputIsInRange(minAmount, maxValue, input)) {
                    return null;
                }
            } catch (NumberFormatException nfe) { }
            return "";
        }

        /**
         * When max is above min, inputs from min to max inclusive pass. Otherwise only inputs
         * strictly between max and min pass: with max −5 and min 0, −2 passes but 0 does not.
         */
        public final boolean checkIfInputIsInRange(final BigDecimal min, final BigDecimal max,
                final BigDecimal input) {
            if (max.compareTo(min) > 0) {
                return isAtLeast(input, min) && input.compareTo(max) <= 0;
            } else {
                return input.compareTo(max) > 0 && isBelow(input, min);
            }
        }
    }
}
