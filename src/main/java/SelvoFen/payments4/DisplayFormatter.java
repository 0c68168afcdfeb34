/*
 * Stateless static helpers that turn raw values into display strings: a reparsed date, a dollar
 * amount, today's date in the New York zone and an account label. Each method null-checks its
 * arguments first.
 */
package SelvoFen.payments4;

import org.jetbrains.annotations.NotNull;
import SelvoFen.Helpers.AmountFormatter;
import SelvoFen.Helpers.CardMasker;
import SelvoFen.Helpers.DateUtils2;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

public final class DisplayFormatter {
    @NotNull
    public static final DisplayFormatter INSTANCE = new DisplayFormatter();

    @NotNull
    public static String formatDate(@NotNull String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // An empty input returns an empty string; any other text must match DateUtils2's parse
        // formatter, or parse throws.
        return date.length() == 0 ? "" :
            DateUtils2.getLongMonthDayYearFormatter().format(DateUtils2.getDateTimeFormatter().parse(date));
    }

    @NotNull
    public static String formatCurrency(@NotNull BigDecimal availableBalance) {
        Intrinsics.checkNotNullParameter(availableBalance, "availableBalance");
        // Currency and locale are fixed to USD and Locale.US, whatever the device locale is.
        return AmountFormatter.formatAmount(availableBalance, Currency.getInstance("USD"), Locale.US);
    }

    @NotNull
    public static String formatCurrentDate(@NotNull String dateFormat) {
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        // A malformed pattern makes ofPattern throw IllegalArgumentException.
        return LocalDate.now(ZoneId.of("America/New_York")).format(DateTimeFormatter.ofPattern(dateFormat));
    }

    @NotNull
    public static String formatAccountLabel(@NotNull String accountName, @NotNull String accountNumberLastFour) {
        Intrinsics.checkNotNullParameter(accountName, "accountName");
        Intrinsics.checkNotNullParameter(accountNumberLastFour, "accountNumberLastFour");
        // The name and the masked number are joined by a single space.
        return accountName + " " + CardMasker.INSTANCE.maskCardNumber(accountNumberLastFour);
    }
}
