/*
 * Describes, as a Retrofit interface, the card credit-limit calls on the nonxml massmarket paths:
 * reading increase, decrease and auto-increase eligibility, submitting an increase or decrease,
 * and opting in or out of automatic increases. Every call names the card only through the Card-Id
 * header, so the paths carry no identifier. Eligibility and change calls emit one wrapped
 * response, while the opt calls return a Completable that only signals success or failure. No
 * request is sent until something subscribes.
 */
package SelvoFen.pncpay11

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitAutoEligibilityResponse
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitDecreaseEligibilityResponse
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitDecreaseRequest
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitIncreaseEligibilityResponse
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitIncreaseRequest
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayManageCreditLimitResponse

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Interface for all Credit Limit Increase/Decrease REST APIs.
 */
@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface CreditLimitApi {

    /**
     * Increase and decrease return the same wrapped response type, so a caller can handle both
     * results the same way; the request goes in the body while the card stays in the header.
     */
    @PUT("/nonxml/mbl/massmarket/api/mbl/pncpay/cards/credit-limit/increase")
    fun increaseCreditLimit(
        @Header("Card-Id") cardId: String,
        @Body request: PncpayManageCreditLimitIncreaseRequest
    ):
            Single<PncpayBaseResponse<PncpayManageCreditLimitResponse>>

    @PUT("/nonxml/mbl/massmarket/api/mbl/pncpay/cards/credit-limit/decrease")
    fun decreaseCreditLimit(
        @Header("Card-Id") cardId: String,
        @Body request: PncpayManageCreditLimitDecreaseRequest
    ):
            Single<PncpayBaseResponse<PncpayManageCreditLimitResponse>>

    /**
     * Uses the same path as the PUT increase call above; only the GET method separates this
     * eligibility check from the submission.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/cards/credit-limit/increase")
    fun getIncreaseEligibility(
        @Header("Card-Id") cardId: String
    ):
            Single<PncpayBaseResponse<PncpayManageCreditLimitIncreaseEligibilityResponse>>

    /**
     * Shares its path with the decrease submission and is told apart from it only by GET.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/cards/credit-limit/decrease")
    fun getDecreaseEligibility(
        @Header("Card-Id") cardId: String
    ):
            Single<PncpayBaseResponse<PncpayManageCreditLimitDecreaseEligibilityResponse>>

    /**
     * Posts with an empty body; with Retrofit's RxJava adapter a Completable ignores any reply
     * body, completes on a 2xx status and errors with an HttpException otherwise.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/pncpay/cards/credit-limit/auto-increase/opt-in")
    fun optInAutoIncrease(
        @Header("Card-Id") cardId: String
    ):
            Completable

    /**
     * Both opt calls in this interface use POST, while the gateway interface sends the same
     * actions with PUT.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/pncpay/cards/credit-limit/auto-increase/opt-out")
    fun optOutAutoIncrease(
        @Header("Card-Id") cardId: String
    ):
            Completable

    /**
     * Reads auto-increase eligibility from the parent path of the two opt calls.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/pncpay/cards/credit-limit/auto-increase")
    fun getAutoIncreaseEligibility(
        @Header("Card-Id") cardId: String
    ):
            Single<PncpayBaseResponse<PncpayManageCreditLimitAutoEligibilityResponse>>
}
