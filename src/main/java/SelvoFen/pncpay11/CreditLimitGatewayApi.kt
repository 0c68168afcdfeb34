/*
 * Mirrors the nonxml credit-limit calls under versioned gateway paths, keeping the same method
 * names, Card-Id header, request bodies and response types, so a caller can switch between the two
 * interfaces without changing how it handles results. Each GET shares its path with a PUT, and the
 * HTTP method alone selects between reading eligibility and submitting a change. The two opt calls
 * here use PUT, not POST, and return a Completable.
 */
package SelvoFen.pncpay11

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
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
 *
 */
@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface CreditLimitGatewayApi {

    /**
     * The card identifier travels only in the Card-Id header and the body holds the increase
     * request; the reply arrives once, either as a wrapped credit-limit response or as an error.
     */
    @PUT("/gw/api/mbl/cards/credit-limit/v1/increase")
    fun increaseCreditLimit(
        @Header("Card-Id")
        cardId: String,
        @Body
        request: PncpayManageCreditLimitIncreaseRequest
    ):
            Single<PncpayBaseResponse<PncpayManageCreditLimitResponse>>

    @PUT("/gw/api/mbl/cards/credit-limit/v1/decrease")
    fun decreaseCreditLimit(
        @Header("Card-Id")
        cardId: String,
        @Body
        request: PncpayManageCreditLimitDecreaseRequest
    ):
            Single<PncpayBaseResponse<PncpayManageCreditLimitResponse>>

    /**
     * Same path as the increase submission; a GET carries no body, so only the Card-Id header
     * reaches the server.
     */
    @GET("/gw/api/mbl/cards/credit-limit/v1/increase")
    fun getIncreaseEligibility(
        @Header("Card-Id")
        cardId: String
    ):
            Single<PncpayBaseResponse<PncpayManageCreditLimitIncreaseEligibilityResponse>>

    @GET("/gw/api/mbl/cards/credit-limit/v1/decrease")
    fun getDecreaseEligibility(
        @Header("Card-Id")
        cardId: String
    ):
            Single<PncpayBaseResponse<PncpayManageCreditLimitDecreaseEligibilityResponse>>

    /**
     * Retrofit sends an empty body for this PUT; the Completable ignores any reply body and fails
     * on a non-2xx status.
     */
    @PUT("/gw/api/mbl/cards/credit-limit/v1/auto-increase/opt-in")
    fun optInAutoIncrease(
        @Header("Card-Id")
        cardId: String
    ):
            Completable

    @PUT("/gw/api/mbl/cards/credit-limit/v1/auto-increase/opt-out")
    fun optOutAutoIncrease(
        @Header("Card-Id")
        cardId: String
    ):
            Completable

    /**
     * Reads auto-increase eligibility from the parent of the opt-in and opt-out paths.
     */
    @GET("/gw/api/mbl/cards/credit-limit/v1/auto-increase")
    fun getAutoIncreaseEligibility(
        @Header("Card-Id")
        cardId: String
    ):
            Single<PncpayBaseResponse<PncpayManageCreditLimitAutoEligibilityResponse>>
}
