/*
 * Immutable internal transfer that adds end-date, confirmation, savings-rule and payment fields to
 * Transfer. Instances come from a Builder whose build fills defaults before AutoValue's final
 * checks. create maps a flat argument list onto that builder, and typeAdapter supplies the JSON
 * conversion. A mutable type string sits beside the immutable properties.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.transfer.TransferDateRange;

import java.time.OffsetDateTime;
import java.util.Optional;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;

@AutoValue
public abstract class InternalTransfer extends Transfer {

    /**
     * Mutable and outside the abstract properties, so AutoValue's equals and hashCode ignore it.
     * create never sets it, so it stays null until setType is called.
     */
    private String type;

    /**
     * Source-only retention: the constant names exist only for the compiler and lint, and
     * savingsRuleCategory() holds the plain string.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SavingsRuleCategory {

        String UNDEFINED = "UNDEFINED";
        String PUNCH_THE_PIG = "PUNCH_THE_PIG";
        String PAY_DAY = "PAY_DAY";
        String MONTHLY = "MONTHLY";
        String BIWEEKLY = "BIWEEKLY";
        String WEEKLY = "WEEKLY";
        String SAVINGS_OVER_TIME = "SAVINGS_OVER_TIME";
        String BILL_PAYMENT = "BILL_PAYMENT";
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public abstract @Nullable OffsetDateTime endDate();

    public abstract @Nullable String confirmationId();

    public abstract boolean isComplete();

    public abstract @Nullable TransferDateRange recurringStartDatesRange();

    public abstract @Nullable String scheduledTransactionType();

    public abstract boolean savingsRule();

    public abstract @Nullable String savingsRuleCategory();

    public abstract @NonNull String paymentType();

    public abstract @Nullable String contributionYear();


    /**
     * A null paymentType is replaced with "P" before the builder sees it, so on this path the
     * builder's own default for that property never applies. All other nullable values, such as
     * endDate or confirmationId, pass through unchanged.
     */
    public static InternalTransfer create(Account fromAccount, Account toAccount, BigDecimal amount,
            OffsetDateTime date, String frequency, boolean canModify, boolean canDelete,
            OffsetDateTime endDate, String confirmationId, boolean isComplete,
            TransferDateRange recurringStartDatesWithRange, String scheduledTransactionType,
            boolean isSavingsRuleCategory, String savingsRuleCategory, String paymentType, String contributionYear) {

        if (paymentType == null) {
            paymentType = "P"; // default payment type
        }

        return new $AutoValue_InternalTransfer.Builder()
            .fromAccount(fromAccount)
            .toAccount(toAccount)
            .amount(amount)
            .date(date)
            .frequency(frequency)
            .canModify(canModify)
            .canDelete(canDelete)
            .endDate(endDate)
            .confirmationId(confirmationId)
            .isComplete(isComplete)
            .recurringStartDatesRange(recurringStartDatesWithRange)
            .savingsRule(isSavingsRuleCategory)
            .savingsRuleCategory(savingsRuleCategory)
            .scheduledTransactionType(scheduledTransactionType)
            .paymentType(paymentType)
            .contributionYear(contributionYear)
            .build();
    }

    public static TypeAdapter<InternalTransfer> typeAdapter(Gson gson) {
        return new AutoValue_InternalTransfer.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder fromAccount(Account fromAccount);

        public abstract Builder toAccount(Account toAccount);

        public abstract Builder amount(BigDecimal amount);

        public abstract Builder date(OffsetDateTime date);

        public abstract Builder frequency(String frequency);

        public abstract Builder canModify(boolean canModify);

        /**
         * These Optional getters report whether a required property has been set yet; each returns
         * empty until its setter is called. build relies on them to fill defaults.
         */
        public abstract Optional<Boolean> canModify();

        public abstract Builder canDelete(boolean canDelete);

        public abstract Optional<Boolean> canDelete();

        public abstract Builder endDate(OffsetDateTime endDate);

        public abstract Builder confirmationId(String confirmationId);

        public abstract Builder isComplete(boolean isComplete);

        public abstract Optional<Boolean> isComplete();

        public abstract Builder recurringStartDatesRange(TransferDateRange startDates);

        public abstract Builder savingsRule(boolean savingsRule);

        public abstract Optional<Boolean> savingsRule();

        public abstract Builder savingsRuleCategory(String savingsRuleCategory);

        public abstract Builder scheduledTransactionType(String transactionType);

        public abstract Builder paymentType(String paymentType);

        public abstract Optional<String> paymentType();

        public abstract Builder contributionYear(String contributionYear);

        /**
         * Runs AutoValue's checks and constructs the instance. Calling it directly skips the
         * defaults, so any required property left unset makes it throw IllegalStateException.
         */
        public abstract InternalTransfer autoBuild();

        /**
         * Example: a builder with only the accounts, amount and date set ends up with canModify,
         * canDelete, isComplete and savingsRule false and paymentType "P", because each empty
         * Optional is replaced before autoBuild. Values already set, even false, are kept.
         */
        public InternalTransfer build() {
            if (!canModify().isPresent()) {
                canModify(false);
            }
            if (!canDelete().isPresent()) {
                canDelete(false);
            }
            if (!isComplete().isPresent()) {
                isComplete(false);
            }
            if (!savingsRule().isPresent()) {
                savingsRule(false);
            }
            if (!paymentType().isPresent()) {
                paymentType("P"); // default payment type
            }
            return autoBuild();
        }
    }
}
