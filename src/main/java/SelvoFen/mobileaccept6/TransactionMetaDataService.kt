/*
 * Retrofit declaration of one POST endpoint that sends a transaction metadata request and emits
 * the wrapped response data once as a Single.
 */
package SelvoFen.mobileaccept6

import retrofit2.http.Body
import retrofit2.http.POST
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.metadata.request.MobileAcceptTransactionMetaDataRequest
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.metadata.response.MobileAcceptTransactionMetaDataResponseData
import io.reactivex.rxjava3.core.Single

interface TransactionMetaDataService {

    /**
     * Resolves to /gw/api/mbl/accept-payment/transaction/v1/transaction-metadata; TRANSACTION_PATH
     * appears twice.
     */
    @POST("${BASE_PATH}${TRANSACTION_PATH}${VERSION_PATH}${TRANSACTION_PATH}-metadata")
    fun fetchTransactionMetaData(@Body transactionMetaDataRequest: MobileAcceptTransactionMetaDataRequest): Single<ResponseDto<MobileAcceptTransactionMetaDataResponseData>>

    /**
     * These must stay compile-time constants because they are used inside the annotation.
     */
    companion object {
        const val BASE_PATH = "/gw/api/mbl/accept-payment"
        const val VERSION_PATH = "/v1"
        const val TRANSACTION_PATH = "/transaction"
    }
}
