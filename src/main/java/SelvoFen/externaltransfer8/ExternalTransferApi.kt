/*
 * Declares Retrofit endpoints under one shared accounts path for real-time verification, account
 * types, creating or updating a trial deposit, and instant verification. Every path is built at
 * compile time from the companion constants, so changing BASE_PATH moves every endpoint. Calls
 * that return data wrap it in ResponseDto. The two trial-deposit calls return Response<Void>, so
 * callers inspect only the HTTP status. The POST and PUT variants share one path and body type and
 * differ only in method.
 */
package SelvoFen.externaltransfer8

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request.ExternalTransferAddAccountRequest
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request.OuterXtTrialDepositRequest
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request.RtvExternalTransferRequest
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.ExternalTransferAccountTypesResponse
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.ExternalTransferAddAccountResponse
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.RtvExternalTransferResponse
import io.reactivex.rxjava3.core.Single

interface ExternalTransferApi {

    /**
     * Annotation arguments must be compile-time constants, so these are const val and the paths
     * are joined with templates inside the annotations.
     */
    companion object Constants {
        const val BASE_PATH: String = "/gw/api/mbl/external-transfers"
        /**
         * Resolves to /gw/api/mbl/external-transfers/accounts/v1, so each endpoint ends in
         * .../accounts/v1/<operation>.
         */
        const val ACCOUNTS_PATH: String = BASE_PATH + "/accounts/v1"
    }
    /**
     * For outer account checking validation
     */
    @POST("$ACCOUNTS_PATH/real-time-verification")
    fun verifyRealTime(@Body rtvExternalTransferRequest: RtvExternalTransferRequest): Single<ResponseDto<RtvExternalTransferResponse>>

    /**
     * For outer account getting account types
     */
    @GET("$ACCOUNTS_PATH/types")
    fun getAccountTypes(): Single<ResponseDto<ExternalTransferAccountTypesResponse>>

    /**
     * For outer account trial deposit (POST)
     */
    @POST("$ACCOUNTS_PATH/trial-deposit")
    fun postTrialDeposit(@Body rtsExternalTrailDepositRequest: OuterXtTrialDepositRequest): Single<Response<Void>>

    /**
     * For outer account trial deposit (PUT)
     */
    @PUT("$ACCOUNTS_PATH/trial-deposit")
    fun putTrialDeposit(@Body rtsExternalTrailDepositRequest: OuterXtTrialDepositRequest): Single<Response<Void>>

    /**
     * For outer account instant verification
     */
    @POST("$ACCOUNTS_PATH/instant-verification")
    fun instantVerification(@Body externalTransferAddAccountRequest: ExternalTransferAddAccountRequest): Single<ResponseDto<ExternalTransferAddAccountResponse>>
}
