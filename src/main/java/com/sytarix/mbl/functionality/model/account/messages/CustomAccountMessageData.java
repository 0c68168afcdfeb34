/*
 * Defines the abstract value type for a custom account message and the builder used to create it.
 * builder() hands out a fresh implementation builder, and buildWithDefaults fills needsFunded with
 * false when it is unset before delegating to build(). build() still throws if componentType,
 * accountId or remainingDaysToFund are missing. showFundingPopup reports whether the remaining
 * funding days have reached the shared threshold from HasRemainingDaysToFund.
 */
package com.sytarix.mbl.functionality.model.account.messages;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.google.auto.value.AutoValue;

import com.sytarix.mbl.android.module.models.account.util.HasRemainingDaysToFund;

import java.util.Optional;

@AutoValue
public abstract class CustomAccountMessageData implements HasRemainingDaysToFund {

    @Nonnull
    public static Builder builder() {
        // Returns a new, empty builder on every call, so separate callers never share state.
        return new AutoValue_CustomAccountMessageData.Builder();
    }

    @Nonnull
    public abstract String getComponentType();

    @Nullable
    public abstract String getMessageText();

    @Nonnull
    public abstract String getAccountId();

    @Nonnull
    public abstract Boolean getNeedsFunded();

    @Nonnull
    public abstract Integer getRemainingDaysToFund();

    @Nullable
    public abstract String getConversionDateTo();

    @Nullable
    public abstract String getCampaignId();

    @Nullable
    public abstract String getAccountTo();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setComponentType(String componentType);

        public abstract Builder setMessageText(String messageText);

        public abstract Builder setAccountId(String accountId);

        public abstract Builder setNeedsFunded(Boolean isNeedsFunded);

        public abstract Optional<Boolean> getNeedsFunded();

        public abstract Builder setRemainingDaysToFund(Integer remainingDays);

        public abstract Builder setConversionDateTo(String conversionDateTo);

        public abstract Builder setCampaignId(String campaignId);

        public abstract Builder setAccountTo(String accountTo);

        public abstract CustomAccountMessageData build();

        /**
         * Sets "needsFunded" to false by default if not set yet.
         * @return the built object.
         */
        public CustomAccountMessageData buildWithDefaults() {
            if (!getNeedsFunded().isPresent()) {
                setNeedsFunded(false);
            }
            // Only needsFunded gets a default here; any other missing required field still makes
            // build() throw IllegalStateException.
            return build();
        }

    }

    @Override
    public boolean showFundingPopup() {
        // The comparison is inclusive and unboxes the Integer. For example, a value equal to
        // THRESHOLD, or any negative value, shows the popup, while THRESHOLD + 1 does not.
        return getRemainingDaysToFund() <= HasRemainingDaysToFund.THRESHOLD;
    }

}
