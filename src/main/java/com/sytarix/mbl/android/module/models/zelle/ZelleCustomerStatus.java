/*
 * Holds a customer's Zelle enrollment state and derives decisions from it. Each status predicate
 * compares enrollmentStatus case-insensitively against the EnrollmentStatus constants.
 * getStatusRequirement applies three checks in order and returns the first that fails, and
 * isActive reduces this to a single yes or no. The builder fills defaults for unset flags and
 * reads the session's terms version setting on every build, so any copy made through it is rebuilt
 * under that same rule.
 */
package com.sytarix.mbl.android.module.models.zelle;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.session.SessionStorageKt;
import com.google.auto.value.AutoValue;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Optional;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

@AutoValue
@Keep
public abstract class ZelleCustomerStatus {

    @Nonnull
    public static ZelleCustomerStatus.Builder builder() {
        return new $$AutoValue_ZelleCustomerStatus.Builder();
    }

    @Nonnull
    public static TypeAdapter<ZelleCustomerStatus> typeAdapter(Gson gson) {
        return new AutoValue_ZelleCustomerStatus.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract String customerClassification();
    /**
     * @see EnrollmentStatus
     */
    public abstract String enrollmentStatus();

    @Nullable
    public abstract List<String> accountIds();

    @Nullable
    public abstract Integer activeTokenCount();

    @Nullable
    public abstract Boolean isTermVersionEqual();

    public abstract boolean termsAccepted();

    public abstract boolean tokensMatch();

    public abstract boolean nonActiveUser();

    public abstract ZelleCustomerStatus withTermsAccepted(boolean termsAccepted);

    public boolean isEnrolled() {
        // Calling equalsIgnoreCase on the constant means a null enrollmentStatus gives false
        // instead of throwing. "ENROLLED" and "enrolled" both match.
        return EnrollmentStatus.ENROLLED.equalsIgnoreCase(enrollmentStatus());
    }

    /**
     * Both spellings count as not enrolled; for example "not_enrolled" matches the first and
     * "notenrolled" matches the second. A null status matches neither.
     */
    public boolean isNotEnrolled() {
        return EnrollmentStatus.NOT_ENROLLED.equalsIgnoreCase(enrollmentStatus())
                || EnrollmentStatus.NOTENROLLED.equalsIgnoreCase(enrollmentStatus());
    }

    public boolean isHold() {
        return EnrollmentStatus.HOLD.equalsIgnoreCase(enrollmentStatus());
    }

    public boolean isBlocked() {
        return EnrollmentStatus.BLOCKED.equalsIgnoreCase(enrollmentStatus());
    }

    public boolean isInvalid() {
        return EnrollmentStatus.INVALID.equalsIgnoreCase(enrollmentStatus());
    }

    public boolean isWatched() {
        return EnrollmentStatus.WATCHED.equalsIgnoreCase(enrollmentStatus());
    }

    /**
     * The older settings page's checks: active is enrolled with accounts and tokens; a blocked or
     * held enrolment is the bank's to clear (call the bank); an unknown status is the service's
     * (unavailable); watched is watched.
     */
    public boolean isActive() {
        // True only when getStatusRequirement returns AllGood: the customer is enrolled,
        // accountIds is non-null and activeTokenCount is non-null and nonzero.
        return areAllRequirementsMet();
    }

    public boolean shouldCallBank() {
        return isBlocked() || isHold();
    }

    public boolean isServiceUnavailable() {
        return isUnknown();
    }

    public boolean isWatchedUser() {
        return isWatched();
    }

    public boolean isUnknown() {
        return EnrollmentStatus.UNKNOWN.equalsIgnoreCase(enrollmentStatus());
    }

    public boolean isTermsVersionEq() {
        // A null isTermVersionEqual counts as false.
        return Boolean.TRUE.equals(isTermVersionEqual());
    }

    public boolean isUserInactive() {
        // nonActiveUser is a primitive that gets boxed here, so the result always equals
        // nonActiveUser() itself.
        return Boolean.TRUE.equals(nonActiveUser());
    }

    public ZelleCustomerStatusRequirement getStatusRequirement() {
        // The first failing check wins. For example, an enrolled status with an empty but non-null
        // account list and activeTokenCount 0 passes the account check and returns NoActiveTokens.
        if (!isEnrolled()) {
            return ZelleCustomerStatusRequirement.NotEnrolled.INSTANCE;

        }
        if (accountIds() == null) {
            return ZelleCustomerStatusRequirement.NoAccountIds.INSTANCE;
        }

        if (activeTokenCount() == null || activeTokenCount() == 0) {
            return ZelleCustomerStatusRequirement.NoActiveTokens.INSTANCE;
        }
        return ZelleCustomerStatusRequirement.AllGood.INSTANCE;
    }

    public boolean areAllRequirementsMet() {
        // getStatusRequirement returns the AllGood.INSTANCE reference itself, so comparing with ==
        // is enough.
        return getStatusRequirement() == ZelleCustomerStatusRequirement.AllGood.INSTANCE;
    }

    public ZelleCustomerStatus setTermsAndIsTermsOuterAndAemVersionFlag(
            boolean termsAccepted,
            boolean aem_isTermsVersionOuter
    ) {
        // Copies the other fields into a fresh builder and overrides the two given flags. Because
        // build runs again, the passed terms version flag is replaced with TRUE whenever the
        // session's terms version check is disabled.
        return ZelleCustomerStatus.builder()
                .customerClassification(customerClassification())
                .enrollmentStatus(enrollmentStatus())
                .accountIds(accountIds())
                .activeTokenCount(activeTokenCount())
                .tokensMatch(tokensMatch())
                .nonActiveUser(nonActiveUser())
                .termsAccepted(termsAccepted)
                .isTermVersionEqual(aem_isTermsVersionOuter)
                .build();
    }

    /**
     * Does not check for duplicates. When accountIds() is null, the new list holds only this id
     * and is not stored back into the status, so the caller must use the returned list.
     */
    public List<String> addAccount(@Nonnull String accountId) {
        List<String> existingAccountIds = accountIds();
        if (existingAccountIds == null) {
            existingAccountIds = new ArrayList<>();
        }
        existingAccountIds.add(accountId);
        return existingAccountIds;
    }

    @AutoValue.Builder
    @SuppressWarnings("squid:S1610")
    public abstract static class Builder {
        /**
         * These Optional getters let build see which flags were left unset.
         */
        public abstract Optional<Boolean> isTermVersionEqual();

        public abstract Optional<Boolean> termsAccepted();

        public abstract Optional<Boolean> tokensMatch();

        public abstract Optional<Boolean> nonActiveUser();

        public abstract Builder customerClassification(@Nullable String classification);

        public abstract Builder enrollmentStatus(String enrollmentStatus);

        public abstract Builder isTermVersionEqual(@Nullable Boolean termVersionEqual);

        public abstract Builder accountIds(@Nullable List<String> accountIds);

        public abstract Builder activeTokenCount(@Nullable Integer activeTokenCount);

        public abstract Builder termsAccepted(boolean termsAccepted);

        public abstract Builder tokensMatch(boolean tokensMatch);

        public abstract Builder nonActiveUser(boolean nonActiveUser);

        public ZelleCustomerStatus build() {
            // Any flag left unset defaults to false.
            if (!termsAccepted().isPresent()) {
                termsAccepted(false);
            }
            if (!tokensMatch().isPresent()) {
                tokensMatch(false);
            }
            if (!nonActiveUser().isPresent()) {
                nonActiveUser(false);
            }
            // Without the session's terms version check the terms version always counts as equal
            if (SessionStorageKt.getSessionStorage().isTermsVersionCheckEnabled()) {
                if (!isTermVersionEqual().isPresent()) {
                    isTermVersionEqual(Boolean.FALSE);
                }
            } else {
                isTermVersionEqual(Boolean.TRUE);
            }

            return autoBuild();
        }

        /**
         * Only build should call this, so that the defaults above are applied first.
         */
        public abstract ZelleCustomerStatus autoBuild();

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EnrollmentStatus {

        String ENROLLED = "Enrolled";
        String NOT_ENROLLED = "NOT_ENROLLED";
        String NOTENROLLED = "NotEnrolled";
        String HOLD = "Hold";
        String BLOCKED = "Blocked";
        String INVALID = "Invalid";
        String WATCHED = "Watched";
        String UNKNOWN = "Unknown";
    }

}
