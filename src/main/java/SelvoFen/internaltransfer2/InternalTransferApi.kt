/*
 * Declares the Retrofit calls for a transfer between a customer's own accounts: fetch the eligible
 * source accounts, fetch the eligible destination accounts for a contract, then submit. Each call
 * carries an ApiKeyName annotation naming x-mbl-api-key and returns a Single wrapping a
 * ResponseDto.
 */
package SelvoFen.internaltransfer2

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import SelvoFen.network6.ApiKeyName

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.eligibility.data.dto.InternalTransferEligibleFromAccounts
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.eligibility.data.dto.InternalTransferEligibleToAccounts
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.submit.data.dto.InternalTransferSubmitRequest
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.submit.data.dto.InternalTransferSubmitResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface InternalTransferApi {
    /**
     * Takes no arguments; unlike the destination call, it sends no contract header.
     */
    @GET("/gw/api/mbl/internal-transfers/v2/transfers/initiation")
    @ApiKeyName(keyName = "x-mbl-api-key")
    fun getInternalTransferFromAccounts(): Single<ResponseDto<InternalTransferEligibleFromAccounts>>

    /**
     * The destination list is requested per contract, which is sent in the mdmContractIdentifier
     * header rather than the URL.
     */
    @GET("/gw/api/mbl/internal-transfers/v2/transfers/payee-eligible-accounts")
    @ApiKeyName(keyName = "x-mbl-api-key")
    fun getInternalTransferToAccounts(
        @Header("mdmContractIdentifier") mdmContractIdentifier: String
    ): Single<ResponseDto<InternalTransferEligibleToAccounts>>

    /**
     * Submits a transfer between the customer's own accounts (SubmitTransferAction); the edit of a
     * scheduled one is the PUT on the same path (InternalTransferEditApi).
     */
    @POST("/gw/api/mbl/internal-transfers/v2/transfers")
    @ApiKeyName(keyName = "x-mbl-api-key")
    fun submitTransfer(
        @Body request: InternalTransferSubmitRequest
    ): Single<ResponseDto<InternalTransferSubmitResponse>>
}
