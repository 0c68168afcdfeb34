package SelvoFen.payments

import SelvoFen.payments.query.PaymentFilter
import SelvoFen.payments.query.PaymentSortField
import SelvoFen.payments.query.SortDirection
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.cca.model.history.CCACancelPaymentRequest
import com.sytarix.mbl.android.module.cca.model.history.CCACancelPaymentResponse
import com.sytarix.mbl.android.module.cca.model.history.CCAPaymentHistoryResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Payment history of a credit card or line of credit on the gateway path: one page of the
 * contract's payments, filtered and sorted, and the cancellation of a scheduled payment.
 * PaymentHistoryDefaults fills the paging and sorting defaults for Java callers.
 */
interface CcaPaymentService {

    /**
     * The contract travels as a header; the filter, paging and sorting as query parameters.
     */
    @GET("/gw/api/mbl/credit-card-loc-payments/v1/payment-history")
    fun getCCAPaymentHistory(
        @Header("mdmContractIdentifier") mdmContractIdentifier: String,
        @Query("paymentStatus") paymentStatus: PaymentFilter,
        @Query("currentPage") currentPage: Int,
        @Query("numberOfRecords") numberOfRecords: Int,
        @Query("sortValue") sortValue: PaymentSortField,
        @Query("sortOrder") sortOrder: SortDirection
    ): Single<ResponseDto<CCAPaymentHistoryResponse>>

    @POST("/gw/api/mbl/credit-card-loc-payments/v1/payment-cancellation")
    fun cancelPayment(
        @Body request: CCACancelPaymentRequest
    ): Single<ResponseDto<CCACancelPaymentResponse>>

    companion object
}
