/*
 * Internal Retrofit call that POSTs for the debit-card limit disclosure document. It passes the
 * card id in the mdmContractIdentifier header and returns the raw response.
 */
package SelvoFen.cardterms2

import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST

internal interface DebitCardLimitDisclosureApi {
    @POST("/gw/api/mbl/wallets/wallet-pncpay-enrollment/v1/debit-card-limit-disclosure-doc")
    fun fetchDebitCardLimitDisclosureDoc(@Header("mdmContractIdentifier") cardId: String): Single<Response<ResponseBody>>
}
