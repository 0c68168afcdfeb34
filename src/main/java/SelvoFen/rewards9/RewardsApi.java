package SelvoFen.rewards9;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.Response;

import com.sytarix.mbl.android.module.models.rewards.RewardOfferResponse;
import com.sytarix.mbl.android.module.models.rewards.RewardsOffersBadgeResponse;
import com.sytarix.mbl.android.module.models.rewards.SubmitCashBackRedemptionRequest;
import com.sytarix.mbl.android.module.models.rewards.TopNewOffersResponse;
import com.sytarix.mbl.android.module.rewards.model.EligibleRedeemAccounts;
import com.sytarix.mbl.android.module.rewards.model.RewardsLocationResponse;
import com.sytarix.mbl.android.module.rewards.model.RewardsRedemptionResponse;
import com.sytarix.mbl.android.module.rewards.model.RewardsSsoToken;
import com.sytarix.mbl.android.module.rewards.model.RewardsSummaryModel;
import com.sytarix.mbl.android.module.rewards.model.SubmitRedeemRewardsRequest;
import com.sytarix.mbl.android.module.rewards.model.TopNewOffersImages;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * Interface for the rewards api calls.
 */
public interface RewardsApi {

    /**
     * Performs request for rewards summaries.
     *
     * @return rewards summaries list
     */
    @NotNull
    Single<List<RewardsSummaryModel>> getRewardsSummaries();

    /**
     * Performs request for top new offer images.
     *
     * @param customerId customer id
     * @return top new offer images
     */
    @NotNull
    Single<TopNewOffersImages> getTopNewOffersImages(@NotNull String customerId);

    /**
     * Performs request for eligible redeem rewards accounts.
     *
     * @param customerId customer id
     * @return list of eligible accounts
     */
    @NotNull
    Single<List<EligibleRedeemAccounts>> getEligibleRedeemAccounts(@NotNull String customerId);

    /**
     * Submits a rewards redemption.
     *
     * @param submitRedeemRewardsRequest redeem request
     * @return rewards redemption response
     */
    @NotNull
    Single<RewardsRedemptionResponse> redeemRewards(@NotNull SubmitRedeemRewardsRequest submitRedeemRewardsRequest);

    /**
     * The top new offers
     *
     * @param top         Number of top new offer to show.
     * @param sortByOrder sort order.
     * @param category    Category to filter the offers.
     * @return customer top new offers
     */
    @NotNull
    Single<TopNewOffersResponse> getTopNewOffers(int top,
                                                 @Nullable String sortByOrder,
                                                 @Nullable String category);

    /**
     * Gets SSO token for the rewards application
     *
     * @return SSO token
     */
    @NotNull
    Single<RewardsSsoToken> getRewardsSsoToken(@NotNull String ssoRequestId);

    /**
     * Offers badge.
     *
     * @param category category
     * @return offers badge
     */
    @NotNull
    Single<RewardsOffersBadgeResponse> getOffersBadge(@Nullable String category);

    /**
     * Submit cash back redemption
     *
     * @param submitCashBackRedemption request
     * @return Response
     */
    @NotNull
    Single<Response<ResponseBody>> submitCashBackRedemption(@NotNull SubmitCashBackRedemptionRequest submitCashBackRedemption);

    /**
     * Gets reward offers
     *
     * @return offer list
     */
    @NotNull
    Single<List<RewardOfferResponse>> getRewardOffers(@Nullable String subCategory,
                                                      @Nullable String category,
                                                      @NotNull String offerType,
                                                      @NotNull String sessionId,
                                                      @NotNull String customerId,
                                                      @NotNull String tenantId,
                                                      @NotNull String channelId,
                                                      @NotNull String appVersion,
                                                      @NotNull String deviceId,
                                                      @NotNull String languageCode,
                                                      @NotNull String userSegment);

    /**
     * Get Rewards Locations
     *
     * @return rewards locations
     */
    @NotNull
    Single<RewardsLocationResponse> getRewardsLocations(boolean openOnly,
                                                        @Nullable String query,
                                                        @Nullable String city,
                                                        @Nullable String state,
                                                        double latitude,
                                                        double longitude,
                                                        double radius,
                                                        @Nullable String locationId);

    /**
     * Get Rewards offer details
     *
     * @return offer detail response
     */
    @NotNull
    Single<RewardOfferResponse> getRewardOffer(@NotNull String offerId,
                                               @NotNull String category,
                                               @Nullable String latitude,
                                               long longitude,
                                               @Nullable String sessionId,
                                               @NotNull String customerId,
                                               @NotNull String tenantId);
}
