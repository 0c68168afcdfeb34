/*
 * Declares the nonxml massmarket rewards calls. Unlike the gateway rewards interface, they take
 * identifiers as path segments and filters as query parameters, and they pass channel and location
 * in X-PNC headers. Replies come back as bare payloads rather than inside ResponseDto wrappers.
 * Cash-back redemption is the only call here that sends a request body, and it receives the raw
 * Retrofit Response.
 */
package SelvoFen.rewards5

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.sytarix.mbl.android.module.models.rewards.RedeemRewardsEligibleAccountsResponse
import com.sytarix.mbl.android.module.models.rewards.RewardOfferImageResponse
import com.sytarix.mbl.android.module.models.rewards.RewardOfferResponse
import com.sytarix.mbl.android.module.models.rewards.RewardsOffersBadgeResponse
import com.sytarix.mbl.android.module.models.rewards.RewardsResponse
import com.sytarix.mbl.android.module.models.rewards.SubmitCashBackRedemptionRequest
import com.sytarix.mbl.android.module.models.rewards.TopNewOffersResponse
import com.sytarix.mbl.android.module.rewards.model.RewardsLocationResponse

import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

interface RewardsNonXmlApi {
    /**
     * A null channel or location drops that header, because Retrofit skips null header values;
     * offerNum is sent as text in the offerNo query parameter.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/rewards/topNewOffers")
    fun getTopNewOffers(
        @Query("offerNo") offerNum: Int,
        @Header("X-PNC-Channel") channel: String?,
        @Header("X-PNC-Location") location: String?
    ): Single<TopNewOffersResponse>

    /**
     * All filter arguments are strings sent unchanged as query parameters, and because channel and
     * location are non-null here, both headers are always sent.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/rewards/{accountId}/{plkNumber}/offers")
    fun getOffersForAccount(
        @Path("accountId") accountId: String,
        @Path("plkNumber") plkNumber: String,
        @Query("offerStatus") offerStatus: String,
        @Query("offerCategory") category: String,
        @Query("resultSortedBy") orderBy: String,
        @Query("resultSortOrder") order: String,
        @Query("noOfMonths") months: String,
        @Header("X-PNC-Channel") channel: String,
        @Header("X-PNC-Location") location: String
    ): Single<List<RewardOfferResponse>>

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/rewards/offers/badge")
    fun getOffersBadge(
        @Header("X-PNC-Channel") channel: String?
    ): Single<RewardsOffersBadgeResponse>

    /**
     * Retrofit rejects a null path value with an IllegalArgumentException when it builds the
     * request, so accountId and plkNumber must be present even though their types allow null.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/rewards/{accountId}/{plkNumber}/offers/{offerId}/activate")
    fun activateOffer(
        @Path("accountId") accountId: String?,
        @Path("plkNumber") plkNumber: String?,
        @Path("offerId") offerId: Long,
        @Header("X-PNC-Channel") channel: String?,
        @Header("X-PNC-Location") location: String?
    ): Single<RewardOfferResponse>

    /**
     * Because the payload is wrapped in Response, a non-2xx status is emitted as a value rather
     * than an error, so callers must check the status code themselves; network failures still
     * arrive as errors.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/rewards/redeem/{redemptionType}")
    fun redeemCashBack(
        @Path("redemptionType") redemptionType: String,
        @Body
        submitCashBackRedemptionRequest: SubmitCashBackRedemptionRequest
    ): Single<Response<ResponseBody?>>

    /**
     * Entries in the returned list may be null, so each element needs a null check.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/rewards/summary")
    fun getRewardsSummary(): Single<List<RewardsResponse?>>

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/rewards/redeem/accounts")
    fun getRedeemAccounts(@Header("accountId") accountId: String): Single<RedeemRewardsEligibleAccountsResponse>

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/rewards/offers/images/{imageId}")
    fun getOfferImage(
        @Path("imageId") imageId: String
    ): Single<RewardOfferImageResponse>

    /**
     * A null primaryPLK or enrollmentToken is left out of the query string, and optIn is sent as
     * true or false.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/rewards/offers/location")
    fun getOffersLocation(
        @Query("optIn") optIn: Boolean,
        @Query("primaryPLK") primaryPLK: String?,
        @Query("searchRadiusInMiles") searchRadiusInMiles: Double,
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("enrollmentToken") enrollmentToken: String?
    ): Single<RewardsLocationResponse>
}
