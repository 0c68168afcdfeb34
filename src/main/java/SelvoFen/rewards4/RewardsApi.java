package SelvoFen.rewards4;

import SelvoFen.Common.Consumer2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Pair;
import SelvoFen.rewards7.RewardsCardInfo;

import com.sytarix.mbl.android.module.models.app.model.rewards.RedeemRewardsConversionResponse;
import com.sytarix.mbl.android.module.models.app.model.rewards.RedeemRewardsEligibleAccount;
import com.sytarix.mbl.android.module.models.app.model.rewards.RedeemRewardsSsoResponse;
import com.sytarix.mbl.android.module.models.app.model.rewards.cardartoffers.RewardsOffersCardArtResponse;
import com.sytarix.mbl.android.module.models.rewards.RewardOfferResponse;
import com.sytarix.mbl.android.module.models.rewards.RewardsResponse;
import com.sytarix.mbl.android.module.rewards.model.RewardsLocationResponse;
import com.sytarix.mbl.android.module.rewards.model.RewardsSsoToken;
import com.sytarix.mbl.android.module.rewards.model.TopNewOffersImages;
import com.sytarix.mbl.functionality.model.rewards.payback.TopNewOffersMappedData;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * This interface provides the necessary methods for fetching Rewards Information.
 */
public interface RewardsApi {

    /**
     * Fetches the Rewards Information.
     *
     * @param onSuccess (Optional) If successful, callback to execute with the resulting rewards.
     * @param onError   (Optional) If unsuccessful, callback to execute with the error.
     */
    void fetchRewards( @Nullable Consumer2<List<RewardsResponse>> onSuccess,
                       @Nullable Consumer2<Throwable> onError );

    /**
     * Fetches the Rewards offers images based on image id.
     *
     * @param imageId The image id for the particular offer image being fetched.
     */
    @NotNull
    Single<TopNewOffersImages> fetchOfferImages( @NotNull String imageId );

    /**
     * Fetches the Rewards offers images based on image id and hands them to the given callbacks.
     *
     * @param imageId   The image id for the particular offer image being fetched.
     * @param onSuccess (Optional) If successful, callback to execute with the resulting images.
     * @param onError   (Optional) If unsuccessful, callback to execute with the error.
     */
    void loadOfferImages( @NotNull String imageId,
                          @Nullable Consumer2<TopNewOffersImages> onSuccess,
                          @Nullable Consumer2<Throwable> onError );

    /**
     * Fetches the Rewards redeemable offers.
     *
     * @param accountId     (Optional) The accountId to retrieve offer information for.
     * @param plkNumber     (Optional) The plkNumber to retrieve offer information for.
     * @param offerRequest  The body of the offers request.
     * @param onSuccess     (Optional) If successful, callback to execute with the resulting rewards offers.
     * @param onError       (Optional) If unsuccessful, callback to execute with the error.
     */
    void fetchRewardOffers( @Nullable String accountId,
                            @Nullable String plkNumber,
                            @NotNull RewardsOfferRequest offerRequest,
                            @Nullable Consumer2<Pair<List<RewardOfferResponse>, List<RewardOfferResponse>>> onSuccess,
                            @Nullable Consumer2<Throwable> onError );

    /**
     * Fetches the Rewards offer for the given activation request.
     *
     * @param activateOfferRequest  The body of the activation request.
     * @param accountId             The accountId to retrieve offer information for.
     * @param plkNumber             The plkNumber to retrieve offer information for.
     * @param onSuccess             If successful, callback to execute with the resulting rewards offer.
     * @param onError               If unsuccessful, callback to execute with the error.
     */
    void fetchRewardOffer( @NotNull ActivateOfferRequest activateOfferRequest,
                           @Nullable final String accountId,
                           @Nullable final String plkNumber,
                           @Nullable Consumer2<RewardOfferResponse> onSuccess,
                           @Nullable Consumer2<Throwable> onError );

    /**
     * Fetches the sso token for the given sso id.
     *
     * @param ssoId The sso identifier.
     */
    @NotNull
    Single<RewardsSsoToken> fetchRewardsSsoToken( @NotNull final String ssoId );

    /**
     * Retrieve the top new offers to display.
     *
     * @param count The number of offers to retrieve.
     */
    @NotNull
    Single<TopNewOffersMappedData> fetchTopNewOffersMapped( final int count,
                                                            @NotNull final String accountId,
                                                            @NotNull final String plkNumber );

    /**
     * Attempt to retrieve the rewards SSO token.
     *
     * @param token         The auth token.
     * @param onSuccess     If successful, callback to execute with the successful response.
     * @param onError       If unsuccessful, callback to execute with the error.
     */
    void fetchRedeemSsoResponse( @NotNull final String token,
                                 @Nullable final Consumer2<RedeemRewardsSsoResponse> onSuccess,
                                 @Nullable final Consumer2<Throwable> onError );

    /**
     * Retrieve the rewards mapped response.
     *
     * @param onSuccess If successful, callback to execute with the resulting rewards.
     * @param onError   If unsuccessful, callback to execute with the error.
     */
    void fetchRewardsList( @Nullable final Consumer2<List<RewardsCardInfo>> onSuccess,
                           @Nullable final Consumer2<Throwable> onError );

    /**
     * Fetch rewards locations.
     *
     * @param useCurrentLoc Should use the current location.
     * @param country       The country.
     * @param city          The city.
     * @param state         The state.
     * @param locLatitude   The latitude of the location.
     * @param locLongitude  The longitude of the location.
     * @param distance      The distance around the location.
     * @param postalCode    The postal code of the location.
     */
    @NotNull
    Single<RewardsLocationResponse> fetchRewardsLocations( final boolean useCurrentLoc,
                                                           @Nullable final String country,
                                                           @Nullable final String city,
                                                           @Nullable final String state,
                                                           final double locLatitude,
                                                           final double locLongitude,
                                                           final double distance,
                                                           @Nullable final String postalCode );

    /**
     * Fetch the accounts eligible for redeeming rewards.
     *
     * @param accountId     The account identifier.
     */
    @NotNull
    Single<List<RedeemRewardsEligibleAccount>> fetchEligibleAccounts( @NotNull final String accountId );

    /**
     * Redeem rewards conversion.
     *
     * @param accountId The account identifier.
     * @param custId    The customer rewards identifier.
     * @param offerId   The rewards offer identifier.
     */
    @NotNull
    Single<RedeemRewardsConversionResponse> redeemRewardsConversion( @NotNull final String accountId,
                                                                     @NotNull final String custId,
                                                                     @NotNull final String offerId );

    /**
     * Retrieve the card art offers.
     */
    @NotNull
    Single<RewardsOffersCardArtResponse> fetchCardArtOffers();
}
