/*
 * Reformats a text field as a US-dollar amount after each non-empty edit, reading the typed digits
 * as cents, and passes the result to a listener. afterTextChanged strips the symbol, commas and
 * point, shifts the digits two places right and trims trailing digits until the value fits the
 * maximum. It then rewrites the field with this watcher detached.
 */
package SelvoFen.amount2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public final class AmountTextWatcher implements TextWatcher {
    @Nonnull
    public final TextInputEditText amountEditText;

    @Nonnull
    public final OnTextChangeListener inputListener;

    @Nonnull
    public final WeakReference<TextInputEditText> editTextRef;

    @Nonnull
    public final BigDecimal maxAmount = new BigDecimal(9999999.99d);

    @Nonnull
    public String currencySymbol = Currency.getInstance("USD").getSymbol(Locale.US);

    /**
     * Character class of the dollar symbol, comma and decimal point, built once at construction;
     * removing them leaves only the digit string.
     */
    @Nonnull
    public final String stripPattern = "[" + this.currencySymbol + ",.]";

    public interface OnTextChangeListener {
        void onAmountChanged(@Nullable Editable editable, @Nullable BigDecimal bigDecimal);
    }

    public AmountTextWatcher(@Nonnull TextInputEditText textInputEditText, @Nonnull OnTextChangeListener onTextChangeListener) {
        Intrinsics.checkNotNullParameter(textInputEditText, "inputEditText");
        Intrinsics.checkNotNullParameter(onTextChangeListener, "inputTextChangeListener");
        this.amountEditText = textInputEditText;
        this.inputListener = onTextChangeListener;
        this.editTextRef = new WeakReference<>(textInputEditText);
    }

    public final boolean isAtLeast(BigDecimal bigDecimal, BigDecimal bigDecimal2) {
        return bigDecimal.compareTo(bigDecimal2) >= 0;
    }

    /**
     * True when the first value is strictly less than the second, so isBelow(maxAmount, value)
     * detects an amount above the cap.
     */
    public final boolean isBelow(BigDecimal bigDecimal, BigDecimal bigDecimal2) {
        return !isAtLeast(bigDecimal, bigDecimal2);
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(@Nullable Editable s) {
        BigDecimal bigDecimal;
        // An empty field is left as is and the listener is not called.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        if (s != null) {
            BigDecimal bigDecimal2 = new BigDecimal(new Regex(this.stripPattern).replace(s.toString(), ""));
            RoundingMode roundingMode = RoundingMode.FLOOR;
            // Setting scale 2 and then dividing by 100 turns the digits into cents, e.g. "$12.34"
            // plus a typed 5 gives "12345", then 123.45.
            BigDecimal bigDecimalDivide = bigDecimal2.setScale(2, roundingMode).divide(new BigDecimal(100), roundingMode);
            Intrinsics.checkNotNullExpressionValue(bigDecimalDivide, "divide(...)");
            // drop trailing digits until the amount no longer exceeds the maximum
            while (isBelow(this.maxAmount, bigDecimalDivide)) {
                // Each pass drops the last digit, e.g. "$1,234,567.89" plus a typed 0 gives
                // 12345678.90, which exceeds the cap and becomes 1234567.89, undoing the
                // keystroke.
                bigDecimalDivide = bigDecimalDivide.divide(new BigDecimal(10), RoundingMode.FLOOR).setScale(2, RoundingMode.FLOOR);
            }
            bigDecimal = bigDecimalDivide;
        } else {
            bigDecimal = null;
        }
        if (bigDecimal != null) {
            // If the weak reference has been cleared, nothing is rewritten but the listener still
            // gets the value.
            TextInputEditText textInputEditText = this.editTextRef.get();
            if (textInputEditText != null) {
                // Without detaching, setText would re-enter this method on its own output.
                textInputEditText.removeTextChangedListener(this);
            }
            String str = NumberFormat.getCurrencyInstance(Locale.US).format(bigDecimal);
            Intrinsics.checkNotNullExpressionValue(str, "format(...)");
            if (textInputEditText != null) {
                textInputEditText.setText(str);
            }
            if (textInputEditText != null) {
                // Puts the cursor at the end so the next digit is appended as a new cent.
                textInputEditText.setSelection(str.length());
            }
            if (textInputEditText != null) {
                textInputEditText.addTextChangedListener(this);
            }
        }
        this.inputListener.onAmountChanged(s, bigDecimal);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }
}
