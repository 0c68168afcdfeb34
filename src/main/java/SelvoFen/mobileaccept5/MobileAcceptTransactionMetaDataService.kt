/*
 * Declares a Retrofit endpoint that posts transaction metadata and returns a Single holding a
 * ResponseDto with the response data. The path is built from compile-time constants, because
 * annotation arguments must be constant.
 */
package SelvoFen.mobileaccept5

import retrofit2.http.Body
import retrofit2.http.POST
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.metadata.request.MobileAcceptTransactionMetaDataRequest
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.metadata.response.MobileAcceptTransactionMetaDataResponseData
import io.reactivex.rxjava3.core.Single

interface MobileAcceptTransactionMetaDataService {

    companion object {
        const val ACCEPT_PAYMENT_PATH = "/gw/api/mbl/accept-payment"
        const val VERSION_PATH = "/v1"
        const val TRANSACTION_PATH = "/transaction"
    }

    /**
     * The concatenation gives "/gw/api/mbl/accept-payment/transaction/v1/transaction-metadata".
     * TRANSACTION_PATH appears twice, once on each side of the version.
     */
    @POST(ACCEPT_PAYMENT_PATH + TRANSACTION_PATH + VERSION_PATH + TRANSACTION_PATH + "-metadata")
    fun postTransactionMetaData(@Body transactionMetaDataRequest: MobileAcceptTransactionMetaDataRequest): Single<ResponseDto<MobileAcceptTransactionMetaDataResponseData>>
}
