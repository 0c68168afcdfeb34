/*
 * Groups a payee with its payment agent and account-type details into one recipient record.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.recipients

import androidx.annotation.Keep

/**
 * Plain class, not data class, so no generated equals, copy or toString; all three parts are
 * non-null default instances.
 */
@Keep
class InternationalWireRecipientDetail(
    val payee: Payee = Payee(),

    val financialInstitutionInfo: FinancialInstitutionInfo = FinancialInstitutionInfo(),

    val financialInstitutionAccountInfo: FinancialInstitutionAccountInfo = FinancialInstitutionAccountInfo()
)
