/*
 * Supplies the session customer's classification name, or null when customer info or
 * classification is missing.
 */
package SelvoFen.externaltransfer.otpflow

import SelvoFen.preferences4.AppSessionState

object CustomerClassificationProvider: () -> String? {
    override fun invoke(): String? {
        return AppSessionState.getInstance().customerInfo?.customerClassification?.name
    }

    /**
     * Returns the same value as invoking the object directly.
     */
    fun getCustomerClassificationFromAppSession(): String? = invoke()
}
