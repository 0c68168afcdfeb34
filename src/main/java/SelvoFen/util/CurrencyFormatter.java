/*
 * Formats BigDecimal amounts as currency text with java.text.NumberFormat, and every formatter
 * treats a null amount as zero. formatWholeCurrency keeps the currency symbol and rounds to whole
 * units. formatWholeCurrencySigned also rounds but strips the symbol, leaving at most a leading
 * minus. formatCurrencyPlain strips the symbol and keeps the currency's decimals. The two
 * convenience methods go through formatCurrencyPlainWithDefaults, which fills in US currency
 * and/or locale from mask bits and then calls formatWholeCurrency.
 */
package SelvoFen.util;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/**
 * Utility file used to format currency amounts in a US format.
 */
public final class CurrencyFormatter {
    @NotNull
    public static final CurrencyFormatter INSTANCE = new CurrencyFormatter();

    @JvmOverloads
    @NotNull
    public final String formatUsdAmount(@Nullable BigDecimal amount) {
        // Mask 6 sets bits 2 and 4, so both currency and locale become US. For example, 1234.56
        // gives "$1,235".
        return formatCurrencyPlainWithDefaults(this, amount, (Currency) null, (Locale) null, 6, (Object) null);
    }

    @JvmOverloads
    @NotNull
    public final String formatCurrencyUs(@Nullable BigDecimal amount, @NotNull Currency currency) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        // Mask 4 replaces only the locale with US; the caller's currency is kept.
        return formatCurrencyPlainWithDefaults(this, amount, currency, (Locale) null, 4, (Object) null);
    }

    @JvmOverloads
    @NotNull
    public final String formatWholeCurrency(@Nullable BigDecimal amount, @NotNull Currency currency, @NotNull Locale locale) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(locale, "locale");
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(locale);
        numberFormat.setCurrency(currency);
        NumberFormat decimalCurrencyFormat = numberFormat;
        // With zero fraction digits, DecimalFormat's default HALF_EVEN rounding applies. For
        // example, 2.5 gives "$2" and 3.5 gives "$4".
        decimalCurrencyFormat.setMinimumFractionDigits(0);
        decimalCurrencyFormat.setMaximumFractionDigits(0);
        String formatted = decimalCurrencyFormat.format(amount != null ? amount : new BigDecimal("0"));
        Intrinsics.checkNotNullExpressionValue(formatted, "numberFormat.format(amount ?: BigDecimal(\"0\"))");
        return formatted;
    }

    @NotNull
    public final String formatWholeCurrencySigned(@Nullable BigDecimal amount, @NotNull Currency currency, @NotNull Locale locale) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(locale, "locale");
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(locale);
        numberFormat.setCurrency(currency);
        NumberFormat decimalCurrencyFormat = numberFormat;
        decimalCurrencyFormat.setMinimumFractionDigits(0);
        decimalCurrencyFormat.setMaximumFractionDigits(0);
        // The cast assumes the currency instance is a DecimalFormat. Clearing the prefixes and
        // suffixes drops the symbol, so in US locale -1234.4 gives "-1,234" and 1234.6 gives
        // "1,235".
        DecimalFormat decimalFormat = (DecimalFormat) decimalCurrencyFormat;
        decimalFormat.setPositivePrefix("");
        decimalFormat.setNegativePrefix("-");
        decimalFormat.setNegativeSuffix("");
        decimalFormat.setPositiveSuffix("");
        String formatted = decimalFormat.format(amount != null ? amount : new BigDecimal("0"));
        Intrinsics.checkNotNullExpressionValue(formatted, "decimalCurrencyFormat.format(amount ?: BigDecimal(\"0\"))");
        return formatted;
    }

    @NotNull
    public final String formatCurrencyPlain(@Nullable BigDecimal amount, @NotNull Currency currency, @NotNull Locale locale) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(locale, "locale");
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(locale);
        numberFormat.setCurrency(currency);
        NumberFormat decimalCurrencyFormat = numberFormat;
        // Fraction digits are left as the currency instance sets them, so 1234.5 in USD with US
        // locale gives "1,234.50".
        DecimalFormat decimalFormat = (DecimalFormat) decimalCurrencyFormat;
        decimalFormat.setPositivePrefix("");
        decimalFormat.setNegativePrefix("-");
        decimalFormat.setNegativeSuffix("");
        decimalFormat.setPositiveSuffix("");
        String formatted = decimalCurrencyFormat.format(amount != null ? amount : new BigDecimal("0"));
        Intrinsics.checkNotNullExpressionValue(formatted, "decimalCurrencyFormat.format(amount ?: BigDecimal(\"0\"))");
        return formatted;
    }

    // Bit 2 of the mask defaults the currency, bit 4 the locale, both to US
    public static String formatCurrencyPlainWithDefaults(CurrencyFormatter formatter, BigDecimal amount, Currency currency, Locale locale, int mask, Object marker) {
        // With mask 0 both arguments pass through unchanged. A null currency or locale that its
        // bit does not replace then fails the not-null check in formatWholeCurrency.
        Currency resolvedCurrency = currency;
        Locale resolvedLocale = locale;
        if ((mask & 2) != 0) {
            resolvedCurrency = Currency.getInstance(Locale.US);
            Intrinsics.checkNotNullExpressionValue(resolvedCurrency, "getInstance(\n            Locale.US\n        )");
        }

        if ((mask & 4) != 0) {
            resolvedLocale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(resolvedLocale, "US");
        }

        return formatter.formatWholeCurrency(amount, resolvedCurrency, resolvedLocale);
    }
}
