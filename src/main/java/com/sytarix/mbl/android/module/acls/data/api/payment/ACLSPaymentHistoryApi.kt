/*
 * Declares the Retrofit calls that read a page of ACLS payment history and cancel a one-time
 * off-us payment. Both return a single ResponseDto and put the unencoded base path before the
 * versioned segment; history uses v2 and cancellation uses v1.
 */
package com.sytarix.mbl.android.module.acls.data.api.payment

import androidx.annotation.NonNull
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.acls.data.api.ACLSApiConstants
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSCancelPaymentRequest
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSCancelPaymentResponse
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentHistoryResponse
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentHistorySortOrder
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentHistorySortValue
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentHistoryStatus

import io.reactivex.rxjava3.core.Single

/**
 * Interface that exposes the ACLS payment history endpoints
 */
interface ACLSPaymentHistoryApi {

    /**
     * The account and status go in headers, and paging and sorting go in the query; Retrofit
     * writes the enum arguments as text. Kotlin callers may leave out the page and record count
     * and get page 0 and 44 records, but Java callers must pass every argument.
     */
    @GET("{apiBasePath}/${ACLSApiConstants.ACLS_V2}/paymentHistory")
    @NonNull
    fun getAclsPaymentHistory(
        @Path(value = "apiBasePath", encoded = true) @NonNull apiBasePath: String,
        @Header("toAccount") @NonNull toAccount: String,
        @Header("paymentStatus") @NonNull paymentStatus: ACLSPaymentHistoryStatus,
        @Query("currentPage") @NonNull currentPage: Int = DEFAULT_PAYMENT_HISTORY_CURRENT_PAGE,
        @Query("numberOfRecords") @NonNull numberOfRecords: Int = DEFAULT_PAYMENT_HISTORY_RECORD_COUNT,
        @Query("sortValue") @NonNull sortValue: ACLSPaymentHistorySortValue,
        @Query("sortOrder") @NonNull sortOrder: ACLSPaymentHistorySortOrder
    ): Single<ResponseDto<ACLSPaymentHistoryResponse>>

    /**
     * Sends the cancel request as the body of a PUT.
     */
    @PUT("{apiBasePath}/${ACLSApiConstants.ACLS_V1}/cancel-onetime-off-us")
    fun cancelPayment(
        @Path(value = "apiBasePath", encoded = true) apiBasePath: String,
        @Body aclsCancelPaymentRequest: ACLSCancelPaymentRequest
    ): Single<ResponseDto<ACLSCancelPaymentResponse>>

    /**
     * Public constants, so callers can pass the same paging defaults explicitly.
     */
    companion object {
        const val DEFAULT_PAYMENT_HISTORY_CURRENT_PAGE = 0
        const val DEFAULT_PAYMENT_HISTORY_RECORD_COUNT = 44
    }
}
