/*
 * Drives the rewards offers screen. It loads and caches the rewards card list, opens single
 * sign-on redemption, loads offers for a card, formats reward values and prepares a redemption
 * before navigating to the next page. Results arrive through callbacks or RxJava observers and are
 * kept in fields such as rewardsList, eligibleAccounts, conversionResponse and cardArtResponse,
 * which later calls read. Subscriptions made through getDisposables are tracked so that dispose
 * can cancel them. Several methods branch on the session's rewards platform flag, which picks
 * between Rx-based and callback-based or locally computed paths.
 */
package com.sytarix.mbl.functionality.ux.rewards.rewardsoffers;

import SelvoFen.Helpers.LocaleUtils;
import SelvoFen.qualifiers.Marker2;
import androidx.annotation.VisibleForTesting;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.gs.NavigationEngine;
import kotlin.Pair;
import SelvoFen.redeem.RedeemRewardsFragment;
import SelvoFen.rewards3.CompletionCallback;
import SelvoFen.rewards4.RewardsApi;
import SelvoFen.rewards4.RewardsOfferRequest;
import SelvoFen.rewards7.RewardsCardInfo;
import SelvoFen.rewards7.RewardsRedemptionPage;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.preferences4.AppSessionState;

import android.text.TextUtils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.model.rewards.RedeemRewardsConversionResponse;
import com.sytarix.mbl.android.module.models.app.model.rewards.RedeemRewardsEligibleAccount;
import com.sytarix.mbl.android.module.models.app.model.rewards.RedeemRewardsPageData;
import com.sytarix.mbl.android.module.models.app.model.rewards.RedeemRewardsSsoResponse;
import com.sytarix.mbl.android.module.models.app.model.rewards.cardartoffers.CardArtSummary;
import com.sytarix.mbl.android.module.models.app.model.rewards.cardartoffers.RewardsOffersCardArtResponse;
import com.sytarix.mbl.android.module.models.rewards.CashRewardInfo;
import com.sytarix.mbl.android.module.models.rewards.Reward;
import com.sytarix.mbl.android.module.models.rewards.RewardLabelInfo;
import com.sytarix.mbl.android.module.models.rewards.RewardOfferResponse;
import com.sytarix.mbl.android.module.rewards.model.RewardsSsoToken;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.rewards.RedeemRewardsSsoResponsePageData;
import com.sytarix.mbl.functionality.model.rewards.RewardOffersPageData;
import com.sytarix.mbl.functionality.ux.rewards.rewardslist.RewardsListFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Rewards Offers Presenter for rewards offers screen
 */
public class RewardsOffersPresenter implements RewardsOffersContract.Presenter {

    /**
     * Set by EligibleAccountsObserver during redeem and read in redeem's onComplete; it stays null
     * until the first lookup succeeds.
     */
    private List<RedeemRewardsEligibleAccount> eligibleAccounts;

    /**
     * Either stored by ConversionObserver after a conversion request or built locally in redeem,
     * and read when redeem completes, so it holds whatever the latest redeem produced.
     */
    private RedeemRewardsConversionResponse conversionResponse;

    /**
     * Filled in loadCardArt from the session cache or from a fetch; until then getCardArtUrl
     * returns empty strings. It is public so tests can assign it directly.
     */
    @VisibleForTesting
    public RewardsOffersCardArtResponse cardArtResponse;

    private RewardsOffersContract.View view;

    private RewardsApi rewardsService;

    /**
     * Cache of the last loaded cards. loadRewards reuses it unless a refresh is forced or it is
     * empty.
     */
    private List<RewardsCardInfo> rewardsList;

    /**
     * Created lazily by getDisposables and set back to null by dispose, so code should go through
     * getDisposables rather than read this field.
     */
    private CompositeDisposable disposables;

    public RewardsOffersPresenter(@Nonnull RewardsOffersContract.View view,
                                  @Nonnull RewardsApi rewardsService) {
        this.view = view;
        // The presenter registers itself on the view inside the constructor, so the view can call
        // back into it as soon as construction finishes.
        this.view.setPresenter(this);

        this.rewardsService = rewardsService;
        this.rewardsList = new ArrayList<>();
    }

    @Override
    public void loadRewards(boolean forceRefresh) {
        // A null or empty cache counts as not loaded. For example, a first call with forceRefresh
        // false still fetches, while a later call with a filled cache redraws from memory with no
        // network call.
        if (forceRefresh || this.rewardsList == null || this.rewardsList.isEmpty()) {
            view.showLoadingDialog(view.getRewardsLoadingText());
            // Success goes to onRewardsLoaded and failure to onRewardsLoadError, and both hide the
            // loading dialog shown above.
            rewardsService.fetchRewardsList(this::onRewardsLoaded, this::onRewardsLoadError);
        } else {
            showRewardsList(this.rewardsList);
        }
    }

    @Override
    public void launchSso(@Nonnull String accountId) {
        view.showLoading();
        // On the rewards platform the token request is a Single observed on the main thread. Only
        // a Success token navigates; any other token type just hides the dialog. Off the platform,
        // the callback-based call routes to openSso or onSsoError.
        if(SessionStorageKt.getSessionStorage().isRewardsPlatformEnabled()) {
            rewardsService.fetchRewardsSsoToken(accountId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoggingSingleObserver<RewardsSsoToken>() {
                        @Override
                        public void onSuccess(RewardsSsoToken rewardsSsoToken) {
                            view.hideLoadingDialog();
                            if (rewardsSsoToken instanceof RewardsSsoToken.Success) {
                                RewardsSsoToken.Success redeemRewardsSsoResponse = (RewardsSsoToken.Success) rewardsSsoToken;
                                // The token's SSO URL and SAML response become the page data of
                                // the redemption page, the same page that openSso opens on the
                                // other path.
                                NavigationEngine.getInstance().newRequest()
                                .to(RewardsRedemptionPage.class)
                                .withEnterAnimation(true)
                                .withPageData(RedeemRewardsSsoResponsePageData.create(
                                        redeemRewardsSsoResponse.getSsourl(),
                                        redeemRewardsSsoResponse.getSamlResponse()))
                                .navigate();
                            }
                        }
                    });
        } else{
            rewardsService.fetchRedeemSsoResponse(accountId,
                    this::openSso,
                    this::onSsoError);
        }
    }

    @Override
    public void loadOffers(@Nonnull String cardArtUrl, @Nonnull String cardType, @Nonnull String plkNumber, @Nullable Runnable navigationCompleteListener
            , @Nullable String customerId, @Nullable String profileId) {
        view.showLoadingDialog(view.getRewardsOffersLoadingText());
        // Only the card type and plkNumber change per call; the status filter, category, sort
        // field and direction, channel and view names are fixed literals.
        RewardsOfferRequest offersRequest = new RewardsOfferRequest(cardType,
                plkNumber,
                "NEW,ACTIVE",
                "ALL",
                "EXPIRATION_DATE",
                "ASC",
                "",
                "MobileApp",
                "Summary;WidgetAccountOverview");

        // customerId and profileId may be null and are passed through as given. The success lambda
        // captures the card details so that onOffersLoaded can forward them along with the two
        // offer lists.
        rewardsService.fetchRewardOffers(customerId, profileId, offersRequest,
                response -> onOffersLoaded(cardArtUrl, plkNumber, cardType, navigationCompleteListener, response),
                this::onOffersLoadError);
    }

    @Override
    public String getCardArtUrl(@Nonnull String cardType) {
        // The result is the first summary whose accountId equals the given cardType and whose
        // details carry a non-empty URL. With no response, no summaries or no match, this empty
        // default is returned.
        String cardArtUrl = "";

        if (cardArtResponse != null && !cardArtResponse.cardInfo().cardArtSummary().isEmpty()) {
            for (CardArtSummary summary : cardArtResponse.cardInfo().cardArtSummary()) {
                if (summary.cardArtDetails() != null &&
                        !TextUtils.isEmpty(summary.cardArtDetails().cardArtUrl()) &&
                        summary.accountId().equals(cardType)) {
                    cardArtUrl = summary.cardArtDetails().cardArtUrl();
                    break;
                }
            }
        }
        return cardArtUrl;
    }

    @Override
    public CashRewardInfo getCashRewardInfo(@Nonnull RewardsCardInfo cardInfo) {
        return createCashRewardInfo(cardInfo);
    }

    @Override
    public String formatRewardValue(@Nonnull Reward reward, @Nonnull RewardsCardInfo info) {
        // A null unit returns early, because switching on a null String would throw a
        // NullPointerException.
        if (reward.unit() == null) {
            return "";
        }
        switch (reward.unit()) {
            case "POINTS":
                return ModelViewUtil.formatRewardsAmount(reward.value(), "POINTS");
            case "MILES":
                // MILES are labelled as points on points-category cards, so the same value can
                // read differently depending on the card.
                if (RewardsOffersCardArtView.isPointsCategory(info.getMappedResponse().getCardType())) {
                    return ModelViewUtil.formatRewardsAmount(reward.value(), "POINTS");
                } else {
                    return ModelViewUtil.formatRewardsAmount(reward.value(), "MILES");
                }
            case "CURRENCY":
                // A null or empty currency value yields an empty string; any other value must
                // parse as a BigDecimal before it is formatted as currency.
                return TextUtils.isEmpty(reward.value()) ? "" : ModelViewUtil.formatBalanceCurrency(new BigDecimal(reward.value()));
            default:
                // Any other unit whose value is all digits once dots are removed is shown as a
                // percentage. For example, "1.5" becomes "15", passes the check, and is formatted
                // from 1.5.
                if (reward.value() != null && TextUtils.isDigitsOnly(reward.value().replace(".", ""))) {
                    return ModelViewUtil.formatPercentage(new BigDecimal(reward.value()));
                }

                // On points-category cards, non-numeric text has the mile word swapped for the
                // points word in the default locale's language. Text without that word, or a null
                // value, becomes an empty string instead of passing through.
                if(RewardsOffersCardArtView.isPointsCategory(info.getMappedResponse().getCardType())){
                    if (LocaleUtils.isSpanishDefault()){
                        return reward.value() != null && reward.value().contains("millas") ? reward.value().replace("millas", "Puntos") : "";
                    } else {
                        return reward.value() != null && reward.value().contains("miles") ? reward.value().replace("miles", "Points") : "";
                    }
                }

                // Cards outside the points category get the raw text, with null mapped to an empty
                // string.
                return reward.value() != null ? reward.value() : "";
        }
    }

    @Override
    public boolean isRewardRedeemable(@Nonnull String rewardsUnit,
                                      @Nonnull String rewardsValue, String cardType) {
        // rewardsValue must be numeric, since Double.parseDouble throws on any other text. The
        // thresholds: POINTS need at least 5; MILES need at least 1 on points-category cards and
        // 2500 otherwise, so 2499 miles on another card is not redeemable; any other unit is never
        // redeemable.
        double value = Double.parseDouble(rewardsValue);

        switch (rewardsUnit) {
            case "POINTS":
                return 5 <= value;
            case "MILES":
                return RewardsOffersCardArtView.isPointsCategory(cardType) ? 1 <= value : 2500 <= value;
            default:
                return false;
        }
    }

    @Override
    public void redeem(@Nonnull String cardType, @Nullable String plkNumber, @Nonnull String rewardsValue
            , @Nonnull String cardName, @Nonnull String rewardsAmount, @Nonnull String rewardsUnit
            , @Nullable BigDecimal conversionRate, @Nullable String conversionUnit, @Nullable String restoreUrl
            , @Nullable CompletionCallback completionCallback) {
        // Eligible accounts are always requested. A conversion request is added only when
        // plkNumber is present and the rewards platform is off; in every other case the conversion
        // response is built locally and no second request runs.
        List<Observable<Boolean>> observables = new ArrayList<>();
        observables.add(fetchEligibleAccountsObservable(cardType));

        if (plkNumber != null && !SessionStorageKt.getSessionStorage().isRewardsPlatformEnabled()) {
            observables.add(redeemObservable(cardType, plkNumber, rewardsValue));
        } else {
            BigDecimal cashToCard;

            if (conversionRate != null) {
                cashToCard = conversionRate;
            } else {
                cashToCard = new BigDecimal(1);
            }

            // For example, rewardsValue "2500" with conversionRate 0.01 gives cashValue 25.00.
            // With no rate the factor is 1, so 2500 stays 2500.
            BigDecimal cashValue = new BigDecimal(rewardsValue).multiply(cashToCard);

            // With the platform off, a CURRENCY conversion unit is reported as CASH. Otherwise the
            // given unit is kept, falling back to CASH when it is null, so with the platform on
            // CURRENCY passes through unchanged.
            String redemptionUnit = (!SessionStorageKt.getSessionStorage().isRewardsPlatformEnabled() && conversionUnit != null && conversionUnit.equals("CURRENCY")) ? "CASH"
                    : conversionUnit != null ? conversionUnit : "CASH";
            conversionResponse = RedeemRewardsConversionResponse.create(
                    new BigDecimal(rewardsValue),
                    redemptionUnit,
                    "CASH",
                    cashValue,
                    cashToCard);
        }

        // merge subscribes to all sources at once. onNext values are ignored, and navigation waits
        // for onComplete, which fires only after every source has emitted and completed. The first
        // error ends the stream and skips navigation.
        getDisposables().add(Observable.merge(observables)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Boolean>() {

                    @Override
                    public void onNext(Boolean aBoolean) {
                        //NOOP
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the dialog is hidden and the mapped error message is shown.
                        // completionCallback is then invoked, just as on success.
                        view.hideLoadingDialog();
                        showError(throwable);

                        if (completionCallback != null) {
                            completionCallback.onComplete();
                        }
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoadingDialog();

                        if (completionCallback != null) {
                            completionCallback.onComplete();
                        }

                        // On the platform the image is restoreUrl; otherwise it is the card art
                        // looked up by cardType, which is empty if card art has not loaded yet.
                        String imageUrl = SessionStorageKt.getSessionStorage().isRewardsPlatformEnabled() ? restoreUrl : getCardArtUrl(cardType);
                        // eligibleAccounts and conversionResponse are read only here, after every
                        // merged request has finished, so they hold the values the observers
                        // stored or the locally built response.
                        RedeemRewardsPageData redeemRewardsPageData = RedeemRewardsPageData.create(
                                eligibleAccounts,
                                conversionResponse,
                                cardType,
                                imageUrl,
                                cardName,
                                rewardsAmount,
                                rewardsUnit
                        );

                        NavigationEngine.getInstance().newRequest()
                                .to(RedeemRewardsFragment.class)
                                .withEnterAnimation(true)
                                .withPageData(redeemRewardsPageData)
                                .navigate();
                    }
                }));
    }

    @Override
    public void dispose() {
        // Setting the field to null after disposal lets getDisposables create a fresh container,
        // so the presenter can subscribe again after a dispose.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables = null;
        }
    }

    /**
     * Called by EligibleAccountsObserver on success; it is package-private so that only classes in
     * this package can set it.
     */
    void setEligibleAccounts(List<RedeemRewardsEligibleAccount> eligibleAccounts) {
        this.eligibleAccounts = eligibleAccounts;
    }

    /**
     * Called by ConversionObserver on success; it overwrites any locally built response from an
     * earlier redeem.
     */
    void setConversionResponse(RedeemRewardsConversionResponse conversionResponse) {
        this.conversionResponse = conversionResponse;
    }

    private CompositeDisposable getDisposables() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        return disposables;
    }

    /**
     * Create Cash Reward Information
     *
     * @param rewardsCardInfo Cash Rewards information for the card
     */
    private CashRewardInfo createCashRewardInfo(RewardsCardInfo rewardsCardInfo) {
        // Each getter reads from rewardsCardInfo's mapped response on every call rather than
        // copying values when the object is created.
        return new CashRewardInfo() {
            @Override
            public Double annualCapAmount() {
                return rewardsCardInfo.getMappedResponse().getCashReward().annualCapAmount();
            }

            @Override
            public Double cashBackBalance() {
                // Scans the rewards for the balance entry, and the first match ends the loop. Its
                // value is parsed as a Double unless empty, so a missing entry or an empty value
                // yields null.
                Double cashBackBalanceValue = null;
                for (Reward reward: rewardsCardInfo.getMappedResponse().getRewards()) {
                    if (RewardLabelInfo.REWARDS_BALANCE == reward.name()){
                        if (!TextUtils.isEmpty(reward.value())) {
                            cashBackBalanceValue = Double.valueOf(reward.value());
                        }
                        break;
                    }
                }
                return cashBackBalanceValue;
            }

            @Override
            public Double totalSpentTowardsCap() {
                return rewardsCardInfo.getMappedResponse().getCashReward().totalSpentTowardsCap();
            }

            @Override
            @Nullable
            public String dateCapReset() {
                return rewardsCardInfo.getMappedResponse().getCashReward().dateCapReset();
            }

            @Override
            @Nullable
            public String capMetDate() {
                return rewardsCardInfo.getMappedResponse().getCashReward().capMetDate();
            }
        };
    }

    private void onRewardsLoaded(List<RewardsCardInfo> response) {
        view.hideLoadingDialog();
        // The cached list is cleared and refilled in place rather than replaced, and then the
        // fresh response is drawn.
        rewardsList.clear();
        rewardsList.addAll(response);
        showRewardsList(response);
    }

    private void onRewardsLoadError(Throwable error) {
        view.hideLoadingDialog();
        showGenericError(error);
    }

    private void onOffersLoaded(String cardArtUrl, String plkNumber, String cardType,
                                Runnable navigationCompleteListener,
                                Pair<List<RewardOfferResponse>, List<RewardOfferResponse>> offered) {
        view.hideLoadingDialog();
        navigateToOffers(offered, cardArtUrl, plkNumber, cardType, navigationCompleteListener);
    }

    private void onOffersLoadError(Throwable error) {
        view.hideLoadingDialog();
        showGenericError(error);
    }

    private void requestConversion(String eAcctId, String invoiceId, String rewardAmount,
                                   @Nonnull SingleEmitter emitter) throws Throwable {
        rewardsService.redeemRewardsConversion(eAcctId, invoiceId, rewardAmount)
                .subscribe(new ConversionObserver(this, emitter));
    }

    private void requestEligibleAccounts(String eAcctId, @Nonnull SingleEmitter emitter)
            throws Throwable {
        // EligibleAccountsObserver completes the emitter, so fetchEligibleAccountsObservable emits
        // only after the accounts are stored.
        rewardsService.fetchEligibleAccounts(eAcctId)
                .subscribe(new EligibleAccountsObserver(this, emitter));
    }

    private void openSso(@Nonnull RedeemRewardsSsoResponse response) {
        // Callback path used when the rewards platform is off: it hides the dialog and opens the
        // redemption page with the response's URL and SAML response.
        view.hideLoadingDialog();
        NavigationEngine.getInstance().newRequest()
                .to(RewardsRedemptionPage.class)
                .withEnterAnimation(true)
                .withPageData(RedeemRewardsSsoResponsePageData.create(
                        response.url(),
                        response.samlResponse()))
                .navigate();
    }

    private void onSsoError(Throwable error) {
        // SSO failures use the code-aware showError, not the generic custom error used for list
        // and offer loads.
        view.hideLoadingDialog();
        showError(error);
    }

    /**
     * Show Rewards list
     *
     * @param rewardsListSet Rewards list from the API
     */
    private void showRewardsList(@Nonnull List<RewardsCardInfo> rewardsListSet) {
        // An empty list shows the no-accounts state. Otherwise only supported card types are
        // added, but the terms link and menu bar are still added when no card passes the filter,
        // and card art loads only when the platform is off.
        if (rewardsListSet.isEmpty()){
            view.showNoAccounts();
        } else {
            for (RewardsCardInfo cardInfo : rewardsListSet) {
                if (isEligibleCardType(cardInfo.getMappedResponse().getCardType())) {
                    view.addCard(cardInfo);
                }
            }
            view.addTermsAndConditionsLink();
            view.addMenuBar();

            if(!SessionStorageKt.getSessionStorage().isRewardsPlatformEnabled()) {
                loadCardArt();
            }
        }
    }

    /**
     * Show error
     *
     * @param throwable error from the API call
     */
    private void showError(Throwable throwable) {
        // The error is logged, then mapped. Only the code UKN010000 shows the mapped message;
        // every other code shows the generic service-unavailable string.
        UndeliverableErrorLogger.logUndeliverable(throwable);
        PncError error = ErrorMapper.fromThrowableDefaultContext(throwable);
        if ("UKN010000".equals(error.getCode())){
            view.showMessageDialog(error.getMessage());
        } else {
            view.showMessageRes(R.string.mbl_general_service_unavailable);
        }
    }

    @Marker2
    public Observable<Boolean> redeemObservable(@Nonnull String accountId
            , @Nonnull String invoiceId
            , @Nonnull String pointsAmount) {
        // Single.create runs requestConversion on each subscription, so the request starts when
        // merge in redeem subscribes, not when this method is called. Anything thrown inside the
        // lambda is delivered to the emitter as an error.
        return Single.<Boolean>create(emitter ->
                requestConversion(accountId, invoiceId, pointsAmount, emitter))
                .toObservable();
    }

    @Marker2
    public Observable<Boolean> fetchEligibleAccountsObservable(@Nonnull String accountId) {
        // Like redeemObservable, the lookup runs only on subscription and completes through
        // EligibleAccountsObserver.
        return Single.<Boolean>create(emitter ->
                requestEligibleAccounts(accountId, emitter))
                .toObservable();
    }

    @Marker2
    public void navigateToOffers(@Nonnull Pair<List<RewardOfferResponse>,
            List<RewardOfferResponse>> offers, @Nonnull String cardArtUrl,
                                  @Nonnull String plkNumber, @Nonnull String cardType,
                                  @Nullable Runnable navigationCompleteListener) {
        // The pair's first and second lists go to the page data in that order.
        // navigationCompleteListener may be null and is passed to onComplete as given.
        RewardOffersPageData pageData = RewardOffersPageData.create(
                plkNumber, cardType, offers.getFirst(), offers.getSecond(), cardArtUrl);

        NavigationEngine.getInstance().newRequest()
                .withPageData(pageData)
                .withEnterAnimation(true)
                .onComplete(navigationCompleteListener)
                .to(RewardsListFragment.class)
                .navigate();
    }

    /**
     * Identify eligible rewards accounts
     *
     * @param cardType card type of the rewards account
     */
    private boolean isEligibleCardType(String cardType) {

        // Switching on a null cardType throws a NullPointerException; types not listed here are
        // left out of the displayed list.
        switch (cardType) {
            case "PREMIER_TRAVELER_CARD":
            case "CASH_BUILDER_CARD":
            case "CASH_REWARDS_CARD":
            case "EVERYDAY_REWARDS_CARD":
            case "FLEX_CARD":
            case "POINTS_CARD":
            case "TRAVELER_CARD":
            case "DEBIT_CARD":
            case "CASH_UNLIMITED_CARD":
                return true;
            default:
                return false;
        }
    }

    /**
     * Show generic error
     *
     * @param throwable error from the API call
     */
    private void showGenericError(Throwable throwable) {
        // Unlike showError, this path ignores the error's code and always shows the view's custom
        // error.
        UndeliverableErrorLogger.logUndeliverable(throwable);
        view.showCustomError();
    }

    /**
     * Load card art
     *
     */
    @Marker2
    public void loadCardArt() {
        // Session-cached card art is reused without a request. Otherwise the fetched response is
        // kept only on this presenter, not written back to the session, and a failure is only
        // logged, so the images are not loaded.
        if (AppSessionState.getInstance().getCardArtOffers() != null) {
            cardArtResponse = AppSessionState.getInstance().getCardArtOffers();
            view.loadCardArtImages();
        } else {
            getDisposables().add(rewardsService.fetchCardArtOffers()
                    .subscribeWith(new DisposableSingleObserver<RewardsOffersCardArtResponse>() {
                        @Override
                        public void onSuccess(RewardsOffersCardArtResponse cardArtResponse) {
                            RewardsOffersPresenter.this.cardArtResponse = cardArtResponse;
                            view.loadCardArtImages();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            UndeliverableErrorLogger.logUndeliverable(throwable);
                        }
                    }));
        }
    }
}
