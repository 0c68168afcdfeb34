/*
 * Declares Retrofit endpoints, returned as RxJava Singles, that list the user's external transfer
 * accounts and fetch seed data for one financial institution, whose routing number travels as a
 * request header.
 */
package SelvoFen.externaltransfers2

import retrofit2.http.GET
import retrofit2.http.Header
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.FiSeedDataResponse
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.transactions.ExternalTransfersAccountsResponse
import io.reactivex.rxjava3.core.Single

interface ExternalTransfersAccountsApi {
    @GET("/nonxml/mbl/massmarket/api/mbl/v2/transfers/external/accounts")
    fun getExternalAccounts(): Single<ExternalTransfersAccountsResponse>

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/transfer/external/accounts/fi-seed-data")
    fun getFiSeedData(@Header("routingNumber") routingNumber: String): Single<FiSeedDataResponse>
}
