/*
 * Builds RecentPaymentsViewModel from CreationExtras by wrapping the stored bill-pay flow's
 * payment data and user info in RecentPaymentUseCaseImpl.
 */
package SelvoFen.recentpayments

import SelvoFen.billpay.rfpflow.BillPayRfpFlow as BillPayRFPData
import SelvoFen.recentpayment.RecentPaymentUseCaseImpl
import androidx.lifecycle.viewmodel.CreationExtras

object RecentPaymentsViewModelInitializer :
    (CreationExtras) -> RecentPaymentsViewModel {
    override fun invoke(initializer: CreationExtras): RecentPaymentsViewModel {
        // The cast throws if the FACTORY key is missing or holds another type.
        val flow = initializer[BillPayRFPData.FACTORY] as BillPayRFPData
        return RecentPaymentsViewModel(
            RecentPaymentUseCaseImpl(
                flow.payFlowData,
                flow.userInfo
            )
        )
    }
}
