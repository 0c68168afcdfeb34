/*
 * Declares Retrofit POST endpoints that void or refund a mobile accept transaction, each sending
 * its request object as the body. Void reports only success or failure through a Completable,
 * while refund emits one ResponseDto whose data may be null.
 */
package SelvoFen.mobileaccept9

import retrofit2.http.Body
import retrofit2.http.POST
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.transaction.cancel.credit.request.MobileAcceptTransactionCreditRequest
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.transaction.cancel.credit.response.MobileAcceptTransactionCreditResponseData
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.transaction.cancel.reverse.MobileAcceptTransactionReverseRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface MobileAcceptTransactionApi {

    /**
     * The path expands to /gw/api/mbl/accept-payment/manage-transactions/v1/void-transaction.
     */
    @POST(ApiPaths.basePath + ApiPaths.manageTransactionsPath + ApiPaths.version + "/void-transaction")
    fun voidTransaction(
        @Body
        transactionReverseRequest: MobileAcceptTransactionReverseRequest
    ): Completable

    @POST(ApiPaths.basePath + ApiPaths.manageTransactionsPath + ApiPaths.version + "/refund-transaction")
    fun refundTransaction(
        @Body
        mobileAcceptTransactionCreditRequest: MobileAcceptTransactionCreditRequest
    ): Single<ResponseDto<MobileAcceptTransactionCreditResponseData?>>

    /**
     * Annotation arguments must be compile-time constants, so these parts are const val and are
     * joined with + inside the annotations.
     */
    companion object ApiPaths {
        const val basePath = "/gw/api/mbl/accept-payment"
        const val version = "/v1"
        const val manageTransactionsPath = "/manage-transactions"
    }
}
