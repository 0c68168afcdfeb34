/*
 * Exposes a credit request's amount, tax and tip as the shared payment-amount input, reading each
 * value once when the object is built.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.transaction.cancel.credit.request

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData
import java.math.BigDecimal

class CreditPaymentAmount(request: MobileAcceptTransactionCreditRequest) :
  MobileAcceptApiTaskInputData.PaymentAmount {
  /**
   * Unset request fields keep their zero defaults here.
   */
  override val paymentAmount: BigDecimal = request.amount
  override val taxAmount: BigDecimal = request.taxAmount
  override val tipAmount: BigDecimal = request.tipAmount
}
