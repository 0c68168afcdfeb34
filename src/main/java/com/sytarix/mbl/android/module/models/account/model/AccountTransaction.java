/*
 * Immutable record of one account transaction, made through its builder or read and written as
 * JSON by the Gson adapter from the AutoValue implementation. The helper methods classify the
 * transaction by comparing its stored indicator and status strings without regard to case, and
 * join its two description lines into one text. The builder's build() gives image availability a
 * default and then calls autoBuild(), so callers should use build() to get that default.
 */
package com.sytarix.mbl.android.module.models.account.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.time.OffsetDateTime;
import java.util.Optional;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.math.BigInteger;

@AutoValue
public abstract class AccountTransaction {

    /**
     * Matched against debitCreditIndicator() ignoring case, so "c" and "C" both mark a credit.
     */
    public static final String CREDIT_INDICATOR = "C";
    public static final String DEBIT_INDICATOR = "D";

    public static @NonNull TypeAdapter<AccountTransaction> typeAdapter(Gson gson) {
        return new AutoValue_AccountTransaction.GsonTypeAdapter(gson);
    }

    public static @NonNull AccountTransaction.Builder builder() {
        return new $AutoValue_AccountTransaction.Builder();
    }

    /**
     * Returns a builder holding this transaction's values, so a changed copy can be made without
     * touching this instance.
     */
    public abstract AccountTransaction.Builder toBuilder();

    public abstract String status();

    @Nullable
    public abstract String transactionType();

    /**
     * Marked nullable, but an instance made through Builder.build() holds false rather than null
     * when no value was given.
     */
    @Nullable
    public abstract Boolean isImageAvailable();

    public abstract OffsetDateTime date();

    @Nullable
    public abstract BigInteger checkNumber();

    @Nullable
    public abstract BigDecimal amount();

    @Nullable
    public abstract String debitCreditIndicator();

    @Nullable
    public abstract String descriptionLine1();

    @Nullable
    public abstract String descriptionLine2();

    /**
     * Joins the lines with one space, so "ATM" and "Main St" give "ATM Main St"; if only one line
     * is present that line is returned alone, and if both are null the result is null.
     */
    public String getDescriptionText() {
        String text = descriptionLine1();
        String secondLine = descriptionLine2();
        if (secondLine != null) {
            text = text == null ? secondLine : text + " " + secondLine;
        }
        return text;
    }

    @Nullable
    public abstract BigDecimal currentBalance();

    @Nullable
    public abstract BigDecimal principal();

    @Nullable
    public abstract BigDecimal interest();

    @Nullable
    public abstract BigDecimal escrow();

    @Nullable
    public abstract BigDecimal otherAmount();

    @Nullable
    public abstract String referenceNumber();

    @Nullable
    public abstract String externalTransactionIdentifier();

    @Nullable
    public abstract String merchantName();

    @Nullable
    public abstract String deliveringSourceSystemIdentifier();

    @Nullable
    public abstract String lastFourDigitDdaAccountNumber();

    /**
     * equalsIgnoreCase returns false for a null argument, so a missing indicator gives false here
     * and in isCredit(); a value other than C or D makes both false.
     */
    public boolean isDebit() {
        return DEBIT_INDICATOR.equalsIgnoreCase(debitCreditIndicator());
    }

    public boolean isCredit() {
        return CREDIT_INDICATOR.equalsIgnoreCase(debitCreditIndicator());
    }

    /**
     * A status of UNKNOWN, or any other value, makes both isPending() and isPosted() false.
     */
    public boolean isPending() {
        return Status.PENDING.equalsIgnoreCase(status());
    }

    public boolean isPosted() {
        return Status.POSTED.equalsIgnoreCase(status());
    }

    /**
     * Used only as a holder of string constants; SOURCE retention keeps the annotation itself out
     * of the compiled class.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        String UNKNOWN = "UNKNOWN";
        String PENDING = "PENDING";
        String POSTED = "POSTED";
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder status(String status);

        public abstract Builder transactionType(String transactionType);

        public abstract Builder isImageAvailable(Boolean isImageAvailable);

        /**
         * Returns an empty Optional until the property has been set, which lets build() tell an
         * unset value apart from one that was set.
         */
        public abstract Optional<Boolean> isImageAvailable();

        public abstract Builder date(OffsetDateTime date);

        public abstract Builder checkNumber(BigInteger checkNumber);

        public abstract Builder amount(BigDecimal amount);

        public abstract Builder debitCreditIndicator(String debitCreditIndicator);

        public abstract Builder descriptionLine1(String descriptionLine1);

        public abstract Builder descriptionLine2(String descriptionLine2);

        public abstract Builder currentBalance(BigDecimal currentBalance);

        public abstract Builder principal(BigDecimal principal);

        public abstract Builder interest(BigDecimal interest);

        public abstract Builder escrow(BigDecimal escrow);

        public abstract Builder otherAmount(BigDecimal otherAmount);

        public abstract Builder referenceNumber(String referenceNumber);

        public abstract Builder externalTransactionIdentifier(String externalTransactionIdentifier);

        public abstract Builder merchantName(String merchant);

        public abstract Builder deliveringSourceSystemIdentifier(String deliveringSourceSystemIdentifier);

        public abstract Builder lastFourDigitDdaAccountNumber(String lastFourDigitDdaAccountNumber);

        /**
         * Builds without the image default; callers should use build() instead.
         */
        public abstract AccountTransaction autoBuild();

        public AccountTransaction build() {
            // Image availability defaults to false when not set
            if (!isImageAvailable().isPresent()) {
                // An unset value becomes FALSE, while a value that was set, true or false, is kept
                // unchanged.
                isImageAvailable(Boolean.FALSE);
            }
            return autoBuild();
        }
    }
}
