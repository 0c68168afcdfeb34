/*
 * Implements the rewards repository over two Retrofit services, the outer rewards API and the
 * payback API, each created lazily from the injected ApiFactory on first use. A Boolean supplier,
 * read once in the constructor, fixes which service most calls use for the life of the instance.
 * Each call builds a Single from the chosen service and, where the response shapes differ, maps it
 * through a mapper class so both paths yield the same model. Offer listing and activation fall
 * back to payback when contract id or card type is missing or blank; redemption, SSO token and
 * cash-back each always use one fixed service.
 */
package SelvoFen.rewards9;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import retrofit2.Response;
import SelvoFen.network6.ApiFactory;
import SelvoFen.rewards5.RewardsApi;
import SelvoFen.rewards5.RewardsNonXmlApi;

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
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import okhttp3.ResponseBody;

public final class RewardsRepositoryImpl implements SelvoFen.rewards9.RewardsApi {

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Type tag that OfferImageMapper puts on the image it builds from a payback response.
     */
    @NotNull
    public static final String IMAGE_BASE64_TYPE = "IMAGE_BASE64";

    @NotNull
    public final ApiFactory apiProvider;

    /**
     * Source of the outer-API switch; only its value at construction matters, because nothing
     * reads it again.
     */
    @NotNull
    public final Supplier<Boolean> outerApiSupplier;

    /**
     * Outer API service, created through apiProvider on the first getValue and reused afterwards.
     */
    @NotNull
    public final Lazy<RewardsApi> rewardsApiLazy;

    /**
     * Payback API service, created the same way; an instance that only ever takes one path never
     * creates the other service.
     */
    @NotNull
    public final Lazy<RewardsNonXmlApi> paybackApiLazy;

    // chooses between the outer rewards API and the payback API, read once at construction
    public final boolean outerApiEnabled;

    /**
     * Empty holder with no members; its marker constructor only forwards to the plain one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @JvmOverloads
    public RewardsRepositoryImpl(@NotNull ApiFactory apiFactory) {
        this(apiFactory, null, 2, null);
    }

    @JvmOverloads
    public RewardsRepositoryImpl(@NotNull ApiFactory apiFactory, @NotNull Supplier<Boolean> supplier) {
        Intrinsics.checkNotNullParameter(apiFactory, "apiProvider");
        Intrinsics.checkNotNullParameter(supplier, "outerApiSupplier");
        this.apiProvider = apiFactory;
        this.outerApiSupplier = supplier;
        // Because creation is lazy, the factory's api method is not called in the constructor,
        // only when a method first needs that service.
        this.rewardsApiLazy = LazyKt.lazy(() -> RewardsRepositoryImpl.apiProviderOf(this).api(RewardsApi.class));
        this.paybackApiLazy = LazyKt.lazy(() -> RewardsRepositoryImpl.apiProviderOf(this).api(RewardsNonXmlApi.class));
        // Reading the supplier once, here, means later changes to its value never switch an
        // existing instance; a null result fails with a null-pointer error.
        Object obj = supplier.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        this.outerApiEnabled = ((Boolean) obj).booleanValue();
    }

    // default-argument constructor: bit 2 of the mask selects the default supplier
    public RewardsRepositoryImpl(ApiFactory apiFactory, Supplier supplier, int defaultConstructorMarker, DefaultConstructorMarker defaultConstructorMarker2) {
        this(apiFactory, (defaultConstructorMarker & 2) != 0 ? (() -> RewardsRepositoryImpl.defaultOuterApiEnabled()) : supplier);
    }

    /**
     * Default switch value is false, which selects the payback API.
     */
    public static final Boolean defaultOuterApiEnabled() {
        return Boolean.FALSE;
    }

    /**
     * Accessor the lazy initializers use to reach the factory.
     */
    public static final ApiFactory apiProviderOf(RewardsRepositoryImpl rewardsRepositoryImpl) {
        return rewardsRepositoryImpl.apiProvider;
    }

    @Override
    @NotNull
    public Single<List<RewardsSummaryModel>> getRewardsSummaries() {
        Single getRewardsSummary;
        Function rewardsSummaries;
        // The outer API returns a wrapped list that only needs unwrapping; payback returns raw
        // responses that RewardsSummaryMapper converts one by one.
        if (this.outerApiEnabled) {
            getRewardsSummary = getRewardsApi().getRewardsSummary();
            rewardsSummaries = RewardsSummaryListMapper.INSTANCE;
        } else {
            getRewardsSummary = getPaybackApi().getRewardsSummary();
            rewardsSummaries = RewardsSummaryMapper.INSTANCE;
        }
        // map runs the chosen mapper on the success value, and an exception thrown by the mapper
        // becomes the Single's error.
        Single map = getRewardsSummary.map(rewardsSummaries);
        Intrinsics.checkNotNull(map);
        return map;
    }

    @Override
    @NotNull
    public Single<TopNewOffersImages> getTopNewOffersImages(@NotNull String offerImageIdentifiers) {
        Single offerImages;
        Function topNewOffersImages;
        Intrinsics.checkNotNullParameter(offerImageIdentifiers, "offerImageIdentifiers");
        // The outer API returns wrapped images for the identifiers; payback returns one image that
        // OfferImageMapper wraps into a one-element list.
        if (this.outerApiEnabled) {
            offerImages = getRewardsApi().getRewardsImages(offerImageIdentifiers);
            topNewOffersImages = TopNewOffersImagesMapper.INSTANCE;
        } else {
            offerImages = getPaybackApi().getOfferImage(offerImageIdentifiers);
            topNewOffersImages = OfferImageMapper.INSTANCE;
        }
        Single map = offerImages.map(topNewOffersImages);
        Intrinsics.checkNotNull(map);
        return map;
    }

    @Override
    @NotNull
    public Single<List<EligibleRedeemAccounts>> getEligibleRedeemAccounts(@NotNull String contractIdentifier) {
        Single redeemAccounts;
        Function eligibleRedeemAccounts;
        Intrinsics.checkNotNullParameter(contractIdentifier, "contractIdentifier");
        // The outer API returns account models; payback returns plain strings that
        // RedeemEligibleAccountsMapper expands into models.
        if (this.outerApiEnabled) {
            redeemAccounts = getRewardsApi().getRedeemAccounts(contractIdentifier);
            eligibleRedeemAccounts = EligibleAccountsMapper.INSTANCE;
        } else {
            redeemAccounts = getPaybackApi().getRedeemAccounts(contractIdentifier);
            eligibleRedeemAccounts = RedeemEligibleAccountsMapper.INSTANCE;
        }
        Single map = redeemAccounts.map(eligibleRedeemAccounts);
        Intrinsics.checkNotNull(map);
        return map;
    }

    @Override
    @NotNull
    public Single<RewardsRedemptionResponse> redeemRewards(@NotNull SubmitRedeemRewardsRequest submitRedeemRewardsRequest) {
        Intrinsics.checkNotNullParameter(submitRedeemRewardsRequest, "submitRedeemRewardsRequest");
        // Always the outer API, whatever the switch; the request's six fields are passed as
        // separate arguments in this order.
        Single<RewardsRedemptionResponse> map = getRewardsApi().redeemRewards(submitRedeemRewardsRequest.getMdmContractIdentifier(), submitRedeemRewardsRequest.getLoyaltyBalanceAvailable(), submitRedeemRewardsRequest.getLoyaltyAmountToRedeem(), submitRedeemRewardsRequest.getRedeemBankId(), submitRedeemRewardsRequest.getRedeemAccountType(), submitRedeemRewardsRequest.getRedeemMdmContractId()).map(RewardsRedemptionMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    @NotNull
    public Single<TopNewOffersResponse> getTopNewOffers(int count, @Nullable String accountId, @Nullable String plkNumber) {
        // count, accountId and plkNumber are sent only on the payback path; the outer call takes
        // no arguments, and TopNewOffersMapper caches card type and contract for each offer.
        if (this.outerApiEnabled) {
            Single map = getRewardsApi().getTopNewOffers().map(TopNewOffersMapper.INSTANCE);
            Intrinsics.checkNotNull(map);
            return map;
        }
        // Payback already returns TopNewOffersResponse, so this path needs no mapping step.
        return getPaybackApi().getTopNewOffers(count, accountId, plkNumber);
    }

    @Override
    @NotNull
    public Single<RewardsSsoToken> getRewardsSsoToken(@NotNull String mdmContractIdentifier) {
        Intrinsics.checkNotNullParameter(mdmContractIdentifier, "mdmContractIdentifier");
        // Always the outer API. A failed envelope becomes RewardsSsoToken.Failure in the mapper,
        // and any error upstream of onErrorReturnItem is replaced by that same value. The request
        // is subscribed on the IO scheduler.
        Single<RewardsSsoToken> subscribeOn = getRewardsApi().getSsoToken(mdmContractIdentifier).map(RewardsSsoTokenMapper.INSTANCE).onErrorReturnItem(RewardsSsoToken.Failure.INSTANCE).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    @Override
    @NotNull
    public Single<RewardsOffersBadgeResponse> getOffersBadge(@Nullable String accountId) {
        Single<RewardsOffersBadgeResponse> offersBadge;
        // The outer path reuses the top-new-offers endpoint and keeps only its count, so accountId
        // is used only on the payback path.
        if (this.outerApiEnabled) {
            offersBadge = getRewardsApi().getTopNewOffers().map(RewardsOffersBadgeMapper.INSTANCE);
            Intrinsics.checkNotNull(offersBadge);
        } else {
            offersBadge = getPaybackApi().getOffersBadge(accountId);
        }
        return offersBadge;
    }

    @Override
    @NotNull
    public Single<Response<ResponseBody>> submitCashBackRedemption(@NotNull SubmitCashBackRedemptionRequest submitCashBackRedemptionRequest) {
        Intrinsics.checkNotNullParameter(submitCashBackRedemptionRequest, "submitCashBackRedemptionRequest");
        // A null reward type is sent as an empty string.
        String fromRewardType = submitCashBackRedemptionRequest.fromRewardType();
        // The body is rebuilt from amount, accountId and toAccountId, with null as create's fourth
        // argument, while the reward type travels separately as the first argument.
        Single<Response<ResponseBody>> map = getPaybackApi().redeemCashBack(fromRewardType == null ? "" : fromRewardType, SubmitCashBackRedemptionRequest.create(submitCashBackRedemptionRequest.amount(), submitCashBackRedemptionRequest.accountId(), submitCashBackRedemptionRequest.toAccountId(), null)).map(CashBackRedemptionMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    @NotNull
    public Single<List<RewardOfferResponse>> getRewardOffers(@Nullable String contractId, @Nullable String cardType, @NotNull String accountId, @NotNull String plkNumber, @NotNull String offerStatus, @NotNull String orderBy, @NotNull String order, @NotNull String channel, @NotNull String location, @NotNull String category, @NotNull String months) {
        Single paybackApi;
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(plkNumber, "plkNumber");
        Intrinsics.checkNotNullParameter(offerStatus, "offerStatus");
        Intrinsics.checkNotNullParameter(orderBy, "orderBy");
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(months, "months");
        // The outer API is used only when it is enabled and both contractId and cardType are
        // non-blank; for example, a cardType of "  " falls back to payback with the nine query
        // values.
        if (!this.outerApiEnabled || contractId == null || StringsKt.isBlank(contractId) || cardType == null || StringsKt.isBlank(cardType)) {
            paybackApi = getPaybackApi().getOffersForAccount(accountId, plkNumber, offerStatus, category, orderBy, order, months, channel, location);
        } else {
            // A fresh mapper for each call carries the requested card type and contract id into
            // the offer cache.
            paybackApi = getRewardsApi().getOffers(contractId, cardType).map(new RewardOffersMapper(cardType, contractId));
            Intrinsics.checkNotNull(paybackApi);
        }
        return paybackApi;
    }

    @Override
    @NotNull
    public Single<RewardsLocationResponse> getRewardsLocations(boolean paybackFlag, @Nullable String paybackAccount, @Nullable String contractId, @Nullable String cardType, double radius, double latitude, double longitude, @Nullable String paybackFilter) {
        Single paybackApi;
        // Fresh accumulator for each call; RewardsLocationOffersMapper fills it on the outer path,
        // and the payback path never uses it.
        ArrayList arrayList = new ArrayList();
        if (this.outerApiEnabled) {
            // The outer API gets radius as text (for example, 5.0 becomes "5.0") while latitude
            // and longitude stay doubles; paybackFlag, paybackAccount and paybackFilter are not
            // sent on this path.
            paybackApi = getRewardsApi().getLocationOffers(contractId, cardType, String.valueOf(radius), latitude, longitude).map(new RewardsLocationOffersMapper(arrayList));
            Intrinsics.checkNotNull(paybackApi);
        } else {
            paybackApi = getPaybackApi().getOffersLocation(paybackFlag, paybackAccount, radius, latitude, longitude, paybackFilter);
        }
        return paybackApi;
    }

    @Override
    @NotNull
    public Single<RewardOfferResponse> getRewardOffer(@NotNull String accountId, @NotNull String plkNumber, @Nullable String contractId, long offerId, @Nullable String cardType, @NotNull String channel, @NotNull String location) {
        Single paybackApi;
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(plkNumber, "plkNumber");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(location, "location");
        // Same fallback rule as getRewardOffers: payback unless the outer API is on and both
        // cardType and contractId are non-blank.
        if (!this.outerApiEnabled || cardType == null || StringsKt.isBlank(cardType) || contractId == null || StringsKt.isBlank(contractId)) {
            paybackApi = getPaybackApi().activateOffer(accountId, plkNumber, offerId, channel, location);
        } else {
            // The outer activation is keyed by contract, offer id and card type and is reshaped by
            // RewardOfferMapper; the payback activation is keyed by account and plkNumber and
            // returns the model directly.
            paybackApi = getRewardsApi().activateOffer(contractId, offerId, cardType).map(RewardOfferMapper.INSTANCE);
            Intrinsics.checkNotNull(paybackApi);
        }
        return paybackApi;
    }

    public final RewardsApi getRewardsApi() {
        // The first call creates the service through apiProvider; later calls return the same
        // instance.
        return (RewardsApi) this.rewardsApiLazy.getValue();
    }

    public final RewardsNonXmlApi getPaybackApi() {
        return (RewardsNonXmlApi) this.paybackApiLazy.getValue();
    }
}
