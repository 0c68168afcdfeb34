/*
 * Shows one connected payment card: its image and status, the digital wallets holding tokens for
 * it, and the merchants that keep it on file. Each time the page becomes visible,
 * onVisibilityChanged reads the card from the page data and calls loadWallets and loadMerchants.
 * Those methods fetch lists over the network and handle the results on the main thread.
 * renderWallets starts one asynchronous token lookup per wallet and collects the tiles into an
 * array. Only when every lookup has answered are the tiles shown. Wallet actions, enrollment
 * callbacks and returning activity results all call loadWallets(false) again, and the see-all
 * buttons switch each section between three children and all of them.
 */
package com.sytarix.mbl.pncpay.ui.cardsettings;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.AndroidPayEvents;
import com.sytarix.analytics.events.MerchantsOnFileEvents;
import com.sytarix.analytics.events.VisaCheckoutEvents;
import com.sytarix.analytics.events.WalletSectionEvents;
import com.sytarix.analytics.events.WalletTooltipEvents;
import com.sytarix.analytics.screens.PncpayScreenEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.AppComponents;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.layouts.ExpandableLinearLayout;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.NavigationListener;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.pncpay.core.listeners.PncpayWalletListener;
import com.sytarix.mbl.pncpay.core.listeners.PncpayWalletTokenListener;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.util.image.CardImageLoader;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayMerchantResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTokenDashboardToken;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTokenDashboardWalletResponse;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.intergration.androidpay.PncpayAndroidPayManager;
import com.sytarix.mbl.pncpay.model.PncpayMerchant;
import com.sytarix.mbl.pncpay.model.PncpayMerchantDetailsPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.model.PncpayWallet;
import com.sytarix.mbl.pncpay.model.PncpayWalletTokenData;
import com.sytarix.mbl.pncpay.model.PncpayWalletTokenStatus;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.dialog.ConfirmDialog;
import com.sytarix.mbl.pncpay.ui.lostorstolen.PncpayLostOrStolenHelper;
import com.sytarix.mbl.pncpay.ui.merchants.PncpayMerchantDetailsPageController;
import com.sytarix.mbl.pncpay.ui.merchants.PncpayMerchantView;
import com.sytarix.mbl.pncpay.ui.merchants.PncpayMerchantFaqDialog;
import com.sytarix.mbl.pncpay.ui.text.ViewTextUtils;
import com.sytarix.mbl.pncpay.ui.view.PncpayDotLoadingBar;
import com.sytarix.mbl.pncpay.ui.view.PncpayWalletTileView;
import com.sytarix.mbl.pncpay.ui.visa.view.PncpayVisaCheckoutView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PncpayConnectedCardPageController extends PncpayBaseController {
    /**
     * These fields are filled by ButterKnife.bind in onCreateView and stay null before it, so no
     * view method here may run earlier.
     */
    @BindView(R.id.card_status_text) TextView cardStatusText;
    @BindView(R.id.card_lock_icon) ImageView cardLockIconImage;
    @BindView(R.id.card_dim_tile_indicator) FrameLayout cardDimTileIndicator;
    @BindView(R.id.card_setting_detail_card_image) ImageView cardView;
    @BindView(R.id.card_coming_soon) TextView cardComingSoon;
    @BindView(R.id.card_white_overlay) FrameLayout cardWhiteOverlay;
    @BindView(R.id.card_setting_detail_card_name) TextView cardNameText;
    @BindView(R.id.card_setting_detail_card_number) TextView cardNumText;
    @BindView(R.id.css_merchant_tile_loader) PncpayDotLoadingBar merchantTileDotLoader;
    @BindView(R.id.pncpay_card_settings_merchants_section) ExpandableLinearLayout merchantsSectionView;
    @BindView(R.id.pncpay_css_empty_merchants_view) TextView noMerchantsErrorTextView;
    @BindView(R.id.card_settings_merchants_container) LinearLayout merchantsSectionContainer;
    @BindView(R.id.pncpay_css_merchants_error_view) View merchantsSectionErrorView;
    @BindView(R.id.pncpay_merchant_desc_text) TextView merchantDescText;

    @BindView(R.id.pncpay_card_settings_wallets_section) ExpandableLinearLayout walletSectionView;
    @BindView(R.id.pncpay_css_empty_wallet_view) TextView walletSectionEmptyView;
    @BindView(R.id.pncpay_css_wallet_section_error_view) View walletSectionErrorView;
    @BindView(R.id.css_wallet_tile_loader) PncpayDotLoadingBar walletTileDotLoader;
    @BindView(R.id.pncpay_merchant_see_all) RippleButton merchantSeeAllRippleBtn;
    @BindView(R.id.pncpay_wallet_see_all) RippleButton walletSeeAllRippleBtn;
    @BindView(R.id.pncpay_visa_checkout_overlay) View visaCheckoutOverlay;
    @BindView(R.id.visa_checkout_view) PncpayVisaCheckoutView visaCheckoutView;

    /**
     * Reassigned from the page data on each visibility refresh; most methods read
     * getSelectedPaymentCard() from it without a null check, so it must hold a card before loading
     * starts.
     */
    protected PncpayPaymentDetails paymentDetails;
    private final String cardOnFileType = "CARD_ON_FILE";
    /**
     * Rebuilt from each merchant response; showMerchants, expandMerchants and the see-all logic
     * all rely on its size matching the child count of merchantsSectionView.
     */
    protected List<PncpayMerchant> merchants;
    /**
     * Each of these flags tracks whether its section currently shows all children; the click
     * handlers flip them after expanding or collapsing, and the see-all update methods reset them
     * to false.
     */
    private boolean merchantsExpanded = false;
    private boolean walletsExpanded = false;
    /**
     * Static, so it is shared by every instance of this controller; it is set when wallet tiles
     * finish while another page is current, and it makes the next visibility change reload even if
     * the page is not yet visible.
     */
    public static boolean pendingWalletRefresh;
    /**
     * Holds whichever tooltip was shown last; both dismiss callbacks close this one reference.
     */
    private Dialog2 tooltipDialog;
    /**
     * Created in onCreateView and reused for every result dialog shown from activity results and
     * wallet enrollment callbacks.
     */
    protected ConfirmDialog cardDialogFactory;
    /**
     * Set during a render once any wallet lookup produces a tile that is not treated as hidden; it
     * decides between the empty state and the tile list when the last lookup answers.
     */
    protected boolean hasVisibleWallets = false;
    /**
     * Counts the wallet lookups answered in the current render; when it reaches the number of
     * wallets, the section is drawn.
     */
    protected int walletResponseCount = 0;
    /**
     * These three names become analytics keys and values in trackMerchantCount and
     * trackMerchantsEmpty.
     */
    private final String merchantsOnFileEvent = "merchants-on-file";
    private final String merchantsOnFileCountKey = "merchants-on-file-count";
    private final String merchantsOnFileInstancesKey = "merchants-on-file-instances";
    /**
     * Only tokens from the wallet keyed VISA_CHECKOUT are collected here, and the list is handed
     * to visaCheckoutView after all tiles are built.
     */
    private List<PncpayWalletTokenData> walletTokens;
    /**
     * Increased at the start of every render and on a lookup error, so callbacks holding an older
     * value know their results are out of date.
     */
    private int walletRenderGeneration = 0;

    @Override
    public String getTitle() {
        return getContext().getString(R.string.pncpay_card_connected);
    }

    @Override
    public int getToolbarLeftIcon() {
        return 2;
    }

    @Override
    public int getToolbarRightIcon() {
        return 2;
    }

    @Override
    public boolean isToolbarHidden() {
        return false;
    }

    /**
     * Resets the lost-or-stolen helper and closes the whole active flow rather than popping one
     * page; returning true marks the back press as handled.
     */
    @Override
    public boolean onBackPressed() {
        PncpayLostOrStolenHelper.reset();
        PncpayNavigator.getInstance().getRouter().getActiveFlow().close();
        return true;
    }

    private BroadcastReceiver tokenStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    /**
     * Each branch either shows a result dialog, starts a new flow, or returns early; only the
     * paths that fall through reload the wallet tiles without resetting the expanded state.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null-safe lookup, so a result that arrives before page data is set still builds a dialog
        // instead of failing.
        PncpayPaymentCard card = paymentDetails != null && paymentDetails.getSelectedPaymentCard() != null ?
                paymentDetails.getSelectedPaymentCard() : null;
        // Without a card, the literal text "null" is passed to the dialog as the last four digits.
        String last4Digits= card != null ? card.last4Digits : "null";

        // For this code, the dialog's success flag follows the result code, and success and
        // failure are each tracked separately before the wallets reload.
        if (requestCode == 5001) {
            if (resultCode == Activity.RESULT_OK) {
                cardDialogFactory.show(ConfirmDialog.create(getContext(),
                        PncpayAndroidPayManager.getWalletProvider() != null ? PncpayAndroidPayManager.getWalletProvider().getDisplayName(): "",
                        true, last4Digits));
                trackAndroidPaySuccess();
            } else {
                cardDialogFactory.show(ConfirmDialog.create(getContext(),
                        PncpayAndroidPayManager.getWalletProvider() != null ? PncpayAndroidPayManager.getWalletProvider().getDisplayName(): "",
                        false, last4Digits));
                trackAndroidPayFailure();
            }
        } else if (requestCode == 5003) {
            // On success a new provisioning flow starts, and the early return skips the reload,
            // because that flow reports back through showAndroidPayResult.
            if (resultCode == Activity.RESULT_OK) {
                startAndroidPayFlow();
                return;
            }
        } else if (requestCode == 5002) {
            // For this code, the wallets reload only on RESULT_OK.
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
        } else {
            // Any other request code is ignored and causes no reload.
            return;
        }
        //refresh wallet tiles after result
        loadWallets(false);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is stored in pageView so that ButterKnife can bind all annotated
        // fields from it on the next line.
        pageView = (ViewGroup) inflater.inflate(R.layout.pncpay_cardhub_v25_connected_card, container, false);
        ButterKnife.bind(this, pageView);
        walletTileDotLoader.setActiveDotColor(ContextCompat.getColor(getContext(),
                R.color.pncpay_card_settings_dot_color_active));
        walletTileDotLoader.setInActiveDotColor(ContextCompat.getColor(getContext(),
                R.color.pncpay_card_settings_dot_color_inactive));
        // Both loaders get the same colors, dot margin and dot radius, so the two sections look
        // alike while loading.
        walletTileDotLoader.setDotMargin(30);
        walletTileDotLoader.setDotRadius(5);

        merchantTileDotLoader.setActiveDotColor(ContextCompat.getColor(getContext(),
                R.color.pncpay_card_settings_dot_color_active));
        merchantTileDotLoader.setInActiveDotColor(ContextCompat.getColor(getContext(),
                R.color.pncpay_card_settings_dot_color_inactive));
        merchantTileDotLoader.setDotMargin(30);
        merchantTileDotLoader.setDotRadius(5);

        // The receiver registered here is unregistered in onDestroyView; the two calls must stay
        // paired so that no registration outlives the view.
        cardDialogFactory = new ConfirmDialog();
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(tokenStatusReceiver,
                new IntentFilter("ap_token_status_update_filter"));
    }

    @Override
    public void onToolbarReady(Toolbar toolbar, Page page) {
        super.onToolbarReady(toolbar, page);
            // The right toolbar icon does the same as the back button and closes the whole flow.
            toolbar.getRightIconView().setOnClickListener(view -> onRightIconClick(view));
    }

    private void onRightIconClick(View view) {
        onBackPressed();
    }

    @OnClick(R.id.pncpay_wallet_see_all)
    protected void onClickSeeAllWallets() {
        // Expand or collapse first, then flip the flag, so the flag always describes the state
        // just applied.
        if (!walletsExpanded){
            expandWallets();
        } else {
            collapseWallets();
        }
        walletsExpanded = !walletsExpanded;
    }

    @OnClick(R.id.pncpay_merchant_faq_link)
    void onTapMerchantFAQs() {
        new PncpayMerchantFaqDialog(getContext()).show();
        trackMerchantFaqTap();
    }

    /**
     * Builds one merchant per map key, using that response's date, update flag, URL, transaction
     * count and last amount; a null map yields an empty list.
     */
    protected List<PncpayMerchant> toMerchantList(Map<String, PncpayMerchantResponse> merchantResponseMap) {
        List<PncpayMerchant> tempMerchantList = new ArrayList<>();
        if (merchantResponseMap != null) {
            // The list order follows the iteration order of the map given, and that order becomes
            // the order in which the tiles are shown.
            for(String merchant: merchantResponseMap.keySet()) {
                tempMerchantList.add(new PncpayMerchant(merchant, merchantResponseMap.get(merchant).getDate(),
                        merchantResponseMap.get(merchant).isAccountUpdatable(),
                        merchantResponseMap.get(merchant).getMerchantUrl(),
                        merchantResponseMap.get(merchant).getTransactionCount(),
                        merchantResponseMap.get(merchant).getLastTransactionAmount()));
            }

            // The old list is cleared in place only when a map was supplied; the caller then
            // replaces the field with the returned list.
            if (merchants != null) {
                merchants.clear();
            }
        }
        return tempMerchantList;
    }

    @Override
    public void onVisibilityChanged(Page page, boolean visible) {
        super.onVisibilityChanged(page, visible);
        trackScreenView();

        // Runs when the page becomes visible, or when it is hidden but a refresh was left pending
        // by showWalletTiles; the flag is cleared first so that one pending request triggers one
        // reload.
        if (visible || (!visible && pendingWalletRefresh)) {
            pendingWalletRefresh = false;
            // The page data must be PncpayPaymentDetails, or this cast throws.
            paymentDetails = (PncpayPaymentDetails) getPageData();
            // Restores the default wallet text and re-enables the checkout view, undoing what the
            // coming-soon state may have changed.
            showWalletSection();
            // A card in COMING_SOON status gets the wallet error state, and the early return skips
            // both network loads and the checkout refresh.
            if (paymentDetails != null &&
                    paymentDetails.getSelectedPaymentCard() != null &&
                    paymentDetails.getSelectedPaymentCard().getCardStatus()
                            .equalsIgnoreCase("COMING_SOON")) {
                // showWalletErrorState updates the card status itself, so skipping
                // updateCardStatus below loses nothing.
                showWalletErrorState();
                return;
            } else {
                // The section is hidden until renderWallets or showWalletTiles shows it again;
                // passing true shows the loader and resets the expanded state.
                walletSectionView.setVisibility(View.GONE);
                loadWallets(true);
            }
            // The merchant list stays hidden while loading; its container is shown and merchants
            // are fetched only when the merchants-on-file feature toggle is on.
            merchantsSectionView.setVisibility(View.GONE);
            if (AppComponents.getInstance().getFeatureToggles().isMerchantsOnFileEnabled()) {
                merchantsSectionContainer.setVisibility(View.VISIBLE);
                loadMerchants();
            }
            updateCardStatus();
            // The checkout view is refreshed only when the page is actually visible, not on a
            // pending refresh while hidden.
            if(visible) {
                visaCheckoutView.refresh();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters the receiver registered in onCreateView before the base class tears down the
        // view.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(tokenStatusReceiver);
        super.onDestroyView();
    }

    @OnClick(R.id.pncpay_merchant_see_all)
    protected void onClickSeeAllMerchant() {
        // Same order as the wallet toggle: apply the change, then flip merchantsExpanded.
        if (!merchantsExpanded) {
            expandMerchants();
        } else {
            collapseMerchants();
        }
        merchantsExpanded = !merchantsExpanded;
    }

    @OnClick(R.id.visa_checkout_view)
    protected void onVisaCheckout(View view) {
        // Ignores clicks from any other view type or before page data is loaded; otherwise
        // checkout starts for the selected card and the tap is tracked.
        if (!(view instanceof PncpayVisaCheckoutView) ||
                paymentDetails == null) {
            return;
        }
        ((PncpayVisaCheckoutView)view).checkout(paymentDetails.getSelectedPaymentCard());
        trackVisaCheckoutClick();
    }

    private void startAndroidPayFlow() {
        // The callback passed here runs showAndroidPayResult when provisioning reports back.
        PncpayAndroidPayManager.startPushProvisioning(getActivity(),
                paymentDetails.getSelectedPaymentCard(), () -> showAndroidPayResult());
    }

    /**
     * Shows the merchant list and description and hides the loader, error and empty views; the
     * dividers are styled last, after showMerchants has added every child.
     */
    private void showMerchantsSection() {
        merchantsSectionView.setVisibility(View.VISIBLE);
        merchantDescText.setVisibility(View.VISIBLE);
        merchantsSectionErrorView.setVisibility(View.GONE);
        merchantTileDotLoader.setVisibility(View.GONE);
        noMerchantsErrorTextView.setVisibility(View.GONE);
        styleMerchantTiles(merchantsSectionView);
    }

    private void showWalletSection() {
        walletSectionEmptyView.setVisibility(View.GONE);
        // The empty text is reset to the default because showWalletErrorState replaces it with the
        // coming-soon message.
        walletSectionEmptyView.setText(getContext().getString(R.string.pncpay_card_settings_wallet_empty));
        walletSeeAllRippleBtn.setVisibility(View.VISIBLE);
        // Undoes the disabled checkout and the overlay set by showWalletErrorState.
        visaCheckoutView.setClickable(true);
        visaCheckoutOverlay.setVisibility(View.GONE);
    }

    @OnClick(R.id.css_merchants_header_tooltip)
    void showMerchantTooltip() {
        // Both tooltip dialogs cannot be cancelled by back or by touching outside, so only the OK
        // button closes them, through the dismiss methods.
        tooltipDialog = new Dialog2.DialogBuilder(getContext())
                .setTitle(R.string.pncpay_card_connected_merchants_tooltip_heading)
                .setMessage(R.string.pncpay_card_connected_merchants_tooltip_body)
                .setPositiveButton(R.string.ok, this::dismissMerchantTooltip)
                .setIcon(0)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
        trackMerchantTooltip();
    }

    @OnClick(R.id.css_wallet_section_header_tooltip)
    void showWalletTooltip() {
        // The wallet tooltip body is a string resource formatted as HTML before display, unlike
        // the merchant tooltip, which passes a plain resource ID.
        tooltipDialog = new Dialog2.DialogBuilder(getContext())
                .setTitle(R.string.pncpay_card_settings_wallets_tooltip_header)
                .setMessageText(ViewTextUtils.formatHtml(getContext().getString(R.string.pncpay_card_settings_wallets_tooltip_body)))
                .setMessageGravity(1)
                .setPositiveButton(R.string.ok, this::dismissWalletTooltip)
                .setIcon(0)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
        trackWalletTooltip();
    }

    private void loadMerchants() {
        // The loader is shown and the stale error and empty views are hidden before the request,
        // so that only one state shows once the callback runs.
        merchantTileDotLoader.setVisibility(View.VISIBLE);
        merchantsSectionErrorView.setVisibility(View.GONE);
        noMerchantsErrorTextView.setVisibility(View.GONE);

        // Merchants are requested by the selected card's cardId, and results are handled on the
        // main thread because the callbacks change views.
        PncpayNetworkModule.getNetworkModule().getPncpayMerchantInteractor()
                .getCardOnFileMerchants(paymentDetails.getSelectedPaymentCard()
                        .cardId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PncpayBaseSubscriber<Map<String, PncpayMerchantResponse>>() {
                    @Override
                    public void onSuccess(@NonNull Map<String, PncpayMerchantResponse> response) {
                        // A non-empty list draws the tiles and tracks the count; an empty one
                        // shows the empty text and tracks zero.
                        merchants = toMerchantList(response);
                        if (!merchants.isEmpty() && merchants.size() > 0) {
                            showMerchants();
                            trackMerchantCount(merchants.size());
                        } else {
                            showMerchantsEmpty();
                            trackMerchantsEmpty();
                        }
                    }

                    @Override public void onError(Throwable e) {
                        // On failure, the error view replaces the loader and the failure is
                        // tracked.
                        showMerchantsError();
                        trackMerchantsFailure();
                    }
                });
    }

    private void updateCardStatus() {
        // Does nothing without a selected card; otherwise it sets the image, name, number and
        // status overlays.
        PncpayPaymentCard card = paymentDetails.getSelectedPaymentCard();
        if (card != null) {
            CardImageLoader.loadCardImage(cardView, card);
            // The name is shown trimmed, but the visibility check uses the untrimmed value, so a
            // name made only of spaces stays visible as blank text.
            cardNameText.setText(card.accountName != null ? card.accountName.trim() : "");
            cardNameText.setVisibility(TextUtils.isEmpty(card.accountName) ? View.GONE : View.VISIBLE);
            // Builds the number line from a template string by removing one token resource and
            // replacing the other with the card's last four digits.
            cardNumText.setText(getContext().getString(R.string.pncpay_card_number)
                    .replace(getContext().getString(R.string.pncpay_card_text_token), "")
                    .replace(getContext().getString(R.string.pncpay_card_number_token), card.last4Digits));

            // The checks run in priority order: locked or pending-activation-locked first, which
            // alone shows the lock icon, then lost or stolen, then a closed debit card; each dims
            // the tile and sets its own status text.
            if (card.isLocked() || card.isPendingActivationLocked()) {
                cardStatusText.setVisibility(View.VISIBLE);
                cardDimTileIndicator.setVisibility(View.VISIBLE);
                cardLockIconImage.setVisibility(View.VISIBLE);
                cardStatusText.setText(getContext().getResources().getString(R.string.pncpay_easy_lock_card_is_locked));
            } else if (card.isLostOrStolen()) {
                cardStatusText.setVisibility(View.VISIBLE);
                cardDimTileIndicator.setVisibility(View.VISIBLE);
                cardLockIconImage.setVisibility(View.GONE);
                cardStatusText.setText(getContext().getResources().getString(R.string.pncpay_lost_or_stolen_status));
            } else if (card.isDebitCard() && card.isCardClosed()) {
                cardStatusText.setVisibility(View.VISIBLE);
                cardDimTileIndicator.setVisibility(View.VISIBLE);
                cardLockIconImage.setVisibility(View.GONE);
                cardStatusText.setText(getContext().getResources().getString(R.string.pncpay_card_is_closed));
            } else {
                // For an active card the status text and dim layer are hidden.
                cardStatusText.setVisibility(View.GONE);
                cardDimTileIndicator.setVisibility(View.GONE);
            }

            // The coming-soon overlay and label follow isComingSoon independently of the status
            // branches above.
            cardWhiteOverlay.setVisibility(card.isComingSoon() ? View.VISIBLE : View.GONE);
            cardComingSoon.setVisibility(card.isComingSoon() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Hides the list, error, loader and see-all button and shows only the empty-merchants text.
     */
    protected void showMerchantsEmpty() {
        merchantsSectionView.setVisibility(View.GONE);
        merchantsSectionErrorView.setVisibility(View.GONE);
        merchantTileDotLoader.setVisibility(View.GONE);
        noMerchantsErrorTextView.setVisibility(View.VISIBLE);
        merchantSeeAllRippleBtn.setVisibility(View.GONE);
    }

    /**
     * All these track methods pass null to their event factories; only the merchant count events
     * below build a data map.
     */
    public void trackScreenView() {
        AnalyticsTracker.track(PncpayScreenEvents.connectedCardScreen(null));
    }

    private void trackVisaCheckoutClick() {
        AnalyticsTracker.track(VisaCheckoutEvents.checkoutTapped(null));
    }

    private void trackWalletTooltip() {
        AnalyticsTracker.track(WalletTooltipEvents.tooltipShown(null));
    }

    private void trackAndroidPaySuccess() {
        AnalyticsTracker.track(AndroidPayEvents.provisionSuccess(null));
    }

    private void trackAndroidPayFailure() {
        AnalyticsTracker.track(AndroidPayEvents.provisionFailure(null));
    }

    private void trackWalletError() {
        AnalyticsTracker.track(WalletSectionEvents.loadFailed(null));
    }

    private void trackWalletEmpty() {
        AnalyticsTracker.track(WalletSectionEvents.empty(null));
    }

    private void trackWalletExpand() {
        AnalyticsTracker.track(WalletSectionEvents.viewMore(null));
    }

    private void trackMerchantTooltip() {
        AnalyticsTracker.track(MerchantsOnFileEvents.tooltipShown(null));
    }

    private void trackMerchantFaqTap() {
        AnalyticsTracker.track(MerchantsOnFileEvents.faqTapped(null));
    }

    private void trackMerchantExpand() {
        AnalyticsTracker.track(MerchantsOnFileEvents.viewMore(null));
    }

    /**
     * Runs from the provisioning callback and always builds the dialog with false as its flag; it
     * needs paymentDetails and its card to be non-null.
     */
    private void showAndroidPayResult() {
        String last4Digits = paymentDetails.getSelectedPaymentCard().last4Digits;
        cardDialogFactory.show(ConfirmDialog.create(getContext(),
                PncpayAndroidPayManager.getWalletProvider() != null ? PncpayAndroidPayManager.getWalletProvider().getDisplayName(): "",
                false, last4Digits));
    }

    /**
     * Both dismiss methods close tooltipDialog, which holds whichever tooltip was shown last.
     */
    private void dismissMerchantTooltip() {
        tooltipDialog.dismiss();
    }

    private void dismissWalletTooltip() {
        tooltipDialog.dismiss();
    }

    /**
     * With true, the loader replaces the see-all button and the expanded flag resets; with false,
     * the current tiles stay visible during the reload, which the refresh after token actions and
     * activity results relies on.
     */
    protected void loadWallets(final boolean canResetExpanded) {
        if (canResetExpanded) {
            walletTileDotLoader.setVisibility(View.VISIBLE);
            walletSeeAllRippleBtn.setVisibility(View.GONE);
            walletsExpanded = false;
        }
        // Stale error and empty views are hidden in both modes before the request.
        walletSectionErrorView.setVisibility(View.GONE);
        walletSectionEmptyView.setVisibility(View.GONE);
        // Tokens are requested by the selected card's cardId, and the response, a map from wallet
        // name to wallet data, is handled on the main thread.
        PncpayNetworkModule.getNetworkModule().getTokenActionInteractor()
                .getTokenListForPAN(paymentDetails.getSelectedPaymentCard()
                        .cardId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PncpayBaseSubscriber<Map<String, PncpayTokenDashboardWalletResponse>>() {
                    @Override
                    public void onSuccess(@NonNull Map<String, PncpayTokenDashboardWalletResponse> response) {
                        // renderWallets handles both the empty map and the per-wallet lookups.
                        renderWallets(response);
                    }

                    @Override public void onError(Throwable e) {
                        // A failed list request shows the failure state without touching the
                        // render generation, because no render was started.
                        showWalletFailureState();
                    }
                });
    }

    /**
     * Shows only the merchant error view and hides the list, loader, empty text and see-all
     * button.
     */
    protected void showMerchantsError() {
        merchantsSectionView.setVisibility(View.GONE);
        merchantsSectionErrorView.setVisibility(View.VISIBLE);
        merchantTileDotLoader.setVisibility(View.GONE);
        noMerchantsErrorTextView.setVisibility(View.GONE);
        merchantSeeAllRippleBtn.setVisibility(View.GONE);
    }

    /**
     * Null slots in the array, set for hidden wallets, are skipped, so only visible tiles are
     * added in the array's index order.
     */
    protected void showWalletTiles(PncpayWalletTileView[] walletTileViews) {
        walletSectionView.setVisibility(View.VISIBLE);
        walletSectionErrorView.setVisibility(View.GONE);
        walletTileDotLoader.setVisibility(View.GONE);
        walletSectionEmptyView.setVisibility(View.GONE);
        for (PncpayWalletTileView walletTileView : walletTileViews) {
            if (walletTileView != null) {
                // Each tile is added only while this controller is the current page; otherwise the
                // static flag asks for a reload when visibility next changes, and the tile is not
                // added.
                NavigationListener currentPage = Navigator.getInstance().getCurrentPage();
                if (currentPage != null && currentPage instanceof PncpayConnectedCardPageController) {
                    walletSectionView.addView(walletTileView);
                    // Called after each added tile, so dividers and the three-tile limit are
                    // reapplied as the section grows.
                    refreshWalletTiles();
                } else {
                    pendingWalletRefresh = true;
                }
            }
        }
    }

    /**
     * Hides the tiles, error and loader and shows the default empty text; this runs when the
     * response map is empty or when no lookup produced a visible tile.
     */
    protected void showWalletEmpty() {
        walletSectionView.setVisibility(View.GONE);
        walletSectionErrorView.setVisibility(View.GONE);
        walletTileDotLoader.setVisibility(View.GONE);
        walletSectionEmptyView.setVisibility(View.VISIBLE);
        walletSeeAllRippleBtn.setVisibility(View.GONE);
        trackWalletEmpty();
    }

    /**
     * Used for a failed list request or a failed per-wallet lookup; it hides every other state and
     * tracks the error.
     */
    private void showWalletFailureState() {
        walletSectionView.setVisibility(View.GONE);
        walletSectionErrorView.setVisibility(View.VISIBLE);
        walletTileDotLoader.setVisibility(View.GONE);
        walletSectionEmptyView.setVisibility(View.GONE);
        walletSeeAllRippleBtn.setVisibility(View.GONE);
        trackWalletError();
    }

    /**
     * Used for coming-soon cards: the section is cleared, the coming-soon message replaces the
     * empty text, and checkout is disabled under an overlay until showWalletSection undoes it.
     */
    private void showWalletErrorState() {
        walletSectionView.setVisibility(View.VISIBLE);
        walletSectionView.removeAllViews();
        walletSeeAllRippleBtn.setVisibility(View.GONE);
        walletTileDotLoader.setVisibility(View.GONE);
        walletSectionEmptyView.setVisibility(View.VISIBLE);
        walletSectionEmptyView.setText(getContext().getString(R.string.pncpay_card_coming_soon_card_status_wallets_error));
        visaCheckoutView.setClickable(false);
        visaCheckoutOverlay.setVisibility(View.VISIBLE);
        updateCardStatus();
    }

    /**
     * Runs one asynchronous lookup per wallet and fills walletTileViews by each wallet's position
     * in the map; the section is drawn only when the number of answered lookups equals the array
     * length.
     */
    private void renderWallets(Map<String, PncpayTokenDashboardWalletResponse> tokenListForPAN) {
        walletTokens = new ArrayList<>();
        // The new generation is captured in a local so that each lookup callback can tell whether
        // a newer render or an error has made it stale.
        final int renderGeneration = ++walletRenderGeneration;
        // Maps each wallet name to its loop position, so tiles that finish in any order still land
        // in map order.
        Map<String, Integer> indexRef = new HashMap<>();
        // An empty map goes straight to the empty state, and no lookups start.
        if (tokenListForPAN.size() <= 0) {
            showWalletEmpty();
        } else {
            // Old tiles are removed before the new lookups start.
            walletSectionView.removeAllViews();
            int index = 0;
            // Both the visibility flag and the answer counter are reset before the loop, because
            // the callbacks of this render update them.
            hasVisibleWallets = false;
            Iterator<Map.Entry<String, PncpayTokenDashboardWalletResponse>> iterator =
                    tokenListForPAN.entrySet().iterator();
            // The array length is fixed from the map size before the loop removes entries, so it
            // still equals the number of lookups started.
            PncpayWalletTileView[] walletTileViews = new PncpayWalletTileView[tokenListForPAN.size()];
            walletResponseCount = 0;
            while (iterator.hasNext()) {
                Map.Entry<String, PncpayTokenDashboardWalletResponse> entry = iterator.next();
                String walletName = entry.getKey().toString();
                // If two keys were equal this would overwrite the first index, but map keys are
                // unique, so each wallet gets its own slot.
                indexRef.put(walletName, index);
                PncpayTokenDashboardWalletResponse walletResponse = entry.getValue();
                List<PncpayTokenDashboardToken> tokenList = walletResponse.getVisaTokenList();

                PncpayWallet wallet = new PncpayWallet();
                wallet.setWalletName(walletName);
                wallet.setProviderImageUrl(walletResponse.getProviderImage());
                wallet.setTokenRequestorId(walletResponse.getTokenRequestorId());
                wallet.setDisplayName(walletResponse.getDisplayName());
                List<PncpayWalletTokenData> tokenDataList = new ArrayList<PncpayWalletTokenData>();
                // Each token becomes a token data record tied to this wallet and the selected
                // card, with its status looked up from the token's state name.
                for (PncpayTokenDashboardToken token : tokenList) {
                    PncpayWalletTokenData tokenData = new PncpayWalletTokenData();
                    tokenData.setWallet(wallet);
                    tokenData.setPaymentCard(paymentDetails.getSelectedPaymentCard());
                    tokenData.setToken(token);
                    tokenData.setTokenStatus(PncpayWalletTokenStatus.getByName(token.getState()));
                    tokenDataList.add(tokenData);
                }

                // The wallet name is compared without regard to case before its tokens are kept
                // for the checkout view.
                if (walletName.equalsIgnoreCase("VISA_CHECKOUT")) {
                    walletTokens.addAll(tokenDataList);
                }

                // WalletTileHelper decides which tokens to return; the callback below runs once
                // for this wallet and builds its tile.
                WalletTileHelper.loadWalletTokens(getActivity(), wallet,
                        paymentDetails.getSelectedPaymentCard(), tokenDataList)
                        .subscribe(new PncpayBaseSubscriber<List<PncpayWalletTokenData>>() {
                            @Override
                            public void onSuccess(@NonNull List<PncpayWalletTokenData> tokenDataList) {
                                // The count is reset to 0 before each render loop, and lookups from
                                // an earlier render are ignored if they arrive late.
                                if (renderGeneration != walletRenderGeneration) {
                                    return;
                                }
                                // Stale callbacks have already returned above, so the count
                                // includes only answers from the current render.
                                walletResponseCount++;
                                PncpayWalletTokenData tokenData = null;
                                // The first token marked as the current device is used for the
                                // tile's actions and visibility; if none is, tokenData stays null.
                                for (PncpayWalletTokenData walletTokenData : tokenDataList) {
                                    if (walletTokenData.isCurrentDevice()) {
                                        tokenData = walletTokenData;
                                        break;
                                    }
                                }

                                // Every action and enrollment callback on the tile ends in
                                // loadWallets(false), so any change reloads the section without
                                // collapsing it.
                                PncpayWalletTileView walletTileView = new PncpayWalletTileView(getContext())
                                        .setCurrentDeviceToken(tokenData)
                                        .setTokens(tokenDataList)
                                        .setActions(WalletTileHelper.createTileActions(getActivity(), tokenData,
                                                                                                // wallet Token listener
                                        new PncpayWalletTokenListener() {
                                            @Override
                                            public void onTokenActionSuccess() {
                                                loadWallets(false);
                                            }

                                            @Override
                                            public void onTokenActionFailure() {
                                                loadWallets(false);
                                            }
                                        }, new PncpayWalletListener() {
                                            @Override
                                            public void onEnrollSuccess() {
                                                // The success, failure and pending dialogs use the
                                                // wallet's display name captured from this loop
                                                // pass, not the provider used by onActivityResult.
                                                cardDialogFactory.show(ConfirmDialog.create(getContext(),
                                                        walletResponse.getDisplayName(), true,
                                                        paymentDetails.getSelectedPaymentCard().last4Digits));
                                                loadWallets(false);
                                            }

                                            @Override
                                            public void onEnrollFailure() {
                                                cardDialogFactory.show(ConfirmDialog.create(getContext(),
                                                        walletResponse.getDisplayName(), false,
                                                        paymentDetails.getSelectedPaymentCard().last4Digits));
                                                loadWallets(false);
                                            }

                                            @Override
                                            public void onEnrollPending() {
                                                cardDialogFactory.show(ConfirmDialog.createPending(getContext(),
                                                        walletResponse.getDisplayName(),
                                                        paymentDetails.getSelectedPaymentCard().last4Digits));
                                                loadWallets(false);
                                            }

                                            @Override
                                            public void onCancel() {
                                                loadWallets(false);
                                            }
                                        }))
                                        .setDividerVisible(true)
                                        .build();

                                // Only a status that equals the string "HIDDEN" leaves this
                                // wallet's slot null; a null current-device token compares as the
                                // empty string and counts as visible.
                                if (!"HIDDEN".equals(tokenData != null ? tokenData.getTokenStatus() : "")) {
                                    hasVisibleWallets = true;
                                    // The slot index comes from the wallet name of the tile
                                    // itself, through indexRef, so it matches the wallet's
                                    // position in the response.
                                    walletTileViews[indexRef.get(walletTileView.getWallet().getWalletName())] = walletTileView;
                                } else {
                                    walletTileViews[indexRef.get(walletTileView.getWallet().getWalletName())] = null;
                                }

                                // Hidden wallets still count as answered; for example, with three
                                // wallets the third callback draws the section even if one slot is
                                // null, and with all slots null the empty state is shown.
                                if (walletTileViews.length == walletResponseCount) {
                                    if (!hasVisibleWallets) {
                                        showWalletEmpty();
                                    } else {
                                        showWalletTiles(walletTileViews);
                                        updateVisaCheckoutTokens();
                                    }
                                }
                            }

                            @Override public void onError(Throwable e) {
                                if (renderGeneration == walletRenderGeneration) {
                                    // Raising the generation on the first error makes all later
                                    // callbacks from this render stale, so a success arriving
                                    // afterward cannot draw over the failure state.
                                    walletRenderGeneration++;
                                    showWalletFailureState();
                                }
                            }
                        });
                index++;
                // Each entry is removed from the response map once its lookup has started, so the
                // map is empty after the loop; the callbacks use indexRef and the array instead of
                // the map.
                iterator.remove();
            }
        }
    }

    /**
     * Passes the checkout tokens gathered in the last render; it runs only after all lookups have
     * answered.
     */
    private void updateVisaCheckoutTokens() {
        if (walletTokens != null) {
            visaCheckoutView.setWalletTokens(walletTokens);
        }
    }

    private void refreshWalletTiles() {
        // With no children the section is made invisible, not gone, so it still takes up its
        // space.
        int childCount = walletSectionView.getChildCount();
        if (childCount == 0) {
            walletSectionView.setVisibility(View.INVISIBLE);
        } else {
            // Every tile gets a divider, and then the last one loses it, so no line sits below the
            // final tile.
            for (int i = 0; i < childCount; i++) {
                ((PncpayWalletTileView)walletSectionView.getChildAt(i)).setDividerVisible(true);
            }
            ((PncpayWalletTileView)walletSectionView.getChildAt(childCount - 1)).setDividerVisible(false);
        }

        // Reapplies the three-tile limit after each tile is added, which also collapses the
        // section.
        updateWalletSeeAllState();
    }

    private void updateWalletSeeAllState() {
        // Limits the view to three tiles and sets the button to view more; walletsExpanded is
        // reset to match.
        setWalletDisplayCount(3, false);
        walletsExpanded = false;
        // The button appears only with four or more tiles, and the third tile's divider is hidden
        // so the collapsed list ends cleanly.
        if (walletSectionView.getChildCount() > 3) {
            walletSeeAllRippleBtn.setVisibility(View.VISIBLE);
            ((PncpayWalletTileView)walletSectionView.getChildAt(2)).setDividerVisible(false);
        } else {
            walletSeeAllRippleBtn.setVisibility(View.GONE);
        }
    }

    protected void showMerchants() {
        merchantsSectionView.removeAllViews();
        merchantSeeAllRippleBtn.setVisibility(View.GONE);
        updateMerchantSeeAllState();

        boolean isMerchantClickable = AppComponents.getInstance().getFeatureToggles().isMerchantDetailsEnabled();

        for (int i = 0; i < merchants.size(); i++) {
            PncpayMerchant pncpayMerchant = merchants.get(i);
            PncpayMerchantView merchantView = new PncpayMerchantView(getContext())
                    .bind(isMerchantClickable, pncpayMerchant);
            if (isMerchantClickable) {
                merchantView.setOnClickListener(view -> openMerchantDetails(pncpayMerchant, view));
            }
            merchantsSectionView.addView(merchantView);
        }
        showMerchantsSection();
    }

    private void updateMerchantSeeAllState() {
        setMerchantDisplayCount(3, false);
        merchantsExpanded = false;
        if (merchants == null || merchants.size() <= 3) {
            merchantSeeAllRippleBtn.setVisibility(View.GONE);
        } else {
            merchantSeeAllRippleBtn.setVisibility(View.VISIBLE);
        }
    }

    private void expandWallets() {
        // Shows every child and restores the third tile's divider; this needs at least three
        // children, which holds because the button is visible only with more than three.
        walletSectionView.setDisplayChildCount(walletSectionView.getChildCount(), true);
        ((PncpayWalletTileView)walletSectionView.getChildAt(2)).setDividerVisible(true);
        walletSeeAllRippleBtn.setText(R.string.account_detail_view_less);
        trackWalletExpand();
    }

    private void expandMerchants() {
        // The merchant list size is used as the count, which matches the child count because
        // showMerchants adds one view per merchant.
        merchantsSectionView.setDisplayChildCount(merchants.size(), true);
        merchantSeeAllRippleBtn.setText(R.string.account_detail_view_less);
        trackMerchantExpand();
    }

    private void collapseMerchants() {
        // Back to three children, with the button text reset to view more.
        merchantsSectionView.setDisplayChildCount(3, true);
        merchantSeeAllRippleBtn.setText(R.string.account_detail_view_more);
    }

    private void collapseWallets() {
        // The collapsed list ends at the third tile, so its divider is hidden again, as in
        // updateWalletSeeAllState.
        walletSectionView.setDisplayChildCount(3, true);
        ((PncpayWalletTileView)walletSectionView.getChildAt(2)).setDividerVisible(false);
        walletSeeAllRippleBtn.setText(R.string.account_detail_view_more);
    }

    private void styleMerchantTiles(ExpandableLinearLayout merchantsContainer) {
        // Same divider rule as the wallet tiles: every merchant view gets a top divider only, and
        // the last view also gets the bottom one; with no children the container becomes
        // invisible.
        int childrenCount = merchantsContainer.getChildCount();
        if (childrenCount == 0) {
            merchantsContainer.setVisibility(View.INVISIBLE);
        } else {
            for (int i = 0; i < childrenCount; i++) {
                ((PncpayMerchantView)merchantsContainer.getChildAt(i)).setDividers(true, false);
            }
            ((PncpayMerchantView)merchantsContainer.getChildAt(childrenCount - 1)).setDividers(true, true);
        }
    }

    // a count of -1 means all children are shown
    private void setWalletDisplayCount(int count, boolean animate) {
        // For example, a count of 3 sets the button to view more, while -1 sets it to view less;
        // the count is then passed on to the layout with the animate flag.
        int textId = count == -1 ?
                R.string.account_detail_view_less :
                R.string.account_detail_view_more;
        walletSeeAllRippleBtn.setText(textId);
        walletSectionView.setDisplayChildCount(count, animate);
    }

    private void setMerchantDisplayCount(int count, boolean animate) {
        // Same rule for merchants: only -1 gives view less, and any other count gives view more.
        int textId = count == -1 ?
                R.string.account_detail_view_less :
                R.string.account_detail_view_more;
        merchantSeeAllRippleBtn.setText(textId);
        merchantsSectionView.setDisplayChildCount(count, animate);
    }

    private void openMerchantDetails(PncpayMerchant pncpayMerchant, View view) {
        // Opens the merchant details page with the selected card and the tapped merchant as its
        // page data; the tapped view is not used.
        Navigator.newRequest()
                .setController(PncpayMerchantDetailsPageController.class)
                .withDefaultTransition()
                .setPageData(new PncpayMerchantDetailsPageData(paymentDetails.getSelectedPaymentCard(), pncpayMerchant))
                .start();
    }

    protected void trackMerchantCount(int count) {
        Map<String, Object> appCountMap = new HashMap<>();
        // With 5 merchants, v12 gets "merchants-on-file=5", and the raw count and an instance
        // count of 1 are added as separate keys; Locale.US keeps the digits in ASCII in every
        // locale.
        appCountMap.put("v12",
                String.format(Locale.US, "%s=%d",
                        merchantsOnFileEvent, count));
        appCountMap.put(merchantsOnFileCountKey, count);
        appCountMap.put(merchantsOnFileInstancesKey, 1);
        AnalyticsTracker.track(MerchantsOnFileEvents.merchantsLoaded(appCountMap));
    }

    protected void trackMerchantsFailure() {
        Map<String, Object> appCountMap = new HashMap<>();
        // A failure sends only v12, as "merchants-on-file=fail", with no count or instance keys.
        appCountMap.put("v12",
                String.format(Locale.US, "%s=%s",
                        merchantsOnFileEvent, "fail"));
        AnalyticsTracker.track(MerchantsOnFileEvents.loadFailed(appCountMap));
    }

    protected void trackMerchantsEmpty() {
        Map<String, Object> appCountMap = new HashMap<>();
        // The empty case sends the same keys as trackMerchantCount, with the count fixed at 0 and
        // the instances at 1.
        appCountMap.put("v12",
                String.format(Locale.US, "%s=%d",
                        merchantsOnFileEvent, 0));
        appCountMap.put(merchantsOnFileCountKey, 0);
        appCountMap.put(merchantsOnFileInstancesKey, 1);
        AnalyticsTracker.track(MerchantsOnFileEvents.noMerchants(appCountMap));
    }
}
