package SelvoFen.cancelapi

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.transaction.cancel.credit.request.MobileAcceptTransactionCreditRequest
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.transaction.cancel.credit.response.MobileAcceptTransactionCreditResponseData
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.transaction.cancel.reverse.MobileAcceptTransactionReverseRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Cancels a payment: a credit refunds a settled payment, a reverse voids one not yet settled. The
 * same manage-transactions endpoints as MobileAcceptTransactionApi; this form sends the merchant's
 * account as accountId.
 */
interface MobileAcceptCancelApi {

    @POST(BASE_PATH + MANAGE_TRANSACTIONS_PATH + VERSION + "/refund-transaction")
    fun credit(@Body creditRequest: MobileAcceptTransactionCreditRequest): Single<ResponseDto<MobileAcceptTransactionCreditResponseData?>>

    @POST(BASE_PATH + MANAGE_TRANSACTIONS_PATH + VERSION + "/void-transaction")
    fun reverse(@Body reverseRequest: MobileAcceptTransactionReverseRequest): Completable

    companion object {
        const val BASE_PATH = "/gw/api/mbl/accept-payment"
        const val MANAGE_TRANSACTIONS_PATH = "/manage-transactions"
        const val VERSION = "/v1"
    }
}
