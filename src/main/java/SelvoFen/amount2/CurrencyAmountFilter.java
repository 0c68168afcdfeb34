package SelvoFen.amount2;

import kotlin.text.Regex;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.text.InputFilter;
import android.text.Spanned;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

public final class CurrencyAmountFilter implements InputFilter {
    @Nonnull
    public final BigDecimal maxAmount = new BigDecimal(9999999.99d);

    @Nonnull
    public final BigDecimal minAmount = new BigDecimal(0);

    @Nonnull
    public final String currencySymbol = Currency.getInstance("USD").getSymbol(Locale.US);

    @Nonnull
    public final String stripPattern = "[" + this.currencySymbol + ",]";

    public final boolean isInRange(BigDecimal bigDecimal, BigDecimal bigDecimal2, BigDecimal bigDecimal3) {
        return bigDecimal3.compareTo(bigDecimal) >= 0 && bigDecimal3.compareTo(bigDecimal2) <= 0;
    }

    @Override // android.text.InputFilter
    @Nullable
    public CharSequence filter(@Nullable CharSequence charSequence, int start, int end, @Nullable Spanned dest, int dstart, int dend) {
        try {
            // The candidate is the existing text with the new input in place of the replaced
            // range, with "$" and commas stripped; the decimal point stays, and a null dest
            // becomes "null" and fails to parse.
            String candidate = dest == null || charSequence == null
                    ? "" + dest + charSequence
                    : "" + dest.subSequence(0, dstart) + charSequence.subSequence(start, end)
                            + dest.subSequence(dend, dest.length());
            BigDecimal amount = new BigDecimal(new Regex(this.stripPattern).replace(candidate, ""));
            // Both bounds are inclusive, so 0 and the maximum pass.
            if (isInRange(this.minAmount, this.maxAmount, amount)) {
                // Null keeps the edit as typed.
                return null;
            }
        } catch (NumberFormatException unused) {
            // not a number: the input is rejected below
        }
        // An empty replacement drops input that is empty, unparseable or out of range.
        return "";
    }
}
