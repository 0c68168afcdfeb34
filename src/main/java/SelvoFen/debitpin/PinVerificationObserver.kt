/*
 * Receives the single result of the PIN verification request started by submitAction and writes
 * the outcome back into the view model. Both paths clear loading first. Success navigates
 * backward, while an error either shows the suspended-account page or sets errorShown.
 */
package SelvoFen.debitpin

import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.analytics.SignOnEvent
import SelvoFen.api2.ErrorMapper
import SelvoFen.gs.NavigationEngine
import SelvoFen.navigation3.SessionEndReason
import SelvoFen.rxobserver.LoggingSingleObserver

import com.sytarix.mbl.functionality.ux.transfer.wire.verification.debit_card.data.DebitCardPinVerificationResponse

class PinVerificationObserver constructor(
    private val viewModel: DebitCardPinViewModel
) : LoggingSingleObserver<DebitCardPinVerificationResponse>() {
    override fun onSuccess(debitCardPinVerifyResponse: DebitCardPinVerificationResponse) {
        viewModel.loading.value = false
        // The listener is called only after the backward navigation completes, and it gets the
        // response's transaction id through onFailure.
        NavigationEngine.newAction().asBackward()
            .setNavigationCompleteListener { viewModel.listener?.onFailure(debitCardPinVerifyResponse.transactionId) }
            .navigate()
    }

    override fun onError(error: Throwable) {
        viewModel.loading.value = false
        val err = ErrorMapper.fromThrowableDefaultContext(error)
        // The throwable is mapped with ErrorMapper first. Only the suspension code tracks a
        // sign-out event and shows the suspended page, and that page is skipped when no activity
        // is attached.
        if (err.code == DebitCardPinViewModel.ACCOUNT_SUSPENDED_CODE) {
            val signOutEvent = SignOnEvent.createSignOut(null)
            AdobeAnalytics.trackAction(signOutEvent)
            val mainActivity = NavigationEngine.getInstance().activity
            if (mainActivity != null) {
                mainActivity.showPage(SessionEndReason.ACCOUNT_SUSPENDED, false)
            }
        } else {
            viewModel.errorShown.value = true
        }
    }
}
