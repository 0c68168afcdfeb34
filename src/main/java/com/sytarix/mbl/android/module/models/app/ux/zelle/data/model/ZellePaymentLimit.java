/*
 * Answers whether current usage has hit a daily or monthly limit, and whether a new amount would
 * push the amount total past one. Instances are built through Builder. The checks read only the
 * stored values and do not change them.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

/**
 * Stores all the transaction limit values for Zelle Payment.
 *
 */
@Keep
@AutoValue
public abstract class ZellePaymentLimit {

    public abstract BigDecimal maximumDailyAmount();

    public abstract int maximumDailyCount();

    public abstract BigDecimal dailyAmount();

    public abstract int dailyCount();

    public abstract BigDecimal maximumMonthlyAmount();

    public abstract int maximumMonthlyCount();

    public abstract BigDecimal monthlyAmount();

    public abstract int monthlyCount();

    /**
     * Reached means either the amount or the count is at or over its maximum. compareTo ignores
     * scale, so 500.00 against a maximum of 500 counts as reached.
     */
    public boolean isDailyAmountReached() {
        return dailyAmount().compareTo(maximumDailyAmount()) >= 0
                || dailyCount() >= maximumDailyCount();
    }

    public boolean isMonthlyAmountReached() {
        return monthlyAmount().compareTo(maximumMonthlyAmount()) >= 0
                || monthlyCount() >= maximumMonthlyCount();
    }

    /**
     * @param amount Amount to check for
     * @return True if the transaction would go over the daily limit.
     */
    public boolean willExceedDailyLimit(@NonNull BigDecimal amount) {
        // Uses a strict greater-than, so landing exactly on the maximum is allowed: with 400 used
        // and a 500 maximum, 100 gives false and 100.01 gives true. Counts are not checked here.
        return dailyAmount().add(amount).compareTo(maximumDailyAmount()) > 0;
    }

    /**
     * @param amount Amount to check for
     * @return True if the transaction would go over the monthly limit.
     */
    public boolean willExceedMonthlyLimit(@NonNull BigDecimal amount) {
        return monthlyAmount().add(amount).compareTo(maximumMonthlyAmount()) > 0;
    }

    @NonNull
    public static Builder builder() {
        return new $AutoValue_ZellePaymentLimit.Builder();
    }

    @NonNull
    public static TypeAdapter<ZellePaymentLimit> typeAdapter(Gson gson) {
        return new AutoValue_ZellePaymentLimit.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder maximumDailyAmount(BigDecimal maximumDailyAmount);

        public abstract Builder maximumDailyCount(int maximumDailyCount);

        public abstract Builder dailyAmount(BigDecimal dailyAmount);

        public abstract Builder dailyCount(int dailyCount);

        public abstract Builder maximumMonthlyAmount(BigDecimal maximumMonthlyAmount);

        public abstract Builder maximumMonthlyCount(int maximumMonthlyCount);

        public abstract Builder monthlyAmount(BigDecimal monthlyAmount);

        public abstract Builder monthlyCount(int monthlyCount);

        public abstract ZellePaymentLimit build();
    }
}
