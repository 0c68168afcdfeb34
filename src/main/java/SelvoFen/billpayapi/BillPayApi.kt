package SelvoFen.billpayapi

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.billpay.model.BankHolidays
import com.sytarix.mbl.android.module.billpay.model.request.FileEBillRequest
import com.sytarix.mbl.android.module.models.billpay.BillPayPayee
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment
import com.sytarix.mbl.android.module.models.billpay.BillPayReminders
import com.sytarix.mbl.android.module.models.billpay.EBillPayPayee
import com.sytarix.mbl.android.module.models.billpay.PayeeGroup
import com.sytarix.mbl.android.module.models.billpay.RecurringPayment
import com.sytarix.mbl.android.module.models.billpay.eligiblebillpayaccount.EligibleBillPayAccount
import com.sytarix.mbl.android.module.models.billpay.request.AddPayeeDetailLegacyRequest
import com.sytarix.mbl.android.module.models.billpay.request.DeclineRFPRequest
import com.sytarix.mbl.android.module.models.billpay.request.ModifyPaymentRequest
import com.sytarix.mbl.android.module.models.billpay.request.ModifyRecurringPaymentRequest
import com.sytarix.mbl.android.module.models.billpay.request.PreferredBillPayAccountRequest
import com.sytarix.mbl.android.module.models.billpay.request.SubmitPaymentRequest
import com.sytarix.mbl.android.module.models.billpay.request.SubmitRFPRequest
import com.sytarix.mbl.android.module.models.billpay.response.AddPayeeResponse
import com.sytarix.mbl.android.module.models.billpay.response.CheckLimitsResponse
import com.sytarix.mbl.android.module.models.billpay.response.DeclineRFPResponse
import com.sytarix.mbl.android.module.models.billpay.response.EligibleRFPAccountResponse
import com.sytarix.mbl.android.module.models.billpay.response.RealTimePaymentRemindersResponse
import com.sytarix.mbl.android.module.models.billpay.response.RecentRFPPaymentsResponse
import com.sytarix.mbl.android.module.models.billpay.response.SearchPayee
import com.sytarix.mbl.android.module.models.billpay.response.SubmitRFPResponse
import android.util.Pair
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The mass-market bill pay service: payees, payments, reminders, e-bills and requests for
 * payment (RFP), answered in the legacy models.
 */
interface BillPayApi {
    @GET("/nonxml/mbl/massmarket/api/mbl/billpay/eligible-accounts")
    fun getEligibleAccounts(): Single<List<EligibleBillPayAccount>>

    @GET("/nonxml/mbl/massmarket/api/mbl/billpay/payee-groups")
    fun getPayeeGroups(): Single<List<PayeeGroup>>

    @GET("/nonxml/mbl/massmarket/api/mbl/billpay/payees/search")
    fun searchPayees(@Query("searchParameter") searchParameter: String): Single<List<SearchPayee>>

    @GET("/nonxml/mbl/massmarket/api/mbl/billpay/payees")
    fun getPayees(): Single<List<BillPayPayee>>

    /** The payees that send e-bills (the bill reminders list them). */
    @GET("/nonxml/mbl/massmarket/api/mbl/billpay/ebill-payees")
    fun getEBillPayees(): Single<List<EBillPayPayee>>

    /** Marks the account that bill payments are made from by default. */
    @PUT("/nonxml/mbl/massmarket/api/mbl/billpay/preferred-account")
    fun setPreferredAccount(@Body request: PreferredBillPayAccountRequest): Single<Response<Void>>

    @DELETE("/nonxml/mbl/massmarket/api/mbl/billpay/payees/{payeeId}")
    fun deletePayee(@Path("payeeId") payeeId: String): Single<Response<Void>>

    /** The bank's non-processing days (the payment date picker greys them out). */
    @GET("/nonxml/mbl/massmarket/api/mbl/billpay/bank-holidays")
    fun getBankHolidays(): Single<List<BankHolidays>>

    @POST("/nonxml/mbl/massmarket/api/mbl/billpay/payees")
    fun addPayee(@Body request: AddPayeeDetailLegacyRequest): Single<AddPayeeResponse>

    @GET("/nonxml/mbl/massmarket/api/mbl/billpay/payments")
    fun getPayments(): Single<List<BillPayPayment>>

    /** The confirmation comes back as a (name, confirmation number) pair. */
    @POST("/nonxml/mbl/massmarket/api/mbl/billpay/payments")
    fun submitPayment(@Body request: SubmitPaymentRequest): Single<Pair<String, String>>

    @PUT("/nonxml/mbl/massmarket/api/mbl/billpay/payments")
    fun modifyPayment(@Body request: ModifyPaymentRequest): Single<Response<ResponseBody>>

    @GET("/nonxml/mbl/massmarket/api/mbl/billpay/recurring-payments/{modelId}")
    fun getRecurringPayments(
        @Path("modelId") modelId: String,
        @Query("payeeId") payeeId: String
    ): Single<List<RecurringPayment>>

    @PUT("/nonxml/mbl/massmarket/api/mbl/billpay/recurring-payments")
    fun modifyRecurringPayment(@Body request: ModifyRecurringPaymentRequest): Single<Response<ResponseBody>>

    @DELETE("/nonxml/mbl/massmarket/api/mbl/billpay/reminders/{recurringModelId}")
    fun deleteReminder(@Path("recurringModelId") recurringModelId: String): Single<Response<ResponseBody>>

    @GET("/nonxml/mbl/massmarket/api/mbl/billpay/reminders")
    fun getBillPayReminders(): Single<BillPayReminders>

    /** Cancels a scheduled payment: the service's one caller, the pay flow's cancel, hands it the payment's transaction id. */
    @DELETE("/nonxml/mbl/massmarket/api/mbl/billpay/payments/{transactionId}")
    fun downloadEBill(@Path("transactionId") transactionId: String): Single<Response<ResponseBody>>

    @PUT("/nonxml/mbl/massmarket/api/mbl/billpay/ebills/{eBillId}")
    fun uploadEBill(
        @Path("eBillId") eBillId: String,
        @Body request: FileEBillRequest
    ): Single<Response<ResponseBody>>

    @GET("/nonxml/mbl/massmarket/api/mbl/billpay/limits")
    fun checkLimits(): Single<ResponseDto<CheckLimitsResponse?>>

    @GET("/nonxml/mbl/massmarket/api/mbl/billpay/rfp/{rfpId}/eligible-accounts")
    fun getEligibleRfpAccounts(@Path("rfpId") rfpId: String): Single<ResponseDto<EligibleRFPAccountResponse>>

    @POST("/nonxml/mbl/massmarket/api/mbl/billpay/rfp/payments")
    fun submitRfp(@Body request: SubmitRFPRequest): Single<ResponseDto<SubmitRFPResponse>>

    @POST("/nonxml/mbl/massmarket/api/mbl/billpay/rfp/decline")
    fun declineRfp(@Body request: DeclineRFPRequest): Single<ResponseDto<DeclineRFPResponse>>

    @GET("/nonxml/mbl/massmarket/api/mbl/billpay/rfp/reminders")
    fun getRealTimePaymentReminders(): Single<ResponseDto<RealTimePaymentRemindersResponse>>

    @GET("/nonxml/mbl/massmarket/api/mbl/billpay/rfp/recent-payments")
    fun getRecentRfpPayments(): Single<ResponseDto<RecentRFPPaymentsResponse>>
}
