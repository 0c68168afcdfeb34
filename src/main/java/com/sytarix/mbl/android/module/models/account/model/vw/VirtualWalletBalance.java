/*
 * Holds a fixed snapshot of a virtual wallet's balances, scheduled outflows, expected income and
 * danger-day dates. Callers build it through the nested Builder and read or write it as JSON
 * through the Gson type adapter. AutoValue supplies the concrete classes behind builder() and
 * typeAdapter(). build() fills in a default and then calls autoBuild(), so callers should finish
 * with build() rather than autoBuild(). isOneDayDangerDay() is worked out from the two danger-day
 * dates and is not a stored property.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.time.OffsetDateTime;
import java.util.Objects;
import java.util.Optional;

import java.math.BigDecimal;

/** A representation of the data contained within the VirtualWalletBalance object */
@AutoValue
public abstract class VirtualWalletBalance {

    @Nonnull
    public abstract BigDecimal freeBalance();

    @Nullable
    public abstract OffsetDateTime toFreeBalanceDate();

    @Nullable
    public abstract BigDecimal dangerDayOverdraft();

    @Nullable
    public abstract BigDecimal totalAmountSavedSoFar();

    @Nonnull
    public abstract BigDecimal scheduledOut();

    @Nonnull
    public abstract BigDecimal dangerDayScheduledOut();

    @Nonnull
    public abstract Boolean hasDangerDays();

    @Nonnull
    public abstract BigDecimal expectedIncome();

    @Nullable
    public abstract BigDecimal reserveAvailableBalance();

    @Nullable
    public abstract BigDecimal spendAvailableBalance();

    @Nullable
    public abstract OffsetDateTime toDangerDayDate();

    @Nullable
    public abstract OffsetDateTime fromDangerDayDate();

    /**
     * Returns true only when both danger-day dates are present and compareTo reports them equal,
     * and false when either is null. OffsetDateTime.compareTo compares the instant and then the
     * local date-time. So 10:00+01:00 and 09:00Z are the same instant but do not count as one day
     * here.
     */
    public boolean isOneDayDangerDay() {
        return (toDangerDayDate() != null
                        && fromDangerDayDate() != null
                        && Objects.requireNonNull(toDangerDayDate()).compareTo(Objects.requireNonNull(fromDangerDayDate())) == 0)
                ? true
                : false;
    }

    @Nonnull
    public static Builder builder() {
        return new $AutoValue_VirtualWalletBalance.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder freeBalance(BigDecimal freeBalance);

        public abstract Builder toFreeBalanceDate(OffsetDateTime toFreeBalanceDate);

        public abstract Builder dangerDayOverdraft(BigDecimal dangerDayOverdraft);

        public abstract Builder totalAmountSavedSoFar(BigDecimal totalAmountSavedSoFar);

        public abstract Builder scheduledOut(BigDecimal scheduledOut);

        public abstract Builder dangerDayScheduledOut(BigDecimal dangerDayScheduledOut);

        public abstract Builder hasDangerDays(Boolean hasDangerDays);

        /**
         * Builder-side getter that shows whether hasDangerDays has been set yet; it stays empty
         * until the setter is called.
         */
        public abstract Optional<Boolean> hasDangerDays();

        public abstract Builder expectedIncome(BigDecimal expectedIncome);

        public abstract Builder reserveAvailableBalance(BigDecimal reserveAvailableBalance);

        public abstract Builder spendAvailableBalance(BigDecimal spendAvailableBalance);

        public abstract Builder toDangerDayDate(OffsetDateTime toDangerDayDate);

        public abstract Builder fromDangerDayDate(OffsetDateTime fromDangerDayDate);

        public abstract VirtualWalletBalance autoBuild();

        public VirtualWalletBalance build() {
            if (!hasDangerDays().isPresent()) {
                hasDangerDays(false);
            }
            return autoBuild();
        }
    }

    /**
     * Exposes the JSON adapter for this abstract type, built from the Gson instance passed in.
     */
    @Nonnull
    public static TypeAdapter<VirtualWalletBalance> typeAdapter(Gson gson) {
        return new AutoValue_VirtualWalletBalance.GsonTypeAdapter(gson);
    }
}
