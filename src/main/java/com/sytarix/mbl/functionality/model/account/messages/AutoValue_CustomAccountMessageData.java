/*
 * Holds one custom account message as an immutable value with value-based equality, hashing and a
 * readable string form, plus a builder that enforces the required fields. Callers fill the builder
 * through its setters. componentType, accountId, needsFunded and remainingDaysToFund reject null
 * as soon as they are set, and the other four may stay null. build() checks those four required
 * fields again, reports every one still unset in a single IllegalStateException, and only then
 * calls the constructor. equals and hashCode dereference the required fields without a null guard,
 * so they rely on the builder having enforced them.
 */
package com.sytarix.mbl.functionality.model.account.messages;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import java.util.Optional;

/**
 * Every field is final and set once in the constructor, so an instance never changes after it is
 * built.
 */
final class AutoValue_CustomAccountMessageData extends CustomAccountMessageData {

    /**
     * componentType, accountId, needsFunded and remainingDaysToFund are required; the other four
     * fields may be null.
     */
    private final String componentType;

    private final String messageText;

    private final String accountId;

    private final Boolean needsFunded;

    private final Integer remainingDaysToFund;

    private final String conversionDateTo;

    private final String campaignId;

    private final String accountTo;

    /**
     * Performs no null checks of its own; the non-null guarantee for the required fields comes
     * from the Builder's setters and build().
     */
    public AutoValue_CustomAccountMessageData(
            String componentType,
            @Nullable String messageText,
            String accountId,
            Boolean needsFunded,
            Integer remainingDaysToFund,
            @Nullable String conversionDateTo,
            @Nullable String campaignId,
            @Nullable String accountTo) {
        this.componentType = componentType;
        this.messageText = messageText;
        this.accountId = accountId;
        this.needsFunded = needsFunded;
        this.remainingDaysToFund = remainingDaysToFund;
        this.conversionDateTo = conversionDateTo;
        this.campaignId = campaignId;
        this.accountTo = accountTo;
    }

    @Nonnull
    @Override
    public String getComponentType() {
        return componentType;
    }

    @Nullable
    @Override
    public String getMessageText() {
        return messageText;
    }

    @Nonnull
    @Override
    public String getAccountId() {
        return accountId;
    }

    @Nonnull
    @Override
    public Boolean getNeedsFunded() {
        return needsFunded;
    }

    @Nonnull
    @Override
    public Integer getRemainingDaysToFund() {
        return remainingDaysToFund;
    }

    @Nullable
    @Override
    public String getConversionDateTo() {
        return conversionDateTo;
    }

    @Nullable
    @Override
    public String getCampaignId() {
        return campaignId;
    }

    @Nullable
    @Override
    public String getAccountTo() {
        return accountTo;
    }

    @Override
    public String toString() {
        // Nullable fields that were never set print as the text "null", so the output always lists
        // all eight properties in declaration order.
        return "CustomAccountMessageData{"
                + "componentType=" + componentType + ", "
                + "messageText=" + messageText + ", "
                + "accountId=" + accountId + ", "
                + "needsFunded=" + needsFunded + ", "
                + "remainingDaysToFund=" + remainingDaysToFund + ", "
                + "conversionDateTo=" + conversionDateTo + ", "
                + "campaignId=" + campaignId + ", "
                + "accountTo=" + accountTo
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any CustomAccountMessageData, not just this class, and reads the other side
        // through its getters, so equality is by value rather than by concrete type.
        if (o instanceof CustomAccountMessageData) {
            CustomAccountMessageData that = (CustomAccountMessageData) o;
            // Required fields are compared with equals directly, while each nullable field treats
            // two nulls as equal and null versus non-null as different.
            return this.componentType.equals(that.getComponentType())
                     && (this.messageText == null ? that.getMessageText() == null : this.messageText.equals(that.getMessageText()))
                     && this.accountId.equals(that.getAccountId())
                     && this.needsFunded.equals(that.getNeedsFunded())
                     && this.remainingDaysToFund.equals(that.getRemainingDaysToFund())
                     && (this.conversionDateTo == null ? that.getConversionDateTo() == null : this.conversionDateTo.equals(that.getConversionDateTo()))
                     && (this.campaignId == null ? that.getCampaignId() == null : this.campaignId.equals(that.getCampaignId()))
                     && (this.accountTo == null ? that.getAccountTo() == null : this.accountTo.equals(that.getAccountTo()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then
        // XORs in that field's hash, with a null field adding 0. For example, after the first
        // field h$ is 1000003 ^ componentType.hashCode(). Fields that are equal under equals
        // therefore give the same hash, and reordering the steps would change every hash value.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.componentType.hashCode();
        h$ *= 1000003;
        h$ ^= (messageText == null) ? 0 : messageText.hashCode();
        h$ *= 1000003;
        h$ ^= this.accountId.hashCode();
        h$ *= 1000003;
        h$ ^= this.needsFunded.hashCode();
        h$ *= 1000003;
        h$ ^= this.remainingDaysToFund.hashCode();
        h$ *= 1000003;
        h$ ^= (conversionDateTo == null) ? 0 : conversionDateTo.hashCode();
        h$ *= 1000003;
        h$ ^= (campaignId == null) ? 0 : campaignId.hashCode();
        h$ *= 1000003;
        h$ ^= (accountTo == null) ? 0 : accountTo.hashCode();
        return h$;
    }

    /**
     * Mutable and not synchronized, so it is meant to be filled and built on one thread; each
     * build() reads the values as they stand at that moment.
     */
    public static final class Builder extends CustomAccountMessageData.Builder {
        private String componentType;

        private String messageText;

        private String accountId;

        private Boolean needsFunded;

        private Integer remainingDaysToFund;

        private String conversionDateTo;

        private String campaignId;

        private String accountTo;

        /**
         * Package-private, so outside code obtains a builder through
         * CustomAccountMessageData.builder().
         */
        Builder() {
        }

        @Override
        public CustomAccountMessageData.Builder setComponentType(String componentType) {
            // Rejects null at the call site, so the error points to the caller that passed it
            // rather than to a later build().
            if (componentType == null) {
                throw new NullPointerException("Null componentType");
            }
            this.componentType = componentType;
            return this;
        }

        @Override
        public CustomAccountMessageData.Builder setMessageText(String messageText) {
            // Accepts null, which clears any text set earlier.
            this.messageText = messageText;
            return this;
        }

        @Override
        public CustomAccountMessageData.Builder setAccountId(String accountId) {
            if (accountId == null) {
                throw new NullPointerException("Null accountId");
            }
            this.accountId = accountId;
            return this;
        }

        @Override
        public CustomAccountMessageData.Builder setNeedsFunded(Boolean needsFunded) {
            if (needsFunded == null) {
                throw new NullPointerException("Null needsFunded");
            }
            this.needsFunded = needsFunded;
            return this;
        }

        /**
         * Returns empty until setNeedsFunded has been called, which lets buildWithDefaults tell an
         * unset flag from an explicit false.
         */
        @Override
        public Optional<Boolean> getNeedsFunded() {
            return needsFunded == null ? Optional.empty() : Optional.of(needsFunded);
        }

        @Override
        public CustomAccountMessageData.Builder setRemainingDaysToFund(Integer remainingDaysToFund) {
            if (remainingDaysToFund == null) {
                throw new NullPointerException("Null remainingDaysToFund");
            }
            this.remainingDaysToFund = remainingDaysToFund;
            return this;
        }

        @Override
        public CustomAccountMessageData.Builder setConversionDateTo(String conversionDateTo) {
            this.conversionDateTo = conversionDateTo;
            return this;
        }

        @Override
        public CustomAccountMessageData.Builder setCampaignId(String campaignId) {
            this.campaignId = campaignId;
            return this;
        }

        @Override
        public CustomAccountMessageData.Builder setAccountTo(String accountTo) {
            this.accountTo = accountTo;
            return this;
        }

        @Override
        public CustomAccountMessageData build() {
            // A required field can still be null here only if its setter was never called, because
            // the setters themselves refuse null.
            if (this.componentType == null
                    || this.accountId == null
                    || this.needsFunded == null
                    || this.remainingDaysToFund == null) {
                // Collects every missing name, each with a leading space. For example, if
                // accountId and needsFunded were never set, the message reads "Missing required
                // properties: accountId needsFunded".
                StringBuilder missing = new StringBuilder();
                if (this.componentType == null) {
                    missing.append(" componentType");
                }
                if (this.accountId == null) {
                    missing.append(" accountId");
                }
                if (this.needsFunded == null) {
                    missing.append(" needsFunded");
                }
                if (this.remainingDaysToFund == null) {
                    missing.append(" remainingDaysToFund");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Passes the current values, so the same builder can be changed and built again
            // without affecting objects it already produced.
            return new AutoValue_CustomAccountMessageData(
                    this.componentType,
                    this.messageText,
                    this.accountId,
                    this.needsFunded,
                    this.remainingDaysToFund,
                    this.conversionDateTo,
                    this.campaignId,
                    this.accountTo);
        }

    }

}
