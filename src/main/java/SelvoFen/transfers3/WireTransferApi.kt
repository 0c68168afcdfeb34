/*
 * Declares Retrofit calls for the wire transfer flow: agreement status and consent, eligible
 * accounts, recipient and state lists, bank lookup by routing number, fees and limits, transfer
 * lists and details, and submitting and cancelling a payment. Most paths start with {apiBasePath},
 * filled in encoded so slashes are kept. Identifiers and session values go in headers rather than
 * the path. Each call returns an RxJava Single that sends its request only when subscribed.
 */
package SelvoFen.transfers3

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.functionality.model.transfer.WireTransferDetailResponse
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireFeeAndLimitsResponse
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireManageRecipient
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientBankInfoResponse
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireSubmitTransferRequest
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireSubmitTransferResponse
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAccountsAndMetaData
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAgreementRequest
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAgreementStatus
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfersResponse
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.PaymentStatus

import io.reactivex.rxjava3.core.Single

import java.util.SortedMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Tagged with the DEFAULT environment key, the same as WireRecipientApi.
 */
@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface WireTransferApi {
    /**
     * The Boolean header is sent as the text true or false.
     */
    @GET("{apiBasePath}/wire-terms-and-conditions/v1/disclosure")
    fun getAgreementStatus(
        @Path(value = "apiBasePath", encoded = true) apiBasePath: String,
        @Header("showDisclosure") showDisclosure: Boolean
    ):
            Single<ResponseDto<WireTransferAgreementStatus>>

    /**
     * ResponseDto<Void> means only the wrapper is read and no payload is expected.
     */
    @POST("{apiBasePath}/wire-terms-and-conditions/v1/consent")
    fun postAgreementConsent(
        @Path(value = "apiBasePath", encoded = true) apiBasePath: String,
        @Body wireTransferAgreementRequest: WireTransferAgreementRequest
    ):
            Single<ResponseDto<Void>>

    /**
     * Nullable header: Retrofit leaves out a header whose value is null.
     */
    @GET("{apiBasePath}/wire-terms-and-conditions/v1/accounts")
    fun getWireAccounts(
        @Path(value = "apiBasePath", encoded = true) apiBasePath: String,
        @Header("customerClassification") customerClassification: String?
    ):
            Single<ResponseDto<WireTransferAccountsAndMetaData>>

    /**
     * Same path as WireRecipientApi.getInternationalRecipients, but without the payeeType query
     * and parsed as a list of WireManageRecipient.
     */
    @GET("{apiBasePath}/transfers/international/v1/recipients")
    fun getInternationalManageRecipients(
        @Path(value = "apiBasePath", encoded = true) apiBasePath: String
    ):
            Single<ResponseDto<List<WireManageRecipient>>>

    /**
     * Domestic list call with no filters; only the base path varies.
     */
    @GET("{apiBasePath}/transfers/domestic/v1/recipients")
    fun getDomesticRecipients(@Path(value = "apiBasePath", encoded = true) apiBasePath: String):
            Single<ResponseDto<List<WireRecipient>>>

    /**
     * Declared as a SortedMap, so the parsed keys iterate in natural sort order.
     */
    @GET("{apiBasePath}/transfers/domestic/v1/states")
    fun getStates(@Path(value = "apiBasePath", encoded = true) apiBasePath: String):
            Single<ResponseDto<SortedMap<String, String>>>

    /**
     * Gets recipient bank information from the 'routingNumber' parameter
     */
    @GET("{apiBasePath}/transfers/domestic/v1/bank-details/routing-number")
    fun getRecipientBankInfo(
        @Path(value = "apiBasePath", encoded = true) apiBasePath: String,
        @Header("routingNumber") recipientRoutingNumber: String
    ):
            Single<ResponseDto<WireRecipientBankInfoResponse>>

    @GET
    fun getFeeAndLimits(@Url wireLimitsAndFeesUrl: String):
            Single<WireFeeAndLimitsResponse>

    /**
     * Same endpoint as WireRecipientApi.getWireTransfers, but without the payee header and with
     * filterType as plain text.
     */
    @GET("{apiBasePath}/transfers/activity/v1/transfers")
    fun getTransfers(
        @Path(value = "apiBasePath", encoded = true) apiBasePath: String,
        @Query("filterType") filterType: String,
        @Query("currentPage") currentPage: String,
        @Query("numberOfRecords") numberOfRecords: String,
        @Query("sortValue") sortValue: String,
        @Query("sortOrder") sortOrder: String
    ):
            Single<ResponseDto<WireTransfersResponse>>

    /**
     * Both values are headers; isWealthCustomer is sent as true or false.
     */
    @GET("{apiBasePath}/transfers/activity/v1/transfer-details")
    fun getTransferDetails(
        @Path(value = "apiBasePath", encoded = true) apiBasePath: String,
        @Header("paymentIdentifier") paymentIdentifier: String,
        @Header("isWealthCustomer") isWealthCustomer: Boolean
    ):
            Single<ResponseDto<WireTransferDetailResponse>>

    /**
     * The three nullable session headers are left out when null, and overrideDuplicateCheck is
     * always sent as true or false.
     */
    @POST("{apiBasePath}/transfers/domestic-payments/v1/submit-transfer")
    fun submitTransfer(
        @Path(value = "apiBasePath", encoded = true) apiBasePath: String,
        @Header("IP-Address") ipAddress: String?,
        @Header("username") username: String?,
        @Header("pinpointSessionId") sessionId: String?,
        @Header("overrideDuplicateCheck") override: Boolean,
        @Body submitTransferRequest: WireSubmitTransferRequest
    ):
            Single<ResponseDto<WireSubmitTransferResponse>>

    /**
     * Each header is a non-null String, so the caller must supply every value; this PUT sends no
     * body.
     */
    @PUT("{apiBasePath}/transfers/domestic-payments/v1/cancel-transfer")
    fun cancelPayment(
        @Path(value = "apiBasePath", encoded = true) apiBasePath: String,
        @Header("IP-Address") ipAddress: String,
        @Header("username") username: String,
        @Header("pinpointSessionId") sessionId: String,
        @Header("paymentConfirmation") paymentConfirmation: String,
        @Header("paymentIdentifier") paymentIdentifier: String,
        @Header("mdmContractIdentifier") mdmContractIdentifier: String,
        @Header("deviceId") deviceId: String,
        @Header("loginDateTime") loginDateTime: String
    ):
            Single<ResponseDto<PaymentStatus>>
}
