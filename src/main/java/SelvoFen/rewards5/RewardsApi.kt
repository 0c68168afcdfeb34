/*
 * Gathers the gateway rewards calls for reading balances and offers, activating offers, redeeming
 * rewards and fetching a sign-on token. Every input, including coordinates, offer ids and
 * redemption amounts, is sent as an HTTP header rather than as a query parameter or body. Each
 * reply is wrapped in a ResponseDto and delivered once through a Single, and a call runs only when
 * subscribed.
 */
package SelvoFen.rewards5

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.models.rewards.RewardOfferResponse
import com.sytarix.mbl.android.module.rewards.model.EligibleRedeemAccountsResponse
import com.sytarix.mbl.android.module.rewards.model.RewardOfferOuter
import com.sytarix.mbl.android.module.rewards.model.RewardsLocationOuterResponse
import com.sytarix.mbl.android.module.rewards.model.RewardsRedemptionResponse
import com.sytarix.mbl.android.module.rewards.model.RewardsSsoToken
import com.sytarix.mbl.android.module.rewards.model.RewardsSummaryModel
import com.sytarix.mbl.android.module.rewards.model.TopNewOffersImages
import com.sytarix.mbl.android.module.rewards.model.TopNewOffersOuter

import io.reactivex.rxjava3.core.Single

interface RewardsApi {

    /**
     * The summary arrives as a list inside one ResponseDto, so an empty list is a successful
     * reply, while a failed call ends the Single with an error.
     */
    @GET("/gw/api/mbl/rewards/v1/summary")
    fun getRewardsSummary(): Single<ResponseDto<List<RewardsSummaryModel>>>

    /**
     * The header carries the given string unchanged; nothing here splits or joins identifiers.
     */
    @GET("/gw/api/mbl/rewards-purchase-payback/v1/images")
    fun getRewardsImages(
        @Header("offerImageIdentifiers") offerImageId: String
    ): Single<ResponseDto<TopNewOffersImages>>

    @GET("/gw/api/mbl/rewards/v1/redeem/accounts")
    fun getRedeemAccounts(
        @Header("contractId") contractIdentifier: String
    ): Single<ResponseDto<EligibleRedeemAccountsResponse>>

    /**
     * Retrofit skips a header whose value is null, so a null contract identifier or card type
     * leaves that header out; the Double coordinates are sent through toString, so 40.5 becomes
     * "40.5".
     */
    @GET("/gw/api/mbl/rewards-purchase-payback/v1/offers/location")
    fun getLocationOffers(
        @Header("mdmContractIdentifier") mdmContractIdentifier: String?,
        @Header("cardType") cardType: String?,
        @Header("radius") radius: String,
        @Header("longitude") longitude: Double,
        @Header("latitude") latitude: Double
    ): Single<ResponseDto<RewardsLocationOuterResponse>>

    @GET("/gw/api/mbl/rewards-purchase-payback/v1/topNewOffers")
    fun getTopNewOffers(): Single<ResponseDto<TopNewOffersOuter>>

    /**
     * The declared payload is the Success variant of RewardsSsoToken, so the body is always
     * deserialized as that variant.
     */
    @GET("/gw/api/mbl/rewards/v1/sso/token")
    fun getSsoToken(
        @Header("mdmContractIdentifier") mdmContractIdentifier: String
    ): Single<ResponseDto<RewardsSsoToken.Success>>

    /**
     * The Long offer identifier is sent as its decimal text, so 1234 goes out as "1234".
     */
    @PUT("/gw/api/mbl/rewards-purchase-payback/v1/offer/activate")
    fun activateOffer(
        @Header("mdmContractIdentifier") mdmContractIdentifier: String,
        @Header("offerIdentifier") offerIdentifier: Long,
        @Header("cardType") cardType: String
    ): Single<ResponseDto<RewardOfferResponse>>

    /**
     * Amounts and account details travel as string headers exactly as the caller formats them;
     * this declaration neither converts nor checks them.
     */
    @POST("/gw/api/mbl/rewards/v1/redeem")
    fun redeemRewards(
        @Header("mdmContractIdentifier") mdmContractIdentifier: String,
        @Header("loyaltyBalanceAvailable") loyaltyBalanceAvailable: String,
        @Header("loyaltyAmountToRedeem") loyaltyAmountToRedeem: String,
        @Header("redeemBankId") redeemBankId: String,
        @Header("redeemAccountType") redeemAccountType: String,
        @Header("redeemMdmContractId") redeemMdmContractId: String
    ): Single<ResponseDto<RewardsRedemptionResponse>>

    /**
     * The mdmContractIdentifier header is filled from the contractId parameter.
     */
    @GET("/gw/api/mbl/rewards-purchase-payback/v1/offers")
    fun getOffers(
        @Header("mdmContractIdentifier") contractId: String,
        @Header("cardType") cardType: String
    ): Single<ResponseDto<RewardOfferOuter>>
}
