/*
 * Declares Retrofit calls for listing, reading, adding, updating and deleting domestic and
 * international wire recipients, plus listing a recipient's wire transfers. Each path starts with
 * {apiBasePath}, filled in with encoded = true so slashes in the base path stay as they are.
 * Recipients are named by a payeeIdentifier header, not by the path. Each call returns an RxJava
 * Single, so no request is sent until it is subscribed.
 */
package SelvoFen.transfers3

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import SelvoFen.wiretransfer.PostingState

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.functionality.ux.transfer.wire.model.AddRecipientResponse
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientDetail
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientsResponse
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfersResponse
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.recipients.InternationalWireRecipientDetail

import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Api calls for wire transfer recipients
 */
@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface WireRecipientApi {

    /**
     * @param apiBasePath -  The base URL to add to the parameterized path
     *
     * @return Single of the WireRecipientsResponse
     */
    @GET("{apiBasePath}/transfers/international/v1/recipients")
    fun getInternationalRecipients(
        @Path(value = "apiBasePath", encoded = true) apiBasePath: String,
        @Query("payeeType") payeeType: String
    ):
            Single<ResponseDto<WireRecipientsResponse>>

    /**
     * Singular recipient path, unlike the plural list path; the identifier travels as an HTTP
     * header.
     */
    @GET("{apiBasePath}/transfers/domestic/v1/recipient")
    fun getDomesticRecipient(
        @Path(value = "apiBasePath", encoded = true) apiBasePath: String,
        @Header("payeeIdentifier") payeeIdentifier: String
    ):
            Single<ResponseDto<WireRecipientDetail>>

    /**
     * Same header scheme as the domestic read, but the response is parsed into the international
     * detail model.
     */
    @GET("{apiBasePath}/transfers/international/v1/recipient")
    fun getInternationalRecipient(
        @Path(value = "apiBasePath", encoded = true) apiBasePath: String,
        @Header("payeeIdentifier") payeeIdentifier: String
    ):
            Single<ResponseDto<InternationalWireRecipientDetail>>

    /**
     * Returning Response<ResponseBody> makes Retrofit emit any HTTP status as a value, so the
     * caller must check isSuccessful; only transport failures arrive as errors.
     */
    @DELETE("{apiBasePath}/transfers/international/v1/recipient")
    fun deleteInternationalRecipient(
        @Path(value = "apiBasePath", encoded = true) apiBasePath: String,
        @Header("payeeIdentifier") payeeIdentifier: String
    ):
            Single<Response<ResponseBody>>

    /**
     * Same raw-response handling as the international delete, so a failed status still emits a
     * value.
     */
    @DELETE("{apiBasePath}/transfers/domestic/v1/recipient")
    fun deleteDomesticRecipient(
        @Path(value = "apiBasePath", encoded = true) apiBasePath: String,
        @Header("payeeIdentifier") payeeIdentifier: String
    ):
            Single<Response<ResponseBody>>

    /**
     * The body is serialized by the configured converter, while the record to change is chosen by
     * the header.
     */
    @PUT("{apiBasePath}/transfers/domestic/v1/recipient")
    fun updateDomesticRecipient(
        @Path(value = "apiBasePath", encoded = true) apiBasePath: String,
        @Header("payeeIdentifier") payeeIdentifier: String,
        @Body wireRecipientDetail: WireRecipientDetail
    ):
            Single<Response<ResponseBody>>

    /**
     * No identifier is sent; the created recipient's data comes back in AddRecipientResponse.
     */
    @POST("{apiBasePath}/transfers/domestic/v1/recipient")
    fun addDomesticRecipient(
        @Path(value = "apiBasePath", encoded = true) apiBasePath: String,
        @Body wireRecipientDetail: WireRecipientDetail
    ):
            Single<ResponseDto<AddRecipientResponse>>

    /**
     * Retrofit turns filterType into text through its string converter, toString by default;
     * currentPage "2" and numberOfRecords "25" are added as currentPage=2&numberOfRecords=25
     * together with the header.
     */
    @GET("{apiBasePath}/transfers/activity/v1/transfers")
    fun getWireTransfers(
        @Path(value = "apiBasePath", encoded = true) apiBasePath: String,
        @Header("payeeIdentifier") payeeIdentifier: String,
        @Query("filterType") filterType: PostingState,
        @Query("currentPage") currentPage: String,
        @Query("numberOfRecords") numberOfRecords: String,
        @Query("sortValue") sortValue: String,
        @Query("sortOrder") sortOrder: String
    ):
            Single<ResponseDto<WireTransfersResponse>>
}
