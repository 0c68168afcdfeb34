/*
 * Declares the Retrofit reads for the low-cash-mode dashboard: a summary, the eligible accounts
 * and overdraft-fee transactions. Each URL begins with an unescaped subDirectory followed by a
 * versioned companion path. The summary and transaction reads are keyed by a contract-identifier
 * header.
 */
package SelvoFen.lowcashmode6

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMDashboardOverdraftFeeTransactions
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMDashboardSummary
import com.sytarix.mbl.functionality.model.lowcashmode.LcmEligibleAccountsData

import io.reactivex.rxjava3.core.Single

@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface LcmDashboardApi {

    companion object {
        const val lcmDashboardV1Path = "/lcm-dashboard/v1"
        /**
         * Only getEligibleAccounts uses this v2 path; the other two calls stay on v1.
         */
        const val lcmDashboardV2Path = "/lcm-dashboard/v2"
    }

    @GET("{subDirectory}$lcmDashboardV1Path/summary")
    fun getDashboardSummary(
        @Path(value = "subDirectory", encoded = true) subDirectory: String,
        @Header("mdmContractIdentifier") mdmContractIdentifier: String
    ): Single<ResponseDto<LCMDashboardSummary>>

    /**
     * Takes no contract header, so its result is not tied to one contract.
     */
    @GET("{subDirectory}$lcmDashboardV2Path/eligibleAccounts")
    fun getEligibleAccounts(
        @Path(value = "subDirectory", encoded = true) subDirectory: String
    ): Single<ResponseDto<LcmEligibleAccountsData>>

    /**
     * fromDate is passed as given as a query string; no date format is enforced here.
     */
    @GET("{subDirectory}$lcmDashboardV1Path/overdraftTransactions")
    fun getOverdraftFeeTransactions(
        @Path(value = "subDirectory", encoded = true) subDirectory: String,
        @Header("mdmContractIdentifier") mdmContractIdentifier: String,
        @Query("fromDate") fromDate: String
    ): Single<ResponseDto<LCMDashboardOverdraftFeeTransactions>>
}
