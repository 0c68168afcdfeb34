/*
 * Retrofit interface that fetches accept-payment transaction history in two API versions, which
 * differ only in the version segment of the path. The companion object holds the path pieces,
 * which join at compile time into, for example,
 * /gw/api/mbl/accept-payment/manage-transactions/v1/transactions. Each call takes caller-built
 * maps and returns a Single that wraps a ResponseDto.
 */
package SelvoFen.acceptpayment

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.transaction.history.response.MobileAcceptTransactionHistoryResponseData
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

interface AcceptTransactionHistoryService {

    companion object AcceptPaymentPaths {
        const val BASE_PATH = "/gw/api/mbl/accept-payment"
        const val V1 = "/v1"
        const val V2 = "/v2"
        const val MANAGE_TRANSACTIONS = "/manage-transactions"
    }

    /**
     * Retrofit adds each header map entry as a request header and each page map entry as a query
     * parameter, so the caller decides their names and values.
     */
    @GET(AcceptPaymentPaths.BASE_PATH + AcceptPaymentPaths.MANAGE_TRANSACTIONS + AcceptPaymentPaths.V1 + "/transactions")
    fun getTransactionsV1(
        @HeaderMap
        accountIdMerchantIdMap: Map<String, String>,
        @QueryMap
        pageMap: Map<String, String>
    ): Single<ResponseDto<MobileAcceptTransactionHistoryResponseData>>

    @GET(AcceptPaymentPaths.BASE_PATH + AcceptPaymentPaths.MANAGE_TRANSACTIONS + AcceptPaymentPaths.V2 + "/transactions")
    fun getTransactionsV2(
        @HeaderMap
        accountIdMerchantIdMap: Map<String, String>,
        @QueryMap
        pageMap: Map<String, String>
    ): Single<ResponseDto<MobileAcceptTransactionHistoryResponseData>>
}
