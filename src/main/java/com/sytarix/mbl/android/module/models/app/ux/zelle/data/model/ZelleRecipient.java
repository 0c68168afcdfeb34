/*
 * Immutable recipient record for sending Zelle payments, built through the Builder or read from
 * JSON by the Gson type adapter, which maps organizationId to the "orgId" key. The Builder's
 * build() fills each unset name with an empty string and each unset flag with false, then hands
 * off to the generated autoBuild(), so the caller must supply only token and profileStatus. Query
 * methods derive display and eligibility answers from the stored values: active status,
 * registration, full name, initials and debit-card payment type. One mutable flag,
 * showZelleReadyRecipient, sits outside the value properties and can be changed after
 * construction.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.sytarix.mbl.android.module.models.zelle.ZelleRecipientToken;

import java.util.Optional;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Deprecated
@Keep
@AutoValue
public abstract class ZelleRecipient {

    /**
     * Plain field, not an AutoValue property: it is left out of equals, hashCode and toString and
     * is not set by the Builder. It starts false on each new instance, so a value stored here is
     * lost whenever a recipient is rebuilt.
     */
    private boolean showZelleReadyRecipient = false;

    /**
     * Source-retained holder of the strings that paymentType() is compared against; this class
     * reads only the two debit values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PaymentType {
        String PNC_TO_PNC = "PNCtoPNC";
        String OUT_OF_NETWORK = "OutOfNetwork";
        String IN_NETWORK = "InNetwork";
        String VISA_DEBIT = "DebitVisa";
        String MASTERCARD_DEBIT = "DebitMasterCard";
    }

    public abstract boolean isZelleReadyRecipient();

    @Nullable
    public abstract String firstName();

    @Nullable
    public abstract String lastName();

    /**
     * JSON  - "orgId"
     */
    @Nullable
    @SerializedName ( "orgId" )
    public abstract String organizationId();

    @NonNull
    public abstract ZelleRecipientToken token();

    @Nullable
    public abstract String profileId();

    @Nullable
    public abstract String paymentType();

    @Nullable
    public abstract String tchRoutingNumber();

    public abstract boolean manualAcceptance();

    public abstract boolean expeditedPayments();

    public abstract boolean stepUpRequired();

    /**
     * Profile status of the recipient, "Active" when the recipient is active
     */
    @NonNull
    public abstract String profileStatus();

    /**
     * Indicates the recipient opted out
     */
    public abstract boolean optedOut();

    public boolean isActive() {
        // The match ignores case, so "ACTIVE" and "active" both count; profileStatus is non-null,
        // so this call cannot throw.
        return "Active".equalsIgnoreCase(profileStatus());
    }

    public boolean isInvalid() {
        // TextUtils.isEmpty treats null and empty alike, so orgId "" makes the recipient invalid
        // here, while isRecipientRegistered checks only for null and still accepts it.
        return TextUtils.isEmpty(organizationId()) || TextUtils.isEmpty(profileId()) || TextUtils.isEmpty(firstName());
    }

    public boolean shouldPromptUserForContactDetails() {
        // Business profiles never trigger the prompt, whatever their name fields hold; otherwise
        // it appears when either name part is missing, so first "Ann" with last "" returns true.
        if ( token().isProfileTypeBusiness() ) {
            return false;
        }

        return !hasFullName();
    }

    public boolean hasFullName() {
        String firstName = firstName();
        String lastName = lastName();

        return firstName != null && lastName != null && !firstName.isEmpty() && !lastName.isEmpty();
    }

    @NonNull
    public String initials() {
        String firstName = firstName();
        String lastName = lastName();
        String initials = "";

        if ( firstName != null && !firstName.isEmpty() ) {
            // Takes the first character of each non-empty part and upper-cases the result with the
            // default locale: "ann" and "lee" give "AL", "ann" alone gives "A", and two empty
            // parts give "".
            initials = initials + firstName.substring(0, 1);
        }

        if ( lastName != null && !lastName.isEmpty() ) {
            initials = initials + lastName.substring(0, 1);
        }

        return initials.toUpperCase();
    }

    @NonNull
    public String getFullName() {
        StringBuilder fullName = new StringBuilder();

        if ( !TextUtils.isEmpty(firstName()) ) {
            fullName.append(firstName());
        }

        if ( !TextUtils.isEmpty(lastName()) ) {
            // The space goes in only after an appended first name, so "Ann" and "Lee" give "Ann
            // Lee", while "" and "Lee" give "Lee" with no leading space.
            if ( !TextUtils.isEmpty(fullName.toString()) ) {
                fullName.append(" ");
            }

            fullName.append(lastName());
        }

        return fullName.toString();
    }

    public boolean isRecipientRegistered() {
        return organizationId() != null && profileId() != null;
    }

    public boolean isMasterOrVisaRecipient() {
        // Both comparisons ignore case; a null paymentType yields false, because equalsIgnoreCase
        // returns false for a null argument.
        return PaymentType.VISA_DEBIT.equalsIgnoreCase(paymentType()) ||
               PaymentType.MASTERCARD_DEBIT.equalsIgnoreCase(paymentType());
    }

    public boolean getShowZelleReadyRecipient() {
        return this.showZelleReadyRecipient;
    }

    public void setShowZelleReadyRecipient(boolean isShown) {
        this.showZelleReadyRecipient = isShown;
    }

    @NonNull
    public static Builder builder() {
        // Returns the generated builder; finish with build(), not autoBuild(), so that the
        // defaults are applied.
        return new $AutoValue_ZelleRecipient.Builder();
    }

    @NonNull
    public static TypeAdapter<ZelleRecipient> typeAdapter(Gson gson) {
        return new AutoValue_ZelleRecipient.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder organizationId(String organizationId);

        public abstract Builder profileId(String profileId);

        public abstract Builder paymentType(String paymentType);

        public abstract Builder tchRoutingNumber(String tchRoutingNumber);

        public abstract Builder isZelleReadyRecipient(boolean value);

        /**
         * The Optional getters report whether a property has been set so far; build() uses them to
         * fill in only the unset ones.
         */
        public abstract Optional<Boolean> isZelleReadyRecipient();

        public abstract Builder firstName(String value);

        public abstract Optional<String> firstName();

        public abstract Builder lastName(String value);

        public abstract Optional<String> lastName();

        public abstract Builder token(ZelleRecipientToken value);

        public abstract Builder manualAcceptance(boolean value);

        public abstract Optional<Boolean> manualAcceptance();

        public abstract Builder expeditedPayments(boolean value);

        public abstract Optional<Boolean> expeditedPayments();

        public abstract Builder stepUpRequired(boolean value);

        public abstract Optional<Boolean> stepUpRequired();

        public abstract Builder profileStatus(String profileStatus);

        public abstract Builder optedOut(boolean value);

        public abstract Optional<Boolean> optedOut();

        public abstract ZelleRecipient autoBuild();

        public ZelleRecipient.Builder builderWithZelleReady(boolean isZelle) {
            // Has the same effect as calling isZelleReadyRecipient(isZelle) and returns this for
            // chaining; build() keeps the value because the property is then present.
            isZelleReadyRecipient(isZelle);
            return this;
        }

        public ZelleRecipient build() {
            // Defaults go only to properties still unset, so a value the caller set explicitly is
            // never overwritten.
            if ( !firstName().isPresent() ) {
                firstName("");
            }

            if ( !lastName().isPresent() ) {
                lastName("");
            }

            if ( !manualAcceptance().isPresent() ) {
                manualAcceptance(false);
            }

            if ( !expeditedPayments().isPresent() ) {
                expeditedPayments(false);
            }

            if ( !stepUpRequired().isPresent() ) {
                stepUpRequired(false);
            }

            if ( !optedOut().isPresent() ) {
                optedOut(false);
            }

            if ( !isZelleReadyRecipient().isPresent() ) {
                isZelleReadyRecipient(false);
            }

            // autoBuild throws IllegalStateException if token or profileStatus was never set,
            // since build() gives neither a default.
            return autoBuild();
        }
    }
}
