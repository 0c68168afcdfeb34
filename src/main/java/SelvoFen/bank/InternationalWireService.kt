package SelvoFen.bank

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import retrofit2.Response
import SelvoFen.session.SessionStorage
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.functionality.model.transfer.WireTransferDetailResponse
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.BeneficiaryAccountTypes
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.Countries
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalFinancialInstitution
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireRecipientBankInfoResponse
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireSubmitTransferResponse
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireTransferStateListResponse
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireTransferSubmitRequest
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.OtherFees
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.PayeeEvaluationResponse
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.PaymentStatus
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.WirePaymentMetaData
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.WireTransferPreDisclosureData
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.WireTransferPreDisclosureRequest
import io.reactivex.rxjava3.core.Single

/**
 * Every endpoint takes apiBasePath as its leading path segment, normally the value of
 * getBasePath(). It is marked encoded so the slashes inside a base path such as "/gw/api/mbl" stay
 * path separators instead of being escaped. Most inputs travel as request headers rather than
 * query parameters, so non-null Boolean headers like isBtsBank and overrideDuplicateCheck are
 * always sent. Submission and cancellation sit under international-payments, while lookups,
 * evaluation and disclosures sit under international. Every cancellation value is non-null, so a
 * caller must supply all nine. The obsolete-initiate delete fills its correspondence-id segment
 * without the encoded flag, so that identifier is escaped. It returns a bare Response with no
 * body, so callers judge success by status alone.
 */
@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface InternationalWireService {

    /**
     *  Fetch the payment metadata for a given transfer
     *
     * @param creditCurrency - String used to identify the credit currency
     * @param isBtsBank - A boolean flag
     * @param payeeType - String used to identify the type of account
     * @param countryCode - Country code
     * @param accountClassification - String used to identify the account classification
     * @param paymentAgentCode - Organization responsible for processing the payments
     * @param paymentAgentCountryCode - Country code of the payment agent
     * @return Returns a [Single] of [ResponseDto] wrapping the [WirePaymentMetaData] for the selected request
     */

    @GET("{apiBasePath}/transfers/international/v1/payment-metadata")
    fun getPaymentMetadata(
        @Header("creditCurrency") creditCurrency: String,
        @Header("isBtsBank") isBtsBank: Boolean,
        @Header("payeeType") payeeType: String?,
        @Header("countryCode") countryCode: String?,
        @Header("accountClassification") accountClassification: String?,
        @Header("paymentAgentCode") paymentAgentCode: String?,
        @Header("paymentAgentCountryCode") paymentAgentCountryCode: String?,
        @Path(encoded = true, value = "apiBasePath") apiBasePath: String,
    ): Single<ResponseDto<WirePaymentMetaData>>

    /**
     *  Fetch the beneficiary account types (bank details) for the specified parameters
     *
     * @param paymentAgentCode -  Organization responsible for processing the payments.
     * @return Returns a [Single] of [ResponseDto] wrapping the [BeneficiaryAccountTypes] for the selected request
     */
    @GET("{apiBasePath}/transfers/international/v1/pncglobaltransfer/bank-details")
    fun getBankDetails(
        @Header("paymentAgentCode") paymentAgentCode: String,
        @Path(encoded = true, value = "apiBasePath") apiBasePath: String,
    ): Single<ResponseDto<BeneficiaryAccountTypes>>

    /**
     *  Fetch the list of countries
     *
     * @return Returns a [Single] of [ResponseDto] wrapping [Countries]
     */

    @GET("{apiBasePath}/transfers/international/v1/countries")
    fun getCountries(
        @Path(encoded = true, value = "apiBasePath") apiBasePath: String,
    ): Single<ResponseDto<Countries>>

    /**
     *  Payee evaluation Fetch V1
     *
     * @return Returns a [Single] of [ResponseDto] wrapping a [PayeeEvaluationResponse]
     */

    @POST("{apiBasePath}/transfers/international/v1/evaluation")
    fun evaluatePayee(
        @Path(encoded = true, value = "apiBasePath") apiBasePath: String,
        @Body wireSubmitTransferRequest: InternationalWireTransferSubmitRequest,
        ): Single<ResponseDto<PayeeEvaluationResponse>>

    /**
     *  Payee evaluation Fetch V2
     *
     * @return Returns a [Single] of [ResponseDto] wrapping a [PayeeEvaluationResponse]
     */

    @POST("{apiBasePath}/transfers/international/v2/payee-evaluation")
    fun evaluatePayeeV2(
        @Path(encoded = true, value = "apiBasePath") apiBasePath: String,
        @Header("overrideDuplicateCheck") overrideDuplicateCheck: Boolean,
        @Body wireSubmitTransferRequest: InternationalWireTransferSubmitRequest,
    ): Single<ResponseDto<PayeeEvaluationResponse>>

    /**
     *  Fetch the list of states for global transfer for different countries
     *
     * @return Returns a [Single] of [ResponseDto] wrapping a [MutableList] of [InternationalWireTransferStateListResponse]
     */
    @GET("{apiBasePath}/transfers/international/v1/pncglobaltransfer/states")
    fun getGlobalTransferStates(
        @Path(encoded = true, value = "apiBasePath") apiBasePath: String,
        @Header("countryCode") countryCode: String,
    ): Single<ResponseDto<MutableList<InternationalWireTransferStateListResponse>>>

    /**
     * This method is used to fetch a list of financial (Bank) institutions
     *
     * @return Returns a [Single] of [ResponseDto] wrapping a [MutableList] of [InternationalFinancialInstitution]
     */
    @GET("{apiBasePath}/transfers/international/v1/pncglobaltransfer/banks")
    fun getFinancialInstitutions(
        @Path(encoded = true, value = "apiBasePath") apiBasePath: String,
        @Header("countryCode") countryCode: String,
    ): Single<ResponseDto<MutableList<InternationalFinancialInstitution>>>

    /**
     * This method is used to fetch a financial (Bank) institutions - address information
     *
     * @return Returns a [Single] of [ResponseDto] wrapping [InternationalWireRecipientBankInfoResponse]
     */
    @GET("{apiBasePath}/transfers/international/v1/financial-institution/address")
    fun getFinancialInstitutionAddress(
        @Path(encoded = true, value = "apiBasePath") apiBasePath: String,
        @Header("accountType") accountType: String,
        @Header("swiftIdentifier") swiftIdentifier: String?,
        @Header("accountNumber") accountNumber: String,
        @Header("countryCode") countryCode: String,
    ): Single<ResponseDto<InternationalWireRecipientBankInfoResponse>>

    /**
     * This method is used to fetch details of the disclosures
     *
     * @return Returns a [Single] of [ResponseDto] wrapping the [WireTransferPreDisclosureData] for a [WireTransferPreDisclosureRequest]
     */
    @POST("{apiBasePath}/transfers/international/v1/pre-disclosure")
    fun requestPreDisclosure(
        @Path(encoded = true, value = "apiBasePath") apiBasePath: String,
        @Body wireTransferPreDisclosureRequest: WireTransferPreDisclosureRequest,
    ): Single<ResponseDto<WireTransferPreDisclosureData>>

    /**
     * This method is used to submit an international wire transfer.
     *
     * @return Returns a [Single] of [ResponseDto] wrapping an [InternationalWireSubmitTransferResponse]
     */
    @POST("{apiBasePath}/transfers/international-payments/v1/submit-transfer")
    fun submitTransfer(
        @Path(encoded = true, value = "apiBasePath") apiBasePath: String,
        @Header("IP-Address") iPAddress: String?,
        @Header("username") username: String?,
        @Header("pinpointSessionId") pinpointSessionId: String?,
        @Header("bbvSpecificIndicator") bbvSpecificIndicator: Boolean,
        @Body wireSubmitTransferRequest: InternationalWireTransferSubmitRequest,
    ): Single<ResponseDto<InternationalWireSubmitTransferResponse>>

    /**
     * This method is used to cancel an  international transfer.
     *
     * @return Returns a [Single] of [ResponseDto] wrapping [PaymentStatus]
     */
    @PUT("{apiBasePath}/transfers/international-payments/v1/cancel-transfer")
    fun cancelTransfer(
        @Path(encoded = true, value = "apiBasePath") apiBasePath: String,
        @Header("IP-Address") iPAddress: String,
        @Header("username") username: String,
        @Header("pinpointSessionId") pinpointSessionId: String,
        @Header("paymentConfirmation") paymentConfirmation: String,
        @Header("paymentIdentifier") paymentIdentifier: String,
        @Header("mdmContractIdentifier") mdmContractIdentifier: String,
        @Header("deviceId") deviceId: String,
        @Header("loginDateTime") loginDateTime: String,
    ): Single<ResponseDto<PaymentStatus>>

    /**
     * Reads one payment's details from the transfer activity path rather than the international
     * one. isWealthCustomer is always sent alongside the payment identifier.
     */
    @GET("{apiBasePath}/transfers/activity/v1/transfer-details")
    fun getTransferDetails(
        @Path(encoded = true, value = "apiBasePath") apiBasePath: String,
        @Header("paymentIdentifier") paymentIdentifier: String,
        @Header("isWealthCustomer") isWealthCustomer: Boolean,
    ): Single<ResponseDto<WireTransferDetailResponse>>

    /**
     * This method is used to fetch the other fees of an international transfer.
     *
     * @return Returns a [Single] of [ResponseDto] wrapping [OtherFees]
     */
    @GET("{apiBasePath}/transfers/international/v1/financial-operation-details")
    fun getOtherFees(
        @Header("swiftIdentifier") swiftIdentifier: String,
        @Header("paymentAmount") paymentAmount: String,
        @Header("paymentCurrency") paymentCurrency: String,
        @Header("valueDate") valueDate: String,
        @Header("countryCode") countryCode: String,
        @Path(encoded = true, value = "apiBasePath") apiBasePath: String,
    ): Single<ResponseDto<OtherFees>>

    /**
     * This method is used to remove an obsolete initiated wire transfer
     *
     * @return Returns a [Single] of [Response] without a body
     */
    @DELETE("{apiBasePath}/transfers/international/v1/obsolete-initiate/{correspondence-id}")
    fun initiateObsoleteTransfer(
        @Path(encoded = true, value = "apiBasePath") apiBasePath: String,
        @Path("correspondence-id") disclosureIdentifier: String,
    ): Single<Response<Unit>>

    /*****************************
     *
     *
     *
     *       COMPANION OBJECT
     *
     *
     *
     *****************************/

    companion object {
        // Prefix used when the current session is not a modern one.
        private const val MASSMARKET_BASE_URL = "/nonxml/mbl/massmarket/api/mbl/outer"
        // Prefix used when the current session is a modern one.
        private const val GATEWAY_BASE_URL = "/gw/api/mbl"

        // Read from the current shared session on every call, so the result can differ between
        // calls if the session kind changes. Example: in a modern session, getCountries requests
        // "/gw/api/mbl/transfers/international/v1/countries". Otherwise it requests
        // "/nonxml/mbl/massmarket/api/mbl/outer/transfers/international/v1/countries".
        fun getBasePath(): String {
            return if (SessionStorage.SHARED.current().isModernSession()) GATEWAY_BASE_URL else MASSMARKET_BASE_URL
        }
    }
}
