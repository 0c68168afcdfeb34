/*
 * A FrameLayout tile that shows one wallet token's device header, its masked digital card number
 * and its status, and lets the user suspend or resume that token. Callers must call bind before
 * refreshTile, because refreshTile and updateStatusButton read walletTokenData. Tapping the action
 * button asks dashboardActions to confirm pendingAction. Once confirmed, the tile shows a loading
 * status and sends a token action request. A successful response flips the local status and
 * redraws the button, while an error redraws it and reports through dashboardActions.
 */
package com.sytarix.mbl.pncpay.ui.view;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.pncpay12.AccountLabelFormatter;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTokenActionInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTokenActionRequest;
import com.sytarix.mbl.pncpay.model.PncpayWalletTokenData;
import com.sytarix.mbl.pncpay.ui.cardsettings.PncpayConnectedCardPageController;
import com.sytarix.mbl.pncpay.ui.tokendashboard.TokenDashboardActions;

public class PncpayTokenDashboardTileView extends FrameLayout {

    @BindView(R.id.token_dashboard_tile_action_view)
    View actionView;

    @BindView(R.id.token_dashboard_tile_status_view)
    PncpayWalletTileView walletTileView;

    @BindView(R.id.pending_token_digital_num_panel)
    LinearLayout pendingTokenDigitalNumPanel;

    @BindView(R.id.digital_card_num_at_pending_textView)
    TextView pendingTokenDigitalCardNumTextView;

    @BindView(R.id.token_dashboard_tile_header)
    TextView headerView;

    @BindView(R.id.token_dashboard_tile_header_subtitle)
    TextView headerSubtitleView;

    @BindView(R.id.token_dashboard_tile_action_btn)
    ImageButton changeStatusBtn;

    @BindView(R.id.digital_card_num_textView)
    TextView digitalCardNumTexView;

    @BindString(R.string.pncpay_digital_card_text)
    String digitalCardText;

    /**
     * Stays null until bind runs, and the click handler does nothing while it is null.
     */
    private TokenDashboardActions dashboardActions = null;
    private PncpayWalletTokenData walletTokenData;
    /**
     * Set to "suspend" or "resume" by updateStatusButton. It keeps its previous value (initially
     * null) when the token is neither active nor suspended.
     */
    private String pendingAction = null;

    public PncpayTokenDashboardTileView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // Inflation must come before ButterKnife.bind, or the annotated fields would find no views
        // to bind.
        inflate(context, R.layout.pncpay_token_dashboard_tileview, this);
        ButterKnife.bind(this);
    }

    /**
     * Stores references only and draws nothing, and returns this so a caller can chain
     * bind(...).refreshTile().
     */
    public PncpayTokenDashboardTileView bind(PncpayWalletTokenData walletTokenData, TokenDashboardActions dashboardActions) {
        this.walletTokenData = walletTokenData;
        this.dashboardActions = dashboardActions;
        return this;
    }

    public void refreshTile() {

        showHeader(walletTokenData.getToken().getDevice().getDeviceName(), walletTokenData.getToken().getDevice().getPresentableName());
        walletTileView.setTokenMode(true).refresh();

        // The text is digitalCardText, a space, then the formatted last four token digits; both
        // number views get the same text.
        String digitalCardNum = String.format("%s %s", digitalCardText, AccountLabelFormatter.formatCardNumber(getContext(), walletTokenData.getToken().getLast4Token(), true));

        digitalCardNumTexView.setText(digitalCardNum);
        pendingTokenDigitalCardNumTextView.setText(digitalCardNum);

        // Nothing in this class sets actionView visible again, so once a tile shows the pending
        // panel, later refreshes keep it hidden.
        if (!walletTokenData.isSuspendResumeAllowed()) {
            showPendingCard();
        }
        updateStatusButton();
    }

    public void showHeader(String headertext, String subtext) {
        headerView.setText(headertext);
        headerSubtitleView.setText(String.format("%s %s", getContext().getString(R.string.pncpay_device_type), subtext));
    }

    public void updateStatusButton() {
        // Active maps to the "suspend" action with the off background, and suspended maps to
        // "resume" with the on background. Any other status leaves the button and pendingAction as
        // they were, but the status is still pushed to walletTileView, replacing a LOADING status.
        if (walletTokenData.isActive()) {
            pendingAction = "suspend";
            changeStatusBtn.setBackgroundResource(R.drawable.wallet_tile_view_action_btn_off);
        } else if (walletTokenData.isSuspended()) {
            pendingAction = "resume";
            changeStatusBtn.setBackgroundResource(R.drawable.wallet_tile_view_action_btn_on);
        }
        walletTileView.setStatus(walletTokenData.getTokenStatus());
        walletTileView.refresh();
    }

    public void showPendingCard() {
        actionView.setVisibility(View.GONE);
        pendingTokenDigitalNumPanel.setVisibility(View.VISIBLE);
    }

    public PncpayWalletTileView getWalletTileView() {
        return walletTileView;
    }

    public PncpayWalletTokenData getWalletTokenData() {
        return walletTokenData;
    }

    // Flips the local token status between its active and suspended forms after a successful action.
    private void toggleSuspendState() {
        // An active DEFAULT_CARD becomes DEFAULT_CARD_SUSPENDED and any other active status
        // becomes SUSPENDED. A non-active DEFAULT_CARD_SUSPENDED becomes DEFAULT_CARD, and
        // anything else becomes ACTIVE. The change is local only.
        if (walletTokenData.isActive()) {
            if (walletTokenData.getTokenStatus().equals("DEFAULT_CARD")) {
                walletTokenData.setTokenStatus("DEFAULT_CARD_SUSPENDED");
            } else {
                walletTokenData.setTokenStatus("SUSPENDED");
            }
        } else if (walletTokenData.getTokenStatus().equals("DEFAULT_CARD_SUSPENDED")) {
            walletTokenData.setTokenStatus("DEFAULT_CARD");
        } else {
            walletTokenData.setTokenStatus("ACTIVE");
        }
        // Raises a static flag on PncpayConnectedCardPageController, shared by every instance,
        // after each successful change.
        PncpayConnectedCardPageController.pendingWalletRefresh = true;
    }

    @OnClick(R.id.token_dashboard_tile_action_btn)
    protected void onClickSuspendIndicator() {
        if (dashboardActions != null) {
            // The outer subscriber's onSuccess casts the confirmation result to Void and forwards
            // it to onActionSent, so the request is sent only after confirmation.
            dashboardActions.confirmAction(pendingAction, walletTokenData, new PncpayBaseSubscriber() {
                public void onActionSent(Void forward) {
                    walletTileView.getStatus();
                    // LOADING stays shown until updateStatusButton runs from the response or error
                    // callbacks below.
                    walletTileView.setStatus("LOADING");

                    PncpayTokenActionRequest request = PncpayTokenActionRequest.create(
                            walletTokenData.getPaymentCard().cardId,
                            walletTokenData.getToken().getTokenReferenceId(),
                            walletTokenData.getWallet().getTokenRequestorId()
                    );

                    // pendingAction is read here at send time, so it is the value set by the
                    // latest updateStatusButton call.
                    PncpayTokenActionInfo actionInfo = PncpayTokenActionInfo.create(pendingAction, "visa-tokens", request);
                    dashboardActions.sendTokenAction(actionInfo).subscribe(new PncpayBaseSubscriber() {
                        public void onActionResponse(PncpayBaseResponse<Void> responseBody) {
                            // The status must be toggled before updateStatusButton. In the reverse
                            // order the button would keep offering the action that was just done.
                            toggleSuspendState();
                            updateStatusButton();
                        }

                        @Override
                        public void onNoInternet(Throwable cause) {
                            // The status is not toggled on failure, so this only puts back the
                            // pre-request status in place of LOADING.
                            updateStatusButton();
                            dashboardActions.showActionError(pendingAction, walletTokenData, cause);
                        }

                        @Override
                        public void onServiceError(Throwable cause) {
                            updateStatusButton();
                            dashboardActions.showActionError(pendingAction, walletTokenData, cause);
                        }

                        @Override
                        public void onSuccess(Object result) {
                            onActionResponse((PncpayBaseResponse) result);
                        }
                    });

                }

                @Override
                public void onError(Throwable cause) {
                    // A failed confirmation is only logged and the tile is left unchanged.
                    // String.valueOf logs "null" when the cause has no message.
                    Log.d("ERROR", String.valueOf(cause.getMessage()));
                }

                @Override
                public void onSuccess(Object result) {
                    onActionSent((Void) result);
                }
            });
        }
    }
}
