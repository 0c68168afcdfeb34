/*
 * Describes one scheduled investment entry with an amount, frequency, status and descriptions;
 * date, account description and scheduled transaction type may be null. Instances come from create
 * or from the Builder, and withDate copies an instance through toBuilder to replace only its date.
 * The Type annotation holds the two string constants pip and swp. Its SOURCE retention keeps the
 * annotation out of the compiled class, while the constants can still be used as plain strings.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.time.OffsetDateTime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;

@AutoValue
public abstract class VWInvestmentDetails {

    public abstract BigDecimal amount();

    @Nullable
    public abstract OffsetDateTime date();

    public abstract String frequency();

    @Nullable
    public abstract String accountDescription();

    public abstract String frequencyDescription();

    @Nullable
    public abstract String scheduledTransactionType();

    public abstract String status();

    /**
     * The constructor receives accountDescription, amount, frequency, frequencyDescription,
     * status, date and scheduledTransactionType in that order, which is not the order of these
     * parameters.
     */
    public static VWInvestmentDetails create(final String accountDescription, final BigDecimal amount, final String frequency, final String frequencyDescription, final String scheduledTransactionType, final OffsetDateTime date, final String status) {
        return new AutoValue_VWInvestmentDetails(accountDescription, amount, frequency, frequencyDescription, status, date, scheduledTransactionType);
    }

    public static TypeAdapter<VWInvestmentDetails> typeAdapter(final Gson gson) {
        return new AutoValue_VWInvestmentDetails.GsonTypeAdapter(gson);
    }

    public abstract Builder toBuilder();

    /**
     * The copy from toBuilder already holds every required value, so build can succeed while only
     * the date changes.
     */
    public VWInvestmentDetails withDate(@NonNull final OffsetDateTime offsetDateTime) {
        return toBuilder().date(offsetDateTime).build();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder amount(BigDecimal amount);

        public abstract Builder date(OffsetDateTime date);

        public abstract Builder frequency(String frequency);

        public abstract Builder accountDescription(String accountDescription);

        public abstract Builder frequencyDescription(String frequencyDescription);

        public abstract Builder scheduledTransactionType(String scheduledTransactionType);

        public abstract Builder status(String status);

        public abstract VWInvestmentDetails build();
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        String PIP = "pip";
        String SWP = "swp";
    }
}
