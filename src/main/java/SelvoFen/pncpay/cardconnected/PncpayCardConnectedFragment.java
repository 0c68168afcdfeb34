/*
 * Shows the wallets and card-on-file merchants connected to the selected payment card, with a bank
 * wallet tile, a Visa checkout view and tooltips. When the page animation is prepared, it reads
 * the card from the flow data. It then either shows a coming-soon notice or starts two network
 * loads on the main thread. Wallet results go to populateWalletTiles, which loads each wallet
 * separately and keeps the tiles in an array ordered like the response map. The tiles reach the
 * layout only after every wallet has answered. Both sections are collapsed to COLLAPSED_ITEM_COUNT
 * rows with a see-all toggle, most state changes log an analytics event, and every wallet tile
 * action refreshes the wallet list with fetchWalletTokens(false).
 */
package SelvoFen.pncpay.cardconnected;

import com.sytarix.analytics.AnalyticsTracker;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.analytics.AndroidPayPushAction;
import SelvoFen.analytics.CardsEvent;
import SelvoFen.analytics.CofMerchantsEvent;
import SelvoFen.analytics.WalletDashboardAction;
import SelvoFen.analytics.WalletDashboardEvent;
import SelvoFen.routes.CardsHubRoute;
import SelvoFen.paze12.PazeFragment;
import SelvoFen.pncpay6.PncpayActionCallback;
import SelvoFen.pncpay6.WalletTileActions;
import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.paze4.PazeSettings;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.widgets.AppConfigManager;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.dialogs.PaymentDialogs;
import SelvoFen.binding3.PncpayCardhubConnectedCardBinding;
import SelvoFen.pncpay.util.PaymentResultHandler;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.lostorstolen.PncpayTransactionState;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.tapandpay2.PushProvisioner;
import SelvoFen.pncpay.merchantdetails.CardOnFileFaqsDialog;
import SelvoFen.pncpay.merchantdetails.MerchantDetailsFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayMerchantResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTokenDashboardToken;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTokenDashboardWalletResponse;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayMerchant;
import com.sytarix.mbl.pncpay.model.PncpayMerchantDetailsPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.model.PncpayWallet;
import com.sytarix.mbl.pncpay.model.PncpayWalletTokenData;
import com.sytarix.mbl.pncpay.model.PncpayWalletTokenStatus;
import com.sytarix.mbl.pncpay.ui.merchants.PncpayMerchantView;
import com.sytarix.mbl.pncpay.ui.view.PncpayWalletTileView;
import com.sytarix.mbl.pncpay.ui.visa.view.PncpayVisaCheckoutView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class PncpayCardConnectedFragment extends ProcessingPage {
    /**
     * Rows shown in each section while collapsed. The hard-coded child index 2 used below is the
     * last of these three rows, so both values must change together.
     */
    public static final int                    COLLAPSED_ITEM_COUNT  = 3;
    /**
     * Static, so every instance shares it. addWalletTiles sets it when tiles arrive while another
     * page is current. The next onAnimationPrepared then reloads even without an animated entry,
     * and clears the flag first.
     */
    public static boolean                      walletUpdatePending   = false;
    /**
     * Used as the prefix of the "v12" analytics value, so four merchants give
     * "merchants-on-file=4" and a failed load gives "merchants-on-file=fail".
     */
    public final     String                                     analyticsPageKey      = "merchants-on-file";
    public final     String                                     analyticsCountKey     = "merchants-on-file-count";
    public final     String                                     analyticsInstancesKey = "merchants-on-file-instances";
    /**
     * Set in onCreatePageView. Every view method below reads it, so none of them may run before
     * the page view is created.
     */
    public           PncpayCardhubConnectedCardBinding binding;
    /**
     * Replaced from the flow data on each reload in onAnimationPrepared. The fetch methods read
     * the selected card from it without null checks, so it must hold a selected card before a load
     * starts.
     */
    public           PncpayPaymentDetails              paymentDetails;
    public           PaymentDialogs                     messageDialog;
    /**
     * Holds the merchants last built by buildMerchantList. That method clears the previous list
     * before the field is reassigned, and the collapse and expand logic read its size.
     */
    public           List<PncpayMerchant>              merchants;
    /**
     * Holds whichever tooltip was shown last. Both dismiss callbacks close this field rather than
     * the dialog passed to them.
     */
    public           GenericDialog                     tooltipDialog;
    /**
     * Created in onCreatePageView just before setupBankWalletTile reads it.
     */
    public           PazeSettings                      walletAvailability;
    /**
     * Tokens of the wallet named VISA_CHECKOUT in the latest wallet pass. The list is rebuilt at
     * the start of each pass and handed to the Visa checkout view once all tiles have loaded.
     */
    public           List<PncpayWalletTokenData>       visaCheckoutTokens;
    /**
     * Flipped after each toggle. For wallets, fetchWalletTokens(true) resets the flag to collapsed
     * because the reload rebuilds the section.
     */
    public           boolean                           merchantsExpanded     = false;
    public           boolean                           walletsExpanded       = false;
    /**
     * Reset at the start of each non-empty wallet pass and set once any tile is stored. When the
     * last wallet answers, it chooses between the empty state and adding the tiles.
     */
    public           boolean                           walletTilesAdded      = false;
    /**
     * Number of wallets whose token load finished in the current populate pass.
     */
    public           int                               walletsLoaded         = 0;
    /**
     * Registered in onCreatePageView with the local broadcast manager under the
     * "ap_token_status_update_filter" action.
     */
    public final     BroadcastReceiver                 tokenStatusReceiver   = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // token status updates are not handled here
        }
    };

    /**
     * Reached from the bank wallet tile through onControlHubClicked. It navigates forward to
     * PazeFragment.
     */
    private void navigateToHome() {
        NavigationEngine.newAction().forward().page(PazeFragment.class).navigate();
    }

    /**
     * Fills the card info view only when a card is selected. With no selected card, the view keeps
     * what it showed before.
     */
    private void updateSelectedCard() {
        PncpayPaymentCard selectedPaymentCard = paymentDetails.getSelectedPaymentCard();
        if (selectedPaymentCard != null) {
            binding.connectedCardInfoView.setCardInfo(selectedPaymentCard);
        }
    }

    /**
     * Passed by method reference to the merchant interactor as its gate. The result is the
     * session's logged-in state.
     */
    public static Boolean isMerchantsFeatureEnabled() throws Throwable {
        return SessionStorageKt.getSessionStorage().isUserLoggedIn();
    }

    /**
     * Passed by method reference to the token list request as its gate. The result is the
     * session's logged-in state.
     */
    public static Boolean isWalletsFeatureEnabled() {
        return SessionStorageKt.getSessionStorage().isUserLoggedIn();
    }

    /**
     * The dialog parameter is ignored so the method can serve as the OK button callback, and
     * tooltipDialog is dismissed instead.
     */
    public final void dismissWalletsTooltip(final GenericDialog dialog) {
        tooltipDialog.dismiss();
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    /**
     * Called back by PushProvisioner.provisionCard from showCardOnFileTooltip. It shows the
     * tokenize result dialog with the success flag false and the card's last four digits. The
     * wallet name is the provisioner's selected wallet, or an empty name when none is selected. It
     * needs a selected card, because last4Digits is read directly.
     */
    public final void showCardOnFileInfo() {
        final String paymentCardLast4 = paymentDetails.getSelectedPaymentCard().last4Digits;
        messageDialog.showDialog(PaymentDialogs.tokenizeResultDialog(getContext(), PushProvisioner.getSelectedWallet() != null
                                                                                  ? PushProvisioner.getSelectedWallet().getDisplayName()
                                                                                  : "",
                                                                    false, paymentCardLast4));
    }

    /**
     * Shows the merchant loader and hides the error and empty views before the request, so a retry
     * starts from a loading state.
     */
    public final void fetchCardOnFileMerchants() {
        binding.merchantTileLoader.setVisibility(View.VISIBLE);
        binding.merchantsErrorView.setVisibility(View.GONE);
        binding.emptyMerchantsView.setVisibility(View.GONE);
        // The request carries the selected card's id, type and debit flag. Results are observed on
        // the main thread because both callbacks change views.
        PncpayNetworkModule.getNetworkModule().getPncpayMerchantInteractor()
                           .getCardOnFileMerchants(PncpayHttpClient.getHttpClientInstance(),
                                                   PncpayCardConnectedFragment::isMerchantsFeatureEnabled,
                                                   paymentDetails.getSelectedPaymentCard()
                                                                 .getCardId(),
                                                   paymentDetails.getSelectedPaymentCard()
                                                                 .getCardType(),
                                                   paymentDetails.getSelectedPaymentCard()
                                                                 .isDebitCard())
                           .observeOn(AndroidSchedulers.mainThread())
                           .subscribe(new PncpayBaseSubscriber<Map<String, PncpayMerchantResponse>>() {
                               @Override
                               public void onSuccess(@NonNull final Map<String, PncpayMerchantResponse> merchantMap) {
                                   // buildMerchantList clears the old list as a side effect, and
                                   // this assignment replaces it with the new one.
                                   merchants = buildMerchantList(merchantMap);
                                   // A non-empty result renders the rows and logs the count. An
                                   // empty result shows the empty view and logs a zero
                                   // merchants-on-file status instead.
                                   if (!merchants.isEmpty()) {
                                       renderMerchantViews();
                                       logMerchantsCount(merchants.size());
                                   } else {
                                       showMerchantsEmptyState();
                                       logWalletsCountZero();
                                   }
                               }

                               @Override
                               public void onError(final Throwable e) {
                                   // A failed merchant request shows the error view and logs the
                                   // "fail" status value.
                                   showMerchantsErrorView();
                                   logWalletsFetchFailed();
                               }
                           });
    }

    /**
     * isInit is true only for the first load from onAnimationPrepared, which shows the loader,
     * hides see-all and collapses the section. Refreshes from tile callbacks pass false, so the
     * current tiles stay in place until the next pass clears them. It returns a null Void so it
     * can be passed as this::fetchWalletTokens.
     */
    public final Void fetchWalletTokens(boolean isInit) {
        if (isInit) {
            binding.walletTileLoader.setVisibility(View.VISIBLE);
            binding.walletSeeAll.setVisibility(View.GONE);
            walletsExpanded = false;
        }
        binding.walletSectionErrorView.setVisibility(View.GONE);
        binding.emptyWalletView.setVisibility(View.GONE);
        PncpayNetworkModule.getNetworkModule()
                           .getTokenActionInteractor()
                           .getTokenList(PncpayHttpClient.getHttpClientInstance(),
                                         PncpayCardConnectedFragment::isWalletsFeatureEnabled,
                                         paymentDetails.getSelectedPaymentCard().getCardId(),
                                         paymentDetails.getSelectedPaymentCard().getCardType(),
                                         paymentDetails.getSelectedPaymentCard().isDebitCard())
                           .observeOn(AndroidSchedulers.mainThread())
                           .subscribe(new PncpayBaseSubscriber<Map<String, PncpayTokenDashboardWalletResponse>>() {
                               @Override
                               public void onSuccess(@NonNull Map<String, PncpayTokenDashboardWalletResponse> walletResponseMap) {
                                   // A successful list is handed to populateWalletTiles, and a
                                   // failed one shows the wallet error view.
                                   populateWalletTiles(walletResponseMap);
                               }

                               @Override
                               public void onError(final Throwable e) {
                                   showWalletsLoadingError();
                               }
                           });
        return null;
    }

    /**
     * With no children the section becomes INVISIBLE rather than GONE. Otherwise every row gets a
     * separator and the last row loses it. For example, with four rows, rows 0 to 2 keep their
     * lines and row 3 has none. updateMerchantsCollapse then also hides row 2's separator while
     * collapsed.
     */
    public final void updateMerchantTileStates(ExpandableLinearLayout merchantsSection) {
        int childCount = merchantsSection.getChildCount();
        if (childCount == 0) {
            merchantsSection.setVisibility(View.INVISIBLE);
        } else {
            for (int i = 0; i < childCount; i++) {
                ((PncpayMerchantView) merchantsSection.getChildAt(i)).setSeparatorVisible(true);
            }
            ((PncpayMerchantView) merchantsSection.getChildAt(childCount - 1)).setSeparatorVisible(false);
        }
        updateMerchantsCollapse();
    }

    /**
     * Makes one PncpayMerchant for each entry with a non-null value, using the key as the merchant
     * name, in the map's iteration order. A null map gives an empty list and leaves the field
     * untouched.
     */
    public final List<PncpayMerchant> buildMerchantList(final Map<String, PncpayMerchantResponse> merchants) {
        final List<PncpayMerchant> merchantList = new ArrayList<>();
        if (merchants != null) {
            for (final String merchantName : merchants.keySet()) {
                final PncpayMerchantResponse merchantResponse = merchants.get(merchantName);
                if (merchantResponse != null) {
                    merchantList.add(new PncpayMerchant(merchantName,
                                                 merchantResponse.getDate(),
                                                 merchantResponse.isAccountUpdatable(),
                                                 merchantResponse.getMerchantUrl(),
                                                 merchantResponse.getTransactionCount(),
                                                 merchantResponse.getLastTransactionAmount()
                    ));
                }
            }

            // This clears the field list, not the parameter of the same name. Callers then replace
            // the field with the returned list.
            if (this.merchants != null)
                this.merchants.clear();
        }
        return merchantList;
    }

    /**
     * When collapsed, it shows every merchant. When expanded, it calls expandMerchants, which
     * animates back to three rows. The flag is flipped after either branch.
     */
    public void toggleMerchantsExpanded() {
        if (!merchantsExpanded) {
            showMerchantsExpandedState();
        } else {
            expandMerchants();
        }
        merchantsExpanded = !merchantsExpanded;
    }

    /**
     * A FROM_CONTROL_HUB flag in the page data switches the toolbar with transitionTo and makes
     * the right icon pop to the hub root. Without the flag, the right icon runs onBackPressed.
     */
    @Override
    public void configureToolbar(final Toolbar toolbar, final PageData inboundPageData) {
        super.configureToolbar(toolbar, inboundPageData);

        if (PageDataUtils.isNonNullPageData(inboundPageData) &&
            inboundPageData.asPageDataBundle().getBoolean("FROM_CONTROL_HUB")) {
            toolbar.transitionTo(toolbar.getTitle(), toolbar.getLeftIcon(), 4);
            toolbar.getRightIconView().setOnClickListener(PncpayCardConnectedFragment::navigateHomeFromView);
        } else {
            toolbar.getRightIconView().setOnClickListener(this::onBackClicked);
        }
    }

    /**
     * Same pattern as the merchant toggle: collapsed shows every tile, and expanded calls
     * expandWallets, which animates back to three tiles.
     */
    public void toggleWalletsExpanded() {
        if (!walletsExpanded) {
            showWalletsExpandedState();
        } else {
            expandWallets();
        }
        walletsExpanded = !walletsExpanded;
    }

    /**
     * Wired to merchantFaqLink. It opens the card-on-file FAQ dialog and logs the FAQ event.
     */
    public void openWalletOnboarding() {
        new CardOnFileFaqsDialog(getContext()).show();
        logAddWalletEvent();
    }

    /**
     * Acts only on a PncpayVisaCheckoutView and only once paymentDetails is set. It hands that
     * view the selected card and logs the banner event.
     */
    public void onVisaCheckoutClicked(View view) {
        if (view instanceof PncpayVisaCheckoutView) {
            if (paymentDetails != null) {
                ((PncpayVisaCheckoutView) view).selectCard(paymentDetails.getSelectedPaymentCard());
                logVisaCheckoutEvent();
            }
        }
    }

    /**
     * Resets the section to three rows without animation and with the "view more" text. When there
     * are more than three rows, row 2's separator is hidden so the visible part ends without a
     * line. See-all depends on the merchants list, not on the child count: five merchants show it,
     * three hide it.
     */
    public final void updateMerchantsCollapse() {
        setMerchantsCollapseState(COLLAPSED_ITEM_COUNT, false);
        if (binding.merchantsSection.getChildCount() > COLLAPSED_ITEM_COUNT) {
            ((PncpayMerchantView) binding.merchantsSection.getChildAt(2)).setSeparatorVisible(false);
        }

        if (merchants != null && merchants.size() > COLLAPSED_ITEM_COUNT) {
            binding.merchantSeeAll.setVisibility(View.VISIBLE);
            String merchantToggleLabel = PncpayCardConnectedFragment.this.buildMerchantsToggleLabel(getContext().getString(R.string.account_detail_view_more));
            binding.merchantSeeAll.setContentDescription(getContext().getString(R.string.view_collapsed_accessibility, merchantToggleLabel));
        } else {
            binding.merchantSeeAll.setVisibility(View.GONE);
        }
    }

    /**
     * Runs before every reload and undoes showWalletsComingSoon. It hides the empty view and puts
     * back its normal text, makes the Visa checkout view clickable again and removes its overlay.
     */
    public final void showWalletsEmptyMessage() {
        binding.emptyWalletView.setVisibility(View.GONE);
        binding.emptyWalletView.setText(getContext().getString(R.string.pncpay_card_settings_wallet_empty));
        binding.walletSeeAll.setVisibility(View.VISIBLE);
        binding.visaCheckoutView.setClickable(true);
        binding.visaCheckoutOverlay.setVisibility(View.GONE);
    }

    /**
     * Mirrors updateMerchantsCollapse, but see-all here depends on the section's child count, and
     * row 2 gets setLoadingVisible(false) instead of a hidden separator.
     */
    public final void updateWalletsCollapse() {
        setWalletsCollapseState(COLLAPSED_ITEM_COUNT, false);
        if (binding.walletsSection.getChildCount() > COLLAPSED_ITEM_COUNT) {
            binding.walletSeeAll.setVisibility(View.VISIBLE);
            String walletToggleLabel = PncpayCardConnectedFragment.this.buildWalletsToggleLabel(getContext().getString(R.string.account_detail_view_more));
            binding.walletSeeAll.setContentDescription(getContext().getString(R.string.view_collapsed_accessibility, walletToggleLabel));
            ((PncpayWalletTileView) binding.walletsSection.getChildAt(2)).setLoadingVisible(false);
        } else {
            binding.walletSeeAll.setVisibility(View.GONE);
        }
    }

    /**
     * A count of -1 shows every child with the "view less" text, and any other count shows "view
     * more". In this class it is only called with three.
     */
    public final void setMerchantsCollapseState(int childCountToShow, boolean isAnimated) {
        int stringId = (childCountToShow == -1) ? R.string.account_detail_view_less : R.string.account_detail_view_more;
        binding.merchantSeeAll.setText(stringId);
        binding.merchantsSection.setDisplayChildCount(childCountToShow, isAnimated);
    }

    public final void setWalletsCollapseState(int childCountToShow, boolean isAnimated) {
        int stringId = (childCountToShow == -1) ? R.string.account_detail_view_less : R.string.account_detail_view_more;
        binding.walletSeeAll.setText(stringId);
        binding.walletsSection.setDisplayChildCount(childCountToShow, isAnimated);
    }

    /**
     * Leaves only the empty merchants view visible and hides see-all.
     */
    public final void showMerchantsEmptyState() {
        binding.merchantsSection.setVisibility(View.GONE);
        binding.merchantsErrorView.setVisibility(View.GONE);
        binding.merchantTileLoader.setVisibility(View.GONE);
        binding.emptyMerchantsView.setVisibility(View.VISIBLE);
        binding.merchantSeeAll.setVisibility(View.GONE);
    }

    /**
     * Leaves only the empty wallet view visible and logs the no-wallets event. populateWalletTiles
     * reaches it both for an empty response and when no tile qualified.
     */
    public final void showWalletsEmptyState() {
        binding.walletsSection.setVisibility(View.GONE);
        binding.walletSectionErrorView.setVisibility(View.GONE);
        binding.walletTileLoader.setVisibility(View.GONE);
        binding.emptyWalletView.setVisibility(View.VISIBLE);
        binding.walletSeeAll.setVisibility(View.GONE);
        logWalletsCollapsed();
    }

    /**
     * The dialog can't be cancelled by back or by an outside touch, so only the OK button closes
     * it, through dismissMerchantsTooltip.
     */
    public void showMerchantsTooltip() {
        tooltipDialog = new GenericDialog.Builder(getContext()).setTitle(R.string.pncpay_card_connected_merchants_tooltip_heading)
                                                               .setMessage(R.string.pncpay_card_connected_merchants_tooltip_body)
                                                               .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, this::dismissMerchantsTooltip)
                                                               .setButtonMode(0)
                                                               .setCancelable(false)
                                                               .setCanceledOnTouchOutside(false).show();
        logTooltipShown();
    }

    /**
     * Leaves only the merchant error view visible.
     */
    public final void showMerchantsErrorView() {
        binding.merchantsSection.setVisibility(View.GONE);
        binding.merchantsErrorView.setVisibility(View.VISIBLE);
        binding.merchantTileLoader.setVisibility(View.GONE);
        binding.emptyMerchantsView.setVisibility(View.GONE);
        binding.merchantSeeAll.setVisibility(View.GONE);
    }

    /**
     * Shows the section and description, then recomputes separators and the collapse state from
     * the children now present.
     */
    public final void showMerchantsList() {
        binding.merchantsSection.setVisibility(View.VISIBLE);
        binding.merchantDescText.setVisibility(View.VISIBLE);
        binding.merchantsErrorView.setVisibility(View.GONE);
        binding.merchantTileLoader.setVisibility(View.GONE);
        binding.emptyMerchantsView.setVisibility(View.GONE);
        updateMerchantTileStates(binding.merchantsSection);
    }

    /**
     * The bank tile is shown only when both the banner setting and the MBL_PAZE_BANK_WALLET
     * feature are enabled, and a click then goes to onControlHubClicked.
     */
    public final void setupBankWalletTile() {
        if (walletAvailability.isBankCheckoutBannerEnabled() && Feature.MBL_PAZE_BANK_WALLET.isEnabled()) {
            binding.bankManagementCheckoutTile.tileRoot.setVisibility(View.VISIBLE);
            binding.bankManagementCheckoutTile.tileRoot.setOnClickListener(this::onControlHubClicked);
        } else {
            binding.bankManagementCheckoutTile.tileRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Used for cards in COMING_SOON status. It removes all tiles, shows the coming-soon text in
     * the empty view, and blocks the Visa checkout view with an overlay and a non-clickable state.
     * It still fills in the card info.
     */
    public final void showWalletsComingSoon() {
        binding.walletsSection.setVisibility(View.VISIBLE);
        binding.walletsSection.removeAllViews();
        binding.walletSeeAll.setVisibility(View.GONE);
        binding.walletTileLoader.setVisibility(View.GONE);
        binding.emptyWalletView.setVisibility(View.VISIBLE);
        binding.emptyWalletView.setText(getContext().getString(R.string.pncpay_card_coming_soon_card_status_wallets_error));
        binding.visaCheckoutView.setClickable(false);
        binding.visaCheckoutOverlay.setVisibility(View.VISIBLE);
        updateSelectedCard();
    }

    /**
     * Hides the wallet list, shows the wallet error view and logs the wallet load error event.
     */
    public final void showWalletsLoadingError() {
        binding.walletsSection.setVisibility(View.GONE);
        binding.walletSectionErrorView.setVisibility(View.VISIBLE);
        binding.walletTileLoader.setVisibility(View.GONE);
        binding.emptyWalletView.setVisibility(View.GONE);
        binding.walletSeeAll.setVisibility(View.GONE);
        logWalletsEmpty();
    }

    /**
     * Null slots are skipped: wallets without a current-device token, hidden ones, and PAZE
     * wallets without tokens. A tile is added only while this fragment is the current page.
     * Otherwise the static pending flag makes the next onAnimationPrepared reload. The collapse
     * state is recomputed after each added tile, so four tiles recompute it four times and the
     * last call sets the final state.
     */
    public final void addWalletTiles(PncpayWalletTileView[] walletTiles) {
        binding.walletsSection.setVisibility(View.VISIBLE);
        binding.walletSectionErrorView.setVisibility(View.GONE);
        binding.walletTileLoader.setVisibility(View.GONE);
        binding.emptyWalletView.setVisibility(View.GONE);
        for (PncpayWalletTileView tile : walletTiles) {
            if (tile != null) {
                if (NavigationEngine.getInstance().getCurrentPageController() instanceof PncpayCardConnectedFragment) {
                    binding.walletsSection.addView(tile);
                    updateWalletTilesCollapse();
                } else {
                   walletUpdatePending = true;
                }
            }
        }
    }

    /**
     * The body string is converted from HTML to spanned text. As with the merchant tooltip, only
     * OK closes the dialog.
     */
    public void showWalletsTooltip() {
        tooltipDialog = new GenericDialog.Builder(getContext()).setTitle(R.string.pncpay_card_settings_wallets_tooltip_header)
                .setMessageText(PaymentTextUtil.toSpannedHtml(getContext().getString(R.string.pncpay_card_settings_wallets_tooltip_body)))
                .setMessageGravity(1)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, this::dismissWalletsTooltip)
                .setButtonMode(0)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false).show();
        logWalletTooltipShown();
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData,
                                    boolean isAnimated) {
        super.onAnimationPrepared(pageData, isAnimated);
        // The screen state is logged on every call, but a reload happens only on an animated entry
        // or a pending wallet update.
        logScreenLoaded();
        // The pending flag is cleared before loading, so a tile arriving during this reload while
        // another page is current can set it again.
        if ((isAnimated) || (walletUpdatePending)) {
            walletUpdatePending = false;
            // The card is read from the flow data again here. Both fetches and populateWalletTiles
            // use this value.
            paymentDetails = (PncpayPaymentDetails) getFlowData();
            showWalletsEmptyMessage();
            //coming soon cards show a notice instead of loading wallets and merchants
            if (paymentDetails != null && paymentDetails.getSelectedPaymentCard() != null
                && paymentDetails.getSelectedPaymentCard().getCardStatus().equalsIgnoreCase("COMING_SOON")) {
                showWalletsComingSoon();
            } else {
                //let's hide any previous wallets loaded first
                binding.walletsSection.setVisibility(View.GONE);
                //load the wallet tiles
                fetchWalletTokens(true);
                //hide merchant section until we know there are any merchants
                binding.merchantsSection.setVisibility(View.GONE);
                //load merchants on file
                if (AppConfigManager.getInstance().getFeatures().isCardOnFileEnabled()) {
                    // The merchant container is shown and loaded only when the card-on-file config
                    // is enabled. Otherwise the merchant section stays hidden.
                    binding.merchantsContainer.setVisibility(View.VISIBLE);
                    fetchCardOnFileMerchants();
                }
                //update selected card
                updateSelectedCard();

                if (isAnimated) {
                    // The Visa checkout entry animation plays only on an animated entry, not on a
                    // reload caused by the pending flag.
                    binding.visaCheckoutView.playEntryAnimation();
                }
            }
        }
    }

    /**
     * Same shape as updateMerchantTileStates: no children makes the section INVISIBLE. Otherwise
     * every tile gets setLoadingVisible(true) and the last one gets false, before the collapse
     * state is applied.
     */
    public final void updateWalletTilesCollapse() {
        int childCount = binding.walletsSection.getChildCount();
        if (childCount == 0) {
            binding.walletsSection.setVisibility(View.INVISIBLE);
        } else {
            for (int i = 0; i < childCount; i++) {
                ((PncpayWalletTileView) binding.walletsSection.getChildAt(i)).setLoadingVisible(true);
            }
            ((PncpayWalletTileView) binding.walletsSection.getChildAt(childCount - 1)).setLoadingVisible(false);
        }
        updateWalletsCollapse();
    }

    //region Analytics Events
    public final void logMerchantsView() {
        // Sends the failure push action with no context data.
        AnalyticsTracker.trackAction(AndroidPayPushAction.failure(null));
    }

    public final void logWalletsView() {
        // Sends the success push action with no context data.
        AnalyticsTracker.trackAction(AndroidPayPushAction.success(null));
    }

    public final void logAddWalletEvent() {
        AnalyticsTracker.trackAction(CofMerchantsEvent.createMerchantsFaqs(null));
    }

    /**
     * Called when the merchant request fails, with "v12" set to "merchants-on-file=fail".
     */
    public final void logWalletsFetchFailed() {
        Map<String, Object> contextData = new HashMap<>();
        contextData.put("v12", String.format(Locale.US, "%s=%s", analyticsPageKey, "fail"));
        AnalyticsTracker.trackAction(CofMerchantsEvent.createStatus(contextData));
    }

    public final void logTooltipShown() {
        AnalyticsTracker.trackAction(CofMerchantsEvent.createInfotip(null));
    }

    /**
     * For example, four merchants give "v12" = "merchants-on-file=4", count 4 and instances 1,
     * sent as the first alternate status event.
     */
    public final void logMerchantsCount(int merchantsCount) {
        Map<String, Object> contextData = new HashMap<>();
        contextData.put("v12", String.format(Locale.US, "%s=%d", analyticsPageKey,
                                             merchantsCount));
        contextData.put(analyticsCountKey, merchantsCount);
        contextData.put(analyticsInstancesKey, 1);
        AnalyticsTracker.trackAction(CofMerchantsEvent.createStatusAlt1(contextData));
    }

    /**
     * Called when the merchant result is empty. It sends the same fields as logMerchantsCount with
     * the value 0, under the second alternate status event.
     */
    public final void logWalletsCountZero() {
        Map<String, Object> contextData = new HashMap<>();
        contextData.put("v12", String.format(Locale.US, "%s=%d", analyticsPageKey, 0));
        contextData.put(analyticsCountKey, 0);
        contextData.put(analyticsInstancesKey, 1);
        AnalyticsTracker.trackAction(CofMerchantsEvent.createStatusAlt2(contextData));
    }

    public final void logMerchantsExpanded() {
        AnalyticsTracker.trackAction(CofMerchantsEvent.createViewMoreMerchants(null));
    }

    public final void logVisaCheckoutEvent() {
        AnalyticsTracker.trackAction(CardsEvent.cssBanner1Event(null));
    }

    /**
     * Joins the toggle text and the merchants heading with a space. The result is inserted into
     * the see-all accessibility description.
     */
    public final String buildMerchantsToggleLabel(String toggleType) {
        return String.format("%s %s",
                             toggleType,
                             getContext().getString(R.string.pncpay_card_connected_merchants_heading));
    }

    public final void logScreenLoaded() {
        // Records the connected card screen as a tracked state rather than an action.
        AnalyticsTracker.trackState(CardsHubRoute.ofConnectedCard(null));
    }

    /**
     * Joins the toggle text and the wallets heading with a space for the see-all accessibility
     * description.
     */
    public final String buildWalletsToggleLabel(String toggleType) {
        return String.format("%s %s",
                             toggleType,
                             getContext().getString(R.string.pncpay_card_connected_wallets));
    }

    public final void logWalletTooltipShown() {
        AnalyticsTracker.trackAction(WalletDashboardAction.walletsInfotip(null));
    }

    public final void logWalletsEmpty() {
        AnalyticsTracker.trackAction(WalletDashboardEvent.loadErrorEvent(null));
    }

    /**
     * Clears the old rows and resets the collapse state before adding the new ones. The
     * merchant-details config decides both the row layout and whether rows are clickable. Each
     * listener captures its own final merchant, so a click always opens the row it belongs to.
     * showMerchantsList then recomputes separators and collapse from the real children.
     */
    public final void renderMerchantViews() {
        binding.merchantsSection.removeAllViews();
        binding.merchantSeeAll.setVisibility(View.GONE);
        updateMerchantsCollapse();
        final boolean merchantClickable = AppConfigManager.getInstance()
                                                          .getFeatures()
                                                          .isCardOnFileMerchantDetailsEnabled();
        for (int merchantCounter = 0; merchantCounter < merchants.size(); merchantCounter++) {
            final PncpayMerchant merchant = merchants.get(merchantCounter);
            final View merchantView = new PncpayMerchantView(getContext()).setMerchant(merchantClickable
                    ? PncpayMerchantView.LayoutType.LAYOUT_DETAIL : PncpayMerchantView.LayoutType.LAYOUT_LEGACY, merchant);
            if (merchantClickable) {
                merchantView.setOnClickListener(v -> onMerchantClicked(merchant, v));
            }
            binding.merchantsSection.addView(merchantView);
        }
        showMerchantsList();
    }

    public final void logWalletsCollapsed() {
        AnalyticsTracker.trackAction(WalletDashboardEvent.noWalletsEvent(null));
    }
    //endregion

    //region Page methods

    @Override
    public void onCreatePageView(final LayoutInflater inflater, final ViewGroup parent, final Bundle savedState) {
        // Inflated without a parent, and the root becomes the page view.
        binding = PncpayCardhubConnectedCardBinding.inflate(inflater);
        pageView = binding.getRoot();

        // Both section titles are marked as accessibility headings so screen readers can jump
        // between sections.
        ViewCompat.setAccessibilityHeading(binding.walletHeadingTitle, true);
        ViewCompat.setAccessibilityHeading(binding.merchantHeadingTitle, true);
        binding.merchantsHeaderTooltip.setOnClickListener(this::onMerchantsTooltipClicked);
        binding.walletSectionHeaderTooltip.setOnClickListener(this::onWalletsTooltipClicked);
        binding.merchantFaqLink.setOnClickListener(this::onAddWalletClicked);
        binding.visaCheckoutView.setOnClickListener(this::onVisaCheckoutClicked);
        binding.walletSeeAll.setOnClickListener(this::onWalletsToggleClicked);
        binding.merchantSeeAll.setOnClickListener(this::onMerchantsToggleClicked);
        binding.walletListTitleCard.setHeading(true);
        // Both dot loaders get the same colours, margin and radius.
        binding.walletTileLoader.setActiveDotColor(getActiveDotColor());
        binding.walletTileLoader.setInActiveDotColor(getInactiveDotColor());
        binding.walletTileLoader.setDotMargin(30);
        binding.walletTileLoader.setDotRadius(5);
        binding.merchantListTitleCard.setHeading(true);
        binding.merchantTileLoader.setActiveDotColor(getActiveDotColor());
        binding.merchantTileLoader.setInActiveDotColor(getInactiveDotColor());
        binding.merchantTileLoader.setDotMargin(30);
        binding.merchantTileLoader.setDotRadius(5);
        // Created here because the tokenize callbacks and onActivityResult all show dialogs
        // through it.
        messageDialog = new PaymentDialogs();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getContext())
                             .registerReceiver(tokenStatusReceiver, new IntentFilter("ap_token_status_update_filter"));
        // Must come before setupBankWalletTile, which reads its banner setting.
        walletAvailability = new PazeSettings(getContext());
        // bank wallet tile
        setupBankWalletTile();
    }

    /**
     * Runs on the main thread after the token list loads. Each wallet gets a slot equal to its
     * position in the map, and its tokens are loaded separately. Each answer fills its slot or
     * leaves it null, and only when the answer count reaches the slot count are the tiles added.
     * For example, with wallets A, B and C and no current-device token for B, slots 0 and 2 hold
     * tiles and the third answer adds A and C.
     */
    public final void populateWalletTiles(Map<String, PncpayTokenDashboardWalletResponse> walletResponseMap) {
        // generate wallet tokens
        visaCheckoutTokens = new ArrayList<>();
        final Map<String, Integer> visibleWalletIndexMap = new HashMap<>();
        // An empty map goes straight to the empty state without clearing tiles from an earlier
        // pass, but that state hides the section.
        if (walletResponseMap.size() <= 0) {
            showWalletsEmptyState();
        } else {
            // Tiles from the previous pass are removed here. The flag is reset so this pass
            // decides on its own whether any tile exists.
            binding.walletsSection.removeAllViews();
            walletTilesAdded = false;
            Set<Map.Entry<String, PncpayTokenDashboardWalletResponse>> walletEntrySet = walletResponseMap.entrySet();
            int mapIndex = 0;
            Iterator<Map.Entry<String, PncpayTokenDashboardWalletResponse>> itr = walletEntrySet.iterator();
            // Sized before the loop, which removes entries from the map as it goes.
            final PncpayWalletTileView[] tileViews = new PncpayWalletTileView[walletResponseMap.size()];
            walletsLoaded = 0;
            while (itr.hasNext()) {
                Map.Entry<String, PncpayTokenDashboardWalletResponse> entry = itr.next();
                String walletName = entry.getKey().toString();
                // Callbacks look up the slot by wallet name, so a tile lands in map order even
                // when loads finish in a different order.
                visibleWalletIndexMap.put(walletName, mapIndex);
                PncpayTokenDashboardWalletResponse walletResponse = entry.getValue();
                List<PncpayTokenDashboardToken> walletTokens = walletResponse.getVisaTokenList();

                final PncpayWallet wallet = new PncpayWallet();
                wallet.setWalletName(walletName);
                wallet.setProviderImageUrl(walletResponse.getProviderImage());
                wallet.setTokenRequestorId(walletResponse.getTokenRequestorId());
                wallet.setDisplayName(walletResponse.getDisplayName());

                final List<PncpayWalletTokenData> walletTokensFinal = new ArrayList();

                for (PncpayTokenDashboardToken walletToken : walletTokens) {
                    PncpayWalletTokenData tokenData = new PncpayWalletTokenData();
                    tokenData.setWallet(wallet);
                    // Every token carries the wallet and the selected card, and its status is
                    // looked up from the token's state name.
                    tokenData.setPaymentCard(paymentDetails.getSelectedPaymentCard());
                    tokenData.setToken(walletToken);
                    tokenData.setTokenStatus(PncpayWalletTokenStatus.getByName(walletToken.getState()));
                    walletTokensFinal.add(tokenData);
                }

                // Only the wallet named VISA_CHECKOUT, compared without case, feeds the Visa
                // checkout view.
                if (walletName.equalsIgnoreCase("VISA_CHECKOUT")) {
                    visaCheckoutTokens.addAll(walletTokensFinal);
                }

                // One load per wallet. Each callback keeps the slot array, the index map and this
                // entry's response.
                WalletTokenUtil.fetchWalletTokens(getHostActivity(), wallet, paymentDetails.getSelectedPaymentCard(), walletTokensFinal)
                               .subscribe(new PncpayBaseSubscriber<List<PncpayWalletTokenData>>() {
                                   @Override
                                   public void onError(final Throwable e) {
                                       // a failed load counts as a wallet without a tile
                                       onSuccess(new ArrayList<>());
                                   }

                                   @Override
                                   public void onSuccess(@NonNull final List<PncpayWalletTokenData> walletTokens) {
                                       // Counts finished loads against tileViews.length. It is
                                       // reset to 0 at the start of each pass, and loads that end
                                       // in onError are counted with an empty list.
                                       walletsLoaded++;
                                       // The first token marked for the current device is the one
                                       // the tile is built around.
                                       PncpayWalletTokenData currentTokenProvisioned = null;
                                       for (PncpayWalletTokenData walletTokenProvisioned : walletTokens) {
                                           if (walletTokenProvisioned.isCurrentDevice()) {
                                               currentTokenProvisioned = walletTokenProvisioned;
                                               break;
                                           }
                                       }
                                       // A wallet without a current-device token gets no tile, so
                                       // its slot stays null while its answer still counts.
                                       if (currentTokenProvisioned != null) {
                                           final PncpayWalletTileView tile = new PncpayWalletTileView(getContext())
                                                   .setTokenData(currentTokenProvisioned)
                                                   .setTokens(walletTokens)
                                                   .setController(WalletTokenUtil.createWalletFlow(getHostActivity(),
                                                                                                   currentTokenProvisioned,
                                                                                                   new PncpayActionCallback() {
                                                                                                       @Override
                                                                                                       public void onSuccess() {
                                                                                                           // Every tile action reloads the wallet list with
                                                                                                           // isInit false, which runs a new pass over fresh
                                                                                                           // data.
                                                                                                           fetchWalletTokens(false);
                                                                                                       }

                                                                                                       @Override
                                                                                                       public void onFailure() {
                                                                                                           fetchWalletTokens(false);
                                                                                                       }
                                                                                                   },
                                                                                                   new WalletTileActions() {
                                                                                                       @Override
                                                                                                       public void onTokenizeFailure() {
                                                                                                           // Shows the failed tokenize dialog with this
                                                                                                           // wallet's display name and the card's last four
                                                                                                           // digits, then reloads.
                                                                                                           messageDialog.showDialog(PaymentDialogs.tokenizeResultDialog(getContext(),
                                                                                                                                                                       walletResponse.getDisplayName(),
                                                                                                                                                                       false,
                                                                                                                                                                       paymentDetails.getSelectedPaymentCard()
                                                                                                                                                                                     .last4Digits));
                                                                                                           fetchWalletTokens(false);
                                                                                                       }

                                                                                                       @Override
                                                                                                       public void onTokenizeSuccess() {
                                                                                                           // Same dialog with the success flag true, followed
                                                                                                           // by a reload.
                                                                                                           messageDialog.showDialog(PaymentDialogs.tokenizeResultDialog(getContext(),
                                                                                                                                                                       walletResponse.getDisplayName(),
                                                                                                                                                                       true,
                                                                                                                                                                       paymentDetails.getSelectedPaymentCard()
                                                                                                                                                                                     .last4Digits));
                                                                                                           fetchWalletTokens(false);
                                                                                                       }

                                                                                                       @Override
                                                                                                       public void onTokenizeYellowPath() {
                                                                                                           // Shows the yellow path dialog for this wallet and
                                                                                                           // card, then reloads.
                                                                                                           messageDialog.showDialog(PaymentDialogs.tokenizeYellowPathDialog(getContext(),
                                                                                                                                                                           walletResponse.getDisplayName(),
                                                                                                                                                                           paymentDetails.getSelectedPaymentCard()
                                                                                                                                                                                         .last4Digits));
                                                                                                           fetchWalletTokens(false);
                                                                                                       }

                                                                                                       @Override
                                                                                                       public void onWalletUpdated() {
                                                                                                           // An update to the wallet only triggers a reload.
                                                                                                           fetchWalletTokens(false);
                                                                                                       }
                                                                                                   },
                                                                                                   PncpayCardConnectedFragment.this))
                                                   .setLoadingVisible(true)
                                                   .bindView();
                                           // The slot comes from the tile's wallet name. A name
                                           // missing from this pass's map gives null, and the tile
                                           // is dropped.
                                           final Integer index = visibleWalletIndexMap.get(tile.getWallet()
                                                                                               .getWalletName());
                                           if (index != null) {
                                               // A token status equal to "HIDDEN" clears the slot
                                               // instead of storing the tile.
                                               if ("HIDDEN".equals(currentTokenProvisioned.getTokenStatus())) {
                                                   tileViews[index] = null;
                                               } else if ((!tile.getWallet()
                                                                .getWalletName()
                                                                .equals("PAZE")) || !tile.hasNoTokens()) {
                                                       walletTilesAdded = true;
                                                       tileViews[index] = tile;
                                               }
                                           }
                                       }
                                           // All wallets have answered only when the answer count
                                           // equals the slot count. Until then tiles wait in
                                           // tileViews and nothing is added to the layout.
                                           if (tileViews.length == walletsLoaded) {
                                               // All wallets have answered. With no stored tile the
                                               // empty state is shown. Otherwise the tiles are
                                               // added and the Visa checkout view gets its tokens.
                                               if (!walletTilesAdded) {
                                                   showWalletsEmptyState();
                                               } else {
                                                   addWalletTiles(tileViews);
                                                   refreshWalletTileAdapter();
                                               }
                                           }
                                   }
                               });
                // Removes the entry from the map passed in, so that map must allow removal and is
                // empty once the loop ends.
                itr.remove();
                mapIndex++;
            }
        }
    }

    public final void logWalletsExpanded() {
        // Logged when the wallet list is expanded.
        AnalyticsTracker.trackAction(WalletDashboardEvent.viewMoreWalletsEvent(null));
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result handling is delegated to PaymentResultHandler, which gets the card details, the
        // dialog helper, and this page's reload and provisioning methods.
        PaymentResultHandler.INSTANCE.handleActivityResult(getContext(), requestCode, resultCode,
                                                           paymentDetails, messageDialog,
                                                           this::fetchWalletTokens, this::showCardOnFileTooltip);
    }

    public final Void showCardOnFileTooltip() {
        // Provisions the selected card and passes showCardOnFileInfo as the callback. It returns a
        // null Void so it can be passed as this::showCardOnFileTooltip.
        PushProvisioner.provisionCard(getHostActivity(), paymentDetails.getSelectedPaymentCard(), this::showCardOnFileInfo);
        return null;
    }

    @Override
    public boolean onBackPressed() {
        // Clears the transaction state before starting a flow back to the root, and returns true
        // so the back press counts as handled.
        PncpayTransactionState.reset();
        PncpayFlowNavigator.getInstance()
                           .newFlowBuilder()
                           .toRoot()
                           .start();
        return true;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public String getTitleText() {
        // The toolbar title comes from the connected card string resource.
        return getContext().getString(R.string.pncpay_card_connected);
    }

    /**
     * Shows the Visa checkout success state whenever the list exists. After any non-empty pass it
     * exists, though it may be empty.
     */
    public final void refreshWalletTileAdapter() {
        if (visaCheckoutTokens != null) {
            binding.visaCheckoutView.showSuccessState(visaCheckoutTokens);
        }
    }

    /**
     * Despite its name, it animates the section back to three rows and hides row 2's separator. It
     * then restores the "view more" text and the collapsed accessibility description. Unlike
     * updateMerchantsCollapse, it leaves see-all visible.
     */
    public final void expandMerchants() {
        binding.merchantsSection.setDisplayChildCount(COLLAPSED_ITEM_COUNT, true);
        if (binding.merchantsSection.getChildCount() > COLLAPSED_ITEM_COUNT) {
            ((PncpayMerchantView) binding.merchantsSection.getChildAt(2)).setSeparatorVisible(false);
        }
        binding.merchantSeeAll.setText(R.string.account_detail_view_more);
        String merchantToggleLabel = buildMerchantsToggleLabel(getContext().getString(R.string.account_detail_view_more));
        binding.merchantSeeAll.setContentDescription(getContext().getString(R.string.view_collapsed_accessibility, merchantToggleLabel));
    }

    /**
     * Animates the wallet section back to three tiles, calls setLoadingVisible(false) on tile 2,
     * and restores the "view more" text and collapsed description.
     */
    public final void expandWallets() {
        binding.walletsSection.setDisplayChildCount(COLLAPSED_ITEM_COUNT, true);
        if (binding.walletsSection.getChildCount() > COLLAPSED_ITEM_COUNT) {
            ((PncpayWalletTileView) binding.walletsSection.getChildAt(2)).setLoadingVisible(false);
        }
        binding.walletSeeAll.setText(R.string.account_detail_view_more);
        String walletToggleLabel = buildWalletsToggleLabel(getContext().getString(R.string.account_detail_view_more));
        binding.walletSeeAll.setContentDescription(getContext().getString(R.string.view_collapsed_accessibility, walletToggleLabel));
    }
    //endregion

    //region OnClick methods
    public static void navigateHomeFromView(View view) {
        NavigationEngine.getInstance().popToHubPageRoot();
    }

    public final void onBackClicked(View view) {
        // The toolbar's right icon uses the same reset and root navigation as the system back
        // press.
        onBackPressed();
    }

    public final void onMerchantsToggleClicked(View view) {
        toggleMerchantsExpanded();
    }

    private void onWalletsToggleClicked(View view) {
        toggleWalletsExpanded();
    }

    private void onAddWalletClicked(View view) {
        openWalletOnboarding();
    }

    private void onWalletsTooltipClicked(View view) {
        showWalletsTooltip();
    }

    public final void onMerchantClicked(PncpayMerchant merchant, View v) {
        // Attached only when the merchant-details config is enabled. It opens the details page
        // with the selected card and the clicked merchant.
        NavigationEngine.newAction()
                        .page(MerchantDetailsFragment.class)
                        .forward()
                        .pageData(new PncpayMerchantDetailsPageData(paymentDetails.getSelectedPaymentCard(), merchant))
                        .navigate();
    }

    private void onMerchantsTooltipClicked(View view) {
        showMerchantsTooltip();
    }

    public final void showMerchantsExpandedState() {
        // Shows as many rows as there are merchants rather than using -1, so the "view less" text
        // is set directly. Row 2's separator comes back because more rows now follow it.
        binding.merchantsSection.setDisplayChildCount(merchants.size(), true);
        binding.merchantSeeAll.setText(R.string.account_detail_view_less);

        if (binding.merchantsSection.getChildCount() > COLLAPSED_ITEM_COUNT) {
            ((PncpayMerchantView) binding.merchantsSection.getChildAt(2)).setSeparatorVisible(true);
        }
        logMerchantsExpanded();
        String merchantToggleLabel = buildMerchantsToggleLabel(getContext().getString(R.string.account_detail_view_less));
        binding.merchantSeeAll.setContentDescription(getContext().getString(R.string.view_expanded_accessibility, merchantToggleLabel));
    }

    public final void showWalletsExpandedState() {
        // Shows every child of the wallet section, counting the section itself, and calls
        // setLoadingVisible(true) on tile 2 when more than three tiles follow.
        binding.walletsSection.setDisplayChildCount(binding.walletsSection.getChildCount(), true);
        if (binding.walletsSection.getChildCount() > COLLAPSED_ITEM_COUNT) {
            ((PncpayWalletTileView) binding.walletsSection.getChildAt(2)).setLoadingVisible(true);
        }
        binding.walletSeeAll.setText(R.string.account_detail_view_less);
        logWalletsExpanded();
        String walletToggleLabel = buildWalletsToggleLabel(getContext().getString(R.string.account_detail_view_less));
        binding.walletSeeAll.setContentDescription(getContext().getString(R.string.view_expanded_accessibility, walletToggleLabel));
    }

    public final void dismissMerchantsTooltip(final GenericDialog dialog) {
        // The dialog parameter is ignored so the method can serve as the OK button callback, and
        // tooltipDialog is dismissed.
        tooltipDialog.dismiss();
    }

    public final void onControlHubClicked(View view) {
        // Wired to the bank wallet tile in setupBankWalletTile.
        navigateToHome();
    }
    //endregion
}
