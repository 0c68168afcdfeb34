package com.sytarix.mbl.android.module.models.transfer;

import android.content.Context;

import androidx.annotation.StringRes;

import com.sytarix.ecommerce.mobile.R;

import SelvoFen.pairs.KeyValuePair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * How often a transfer or payment repeats. value is the code the services use; fromString also
 * reads the service's camel-case names ("OneTimeOnly", "Every2Weeks"), since case and underscores
 * are ignored. The one-time kinds, MEMO and UNKNOWN have no period.
 */
public enum Frequency {
    ONE_TIME_ONLY("ONE_TIME_ONLY", R.string.one_time_only),
    DEFAULT_ONE_TIME("DEFAULT_ONE_TIME", R.string.one_time_only),
    ONE_TIME("ONE_TIME", R.string.one_time_only),
    ONCE("ONCE", R.string.one_time_only),
    ONE_TIME_ONLY_OUTER("ONE_TIME_ONLY_OUTER", R.string.one_time_only),
    MEMO("MEMO", R.string.memo),
    WEEKLY("WEEKLY", R.string.weekly),
    BI_WEEKLY("BI_WEEKLY", R.string.bi_weekly),
    EVERY_2_WEEKS("EVERY_2_WEEKS", R.string.every_two_weeks),
    EVERY_4_WEEKS("EVERY_4_WEEKS", R.string.every_four_weeks),
    TWICE_A_MONTH("TWICE_A_MONTH", R.string.twice_month),
    MONTHLY("MONTHLY", R.string.monthly),
    BI_MONTHLY("BI_MONTHLY", R.string.bi_monthly),
    EVERY_2_MONTHS("EVERY_2_MONTHS", R.string.every_two_months),
    EVERY_3_MONTHS("EVERY_3_MONTHS", R.string.every_three_months),
    QUARTERLY("QUARTERLY", R.string.quarterly),
    SEMI_ANNUALLY("SEMI_ANNUALLY", R.string.semi_annually),
    EVERY_6_MONTHS("EVERY_6_MONTHS", R.string.every_six_months),
    ANNUALLY("ANNUALLY", R.string.annually),
    ANNUALLY_MINUS_1_DAY("ANNUALLY_MINUS_1_DAY", R.string.annually),
    UNKNOWN("UNKNOWN", R.string.unknown);

    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    private final String value;

    @StringRes
    private final int labelRes;

    Frequency(@NotNull String value, @StringRes int labelRes) {
        this.value = value;
        this.labelRes = labelRes;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    public final boolean isOneTime() {
        return this == ONE_TIME_ONLY || this == DEFAULT_ONE_TIME || this == ONE_TIME || this == ONCE
                || this == ONE_TIME_ONLY_OUTER;
    }

    public final boolean isUnknown() {
        return this == UNKNOWN;
    }

    /**
     * An accordion row: its label, with this frequency as the value.
     */
    @NotNull
    public final KeyValuePair generateAccordionView(@NotNull Context context) {
        return new KeyValuePair(context.getString(labelRes), this);
    }

    /**
     * The date one period after date; the date itself for a frequency with no period.
     */
    @NotNull
    public final OffsetDateTime addPeriod(@NotNull OffsetDateTime date) {
        switch (this) {
            case WEEKLY: return date.plusWeeks(1);
            case BI_WEEKLY:
            case EVERY_2_WEEKS: return date.plusWeeks(2);
            case EVERY_4_WEEKS: return date.plusWeeks(4);
            case TWICE_A_MONTH: return date.plusDays(15);
            case MONTHLY: return date.plusMonths(1);
            case BI_MONTHLY:
            case EVERY_2_MONTHS: return date.plusMonths(2);
            case EVERY_3_MONTHS:
            case QUARTERLY: return date.plusMonths(3);
            case SEMI_ANNUALLY:
            case EVERY_6_MONTHS: return date.plusMonths(6);
            case ANNUALLY: return date.plusYears(1);
            case ANNUALLY_MINUS_1_DAY: return date.plusYears(1).minusDays(1);
            default: return date;
        }
    }

    @NotNull
    public static Frequency fromString(@Nullable String value) {
        return Companion.fromString(value);
    }

    @NotNull
    public static OffsetDateTime getEarliestEndDateForTransfer(@NotNull OffsetDateTime startDate, @Nullable Frequency frequency) {
        return Companion.getEarliestEndDateForTransfer(startDate, frequency);
    }

    @NotNull
    public static OffsetDateTime getNextBusinessDayByFrequency(@NotNull OffsetDateTime date, @Nullable Frequency frequency,
            @Nullable List<String> availableDates) {
        return Companion.getNextBusinessDayByFrequency(date, frequency, availableDates);
    }

    public static final class Companion {

        private Companion() {
        }

        private static String normalized(String s) {
            return s.replace("_", "").replace(" ", "").toLowerCase(Locale.US);
        }

        /**
         * The constant whose value or name matches, ignoring case, spaces and underscores; UNKNOWN
         * for null or anything else.
         */
        @NotNull
        public Frequency fromString(@Nullable String value) {
            if (value != null) {
                String wanted = normalized(value);
                for (Frequency frequency : values()) {
                    if (normalized(frequency.value).equals(wanted) || normalized(frequency.name()).equals(wanted)) {
                        return frequency;
                    }
                }
            }
            return UNKNOWN;
        }

        /**
         * A recurring series ends no earlier than its second occurrence, one period after the
         * start; a one-time (or unknown) frequency may end on the start date.
         */
        @NotNull
        public OffsetDateTime getEarliestEndDateForTransfer(@NotNull OffsetDateTime startDate, @Nullable Frequency frequency) {
            return frequency == null ? startDate : frequency.addPeriod(startDate);
        }

        /**
         * The first day from date on (date included) that is a weekday and, when availableDates
         * holds any dates (ISO "yyyy-MM-dd", a time part after it ignored), one of them. The
         * frequency does not move the day. When no listed date lies ahead, the weekday rule alone
         * applies.
         */
        @NotNull
        public OffsetDateTime getNextBusinessDayByFrequency(@NotNull OffsetDateTime date, @Nullable Frequency frequency,
                @Nullable List<String> availableDates) {
            Set<LocalDate> allowed = new HashSet<>();
            LocalDate last = null;
            if (availableDates != null) {
                for (String available : availableDates) {
                    if (available != null && available.length() >= 10) {
                        LocalDate day = LocalDate.parse(available.substring(0, 10));
                        allowed.add(day);
                        last = last == null || day.isAfter(last) ? day : last;
                    }
                }
            }
            if (last != null && last.isBefore(date.toLocalDate())) {
                allowed.clear();
            }
            OffsetDateTime day = date;
            while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY
                    || (!allowed.isEmpty() && !allowed.contains(day.toLocalDate()))) {
                day = day.plusDays(1);
            }
            return day;
        }
    }
}
