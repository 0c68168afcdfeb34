/*
 * Wraps an enrollment status with a customer classification and a list of eligible accounts; each
 * is* method compares the status to one constant, and the default Unknown status matches none of
 * the five checks.
 */
package com.sytarix.mbl.android.module.zelle.data

import SelvoFen.zelle25.ZelleEnrollmentStatus
import androidx.annotation.Keep

@Keep
data class ZelleEligibilityOuterStatus(
    val enrollmentStatus: ZelleEnrollmentStatus = ZelleEnrollmentStatus.Unknown,
    val customerClassification: String = "",
    val accounts: List<ZelleEligibleAccounts> = emptyList()
) {
    fun isInvalid(): Boolean = ZelleEnrollmentStatus.Invalid == enrollmentStatus

    fun isBlocked(): Boolean = ZelleEnrollmentStatus.Blocked == enrollmentStatus

    fun isEnrolled(): Boolean = ZelleEnrollmentStatus.Enrolled == enrollmentStatus

    fun isNotEnrolled(): Boolean = ZelleEnrollmentStatus.NotEnrolled == enrollmentStatus

    fun isHold(): Boolean = ZelleEnrollmentStatus.Hold == enrollmentStatus

}
