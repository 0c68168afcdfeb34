/*
 * Carries the state of a payment-creation flow as navigation page data: a fixed destination
 * account, a list of candidate source accounts, and mutable fields for the chosen source, amount,
 * date, type and result flags that later steps can update in place.
 */
package com.sytarix.mbl.android.module.acls.data.model.navigation.payment.create

import SelvoFen.navigation.PageData
import com.sytarix.mbl.android.module.acls.data.model.ACLSTransferDestination
import com.sytarix.mbl.android.module.acls.data.model.payment.ACLSPaymentType
import java.math.BigDecimal
import java.time.OffsetDateTime
import java.time.ZoneId

data class ACLSCreatePaymentPageData @JvmOverloads constructor(
    var fromAccounts: List<ACLSTransferDestination>,
    val toAccount: ACLSTransferDestination,
    val paymentDueDate: OffsetDateTime? = null,
    var monthlyPaymentDue: BigDecimal? = null,
    var paymentDate: OffsetDateTime = OffsetDateTime.now(ZoneId.of("America/New_York")),
    var fromAccountSelected: ACLSTransferDestination? = null,
    var amountSelected: BigDecimal = BigDecimal.ZERO,
    var paymentType: ACLSPaymentType? = null,
    var confirmationNumber: String? = null,
    var paymentTypeTitle: String? = null,
    var isDuplicatePayment: Boolean = false,
    var isPaymentDateAdjusted: Boolean = false,
    var offUsAgreementContent: String? = null
) : PageData
