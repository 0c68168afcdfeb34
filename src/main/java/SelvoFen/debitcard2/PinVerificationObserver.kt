/*
 * Receives the single result of the PIN verification request started by
 * DebitCardPinViewModel.submitAction and turns it into navigation or view model state. Both
 * outcomes first hide the progress bar. On success the page navigates back and only then reports
 * the response's transaction id. On error the mapped code decides between ending the session as
 * suspended and flagging a failed verification.
 */
package SelvoFen.debitcard2

import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.analytics.SignOnEvent
import SelvoFen.api2.ErrorMapper
import SelvoFen.gs.NavigationEngine
import SelvoFen.navigation3.SessionEndReason
import SelvoFen.rxobserver.LoggingSingleObserver

import com.sytarix.mbl.functionality.ux.transfer.wire.verification.debit_card.data.DebitCardPinVerificationResponse

class PinVerificationObserver(private val viewModel: DebitCardPinViewModel) :
    LoggingSingleObserver<DebitCardPinVerificationResponse>() {

    private fun notifyTransactionId(
        viewModel: DebitCardPinViewModel, pinResponse: DebitCardPinVerificationResponse
    ) {
        // The transaction id goes to the handler's onFailure, and a null resultHandler skips the
        // call.
        viewModel.resultHandler?.onFailure(pinResponse.transactionId)
    }

    override fun onSuccess(response: DebitCardPinVerificationResponse) {
        viewModel._isProgressBarEnabled.postValue(false)
        // The notification waits until the backward navigation has completed.
        NavigationEngine.newAction().asBackward().setNavigationCompleteListener {
            notifyTransactionId(viewModel, response)
        }.navigate()
    }

    override fun onError(throwable: Throwable) {
        viewModel._isProgressBarEnabled.postValue(false)
        val errorCode = ErrorMapper.fromThrowableDefaultContext(throwable).code
        if (errorCode == DebitCardPinViewModel.ACCOUNT_SUSPENDED_CODE) {
            AdobeAnalytics.trackAction(SignOnEvent.createUserSuspended(null))
            val activity = NavigationEngine.getInstance().activity
            activity?.showPage(SessionEndReason.ACCOUNT_SUSPENDED, false)
        } else {
            viewModel._verificationFailed.postValue(true)
        }
    }
}
