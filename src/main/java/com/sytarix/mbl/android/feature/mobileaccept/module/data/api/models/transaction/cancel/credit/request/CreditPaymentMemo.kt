/*
 * Exposes a credit request's notes text as the shared memo input, reading it once when the object
 * is built.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.transaction.cancel.credit.request

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData

class CreditPaymentMemo(request: MobileAcceptTransactionCreditRequest) :
  MobileAcceptApiTaskInputData.Memo {
  override val paymentMemo: String = request.notes
}
