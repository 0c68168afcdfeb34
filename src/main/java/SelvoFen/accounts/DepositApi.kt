/*
 * Declares Retrofit GET calls for remote deposit attributes and eligible accounts, each an RxJava
 * Single emitting one parsed response or an error.
 */
package SelvoFen.accounts

import retrofit2.http.GET
import com.sytarix.mbl.functionality.ux.deposit.eligibility.data.legacy.DepositAttributesResponse
import io.reactivex.rxjava3.core.Single

interface DepositApi {
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/remotedeposit/attributes")
    fun getDepositAttributes(): Single<DepositAttributesResponse>

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/remotedeposit/eligibleAccounts")
    fun getEligibleAccounts(): Single<List<String>>
}
