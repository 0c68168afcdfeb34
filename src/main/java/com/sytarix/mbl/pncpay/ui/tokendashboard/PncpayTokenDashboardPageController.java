/*
 * Shows a dashboard of wallet tokens for one payment card: a small card summary plus one tile per
 * token, with the current device's tile placed first. The flow data is read and cached when the
 * title is requested. onAnimationPrepared then builds the tiles and records an analytics state.
 * Each tile gets a wallet flow whose callback rewrites the current device token's status and
 * rebuilds every tile. On failure it also asks the tap-and-pay helper for the token's status and
 * can mark the token as the default card, which an OK result for request 5002 also does.
 */
package com.sytarix.mbl.pncpay.ui.tokendashboard;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.cardconnected.PncpayCardConnectedFragment;
import SelvoFen.pncpay.cardconnected.WalletTokenUtil;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay.tokenstatus.TokenStatusHandler;
import SelvoFen.pncpay.tokenstatus.TokenStatusPresenter;
import SelvoFen.pncpay6.PncpayActionCallback;
import SelvoFen.routes.WalletDashboardPage;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.wallet.TapAndPayHelper;
import SelvoFen.widgets2.WalletTokenView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTokenDashboardFlowData;
import com.sytarix.mbl.pncpay.intergration.androidpay.dto.PncpayAPTokenReferenceId;
import com.sytarix.mbl.pncpay.model.PncpayWalletTokenData;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView;

public class PncpayTokenDashboardPageController extends ProcessingPage {

    /**
     * Log tag used when the token status query fails.
     */
    public static final String TAG = PncpayTokenDashboardPageController.class.getSimpleName();

    /**
     * Set in onCreateView; the failure callback built in populateTiles uses it, so that callback
     * must not run before the view is created.
     */
    public TapAndPayHelper tokenService;

    /**
     * Within this class only getTitleText assigns it. While it is null, populateTiles only empties
     * the container, and updateTokenStatus and markAsDefault require it to be set.
     */
    public PncpayTokenDashboardFlowData flowData = null;

    @BindView(R.id.token_dashboard_tile_container)
    LinearLayout containerView;

    @BindView(R.id.pncpay_token_dash_small_card_view)
    PncpayCardInfoSmallView cardInfoSmallView;

    public TokenStatusHandler dialogUtil = null;

    @Override
    public int getLayoutType() {
        return 2;
    }

    /**
     * Creates the presenter on first use and hands that same instance to every tile built
     * afterwards.
     */
    public final TokenStatusHandler getDialogUtil() {
        if (dialogUtil == null) {
            dialogUtil = new TokenStatusPresenter(getContext());
        }
        return dialogUtil;
    }

    /**
     * Rebuilds every tile from scratch; clearing the container first lets status changes call this
     * again without duplicating tiles.
     */
    public final void populateTiles() {
        containerView.removeAllViews();

        if (flowData != null) {
            cardInfoSmallView.setCardInfo(flowData.tokenData.getPaymentCard());
            for (PncpayWalletTokenData tokenData : flowData.tokenDataList) {
                WalletTokenView tile = new WalletTokenView(getContext());
                tile.getWalletTileView().setTokenData(tokenData)
                        .setLoadingVisible(true)
                        .setController(WalletTokenUtil.createWalletFlow(getActivity(), tokenData, new PncpayActionCallback() {
                            @Override
                            public void onSuccess() {
                                // A successful flow sets the current device token to
                                // PENDING_ACTIVATION and redraws.
                                updateTokenStatus(false);
                            }

                            @Override
                            public void onFailure() {
                                // A failed flow first sets ACTIVE and redraws; the status query
                                // below can then raise the token to DEFAULT_CARD.
                                updateTokenStatus(true);

                                // tile is the one this callback was made for, even though
                                // updateTokenStatus has just rebuilt the container.
                                PncpayWalletTokenData currentDeviceTokenData = tile.getWalletTokenData();

                                // Ask for the token's status to learn whether it became the default card
                                PncpayAPTokenReferenceId updateTokenStatusRequest = new PncpayAPTokenReferenceId();
                                updateTokenStatusRequest.setCardId(currentDeviceTokenData.getPaymentCard().getCardId());
                                updateTokenStatusRequest.setTokenReferenceId(currentDeviceTokenData.getToken().getTokenReferenceId());

                                tokenService.getTokenStatusReference(updateTokenStatusRequest)
                                        .subscribe(new PncpayBaseSubscriber<PncpayAPTokenReferenceId>() {
                                            @Override
                                            public void onSuccess(@NonNull PncpayAPTokenReferenceId aPTokenReferenceId) {
                                                // Any other status leaves the ACTIVE status set
                                                // above in place.
                                                if(aPTokenReferenceId.getStatus().equals("DEFAULT_CARD")) {
                                                    markAsDefault();
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // An error only logs, so the token keeps the ACTIVE
                                                // status.
                                                Log.e(TAG, "Token status query failed", e);
                                            }
                                        });
                            }
                        }, null, null))
                        .bindView();

                tile.setWalletData(tokenData, getDialogUtil()).bind();

                // The current device's tile goes to index 0 and the others are appended in list
                // order, so a list A, B (current), C is shown as B, A, C.
                if (tokenData.isCurrentDevice()) {
                    containerView.addView(tile, 0);
                } else {
                    containerView.addView(tile);
                }
            }
        }
    }

    public final void trackScreen() {
        AdobeAnalytics.trackState(WalletDashboardPage.walletSettings(null));
    }

    /**
     * Changes only the first current-device token: true gives ACTIVE and false gives
     * PENDING_ACTIVATION. With no such token nothing changes, but the tiles are still rebuilt and
     * the static flag is still set.
     */
    public final void updateTokenStatus(boolean activate) {
        for (PncpayWalletTokenData token : flowData.tokenDataList) {
            if (token.isCurrentDevice()) {
                token.setTokenStatus(activate ? "ACTIVE" : "PENDING_ACTIVATION");
                break;
            }
        }

        populateTiles();

        // mark as pending update
        PncpayCardConnectedFragment.walletUpdatePending = true;
    }

    /**
     * Same pass as updateTokenStatus but sets DEFAULT_CARD; reached from a tile's status query and
     * from onActivityResult.
     */
    public final void markAsDefault() {
        for (PncpayWalletTokenData token : flowData.tokenDataList) {
            if (token.isCurrentDevice()) {
                token.setTokenStatus("DEFAULT_CARD");
                break;
            }
        }

        populateTiles();

        // mark as pending update
        PncpayCardConnectedFragment.walletUpdatePending = true;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData prevPageData, boolean onPush) {
        // Runs on both push and pop, so the tiles are rebuilt and the state is tracked each time
        // the page is shown.
        super.onAnimationPrepared(prevPageData, onPush);

        populateTiles();
        trackScreen();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the result becomes the inherited pageView.
        this.pageView = (ViewGroup) inflater.inflate(R.layout.pncpay_token_dashboard_screen, container, false);

        // Must run before populateTiles, which reads containerView and cardInfoSmallView.
        ButterKnife.bind(this, pageView);

        tokenService = TapAndPayHelper.getInstance(getActivity());
    }

    @Override
    public boolean shouldHideToolbar() {
        return true;
    }

    @Override
    public String getTitleText() {
        // The cached flow data is what populateTiles, updateTokenStatus and markAsDefault later
        // read.
        flowData = (PncpayTokenDashboardFlowData) getFlowData();
        // Upper-cases the wallet display name in the default locale, or returns null when there is
        // no flow data.
        return flowData == null ? null : flowData.tokenData.getWallet().getDisplayName().toUpperCase();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 5002 marks the current device token as default; every
        // result still reaches the superclass first.
        if(requestCode == 5002 && resultCode == Activity.RESULT_OK) {
            markAsDefault();
        }
    }
}
