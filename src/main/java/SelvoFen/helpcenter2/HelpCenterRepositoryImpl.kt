/*
 * Implements UcrApi by sending each help-center call to one of two remote interfaces, chosen by
 * the useNewApi flag given at construction. Each public method builds the request shape the chosen
 * interface expects and unwraps the new interface's data envelope. It then passes the payload
 * through a private map/to helper pair into a success state and turns most failures into a
 * fallback state through onErrorReturn. Most fallbacks log the throwable with
 * UndeliverableErrorLogger first. fetchUcrToken, requestCallback and isCallbackAvailable add no
 * subscribeOn, while the other methods subscribe on the io scheduler.
 */
package SelvoFen.helpcenter2

import SelvoFen.Verification.UcrAction
import SelvoFen.network6.ApiFactory
import SelvoFen.rxerrors.UndeliverableErrorLogger
import SelvoFen.ucr.CallRemainderState
import SelvoFen.ucr.UcrCallResult
import SelvoFen.ucr.UcrState
import SelvoFen.ucrcallback.UcrCallbackApi
import SelvoFen.ucrcallback.UcrRequestCallbackApi
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrCallback
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrCallbackCancelRequest
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrCallbackRequest
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrEstimatedWaitTime
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrEstimatedWaitTimeRequest
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrOuterCallbackRequest
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrReasons
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrReasonsRequest
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.ValidatePhoneNumberRequest
import com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata.UcrCallListResponse
import com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata.UcrPhoneDetail
import com.sytarix.mbl.android.module.helpcenter.ucr.data.state.PhoneDetailState
import com.sytarix.mbl.android.module.helpcenter.ucr.data.state.UcrEstimatedWaitTimeState
import com.sytarix.mbl.android.module.helpcenter.ucr.data.state.UcrReasonState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * useNewApi is fixed for the object's lifetime, so every call made through one instance goes to
 * the same interface.
 */
class HelpCenterRepositoryImpl(
    private val apiProvider: ApiFactory,
    private val useNewApi: Boolean
) : UcrApi {
    /**
     * Keys for the query maps built only on the new-interface paths; the old interface takes the
     * request objects directly.
     */
    companion object {
        const val SERVICE_ID_KEY = "serviceId"
        const val REASON_KEY = "reason"
        const val USER_TYPE_KEY = "userType"
        const val ACCOUNT_TYPE_KEY = "accountType"
    }

    /**
     * Emits the number of the first verified phone, or an empty string when there are none. There
     * is no onErrorReturn here, so network or parsing errors reach the subscriber unchanged.
     */
    override fun fetchUcrToken(): Single<String> =
        if (useNewApi) {
            // The new interface nests its payload under data, while the old one returns
            // verifiedPhoneNumbers at the top level.
            apiProvider.executeAgainstApi(UcrRequestCallbackApi::class.java) {
                this.getPhoneNumbers().map { res ->
                    res.data.verifiedPhoneNumbers.firstOrNull()?.number ?: ""
                }
            }
        } else {
            apiProvider.executeAgainstApi(UcrCallbackApi::class.java) {
                this.getPhoneNumbers().map { res ->
                    res.verifiedPhoneNumbers.firstOrNull()?.number ?: ""
                }
            }
        }

    /**
     * Both branches produce a UcrCallListResponse, so a single map and fallback cover either
     * source. Any error upstream of onErrorReturn, including one thrown by the mapping, becomes
     * CallRemainderState.Empty after being logged.
     */
    override fun fetchHelpCenterConfig(): Single<CallRemainderState> =
        (
                if (useNewApi) {
                    apiProvider.executeAgainstApi(UcrRequestCallbackApi::class.java) {
                        this.getDetails().map { res -> res.data }
                    }
                } else {
                    apiProvider.executeAgainstApi(UcrCallbackApi::class.java) { this.getCallList() }
                }
                ).map { mapCallList(it) }
            .onErrorReturn { callListFallback(it) }
            .subscribeOn(Schedulers.io())

    /**
     * The two branches differ only in the interface class. Mapping and the fallback are attached
     * inside the block, so failures of the returned Single become PhoneDetailState.Idle.
     */
    override fun getPhoneDetail(requestUrl: String): Single<PhoneDetailState> =
        if (useNewApi) {
            apiProvider.executeAgainstApi(UcrRequestCallbackApi::class.java) {
                this.getPhoneDetails(requestUrl)
                    .map(this@HelpCenterRepositoryImpl::mapPhoneDetails)
                    .onErrorReturn(this@HelpCenterRepositoryImpl::phoneDetailFallback)
            }.subscribeOn(Schedulers.io())
        } else {
            apiProvider.executeAgainstApi(UcrCallbackApi::class.java) {
                this.getPhoneDetails(requestUrl)
                    .map(this@HelpCenterRepositoryImpl::mapPhoneDetails)
                    .onErrorReturn(this@HelpCenterRepositoryImpl::phoneDetailFallback)
            }.subscribeOn(Schedulers.io())
        }

    /**
     * On the new interface the request fields travel as a query map with nulls replaced by empty
     * strings. For example, reason null, accountType "A" and userType null become reason "",
     * accountType "A", userType "". On the old interface the request object is sent as given.
     */
    override fun getEstimatedWaitTime(ucrEstimatedWaitTimeRequest: UcrEstimatedWaitTimeRequest): Single<UcrEstimatedWaitTimeState> =
        (
                if (useNewApi) {
                    apiProvider.executeAgainstApi(UcrRequestCallbackApi::class.java) {
                        this.getEstimatedWaitTime(
                            mapOf(
                                REASON_KEY to (ucrEstimatedWaitTimeRequest.reason ?: ""),
                                ACCOUNT_TYPE_KEY to (ucrEstimatedWaitTimeRequest.accountType ?: ""),
                                USER_TYPE_KEY to (ucrEstimatedWaitTimeRequest.userType ?: "")
                            )
                        ).map { res -> res.data }
                    }
                } else {
                    apiProvider.executeAgainstApi(UcrCallbackApi::class.java) {
                        this.getEstimatedWaitTime(ucrEstimatedWaitTimeRequest)
                    }
                }
                ).map {
                // copy keeps the server's other fields and overrides only the account type code.
                mapEstimatedWaitTime(
                    it.copy(accountTypeCode = ucrEstimatedWaitTimeRequest.accountType)
                )
            }
            .onErrorReturn { estimatedWaitTimeFallback(it) }
            .subscribeOn(Schedulers.io())

    /**
     * Follows the same pattern as getEstimatedWaitTime but sends only accountType and userType.
     * Null fields become empty strings, and failures become UcrReasonState.Idle after logging.
     */
    override fun getUcrReasons(ucrReasonsRequest: UcrReasonsRequest): Single<UcrReasonState> =
        (
                if (useNewApi) {
                    apiProvider.executeAgainstApi(UcrRequestCallbackApi::class.java) {
                        this.getReasons(
                            mapOf(
                                ACCOUNT_TYPE_KEY to (ucrReasonsRequest.accountType ?: ""),
                                USER_TYPE_KEY to (ucrReasonsRequest.userType ?: "")
                            )
                        ).map { res -> res.data }
                    }
                } else {
                    apiProvider.executeAgainstApi(UcrCallbackApi::class.java) {
                        this.getReasons(ucrReasonsRequest)
                    }
                }
                ).map { mapReasons(it) }
            .onErrorReturn { reasonsFallback(it) }
            .subscribeOn(Schedulers.io())

    /**
     * mode and serviceId are used only on the new-interface path, and the old path sends the
     * request unchanged. The new request is built positionally, so its argument order must match
     * UcrOuterCallbackRequest's constructor. waitTimeInSeconds is sent as its string form, so 90
     * is sent as "90".
     */
    override fun requestCallback(request: UcrCallbackRequest, mode: String?, serviceId: String?) =
        (
                if (useNewApi) {
                    apiProvider.executeAgainstApi(UcrRequestCallbackApi::class.java) {
                        this.requestCallback(
                            UcrOuterCallbackRequest(
                                request.maskedAccountNumber,
                                request.waitTimeInSeconds.toString(),
                                serviceId,
                                request.phoneNumber,
                                mode,
                                request.callReason,
                                request.conversationContext
                            )
                        ).map { it.data }
                    }
                } else {
                    apiProvider.executeAgainstApi(UcrCallbackApi::class.java) { this.requestCallback(request) }
                }
                ).map {
                // The result is rebuilt from serviceName, mode and serviceId only, so any other
                // field of the response is dropped before it reaches the caller.
                mapCallback(
                    UcrCallback(it.serviceName, it.mode, it.serviceId)
                )
            }
            .onErrorReturn { mapCallbackError(it) }

    /**
     * On the new interface no validation request is made and the result is always true. On the old
     * one the server's isPhoneNumberValid flag is used, and any failure yields false after
     * logging.
     */
    override fun isCallbackAvailable(phoneNumber: String) =
        (
                if (useNewApi) {
                    Single.just(true)
                } else {
                    apiProvider.executeAgainstApi(
                        UcrCallbackApi::class.java
                    ) {
                        this.validatePhoneNumber(
                            ValidatePhoneNumberRequest(
                                phoneNumber
                            )
                        )
                            .map { res -> res.isPhoneNumberValid }
                            .onErrorReturn {
                                validatePhoneFallback(it)
                            }
                    }
                }
                )

    /**
     * Sends a cancel request for serviceId. detail is sent only on the old interface, with null
     * replaced by an empty string. The outcome is judged by the response status code rather than
     * its body.
     */
    override fun fetchUcrLocation(serviceId: String, detail: String?) =
        (
                if (useNewApi) {
                    apiProvider.executeAgainstApi(UcrRequestCallbackApi::class.java) {
                        this.cancelCallback(
                            mapOf(
                                SERVICE_ID_KEY to serviceId
                            )
                        )
                    }
                } else {
                    apiProvider.executeAgainstApi(
                        UcrCallbackApi::class.java
                    ) { this.cancelCallback(UcrCallbackCancelRequest(serviceId, detail ?: "")) }
                }
                ).map {
                // Only status 200 or 204 counts as success. For example, 204 gives Ready, while
                // 202 or 404 gives Loading.
                if (listOf(
                        200,
                        204
                    ).contains(it.code())
                ) UcrState.Ready.INSTANCE else UcrState.Loading.INSTANCE
            }
            .onErrorReturn { cancelCallbackFallback(it) }
            .subscribeOn(Schedulers.io())

    /**
     * The to* helpers wrap a payload in its success state, and the map* helpers below simply
     * delegate to them.
     */
    private fun toCallListState(response: UcrCallListResponse): CallRemainderState =
        CallRemainderState.Success(response)

    private fun toCallbackResult(callback: UcrCallback): UcrCallResult = UcrCallResult.OnSuccess(callback)

    private fun toEstimatedWaitTimeState(time: UcrEstimatedWaitTime): UcrEstimatedWaitTimeState =
        UcrEstimatedWaitTimeState.OnSuccess(
            time
        )

    private fun toPhoneDetailState(list: List<UcrPhoneDetail>): PhoneDetailState = PhoneDetailState.OnSuccess(list)

    private fun toReasonState(reasons: UcrReasons): UcrReasonState = UcrReasonState.OnSuccess(reasons)

    private fun mapCallback(callback: UcrCallback): UcrCallResult = toCallbackResult(callback)

    private fun mapCallList(response: UcrCallListResponse): CallRemainderState = toCallListState(
        response
    )

    private fun mapEstimatedWaitTime(time: UcrEstimatedWaitTime): UcrEstimatedWaitTimeState =
        toEstimatedWaitTimeState(
            time
        )

    private fun mapReasons(reasons: UcrReasons): UcrReasonState = toReasonState(reasons)

    private fun mapPhoneDetails(list: List<UcrPhoneDetail>): PhoneDetailState = toPhoneDetailState(list)

    /**
     * Parses the throwable with the factory's default error parser and picks the UcrAction whose
     * errorCode equals the parsed code. If no action matches, find returns null, so OnFailure
     * carries null. For example, a code that no UcrAction declares yields OnFailure(null).
     */
    private fun mapCallbackError(exception: Throwable): UcrCallResult =
        apiProvider.defaultErrorParser().parse(exception).let { errorResult ->
            UcrCallResult.OnFailure(
                UcrAction.values().find {
                    it.errorCode == errorResult.code
                }
            )
        }

    /**
     * Logs the failure and returns Empty, so callers see no call list rather than an error.
     */
    private fun callListFallback(it: Throwable): CallRemainderState {
        UndeliverableErrorLogger.logUndeliverable(it)
        return CallRemainderState.Empty.INSTANCE
    }

    /**
     * Returns Idle after logging, which is the same state a caller would hold before any request.
     */
    private fun estimatedWaitTimeFallback(it: Throwable): UcrEstimatedWaitTimeState {
        UndeliverableErrorLogger.logUndeliverable(it)
        return UcrEstimatedWaitTimeState.Idle
    }

    private fun reasonsFallback(it: Throwable): UcrReasonState {
        UndeliverableErrorLogger.logUndeliverable(it)
        return UcrReasonState.Idle
    }

    /**
     * This is the only fallback that does not log the throwable, so phone-detail failures leave no
     * trace here.
     */
    private fun phoneDetailFallback(it: Throwable): PhoneDetailState = PhoneDetailState.Idle

    /**
     * Treats any validation failure as an unavailable callback.
     */
    private fun validatePhoneFallback(it: Throwable): Boolean {
        UndeliverableErrorLogger.logUndeliverable(it)
        return false
    }

    /**
     * Returns the same Loading state as a non-200/204 status, so subscribers cannot tell a failed
     * request from an unexpected status code.
     */
    private fun cancelCallbackFallback(it: Throwable): UcrState {
        UndeliverableErrorLogger.logUndeliverable(it)
        return UcrState.Loading.INSTANCE
    }
}
