/*
 * Adds a copy-with operation on top of the customer status value class and passes its constructor
 * arguments up unchanged.
 */
package com.sytarix.mbl.android.module.models.zelle;

import java.util.List;

abstract class $AutoValue_ZelleCustomerStatus extends $$AutoValue_ZelleCustomerStatus {

    public $AutoValue_ZelleCustomerStatus(
            final String enrollmentStatus,
            final boolean termsAccepted,
            final Boolean isTermVersionEqual,
            final List<String> accountIds,
            final Integer activeTokenCount,
            final boolean tokensMatch,
            final boolean nonActiveUser,
            final String customerClassification) {
        super(enrollmentStatus,
                termsAccepted,
                isTermVersionEqual,
                accountIds,
                activeTokenCount,
                tokensMatch,
                nonActiveUser,
                customerClassification);
    }

    /**
     * Returns a new instance that copies every property of this one except termsAccepted.
     * enrollmentStatus() is never null on a built instance, so the copy passes the non-null check,
     * and this instance stays unchanged.
     */
    @Override
    public final ZelleCustomerStatus withTermsAccepted(final boolean termsAccepted) {
        return new AutoValue_ZelleCustomerStatus(enrollmentStatus(),
                termsAccepted,
                isTermVersionEqual(),
                accountIds(),
                activeTokenCount(),
                tokensMatch(),
                nonActiveUser(),
                customerClassification());
    }
}
