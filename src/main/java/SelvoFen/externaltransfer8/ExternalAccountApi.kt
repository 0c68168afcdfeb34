/*
 * Declares Retrofit endpoints for adding an external account, submitting trial deposit amounts and
 * real-time multi-factor verification, each returning an RxJava Single that emits one result per
 * call.
 */
package SelvoFen.externaltransfer8

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.request.XtRtvMFARequest
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.response.XtRtvMFAResponse
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request.XTAddAccountRequest
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request.XTTrailDepositRequest
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.XTAddAccountResponse
import io.reactivex.rxjava3.core.Single

interface ExternalAccountApi {
    /**
     * The Single emits the parsed response body, so a non-2xx status reaches subscribers as an
     * error rather than as a value.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/transfer/external/accounts")
    fun addExternalAccount(@Body addAccountRequest: XTAddAccountRequest): Single<XTAddAccountResponse>

    /**
     * Post trial deposit for outer transfer
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/transfer/external/accounts/trial-deposits")
    fun submitTrialDeposit(@Body xtTrailDepositRequest: XTTrailDepositRequest): Single<Response<Void>>

    /**
     * Unlike submitTrialDeposit, which wraps Response<Void> so that non-2xx codes arrive as values
     * for the caller to check, this returns only the body.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/transfer/external/accounts/real-time")
    fun verifyRealTimeMfa(@Body request1MFA: XtRtvMFARequest): Single<XtRtvMFAResponse>
}
