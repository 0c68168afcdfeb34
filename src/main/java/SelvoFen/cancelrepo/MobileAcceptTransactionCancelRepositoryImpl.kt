/*
 * Reverses or credits transactions over the network and turns each call's result into payment
 * states for Rx subscribers. reverseTransaction and creditTransaction each wrap a request in an
 * Observable; on subscription the request is filled with merchant data from the account model,
 * sent on the io scheduler, and its outcome pushed into the emitter. Errors are passed to the
 * error-code parser and turned into completions, so subscribers get a result state and onComplete
 * rather than onError. The completion handlers set the shared retryPending flag and read it back
 * inside a block synchronized on the instance.
 */
package SelvoFen.cancelrepo

import SelvoFen.network6.ApiFactory
import SelvoFen.cancelapi.MobileAcceptCancelApi
import SelvoFen.mobileaccept.cancel.PaymentCancelModel
import SelvoFen.payment3.PaymentState
import SelvoFen.mobileaccept9.MobileAcceptTransactionApi
import SelvoFen.session.SessionStorage

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.shared.account.MobileAcceptAccountModel
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.di.error.MobileAcceptErrorCode
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.transaction.cancel.credit.request.MobileAcceptTransactionCreditRequest
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.transaction.cancel.reverse.MobileAcceptTransactionReverseRequest

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers

internal class MobileAcceptTransactionCancelRepositoryImpl(
    private val apiProvider: ApiFactory,
    private val mobileAcceptAccountModel: MobileAcceptAccountModel
) : MobileAcceptTransactionService {

    // Holds a call's failure while its completion handler reports the failure and clears it.
    private var retryPending = false

    /**
     * Nothing is sent until subscription, and each subscription sends its own reverse request.
     */
    override fun reverseTransaction(mobileAcceptTransactionReverseRequest: MobileAcceptTransactionReverseRequest): Observable<PaymentState.PaymentOutcome> {
        return Observable.create { emitter ->
            subscribeReverse(mobileAcceptTransactionReverseRequest, emitter)
        }
    }

    override fun creditTransaction(mobileAcceptTransactionCreditRequest: MobileAcceptTransactionCreditRequest): Observable<PaymentState.PaymentResult> {
        return Observable.create { emitter ->
            subscribeCredit(mobileAcceptTransactionCreditRequest, emitter)
        }
    }

    private fun subscribeCredit(
        request: MobileAcceptTransactionCreditRequest,
        emitter: ObservableEmitter<PaymentState.PaymentResult>
    ) {
        // The two APIs expect the account id in different request fields.
        val call = if (SessionStorage.SHARED.current().isTokenRefreshing()) {
            // While the token is refreshing the refund endpoint is used. Exactly one of accountId
            // and the merchant account (mdmContractIdentifier) is sent; the other is set to null.
            apiProvider.api(MobileAcceptTransactionApi::class.java).refundTransaction(
                request.copy(
                    merchantId = mobileAcceptAccountModel.mobileAcceptMerchantId,
                    accountId = null,
                    mdmContractIdentifier = mobileAcceptAccountModel.accountId,
                    deviceIdentifier = mobileAcceptAccountModel.sdkActivationDevice
                )
            )
        } else {
            apiProvider.api(MobileAcceptCancelApi::class.java).credit(
                request.copy(
                    merchantId = mobileAcceptAccountModel.mobileAcceptMerchantId,
                    accountId = mobileAcceptAccountModel.accountId,
                    mdmContractIdentifier = null,
                    deviceIdentifier = mobileAcceptAccountModel.sdkActivationDevice
                )
            )
        }

        // Per-call failure flag, so calls running at the same time on this instance do not share it.
        var failed = false
        // Binding the subscription to the emitter disposes the network call when the subscriber
        // disposes.
        emitter.setDisposable(call.map {
            // A response without data throws here, which sends the call down the error path below.
            it.data!!
        }.doOnError {
            // Runs before onErrorComplete, so any error reaching that predicate has already set
            // failed to true and is turned into a completion.
            MobileAcceptErrorCode.parsePncErrorCode(
                apiProvider.defaultErrorParser().parse(it),
                "MobileAcceptTransactionCancelRepositoryImpl#creditTransaction"
            )
            failed = true
        }.doOnSuccess {
            // Success path: one PaymentCancelled built from the response data is emitted and the
            // stream ends; the completion handler below does not run for a success value.
            emitter.onNext(PaymentState.PaymentResult.PaymentCancelled(PaymentCancelModel.factory.fromCreditResponse(it)))
            emitter.onComplete()
        }.onErrorComplete {
            failed
        }.doOnComplete {
            // Locking the instance stops another call's handler from changing retryPending between
            // setting and reading it. Example: a failed credit sets it true, emits
            // PaymentResultEmpty and clears it, while a call that completes empty without error
            // emits nothing before onComplete.
            synchronized(this@MobileAcceptTransactionCancelRepositoryImpl) {
                retryPending = failed
                emitPendingCompletion(emitter)
            }
            emitter.onComplete()
        }.subscribeOn(Schedulers.io()).subscribe())
    }

    /**
     * Emits PaymentResultEmpty only when retryPending is set, then clears it so each failure is
     * reported once; callers hold the instance lock.
     */
    private fun emitPendingCompletion(emitter: ObservableEmitter<PaymentState.PaymentResult>) {
        if (retryPending) {
            emitter.onNext(PaymentState.PaymentResult.PaymentResultEmpty.instance)
            retryPending = false
        }
    }

    private fun subscribeReverse(
        request: MobileAcceptTransactionReverseRequest,
        emitter: ObservableEmitter<PaymentState.PaymentOutcome>
    ) {
        // Per-call failure flag, so calls running at the same time on this instance do not share it.
        var failed = false
        // reverse is called on the MobileAcceptCancelApi that executeAgainstApi gives the block;
        // the resulting stream is subscribed once and bound to the emitter for disposal.
        emitter.setDisposable(apiProvider.executeAgainstApi(MobileAcceptCancelApi::class.java) {
            // Only merchantId is filled from the account model; the other request fields pass
            // through unchanged.
            reverse(request.copy(merchantId = mobileAcceptAccountModel.mobileAcceptMerchantId))
                .doOnError {
                    MobileAcceptErrorCode.parsePncErrorCode(
                        apiProvider.defaultErrorParser().parse(it),
                        "MobileAcceptTransactionCancelRepositoryImpl#reverseTransaction"
                    )
                    failed = true
                }.onErrorComplete {
                    // Turning the error into completion lets the handler below report it as a
                    // rejection instead of onError.
                    failed
                }.doOnComplete {
                    synchronized(this@MobileAcceptTransactionCancelRepositoryImpl) {
                        // Example: a successful reverse leaves failed false, so
                        // PaymentOutcomeAccepted is emitted; a failed one emits
                        // PaymentOutcomeRejected; either way onComplete follows.
                        retryPending = failed
                        emitReverseResult(emitter)
                    }
                    emitter.onComplete()
                }.subscribeOn(Schedulers.io())
        }.subscribe())
    }

    /**
     * Maps retryPending to exactly one outcome and clears the flag after a rejection; callers hold
     * the instance lock.
     */
    private fun emitReverseResult(emitter: ObservableEmitter<PaymentState.PaymentOutcome>) {
        if (!retryPending) {
            emitter.onNext(PaymentState.PaymentOutcome.PaymentOutcomeAccepted.instance)
        } else {
            emitter.onNext(PaymentState.PaymentOutcome.PaymentOutcomeRejected.instance)
            retryPending = false
        }
    }
}
