/*
 * A currency amount field that reads typed digits as cents and shows them again as US dollars
 * after each edit. A RangeInputFilter placed in setUp checks each edit against minValue and
 * maxValue. Edits that pass reach AmountTextWatcher, which rewrites the text through
 * setValue(String) and then runs the data-changed listener. Each setText in this class runs with
 * the watcher detached and reattached afterwards, so the watcher never reacts to its own output. A
 * FocusHighlight sidebar is shown on click or focus and drawn over the text in onDraw.
 */
package com.sytarix.mbl.vwallet.ui.view;

import SelvoFen.accessibility.FocusHighlight;
import SelvoFen.edittext.EditTextUtils;
import SelvoFen.Helpers.KeyboardUtils;
import SelvoFen.customtabs.PhoneUtils;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

public class VWAmountEditText extends AppCompatEditText {
    /**
     * The watcher holds the field only weakly, so its own reference does not keep the field
     * reachable; once the field is gone, afterTextChanged returns at once.
     */
    public static class AmountTextWatcher implements TextWatcher {
        public final WeakReference<VWAmountEditText> editTextRef;

        public AmountTextWatcher(VWAmountEditText editText) {
            this.editTextRef = new WeakReference<>(editText);
        }

        @Override
        public void afterTextChanged(Editable s) {
            VWAmountEditText editText = editTextRef.get();
            if (editText == null) return;

            String amountStr = s.toString();
            // Backspacing from "$0.01" leaves "$0.0", which empties the field instead of showing
            // $0.00. Any other text, such as "$1.235" after typing 5 at the end of "$1.23", is
            // read again as 1235 cents and shown as "$12.35".
            if ("$0.0".equals(amountStr)) {
                editText.clearValue();
            } else {
                editText.setValue(amountStr);
            }

            // The size is reset to 18sp after every edit, including one that left the field empty,
            // before the listener runs.
            editText.setAmountTextSize(18f);

            Runnable dataChangedListener = editText.getDataChangedListener();
            if (dataChangedListener != null) {
                dataChangedListener.run();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Not needed
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Not needed
        }
    }

    public AmountTextWatcher textWatcher;
    public final FocusHighlight sidebar;
    public final double maxAmountLimit = 999999.99;
    /**
     * The bounds start at zero and 999999.99. Both can be replaced through the setters and are
     * read on each edit by the filter and by setValue(String).
     */
    public BigDecimal minValue = BigDecimal.ZERO;
    public BigDecimal maxValue = BigDecimal.valueOf(maxAmountLimit);
    public OnClickListener clickListener;
    public Runnable dataChangedListener;

    public VWAmountEditText(Context context) {
        super(context);
        // The sidebar must exist before setUp runs, because the listeners it installs call show()
        // on it.
        sidebar = new FocusHighlight(this).enable();
        setUp();
    }

    public VWAmountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        sidebar = new FocusHighlight(this).enable();
        setUp();
    }

    public VWAmountEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sidebar = new FocusHighlight(this).enable();
        setUp();
    }

    private void setUp() {
        EditTextUtils.setNumericRawInput(this);

        // The range filter goes at index 0, ahead of the filters already set, so it sees each edit
        // first. A rejected edit returns an empty string and is dropped.
        InputFilter[] newFilters = new InputFilter[getFilters().length + 1];
        newFilters[0] = new RangeInputFilter();
        System.arraycopy(getFilters(), 0, newFilters, 1, getFilters().length);
        this.setFilters(newFilters);

        // Moving the cursor to the end makes typed digits append, which both the cents reading in
        // setValue(String) and the filter's current-text-plus-input check assume.
        clickListener = v -> {
            KeyboardUtils.requestFocusAndShowKeyboard(VWAmountEditText.this, getContext());
            setSelection(getText().length());
            sidebar.show();
        };

        KeyboardUtils.setOnEditorDoneAction(this, this::hideKeyboard);
        setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                sidebar.show();
            } else {
                hideKeyboard();
            }
        });
        setOnClickListener(clickListener);
        textWatcher = new AmountTextWatcher(this);
        addTextChangedListener(textWatcher);
    }

    @NonNull
    public FocusHighlight getSidebar() {
        return sidebar;
    }

    public final boolean checkGreaterThan(BigDecimal first, BigDecimal second) {
        return first.compareTo(second) > 0;
    }

    private boolean checkGreaterOrEqual(BigDecimal first, BigDecimal second) {
        return first.compareTo(second) >= 0;
    }

    private boolean checkLessThan(BigDecimal first, BigDecimal second) {
        return !checkGreaterOrEqual(first, second);
    }

    public final boolean checkLessOrEqual(BigDecimal first, BigDecimal second) {
        return !checkGreaterThan(first, second);
    }

    private void hideKeyboard() {
        PhoneUtils.hideKeyboardForView(getContext(), VWAmountEditText.this);
    }

    public void clearText() {
        // With the watcher detached, the emptied text is not reformatted and the data-changed
        // listener does not run; clearValue below does the same but passes null.
        removeTextChangedListener(textWatcher);
        setText("");
        addTextChangedListener(textWatcher);
    }

    public void clearValue() {
        removeTextChangedListener(textWatcher);
        setText(null);
        addTextChangedListener(textWatcher);
    }

    public @NonNull
    BigDecimal getAmount() {
        // The length check returns zero for empty text or a single character. Otherwise $ and
        // commas are stripped before parsing, so "$1,234.56" gives 1234.56.
        if (getText() != null && getText().length() > 1) {
            String formattedString = getText().toString();
            return new BigDecimal(formattedString.replaceAll("[$,]", ""));
        } else {
            return BigDecimal.ZERO;
        }
    }

    public Runnable getDataChangedListener() {
        return dataChangedListener;
    }

    public BigDecimal getMaxValue() {
        return maxValue;
    }

    public BigDecimal getMinValue() {
        return minValue;
    }

    public OnClickListener getOnClickListener() {
        return clickListener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        sidebar.draw(canvas);
    }

    public void setAmountTextSize(float textSizeSP) {
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSP);
    }

    public void setDataChangedListener(Runnable dataChangedListener) {
        this.dataChangedListener = dataChangedListener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling detaches the click listener and calls disable() on the sidebar; enabling
        // reattaches clickListener and re-enables it. setFocusableInTouchMode(true) also makes the
        // view focusable again.
        if (!enabled) {
            sidebar.disable();
            this.setOnClickListener(null);
            // Focusable is cleared while disabled; while enabled, the field is reached through
            // clickListener.
            setFocusable(false);
        } else {
            sidebar.enable();
            this.setOnClickListener(clickListener);
            setFocusableInTouchMode(true);
        }
    }

    public void setHintResource(@StringRes int resourceId) {
        removeTextChangedListener(textWatcher);
        setHint(resourceId);
        setText("");
        addTextChangedListener(textWatcher);
    }

    public void setMaxValue(@NonNull BigDecimal maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(@NonNull BigDecimal minValue) {
        this.minValue = minValue;
    }

    public void setValue(BigDecimal val) {
        removeTextChangedListener(textWatcher);
        // US currency format gives two decimals and grouping, so 1234.5 becomes "$1,234.50"; the
        // cursor then goes to the end of the new text.
        String formattedString = NumberFormat.getCurrencyInstance(Locale.US).format(val);
        setText(formattedString);
        if (getText().length() > 0) {
            setSelection(formattedString.length());
        }
        addTextChangedListener(textWatcher);
    }

    public void setValue(String value) {
        // Empty text is left as it is, so a field emptied by backspace stays empty.
        if (TextUtils.isEmpty(value)) {
            return;
        }

        // The typed digits are read as cents; trailing digits are dropped until the amount fits the maximum.
        value = value.replaceAll("[$,.]", "");
        // Stripping also removes the period, so "$1.235" becomes "1235". setScale(2) and then
        // dividing by 100 with FLOOR gives 12.35 at scale 2.
        BigDecimal bd = new BigDecimal(value);
        int multiplication = 100;

        bd = bd.setScale(2, RoundingMode.FLOOR);
        bd = bd.divide(new BigDecimal(multiplication), RoundingMode.FLOOR);

        // Runs while the value is above maxValue. For example, after setMaxValue(500), "$60.000"
        // reads as 600.00; one division by 10 with FLOOR gives 60.00, so the extra digit is
        // dropped.
        while (checkLessThan(maxValue, bd)) {
            bd = bd.divide(new BigDecimal(10), RoundingMode.FLOOR);
            bd = bd.setScale(2, RoundingMode.FLOOR);
        }

        setValue(bd);
    }

    public class RangeInputFilter implements InputFilter {
        public final boolean isWithinRange(BigDecimal min, BigDecimal max, BigDecimal input) {
            // When max is above min the bounds are inclusive, so 0 and 999999.99 both pass.
            // Otherwise the input must lie strictly between max and min, so equal bounds accept
            // nothing.
            if (checkGreaterThan(max, min)) {
                return checkGreaterOrEqual(input, min) &&
                        checkLessOrEqual(input, max);
            } else {
                return checkGreaterThan(input, max) &&
                        checkLessThan(input, min);
            }

        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                String sourceText = source.toString();
                String destText = dest.toString();
                // The test joins the whole current text and the inserted characters, whatever the
                // cursor position, then removes $ and commas: typing 5 into "$1,234.56" tests
                // 1234.565. A deletion has an empty source, so only the current text is tested.
                String newVal = destText + sourceText;
                newVal = newVal.replaceAll("[$,]", "");
                BigDecimal input = new BigDecimal(newVal);
                if (isWithinRange(minValue, maxValue, input)) {
                    return null;
                }
            } catch (NumberFormatException nfe) {
                // Input that is not a number is rejected below.
            }
            return "";
        }
    }
}
