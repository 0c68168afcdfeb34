package SelvoFen.billpayapi

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.billpay.model.BillPayPaymentListOuter
import com.sytarix.mbl.android.module.billpay.model.EligibleBillPayOuterAccount
import com.sytarix.mbl.android.module.billpay.model.EnrollmentOuterStatus
import com.sytarix.mbl.android.module.billpay.model.MerchantSearchList
import com.sytarix.mbl.android.module.billpay.model.ModifyPaymentOuterRequest
import com.sytarix.mbl.android.module.billpay.model.ModifyRecurringPaymentOuterRequest
import com.sytarix.mbl.android.module.billpay.model.Payees
import com.sytarix.mbl.android.module.billpay.model.RecurringPaymentOuter
import com.sytarix.mbl.android.module.billpay.model.SubmitPaymentRequestOuter
import com.sytarix.mbl.android.module.billpay.model.SubmitPaymentResponseOuter
import com.sytarix.mbl.android.module.billpay.model.request.BillpayRemindersOuter
import com.sytarix.mbl.android.module.billpay.model.request.FileEBillRequest
import com.sytarix.mbl.android.module.models.billpay.request.AddPayeeOuterRequest
import com.sytarix.mbl.android.module.models.billpay.response.AddPayeeOuterResponse
import com.sytarix.mbl.android.module.models.billpay.response.PayeeGroupResponse
import com.sytarix.mbl.android.module.models.billpay.response.PayeeHolidayResponseOuter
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
 * The gateway bill pay service that serves the ready pay flow: every answer comes wrapped in a
 * ResponseDto and is mapped to the legacy models by BillPayServiceImpl.
 */
interface PayeeApi {
    @GET("/gw/api/mbl/billpay/v1/enrollment")
    fun getEnrollmentStatus(): Single<ResponseDto<EnrollmentOuterStatus>>

    @GET("/gw/api/mbl/billpay/v1/eligible-accounts")
    fun getEligibleAccounts(): Single<ResponseDto<EligibleBillPayOuterAccount>>

    /** Marks the eligible account (its ppo account id) that bill payments are made from by default. */
    @PUT("/gw/api/mbl/billpay/v1/eligible-accounts/{accountId}/preferred")
    fun setPreferredAccount(@Path("accountId") accountId: String): Single<Response<Void>>

    @GET("/gw/api/mbl/billpay/v1/payee-groups")
    fun getPayeeGroups(): Single<ResponseDto<List<PayeeGroupResponse>>>

    @GET("/gw/api/mbl/billpay/v1/merchants")
    fun searchPayees(@Query("searchParameter") searchParameter: String): Single<ResponseDto<MerchantSearchList>>

    @GET("/gw/api/mbl/billpay/v1/payees")
    fun getPayees(): Single<ResponseDto<Payees>>

    @DELETE("/gw/api/mbl/billpay/v1/payees/{payeeId}")
    fun deletePayee(@Path("payeeId") payeeId: String): Single<Response<Void>>

    /** The payee's biller type and the days it does not process payments. */
    @GET("/gw/api/mbl/billpay/v1/payees/{payeeId}/holidays")
    fun getPayeeHolidays(@Path("payeeId") payeeId: String): Single<ResponseDto<PayeeHolidayResponseOuter>>

    @POST("/gw/api/mbl/billpay/v1/payees")
    fun addPayee(@Body request: AddPayeeOuterRequest): Single<ResponseDto<AddPayeeOuterResponse>>

    @GET("/gw/api/mbl/billpay/v1/payments")
    fun getPayments(): Single<ResponseDto<BillPayPaymentListOuter>>

    @POST("/gw/api/mbl/billpay/v1/payments")
    fun submitPayment(@Body request: SubmitPaymentRequestOuter): Single<ResponseDto<SubmitPaymentResponseOuter>>

    @PUT("/gw/api/mbl/billpay/v1/payments")
    fun modifyPayment(@Body request: ModifyPaymentOuterRequest): Single<Response<ResponseBody>>

    @GET("/gw/api/mbl/billpay/v1/recurring-payments/{modelId}")
    fun getRecurringPayment(@Path("modelId") modelId: String): Single<ResponseDto<RecurringPaymentOuter>>

    @PUT("/gw/api/mbl/billpay/v1/recurring-payments")
    fun modifyRecurringPayment(@Body request: ModifyRecurringPaymentOuterRequest): Single<Response<ResponseBody>>

    @GET("/gw/api/mbl/billpay/v1/reminders")
    fun getBillpayReminders(): Single<ResponseDto<BillpayRemindersOuter>>

    @DELETE("/gw/api/mbl/billpay/v1/reminders/{recurringModelId}")
    fun deleteReminder(@Path("recurringModelId") recurringModelId: String): Single<Response<ResponseBody>>

    /** Cancels a scheduled payment by its transaction id (see BillPayApi.downloadEBill). */
    @DELETE("/gw/api/mbl/billpay/v1/payments/{transactionId}")
    fun downloadEBill(@Path("transactionId") transactionId: String): Single<Response<ResponseBody>>

    @PUT("/gw/api/mbl/billpay/v1/ebills/{eBillId}")
    fun uploadEBill(
        @Path("eBillId") eBillId: String,
        @Body request: FileEBillRequest
    ): Single<Response<ResponseBody>>
}
