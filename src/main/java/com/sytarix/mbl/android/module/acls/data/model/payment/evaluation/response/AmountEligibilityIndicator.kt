/*
 * A three-state eligibility flag that keeps UNKNOWN apart from FALSE.
 */
package com.sytarix.mbl.android.module.acls.data.model.payment.evaluation.response

enum class AmountEligibilityIndicator {
    UNKNOWN,
    TRUE,
    FALSE;

    /**
     * Only TRUE counts as eligible, so UNKNOWN is treated like FALSE here.
     */
    fun isEligible(): Boolean = this == TRUE
}
