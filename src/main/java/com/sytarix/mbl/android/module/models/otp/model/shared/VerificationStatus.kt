/*
 * Two-state enum recording whether verification is done or pending.
 */
package com.sytarix.mbl.android.module.models.otp.model.shared

enum class VerificationStatus {

    VERIFIED,
    PENDING

}
