/*
 * Snapshot of request-payment limits and current usage, built with create or read through the Gson
 * adapter, with optional per-responder counters held in a nested ResponderLimit list. The amount
 * checks add a proposed amount to the current total and compare the sum with the maximum, while
 * the reached checks look only at counts and amounts already used. The per-responder checks index
 * into perResponderLimits and compare one responder's counter with the shared per-token maximum,
 * so the order of the list decides which responder an index means.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;
import java.util.List;

@Keep
@AutoValue
public abstract class ZelleRequestPaymentLimit {

    public abstract int maximumDailyCount();

    public abstract int maximumDailyPerTokenCount();

    public abstract int maximumMonthlyCount();

    public abstract int maximumMonthlyPerTokenCount();

    public abstract BigDecimal currentDailyAmount();

    public abstract BigDecimal currentMonthlyAmount();

    public abstract BigDecimal maximumDailyAmount();

    public abstract BigDecimal maximumMonthlyAmount();

    public abstract BigDecimal maximumSingleRequestAmount();

    public abstract int currentDailyCount();

    public abstract int currentMonthlyCount();

    @Nullable
    public abstract List<ZelleRequestPaymentLimit.ResponderLimit> perResponderLimits();

    public static ZelleRequestPaymentLimit create(int maximumDailyCount, int maximumDailyPerTokenCount,
                                                  int maximumMonthlyCount, int maximumMonthlyPerTokenCount,
                                                  @NonNull BigDecimal currentDailyAmount,
                                                  @NonNull BigDecimal currentMonthlyAmount,
                                                  @NonNull BigDecimal maximumDailyAmount,
                                                  @NonNull BigDecimal maximumMonthlyAmount,
                                                  @NonNull BigDecimal maximumSingleRequestAmount,
                                                  int currentDailyCount,
                                                  int currentMonthlyCount, List<ResponderLimit> perResponderLimits) {
        return new AutoValue_ZelleRequestPaymentLimit(
                maximumDailyCount,
                maximumDailyPerTokenCount,
                maximumMonthlyCount,
                maximumMonthlyPerTokenCount,
                currentDailyAmount,
                currentMonthlyAmount,
                maximumDailyAmount,
                maximumMonthlyAmount,
                maximumSingleRequestAmount,
                currentDailyCount,
                currentMonthlyCount,
                perResponderLimits);
    }

    public boolean willExceedDailyLimit(@NonNull BigDecimal amount) {
        // The sum must be strictly greater than the maximum: with current 400 and maximum 500, an
        // amount of 100 gives 500 and returns false, while 100.01 returns true. compareTo ignores
        // scale, so 500.00 equals 500.
        return currentDailyAmount().add(amount).compareTo(maximumDailyAmount()) > 0;
    }

    public boolean willExceedMonthlyLimit(@NonNull BigDecimal amount) {
        return currentMonthlyAmount().add(amount).compareTo(maximumMonthlyAmount()) > 0;
    }

    public boolean isDailyAmountReached() {
        // Either limit is enough: a current count of 5 against a maximum count of 5 gives true
        // even when the amount is below its maximum. Unlike willExceedDailyLimit, reaching the
        // maximum exactly counts.
        return currentDailyCount() >= maximumDailyCount() || currentDailyAmount().compareTo(
                maximumDailyAmount()) >= 0;
    }


    public boolean isMonthlyAmountReached() {
        // Monthly counterpart of isDailyAmountReached, with the same count-or-amount rule and the
        // same inclusive comparison.
        return currentMonthlyCount() >= maximumMonthlyCount() || currentMonthlyAmount().compareTo(
                maximumMonthlyAmount()) >= 0;
    }

    public boolean isDailyPerResponderAmountReached(int responder) {
        List<ZelleRequestPaymentLimit.ResponderLimit> responders = perResponderLimits();
        if ( responders == null ) {
            // When there is no per-responder data, no per-responder limit is reported as reached.
            return false;
        }
        // responder is an index into the list, not a token; an index outside the list makes get
        // throw IndexOutOfBoundsException.
        return perResponderLimits().get(responder).currentDailyPerTokenCount() >= maximumDailyPerTokenCount();
    }

    public boolean isMonthlyPerResponderAmountReached(int responder) {
        List<ZelleRequestPaymentLimit.ResponderLimit> responders = perResponderLimits();
        if ( responders == null ) {
            return false;
        }
        // Follows the same index rule as the daily check, this time against
        // maximumMonthlyPerTokenCount.
        return perResponderLimits().get(responder).currentMonthlyPerTokenCount() >= maximumMonthlyPerTokenCount();
    }

    public static TypeAdapter<ZelleRequestPaymentLimit> typeAdapter(Gson gson) {
        return new AutoValue_ZelleRequestPaymentLimit.GsonTypeAdapter(gson);
    }

    @AutoValue
    public abstract static class ResponderLimit {
        public static ResponderLimit create(String responderToken,
                                            int currentDailyPerTokenCount,
                                            int currentMonthlyPerTokenCount) {
            return new AutoValue_ZelleRequestPaymentLimit_ResponderLimit(responderToken,
                    currentDailyPerTokenCount,
                    currentMonthlyPerTokenCount);
        }

        public static TypeAdapter<ResponderLimit> typeAdapter(Gson gson) {
            return new AutoValue_ZelleRequestPaymentLimit_ResponderLimit.GsonTypeAdapter(gson);
        }

        public abstract String responderToken();

        public abstract int currentDailyPerTokenCount();

        public abstract int currentMonthlyPerTokenCount();
    }
}
