package com.sytarix.mbl.functionality.ux.zelle.data.model

/**
 * This Interface houses Safety Use Alert scam information for a single transaction.
 */
interface SafeUseAlertTransactionData {
    var scamIndicator: ZelleScamIndicator
    /**
     * Mutable, so each transaction records whether its name-mismatch alert was shown.
     */
    var isNameMismatchAlertShown: Boolean
}
