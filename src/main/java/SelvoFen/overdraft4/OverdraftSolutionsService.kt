/*
 * Declares Retrofit calls to the overdraft-solution gateway that read account protection summaries
 * and update overdraft coverage and protection. Reads of one account's protection name the account
 * in an Account-Identifier header rather than in the path. Both updates carry a Source-system
 * header.
 */
package SelvoFen.overdraft4

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.overdraftsolutions.model.request.OverdraftProtectionOuterRequest
import com.sytarix.mbl.android.module.overdraftsolutions.model.request.UpdateOverdraftCoverageOuterRequest
import com.sytarix.mbl.android.module.overdraftsolutions.model.response.OverdraftSolutionsAccountsProtection
import com.sytarix.mbl.android.module.overdraftsolutions.model.response.OverdraftSolutionsAccountsSummary
import io.reactivex.rxjava3.core.Single

interface OverdraftSolutionsService {

    @GET("/gw/api/mbl/overdraft-solution/v1/accounts/protection/summary")
    fun getOverdraftSummary(): Single<ResponseDto<OverdraftSolutionsAccountsSummary>>

    /**
     * Unlike the other calls, this one returns the protection model directly rather than inside a
     * ResponseDto.
     */
    @GET("/gw/api/mbl/overdraft-solution/v1/accounts/protection")
    fun getOverdraftProtection(
        @Header("Account-Identifier") mdmContractIdentifier: String,
    ): Single<OverdraftSolutionsAccountsProtection>

    /**
     * Both updates return ResponseDto<Void>, so only the response envelope is read and no payload
     * type is expected.
     */
    @PUT("/gw/api/mbl/overdraft-solution/v1/accounts/coverage")
    fun updateOverdraftCoverage(
        @Header("Source-system") sourceSystem: String,
        @Header("Account-Identifier") accountIdentifier: String,
        @Body updateODCoverageOuterRequest: UpdateOverdraftCoverageOuterRequest,
    ): Single<ResponseDto<Void>>

    /**
     * This call names its target with a flexTransferIdentifier header instead of
     * Account-Identifier.
     */
    @PUT("/gw/api/mbl/overdraft-solution/v1/accounts/protection")
    fun updateOverdraftProtection(
        @Header("Source-system") sourceSystem: String,
        @Header("flexTransferIdentifier") flexTransferIdentifier: String,
        @Body overdraftProtectionRequest: OverdraftProtectionOuterRequest
    ): Single<ResponseDto<Void>>

    /**
     * Decodes into the same summary model as getOverdraftSummary, but from the broader accounts
     * path.
     */
    @GET("/gw/api/mbl/overdraft-solution/v1/accounts")
    fun getOverdraftAccounts(): Single<ResponseDto<OverdraftSolutionsAccountsSummary>>
}
