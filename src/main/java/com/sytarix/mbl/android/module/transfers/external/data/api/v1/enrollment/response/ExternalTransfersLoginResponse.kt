/*
 * Holds a login result: the next steps to take, a KBA answer timeout, bank holidays, phone and
 * email details, a static data file URL and a minimum transfer amount. Every property is nullable
 * and has a default, and minimumTransferAmountValue reads the amount back as non-null. Two nested
 * annotations list the allowed next-step and verification-status strings.
 */
package com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response

import androidx.annotation.Keep
import androidx.annotation.StringDef

@Keep
data class ExternalTransfersLoginResponse(
    @NextStepKeys
    val externalTransfersNextSteps: List<String>? = emptyList(),

    val timeOutAnsweringKBAInSeconds: Int? = 120,

    val bankHolidays: List<String>? = emptyList(),

    val phoneNumbers: List<XTPhoneDetail>? = emptyList(),

    val emails: List<XTEmailDetail>? = emptyList(),

    val staticDataFileUrl: String? = "",

    var minimumTransferAmount: Int? = 10
) {
    /**
     * Lint accepts only these four constants wherever NextStepKeys annotates a String, so step
     * values must be added here before use.
     */
    @StringDef(
        NextStepKeys.newlyRegisteredUser,
        NextStepKeys.emailVerificationRequired,
        NextStepKeys.phoneVerificationRequired,
        NextStepKeys.proceedWithTransfers
    )
    /**
     * Runtime retention keeps the annotation readable through reflection after compilation.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class NextStepKeys {
        @Suppress("ConstPropertyName")
        companion object {
            const val newlyRegisteredUser: String = "NEWLY_REGISTERED_USER"

            const val emailVerificationRequired: String = "EMAIL_VERIFICATION_REQUIRED"

            const val phoneVerificationRequired: String = "PHONE_VERIFICATION_REQUIRED"

            const val proceedWithTransfers: String = "PROCEED_WITH_TRANSFERS"
        }
    }

    /**
     * The five status strings that VerificationStatusKeys accepts, on the same lint terms as
     * NextStepKeys.
     */
    @StringDef(
        VerificationStatusKeys.pending,
        VerificationStatusKeys.validated,
        VerificationStatusKeys.verificationFailed,
        VerificationStatusKeys.expired,
        VerificationStatusKeys.notAdded
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class VerificationStatusKeys {
        @Suppress("ConstPropertyName")
        companion object {
            const val pending: String = "PENDING"

            const val validated: String = "VALIDATED"

            const val verificationFailed: String = "VERIFICATION_FAILED"

            const val expired: String = "EXPIRED"

            const val notAdded: String = "NOT_ADDED"
        }
    }

    /**
     * Because minimumTransferAmount is a nullable var, a null set later reads here as 10, matching
     * the constructor default.
     */
    val minimumTransferAmountValue: Int
        get() = minimumTransferAmount ?: 10
}
