/*
 * Renders one payment wallet as a tile whose visible controls depend on a token status string, and
 * sends taps on those controls to a PncpayWalletTileAction controller. A caller configures it
 * through the chained setters (setController, setTokens, setTokenData, setDefaultCardSet) and then
 * calls bindView, which loads the logo, applies the token's stored status through setStatus and
 * wires the click listeners. tokenData must be set before bindView, and setTokens must run before
 * any status that counts devices. Statuses coming back from the controller arrive through
 * StatusCallback forwarders that call setStatus again. For Android and Google wallets, an
 * asynchronous token-status lookup through TapAndPayHelper can also reveal the set-default button.
 */
package com.sytarix.mbl.pncpay.ui.view;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import SelvoFen.analytics.AndroidPayPushAction;
import SelvoFen.analytics.SamsungPayPushEvent;
import SelvoFen.binding3.WalletTileBinding;
import SelvoFen.image.ImageCallback;
import SelvoFen.image.ImageLoader;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.pncpay6.PncpayWalletTileAction;
import SelvoFen.theme2.ThemeUtilsKt;
import androidx.core.content.ContextCompat;
import SelvoFen.wallet.TapAndPayHelper;

import android.content.Context;
import android.os.Build.VERSION_CODES;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTokenDashboardFlowData;
import com.sytarix.mbl.pncpay.intergration.androidpay.dto.PncpayAPTokenReferenceId;
import com.sytarix.mbl.pncpay.model.PncpayWallet;
import com.sytarix.mbl.pncpay.model.PncpayWalletTokenData;
import com.sytarix.mbl.pncpay.ui.tokendashboard.PncpayTokenDashboardPageController;
import com.sytarix.mbl.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class PncpayWalletTileView extends FrameLayout {
    public static final String TAG = "PncpayWalletTileView";

    public WalletTileBinding binding;
    public PncpayWalletTileAction controller;

    /**
     * Tokens that passed isEligibleForTokenDashboard; null until setTokens runs, and its size
     * drives the device count text and whether a tap on the tile opens the dashboard.
     */
    public List<PncpayWalletTokenData> eligibleTokens;
    public PncpayWalletTokenData tokenData;
    public TapAndPayHelper tokenService;
    /**
     * Set by showDeviceCount when no token is eligible; onAttachedToWindow then detaches this tile
     * from its parent on its next attach.
     */
    public boolean removeOnAttach = false;
    /**
     * When false, the suspended states hide suspendedHelpIcon for wallets other than
     * VISA_CHECKOUT; setStatus never resets that icon, so otherwise it keeps its previous
     * visibility.
     */
    public boolean defaultCardSet = false;
    /**
     * Flipped by each qualifying response in checkDefaultCard, so the set-as-default analytics
     * event is tracked on the first, third, fifth response and so on.
     */
    public boolean defaultCardPending = false;

    public PncpayWalletTileView(Context context) {
        super(context);
        initView(context);
    }

    public PncpayWalletTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PncpayWalletTileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = VERSION_CODES.LOLLIPOP)
    public PncpayWalletTileView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * All three add handlers make the same controller.addToWallet call and differ only in which
     * StatusCallback forwarder carries the resulting status back to setStatus; this one is wired
     * to pazeTileAddButton in bindView.
     */
    public final void onDeviceSelected(View view) {
        controller.addToWallet(new WalletStatusForwarder(this));
    }

    /**
     * Wired to addToWalletView in bindView.
     */
    public final void onDefaultSelected(View view) {
        controller.addToWallet(new TokenStatusForwarder(this));
    }

    /**
     * Wired to addToButton in bindView.
     */
    public final void onOtherSelected(View view) {
        controller.addToWallet(new CardStatusForwarder(this));
    }

    /**
     * Wired to setDefaultButton in bindView and delegates to controller.onSetDefault.
     */
    public final void onCancelClick(View view) {
        controller.onSetDefault();
    }

    /**
     * Wired to suspendedLayout, so a tap on the suspended notice opens the controller's suspended
     * dialog.
     */
    public final void onRefreshClick(View view) {
        controller.showSuspendedDialog();
    }

    /**
     * Switching to LOADING first hides the activate button and shows the loader before
     * controller.activateToken is called, so the button cannot be pressed again while hidden.
     */
    public final void onSyncClick(View view) {
        setStatus("LOADING");
        controller.activateToken();
    }

    /**
     * Wired to inactiveLayout; opens the controller's inactive dialog.
     */
    public final void onDeleteClick(View view) {
        controller.showInactiveDialog();
    }

    /**
     * The root tile click opens the dashboard only for wallets other than PAZE and VISA_CHECKOUT,
     * only after setTokens has run, and only when some token is eligible or the edit icon is
     * showing. Example: a GOOGLE_PAY tile with zero eligible tokens whose status hid the edit icon
     * ignores the tap.
     */
    public final void onWalletClick(View view) {
        if (!tokenData.getWallet().getWalletName().equals("PAZE")
                && !tokenData.getWallet().getWalletName().equals("VISA_CHECKOUT")
                && eligibleTokens != null && (eligibleTokens.size() > 0 || binding.editIconImage.getVisibility() == View.VISIBLE)) {
            openTokenDashboard();
        }
    }

    /**
     * Wired to editIconImage in initView; this path opens the dashboard without the wallet and
     * token checks that onWalletClick makes.
     */
    public final void onTokenDashboardClick(View view) {
        openTokenDashboard();
    }

    /**
     * Like the other setters, returns this so configuration calls can be chained before bindView.
     */
    public PncpayWalletTileView setController(PncpayWalletTileAction controller) {
        this.controller = controller;
        return this;
    }

    /**
     * Starts from the plain active look, then lets wallet-specific rules override it. Android and
     * Google wallets start the asynchronous default-card check, VISA_CHECKOUT loses the edit icon,
     * and PAZE replaces everything with its add button. Runs from setStatus after every state view
     * has been hidden.
     */
    public final void showActiveState() {
        applyVisibility(binding.activeText, true);
        applyVisibility(binding.editIconImage, true);
        applyVisibility(binding.setDefaultButton, false);
        if (tokenData.getWallet().getWalletName().equals("ANDROID_PAY") ||
                tokenData.getWallet().getWalletName().equals("GOOGLE_PAY")) {
            checkDefaultCard();
        }

        if (tokenData.getWallet().getWalletName().equals("VISA_CHECKOUT")) {
            applyVisibility(binding.editIconImage, false);
        }

        if (tokenData.getWallet().getWalletName().equals("PAZE")) {
            applyVisibility(binding.activeText, false);
            applyVisibility(binding.editIconImage, false);
            applyVisibility(binding.setDefaultButton, false);
            applyVisibility(binding.pazeTileAddButton, true);
        }
    }

    /**
     * Used for NOT_FOUND. Picks one add button per wallet name, gives it an accessibility
     * description built from the display name, and shows it. Google and Samsung wallets also track
     * a button-display analytics event each time this runs. An unlisted wallet name leaves every
     * add button hidden.
     */
    public final void showWalletButton() {
        switch (tokenData.getWallet().getWalletName()) {
            case "VISA_CHECKOUT":
            case "PAY_PAL":
                binding.addToButton.setContentDescription(getContext().getString(R.string.vw_goal_add_money_goal_name_text, tokenData.getWallet().getDisplayName()));
                applyVisibility(binding.addToButton, true);
                break;
            case "PAZE":
                binding.pazeTileAddButton.setContentDescription(tokenData.getWallet().getDisplayName());
                applyVisibility(binding.pazeTileAddButton, true);
                break;
            case "ANDROID_PAY":
            case "GOOGLE_PAY":
                binding.addToAndroidPayImage.setContentDescription(getContext().getString(R.string.vw_goal_add_money_goal_name_text, tokenData.getWallet().getDisplayName()));
                applyVisibility(binding.addToAndroidPayImage, true);
                postGooglePayEvent();
                break;
            case "SAMSUNG_PAY":
                binding.addToButton.setContentDescription(getContext().getString(R.string.vw_goal_add_money_goal_name_text, tokenData.getWallet().getDisplayName()));
                applyVisibility(binding.addToButton, true);
                postSamsungPayEvent();
                break;
            case "PNC_PAY":
                binding.addToPncPayLayout.setContentDescription(getContext().getString(R.string.vw_goal_add_money_goal_name_text, tokenData.getWallet().getDisplayName()));
                applyVisibility(binding.addToPncPayLayout, true);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh list on every call, so earlier tokens are dropped; a null argument throws
     * NullPointerException from the for-each loop. Example: three tokens of which one is eligible
     * leave eligibleTokens at size 1.
     */
    public PncpayWalletTileView setTokens(List<PncpayWalletTokenData> tokens) {
        eligibleTokens = new ArrayList<>();
        for (PncpayWalletTokenData pncpayWalletTokenData : tokens) {
            if (pncpayWalletTokenData.isEligibleForTokenDashboard()) {
                eligibleTokens.add(pncpayWalletTokenData);
            }
        }

        return this;
    }

    /**
     * Looks up the token's current status by card id and token reference id; the result arrives
     * later in the subscriber's callbacks, not as a return value.
     */
    public final void checkDefaultCard() {
        PncpayWalletTokenData tokenData = this.tokenData;
        PncpayAPTokenReferenceId req = new PncpayAPTokenReferenceId();
        req.setCardId(tokenData.getPaymentCard().getCardId());
        req.setTokenReferenceId(tokenData.getToken().getTokenReferenceId());
        tokenService.getTokenStatusReference(req).subscribe(new PncpayBaseSubscriber<PncpayAPTokenReferenceId>() {
            @Override
            public void onSuccess(@NonNull PncpayAPTokenReferenceId tokenReference) {
                // Acts only when the token is not already the default and belongs to the current
                // device; any other response leaves the tile unchanged.
                if (!tokenReference.getStatus().equals("DEFAULT_CARD") && getTokenData(PncpayWalletTileView.this).isCurrentDevice()) {
                    applyVisibilityTo(PncpayWalletTileView.this, getBinding(PncpayWalletTileView.this).setDefaultButton, true);
                    // A false flag tracks the analytics event and becomes true, and a true flag is
                    // just reset to false.
                    if (!isDefaultCardPending(PncpayWalletTileView.this)) {
                        requestDefaultCardUpdate();
                        setDefaultCardPending(PncpayWalletTileView.this, true);
                    } else {
                        setDefaultCardPending(PncpayWalletTileView.this, false);
                    }
                }
            }

            @Override
            public void onError(Throwable ex) {
                // the error is logged with its stack trace
                Log.e(getLogTag(), Log.getStackTraceString(ex));
            }
        });
    }

    /**
     * Combines the suspended notice with the set-default text. Unlike showSuspendedState, it
     * neither hides the edit icon for VISA_CHECKOUT nor updates the container's content
     * description.
     */
    public final void showDefaultCardSuspended() {
        applyVisibility(binding.suspendedLayout, true);
        applyVisibility(binding.setDefaultText, true);
        applyVisibility(binding.editIconImage, true);
        if (!tokenData.getWallet().getWalletName().equals("VISA_CHECKOUT")) {
            if (!defaultCardSet) {
                applyVisibility(binding.suspendedHelpIcon, false);
            }
        }
    }

    /**
     * An empty list only marks the tile for removal on its next attach; the count text below is
     * still shown and formatted.
     */
    public final void showDeviceCount() {
        if (eligibleTokens.isEmpty()) {
            removeOnAttach = true;
        }
        applyVisibility(binding.deviceCountText, true);
        String deviceString;
        // Only a count of exactly 1 asks for the singular plural form; every other count,
        // including 0, asks for quantity 2. Example: 3 eligible tokens pick the quantity-2 string,
        // formatted with 3.
        if (eligibleTokens.size() == 1) {
            deviceString = getContext().getResources().getQuantityString(R.plurals.pncpay_devices, 1);
        } else {
            deviceString = getContext().getResources().getQuantityString(R.plurals.pncpay_devices, 2);
        }
        binding.deviceCountText.setText(String.format(deviceString, eligibleTokens.size()));
    }

    /**
     * For wallets other than VISA_CHECKOUT with no default card set, the help icon is hidden and
     * the suspended layout is left out of accessibility traversal; VISA_CHECKOUT instead loses its
     * edit icon.
     */
    public final void showSuspendedState() {
        applyVisibility(binding.suspendedLayout, true);
        applyVisibility(binding.editIconImage, true);
        if (!tokenData.getWallet().getWalletName().equals("VISA_CHECKOUT")) {
            if (!defaultCardSet) {
                applyVisibility(binding.suspendedHelpIcon, false);
                binding.suspendedLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
        } else {
            applyVisibility(binding.editIconImage, false);
        }
        // Screen readers hear the display name, a comma, then the suspended text.
        binding.container.setContentDescription(String.format("%s, %s", tokenData.getWallet().getDisplayName(), binding.suspendedText.getText()));

        // PAZE wallets show their add button instead of the suspended state
        if (tokenData.getWallet().getWalletName().equals("PAZE")) {
            applyVisibility(binding.suspendedLayout, false);
            applyVisibility(binding.suspendedHelpIcon, false);
            applyVisibility(binding.editIconImage, false);
            applyVisibility(binding.pazeTileAddButton, true);
            binding.container.setContentDescription(String.format("%s, %s", tokenData.getWallet().getDisplayName(), binding.pazeTileAddButton.getText()));
        }
    }

    /**
     * GONE rather than INVISIBLE, so hidden controls take no space and the tile collapses around
     * whatever the current status shows.
     */
    public final void applyVisibility(View view, boolean isVisible) {
        view.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * A null value is stored as is and only skips the logo description; bindView and the status
     * methods dereference tokenData, so they need a non-null value.
     */
    public PncpayWalletTileView setTokenData(@Nullable PncpayWalletTokenData tokenData) {
        this.tokenData = tokenData;
        if (tokenData != null) {
            binding.logoImage.setContentDescription(tokenData.getWallet().getDisplayName());
        }
        return this;
    }

    /**
     * Reports the stored token status, not what the tile shows: after onSyncClick the tile shows
     * LOADING while this still returns the stored value.
     */
    public String getStatus() {
        return tokenData.getTokenStatus();
    }

    public PncpayWallet getWallet() {
        return tokenData.getWallet();
    }

    /**
     * Affects only binding.separator; INVISIBLE keeps the separator's space, so toggling it does
     * not shift the layout.
     */
    public PncpayWalletTileView setLoadingVisible(boolean visible) {
        binding.separator.setVisibility(visible ? VISIBLE : INVISIBLE);
        return this;
    }

    public final void postGooglePayEvent() {
        AndroidPayPushAction event = AndroidPayPushAction.buttonDisplay(null);
        AdobeAnalytics.trackAction(event);
    }

    public final void postSamsungPayEvent() {
        SamsungPayPushEvent event = SamsungPayPushEvent.createButtonDisplay(null);
        AdobeAnalytics.trackAction(event);
    }

    /**
     * Must run after setTokenData. The logo loads asynchronously over a placeholder, and if
     * loading fails the image is swapped for a text label with the wallet's display name. The
     * stored status is then applied, and each control gets its click handler.
     */
    public PncpayWalletTileView bindView() {
        ImageLoader.load(binding.logoImage, tokenData.getWallet().getProviderImageUrl(), R.drawable.pncpay_wallet_place_holder, 0, new ImageCallback() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess() {
            }

            @Override
            public void onError() {
                applyVisibilityTo(PncpayWalletTileView.this, getBinding(PncpayWalletTileView.this).logoText, true);
                applyVisibilityTo(PncpayWalletTileView.this, getBinding(PncpayWalletTileView.this).logoImage, false);
                getBinding(PncpayWalletTileView.this).logoText.setText(getTokenData(PncpayWalletTileView.this).getWallet().getDisplayName());
            }
        }, null, false);
        setStatus(tokenData.getTokenStatus());
        binding.pazeTileAddButton.setOnClickListener(this::onDeviceSelected);
        binding.addToWalletView.setOnClickListener(this::onDefaultSelected);
        binding.addToButton.setOnClickListener(this::onOtherSelected);
        binding.setDefaultButton.setOnClickListener(this::onCancelClick);
        binding.suspendedLayout.setOnClickListener(this::onRefreshClick);
        binding.activateButton.setOnClickListener(this::onSyncClick);
        binding.inactiveLayout.setOnClickListener(this::onDeleteClick);
        // The whole tile acts as a button through onWalletClick; child views with their own
        // listeners handle their own taps.
        setOnClickListener(this::onWalletClick);
        return this;
    }

    /**
     * Hands the current token, the eligible list and the controller to a new dashboard flow
     * started through PncpayFlowNavigator.
     */
    public void openTokenDashboard() {
        PncpayFlowNavigator.getInstance().newFlowBuilder()
                .flowData(new PncpayTokenDashboardFlowData(tokenData, eligibleTokens, controller))
                .pageController(PncpayTokenDashboardPageController.class)
                .start();
    }

    public void hideDefaultCardButton() {
        applyVisibility(binding.editIconImage, false);
    }

    /**
     * Inflates and attaches the tile layout, colors the loader dots from theme attributes with
     * color-resource fallbacks, and hides the separator.
     */
    public final void initView(Context context) {
        binding = WalletTileBinding.inflate(LayoutInflater.from(context), this, true);
        binding.loader.setActiveDotColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.activeLoadingDotColor, ContextCompat.getColor(getContext(), R.color.pncpay_dot_color)));
        binding.loader.setInActiveDotColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.inactiveLoadingDotColor, ContextCompat.getColor(getContext(), R.color.pnc_blue_light)));
        binding.loader.setDotMargin(30);
        binding.loader.setDotRadius(6);
        setLoadingVisible(false);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        binding.editIconImage.setOnClickListener(this::onTokenDashboardClick);

        // The context must be a MainActivity; any other context makes this cast throw
        // ClassCastException during construction.
        tokenService = TapAndPayHelper.getInstance((MainActivity) context);
    }

    /**
     * Takes effect only on the next setStatus call, since the suspended states read the flag while
     * rendering.
     */
    public PncpayWalletTileView setDefaultCardSet(boolean defaultCardSet) {
        this.defaultCardSet = defaultCardSet;
        return this;
    }

    /**
     * Throws NullPointerException if setTokens has not run yet.
     */
    public boolean hasNoTokens() {
        return eligibleTokens.isEmpty();
    }

    /**
     * Implemented by the three forwarder classes that the add handlers give to
     * controller.addToWallet; each one passes the status back into setStatus.
     */
    public interface StatusCallback {
        void onStatusChanged(String status);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // a tile without eligible devices removes itself once attached
        if (removeOnAttach) {
            ((ViewManager) getParent()).removeView(this);
        }
    }

    /**
     * Hides every status-dependent control, then shows the set for the given status. An unknown
     * status string leaves them all hidden, and a null status throws NullPointerException from the
     * string switch. suspendedHelpIcon, the logo views and the separator are not part of this
     * reset.
     */
    public void setStatus(String status) {
        applyVisibility(binding.activeText, false);
        applyVisibility(binding.addToAndroidPayImage, false);
        applyVisibility(binding.addToPncPayLayout, false);
        applyVisibility(binding.addToButton, false);
        applyVisibility(binding.pazeTileAddButton, false);
        applyVisibility(binding.activateButton, false);
        applyVisibility(binding.suspendedLayout, false);
        applyVisibility(binding.setDefaultText, false);
        applyVisibility(binding.setDefaultButton, false);
        applyVisibility(binding.deviceCountText, false);
        applyVisibility(binding.inactiveLayout, false);
        applyVisibility(binding.loader, false);
        applyVisibility(binding.editIconImage, false);
        switch (status) {
            // Example: with two eligible tokens, the tile shows the device count text and the edit
            // icon.
            case "SHOW_OTHER_DEVICES":
                showDeviceCount();
                applyVisibility(binding.editIconImage, true);
                break;
            case "ACTIVE":
                showActiveState();
                break;
            case "SUSPENDED":
                showSuspendedState();
                break;
            case "DEFAULT_CARD_SUSPENDED":
                showDefaultCardSuspended();
                break;
            case "DEFAULT_CARD":
                applyVisibility(binding.activeText, true);
                applyVisibility(binding.setDefaultText, true);
                applyVisibility(binding.editIconImage, true);
                break;
            case "INACTIVE":
                applyVisibility(binding.inactiveLayout, true);
                // Screen readers hear the display name followed by the inactive text.
                binding.container.setContentDescription(String.format("%s, %s", tokenData.getWallet().getDisplayName(), binding.inactiveText.getText()));
                break;
            case "PENDING_ACTIVATION":
                applyVisibility(binding.activateButton, true);
                break;
            case "LOADING":
                applyVisibility(binding.loader, true);
                // Moves accessibility focus to the loader so screen readers announce the busy
                // state.
                binding.loader.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
                break;
            case "NOT_FOUND":
                showWalletButton();
                break;
            default:
                break;
        }
    }

    /**
     * Lets the anonymous subscriber in checkDefaultCard log under this class's tag.
     */
    public static String getLogTag() {
        return TAG;
    }

    /**
     * Only tracks the set-as-default display analytics event; no card data changes here.
     */
    public static void requestDefaultCardUpdate() {
        trackSetAsDefaultDisplay();
    }

    public static void trackSetAsDefaultDisplay() {
        AndroidPayPushAction event = AndroidPayPushAction.setAsDefaultDisplay(null);
        AdobeAnalytics.trackAction(event);
    }

    /**
     * This and the static accessors after it let the anonymous callbacks in checkDefaultCard and
     * bindView read and write this view's fields.
     */
    public static WalletTileBinding getBinding(PncpayWalletTileView pncpayWalletTileView) {
        return pncpayWalletTileView.binding;
    }

    public static boolean isDefaultCardPending(PncpayWalletTileView pncpayWalletTileView) {
        return pncpayWalletTileView.defaultCardPending;
    }

    public static PncpayWalletTokenData getTokenData(PncpayWalletTileView pncpayWalletTileView) {
        return pncpayWalletTileView.tokenData;
    }

    public static void setDefaultCardPending(PncpayWalletTileView pncpayWalletTileView, boolean defaultCardPending) {
        pncpayWalletTileView.defaultCardPending = defaultCardPending;
    }

    public static void applyVisibilityTo(PncpayWalletTileView pncpayWalletTileView, View view, boolean isVisible) {
        pncpayWalletTileView.applyVisibility(view, isVisible);
    }
}
