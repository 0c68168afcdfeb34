/*
 * Holds a credit transaction request and converts it into the input the shared API task takes.
 * toCreditInputData pairs the lookup GUID with amount and memo wrappers, both built from this same
 * request. The device identifier is wrapped as an activation device once, when the request is
 * constructed.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.transaction.cancel.credit.request

import androidx.annotation.Keep
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptSdkActivationDevice
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData
import java.math.BigDecimal

/**
 * Keep retains the class through code shrinking. lguID has no default, so every construction must
 * supply it, and its backing field is marked transient.
 */
@Keep
data class MobileAcceptTransactionCreditRequest(
  val amount: BigDecimal = BigDecimal.ZERO,
  val merchantId: String = "",
  val notes: String = "",
  val referenceNumber: String = "",
  val taxAmount: BigDecimal = BigDecimal.ZERO,
  val tipAmount: BigDecimal = BigDecimal.ZERO,

  val accountId: String? = "",
  val mdmContractIdentifier: String? = "",
  val deviceIdentifier: String = "",
  @Transient val lguID: MobileAcceptApiTaskInputData.GUID
) {
  val sdkActivationDevice: MobileAcceptSdkActivationDevice = MobileAcceptSdkActivationDevice(deviceIdentifier)
  fun toCreditInputData(): MobileAcceptApiTaskInputData.CreditPaymentInputData = object : MobileAcceptApiTaskInputData.CreditPaymentInputData {
    override val lookupGUID: MobileAcceptApiTaskInputData.GUID = lguID
    override val amount: MobileAcceptApiTaskInputData.PaymentAmount = CreditPaymentAmount(this@MobileAcceptTransactionCreditRequest)
    override val paymentCreditMemo: MobileAcceptApiTaskInputData.Memo = CreditPaymentMemo(this@MobileAcceptTransactionCreditRequest)
  }
}
