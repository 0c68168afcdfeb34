/*
 * Declares Retrofit endpoints under one gateway prefix that look up bank details for a routing
 * number and list accounts usable as transfer sources or destinations; each reply arrives as a
 * Single wrapping its payload in ResponseDto.
 */
package SelvoFen.externaltransfers2

import retrofit2.http.GET
import retrofit2.http.Header
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response.OuterExternalAccountBankInfoResponse
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response.OuterExternalTransfersFromAccountsResponse
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response.OuterExternalTransfersToAccountsResponse
import io.reactivex.rxjava3.core.Single

interface ExternalTransfersGatewayApi {

    @GET("/gw/api/mbl/external-transfers/v1/bank-info")
    fun getBankInfo(
        @Header("routingNumber") routingNumber: String
    ): Single<ResponseDto<OuterExternalAccountBankInfoResponse>>

    @GET("/gw/api/mbl/external-transfers/v1/from-accounts")
    fun getFromAccounts(): Single<ResponseDto<OuterExternalTransfersFromAccountsResponse>>

    /**
     * Shares the from-accounts response type, so callers parse both lists with the same model.
     */
    @GET("/gw/api/mbl/external-transfers/v1/accounts")
    fun getAccounts(): Single<ResponseDto<OuterExternalTransfersFromAccountsResponse>>

    /**
     * Destination accounts are requested for one source account, identified through a header.
     */
    @GET("/gw/api/mbl/external-transfers/v1/to-accounts")
    fun getToAccounts(@Header("accountExternalIdentifier") accountExternalIdentifier: String): Single<ResponseDto<OuterExternalTransfersToAccountsResponse>>

    companion object {
        // Matches the prefix of every path declared in this interface.
        const val BASE_PATH = "/gw/api/mbl/external-transfers"
    }
}
