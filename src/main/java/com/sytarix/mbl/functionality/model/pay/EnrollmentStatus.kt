/*
 * Enrollment state, with UNKNOWN as a third value besides ENROLLED and NOT_ENROLLED.
 */
package com.sytarix.mbl.functionality.model.pay

enum class EnrollmentStatus {
    ENROLLED,
    NOT_ENROLLED,
    UNKNOWN
}
