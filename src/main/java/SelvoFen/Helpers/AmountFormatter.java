package SelvoFen.Helpers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/** Amount text for the amount entry fields: with or without the currency symbol, whole or with cents. */
public final class AmountFormatter {

    private AmountFormatter() {
    }

    private static NumberFormat currencyFormat(@NonNull Currency currency, @NonNull Locale locale, boolean symbol, int fractionDigits) {
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        format.setCurrency(currency);
        if (!symbol && format instanceof DecimalFormat) {
            DecimalFormatSymbols symbols = ((DecimalFormat) format).getDecimalFormatSymbols();
            symbols.setCurrencySymbol("");
            ((DecimalFormat) format).setDecimalFormatSymbols(symbols);
        }
        format.setMinimumFractionDigits(fractionDigits);
        format.setMaximumFractionDigits(fractionDigits);
        format.setRoundingMode(RoundingMode.FLOOR);
        return format;
    }

    private static BigDecimal orZero(@Nullable BigDecimal amount) {
        return amount == null ? BigDecimal.ZERO : amount;
    }

    /** Whole units with the symbol, e.g. "$1,234". */
    @NonNull
    public static String formatWholeWithSymbol(@Nullable BigDecimal amount, @NonNull Currency currency, @NonNull Locale locale) {
        return currencyFormat(currency, locale, true, 0).format(orZero(amount)).trim();
    }

    /** Whole units without the symbol, e.g. "1,234". */
    @NonNull
    public static String formatWholeWithoutSymbol(@Nullable BigDecimal amount, @NonNull Currency currency, @NonNull Locale locale) {
        return currencyFormat(currency, locale, false, 0).format(orZero(amount)).trim();
    }

    /** The currency's own fraction digits without the symbol, e.g. "1,234.50". */
    @NonNull
    public static String formatWithoutSymbol(@Nullable BigDecimal amount, @NonNull Currency currency, @NonNull Locale locale) {
        int digits = Math.max(0, currency.getDefaultFractionDigits());
        return currencyFormat(currency, locale, false, digits).format(orZero(amount)).trim();
    }

    /** The currency's own fraction digits with the symbol, e.g. "$1,234.50". */
    @NonNull
    public static String formatAmount(@Nullable BigDecimal amount, @NonNull Currency currency, @NonNull Locale locale) {
        int digits = Math.max(0, currency.getDefaultFractionDigits());
        return currencyFormat(currency, locale, true, digits).format(orZero(amount)).trim();
    }
}
