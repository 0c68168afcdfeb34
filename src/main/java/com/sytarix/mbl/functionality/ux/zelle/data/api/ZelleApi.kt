/*
 * Declares Retrofit endpoints for Zelle customer status, payment limit, payment cancellation,
 * token confirmation and change, terms text, account update, unenrollment and service-unavailable
 * data, and each returns an RxJava Single that emits once per call. It also extends five other
 * Zelle API interfaces, so one Retrofit proxy built from it serves all their endpoints. Methods
 * typed Single<Response<...>> emit the HTTP response for any status code, so callers can branch on
 * it. The others emit only a parsed body and signal an error on a non-2xx reply.
 * getZelleUnavailableData has no fixed path and calls whatever address the caller passes through
 * @Url.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.api

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleCancelPaymentRequest
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleChangeActiveToken
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZellePaymentLimit
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleSetEnrolledAccountRequest
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleSubmitTokenRequest
import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatus
import com.sytarix.mbl.functionality.ux.zelle.data.api.deprecated.ZelleDeprecatedApi
import com.sytarix.mbl.functionality.ux.zelle.data.api.payment.ZellePaymentApi
import com.sytarix.mbl.functionality.ux.zelle.data.api.payment.ZellePaymentRecipientValidationApi
import com.sytarix.mbl.functionality.ux.zelle.data.api.promo.ZellePromoApi
import com.sytarix.mbl.functionality.ux.zelle.data.api.token.ZelleTokenStatusApi
import com.sytarix.mbl.functionality.ux.zelle.data.model.serviceunavailable.ZelleUnavailableResponse

import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

/**
 * Every fixed path here starts with a slash. Retrofit therefore resolves it against the host root
 * of the base URL and drops any path segments the base URL carries.
 */
@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface ZelleApi : ZellePaymentApi, ZelleTokenStatusApi, ZellePaymentRecipientValidationApi, ZelleDeprecatedApi,
    ZellePromoApi {

    /**
     * Retrieve the status of the zelle integration for the current customer.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v2/zellepay/customer/status")
    fun getZelleCustomerStatus(): Single<ZelleCustomerStatus>

    /**
     * get Zelle Payment Limit
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/zellepay/payment/limit")
    fun getZellePaymentLimit(): Single<ZellePaymentLimit>

    /**
     * Cancel payment api for zelle payment
     */
    @PUT("/nonxml/mbl/massmarket/api/mbl/v1/zellepay/payment")
    fun oldCancelZellePaymentRequest(@Body zelleCancelPaymentRequest: ZelleCancelPaymentRequest): Single<Response<Void>>

    /**
     * Confirm zelle token gets token and sends to server
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/zellepay/token/confirm")
    fun confirmZelleToken(@Body zelleSubmitTokenRequest: ZelleSubmitTokenRequest?): Single<Response<ResponseBody>>

    /**
     * Get terms and condition text for zelle payment
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/zellepay/customer/terms")
    fun getZelleTerms(): Single<ResponseBody>

    /**
     * Posts a ZelleSetEnrolledAccountRequest and emits the raw Response whatever its status. The
     * unparsed ResponseBody keeps its connection until it is closed.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/zellepay/account")
    fun updateAccount(@Body zelleSetEnrolledAccountRequest: ZelleSetEnrolledAccountRequest): Single<Response<ResponseBody>>

    /*
    * Zelle service unavailable
    * */
    @GET
    fun getZelleUnavailableData(@Url url: String): Single<ZelleUnavailableResponse>

    /**
     * Zelle Unenroll
     **/
    @DELETE("/nonxml/mbl/massmarket/api/mbl/v1/zellepay/customer/enrollment")
    fun zelleUnEnroll(): Single<Response<ResponseBody>>

    /**
     * Unlike the v1 token confirm path, this one is under v2. It posts a ZelleChangeActiveToken
     * and emits the raw Response with an unparsed body.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v2/zellepay/token")
    fun updateToken(@Body zelleChangeActiveToken: ZelleChangeActiveToken): Single<Response<ResponseBody>>

}
