/*
 * Retrofit interface that fetches mortgage accounts from two endpoints with identical headers and
 * response type: one under the gateway path and one under the outer mortgage-payments v1 path. The
 * companion constants hold the same header names that the annotations spell as literals.
 * mdmContractId is nullable, and Retrofit omits a header whose value is null.
 */
package SelvoFen.mortgage2

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.mortgage.data.api.v1.eligibleaccounts.response.MortgageAccountsModel
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface MortgageAccountsService {

    companion object MortgageRequestParams {
        const val ACCOUNT_IDENTIFIER = "accountIdentifier"
        const val MDM_CONTRACT_ID = "mdmContractId"
    }

    @GET("/gw/api/mbl/mortgage-payments/accounts")
    fun getMortgageAccounts(
        @Header(
            "accountIdentifier"
        ) accountId: String,
        @Header(
            "mdmContractId"
        ) mdmContractId: String?
    ): Single<ResponseDto<MortgageAccountsModel>>

    @GET("/nonxml/mbl/massmarket/api/mbl/outer/mortgage-payments/v1/accounts")
    fun getOuterMortgageAccounts(
        @Header(
            "accountIdentifier"
        ) accountId: String,
        @Header(
            "mdmContractId"
        ) mdmContractId: String?
    ): Single<ResponseDto<MortgageAccountsModel>>
}
