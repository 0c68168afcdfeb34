/*
 * Retrofit interface declaring one POST that sends a payment request. The caller supplies the path
 * segment and an optional contract header on each call, and the reply arrives as an RxJava Single.
 */
package SelvoFen.zelleRequest

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.request.model.ZelleRequestPaymentOuterRequest
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.request.model.ZelleRequestPaymentOuterResponse
import io.reactivex.rxjava3.core.Single

interface ZelleRequestPaymentApi {

    /**
     * Because encoded is true, transactionType is inserted without URL-encoding, so a slash in it
     * adds path segments; Retrofit omits the header when it is null.
     */
    @POST("/gw/api/mbl/{transactionTypePath}/v1/request/payment")
    fun requestPayment(
            @Path("transactionTypePath", encoded = true)
            transactionType: String,
            @Header("mdmContractIdentifier")
            mdmContractIdentifier : String?,

            @Body
            zelleOuterRequestPaymentRequest: ZelleRequestPaymentOuterRequest
    ): Single<ZelleRequestPaymentOuterResponse>
}
