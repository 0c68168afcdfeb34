/*
 * Shows one wallet token as a dashboard tile with a switch that suspends or resumes the token.
 * Callers run setWalletData first and then bind, which fills in device and card labels and syncs
 * the switch through updateSwitch. A user press opens the handler's confirmation dialog.
 * Confirming sends a token action request and, on success, flips the local status. Cancelling or
 * any failure re-syncs the switch to the unchanged status.
 */
package SelvoFen.widgets2;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.binding3.TokenDashboardTileViewBinding;
import SelvoFen.pncpay.cardconnected.PncpayCardConnectedFragment;
import SelvoFen.pncpay12.AccountLabelFormatter;
import SelvoFen.pncpay.tokenstatus.TokenDialogChoice;
import SelvoFen.pncpay.tokenstatus.TokenStatusHandler;
import SelvoFen.view.ViewUtils2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTokenActionInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTokenActionRequest;
import com.sytarix.mbl.pncpay.model.PncpayWalletTokenData;
import com.sytarix.mbl.pncpay.ui.view.PncpayWalletTileView;

import java.util.Objects;

public class WalletTokenView extends FrameLayout {

    public TokenDashboardTileViewBinding binding;
    public TokenStatusHandler actionHandler = null;
    /**
     * Holds "suspend" or "resume", written only by updateSwitch. It stays null until a first sync
     * and keeps its old value when the token is neither active nor suspended.
     */
    public String pendingAction = null;

    public PncpayWalletTokenData walletTokenData;

    public WalletTokenView(Context context) {
        super(context);
        initBinding(context);
    }

    public WalletTokenView(Context context, AttributeSet atts) {
        super(context, atts);
        initBinding(context);
    }

    public WalletTokenView(Context context, AttributeSet atts, int defStyle) {
        super(context, atts, defStyle);
        initBinding(context);
    }

    public PncpayWalletTileView getWalletTileView() {
        return binding.tokenDashboardTileStatusView;
    }

    public PncpayWalletTokenData getWalletTokenData() { return walletTokenData; }

    public void bind() {

        setDeviceInfo(walletTokenData.getToken().getDevice().getDeviceName(), walletTokenData.getToken().getDevice().getPresentableName());

        // The loading indicator stays on until updateSwitch sets the real status.
        binding.tokenDashboardTileStatusView
                .setLoadingVisible(true)
                .hideDefaultCardButton();

        // The same digital card text appears in the card number label, the pending panel and the
        // switch's label.
        String digitalCardText = String.format("%s %s", getContext().getString(R.string.pncpay_digital_card_text),
                AccountLabelFormatter.formatAccountLabel(getContext(), walletTokenData.getToken().getLast4Token(), true));
        binding.digitalCardNumTextView.setText(digitalCardText);
        binding.tokenDashboardTileActionBtn.setLabelText(String.format("%s, %s",
                    getContext().getString(R.string.pncpay_suspended_use),
                    digitalCardText));
        binding.digitalCardNumAtPendingTextView.setText(digitalCardText);

        // Tokens that cannot be suspended or resumed lose the action panel and show the pending
        // panel instead, yet updateSwitch still runs.
        if(!this.walletTokenData.isSuspendResumeAllowed()) {
            showUnsupportedState();
        }

        updateSwitch();
    }

    public final void showUnsupportedState() {
        binding.tokenDashboardTileActionView.setVisibility(View.GONE);
        binding.pendingTokenDigitalNumPanel.setVisibility(View.VISIBLE);
    }



    public final void initBinding(Context context) {
        binding = TokenDashboardTileViewBinding.inflate(LayoutInflater.from(context), this, true);
        // setChecked calls in updateSwitch also trigger this listener, so onSwitchToggled must
        // tell user presses apart.
        binding.tokenDashboardTileActionBtn.setOnCheckedChangeListener(this::onSwitchToggled);
    }

    public final void onSwitchToggled(CompoundButton buttonView, boolean isChecked) {
        // Only a pressed button counts as a user toggle, so programmatic setChecked calls do not
        // open the dialog again.
        if (buttonView.isPressed()) {
            dispatchAction();
        }
    }

    public final void dispatchAction() {
        // With no handler, nothing is sent and the switch stays where the user moved it.
        if (actionHandler != null) {
            actionHandler.showTokenActionDialog(pendingAction, walletTokenData, new PncpayBaseSubscriber<TokenDialogChoice>() {
                @Override
                public void onSuccess(@Nonnull TokenDialogChoice response) {
                    if (TokenDialogChoice.CANCELLED == response) {
                        // Cancelling puts the switch back to match the unchanged token status.
                        updateSwitch();
                    } else {
                        // The status view shows LOADING while the request is in flight.
                        binding.tokenDashboardTileStatusView.setStatus("LOADING");

                        // The request pairs pendingAction and a fixed "visa-tokens" type with the
                        // card ID, token reference ID and token requestor ID.
                        PncpayTokenActionInfo tokenActionInfo = PncpayTokenActionInfo.create(pendingAction, "visa-tokens",
                                PncpayTokenActionRequest.create(walletTokenData.getPaymentCard().getCardId(),
                                        walletTokenData.getToken().getTokenReferenceId(),
                                        walletTokenData.getWallet().getTokenRequestorId()));

                        actionHandler.changeTokenStatus2(tokenActionInfo,
                                        walletTokenData.getPaymentCard().isDebitCard())
                                .subscribe(new PncpayBaseSubscriber<PncpayBaseResponse<Void>>() {
                                    @Override
                                    public void onSuccess(@Nullable PncpayBaseResponse<Void> response) {
                                        // Order matters: the status flips first so that
                                        // updateSwitch reads the new status. For example, ACTIVE
                                        // becomes SUSPENDED, pendingAction becomes "resume" and
                                        // the switch is checked.
                                        toggleTokenStatus();
                                        updateSwitch();
                                    }

                                    @Override
                                    public void onNoInternet(Throwable throwable) {
                                        // The status is unchanged, so updateSwitch restores the
                                        // switch and replaces LOADING before the handler reports
                                        // the failure.
                                        updateSwitch();
                                        actionHandler.onTokenActionFailure(pendingAction, walletTokenData, throwable);
                                    }

                                    @Override
                                    public void onServiceError(Throwable throwable) {
                                        updateSwitch();
                                        actionHandler.onTokenActionFailure(pendingAction, walletTokenData, throwable);
                                    }
                                });
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    // Throws if the error has no message; otherwise the dialog error causes no
                    // other action.
                    Objects.requireNonNull(throwable.getMessage());
                }
            });
        }
    }

    public final void setDeviceInfo(String deviceName, String presentableName) {
        binding.tokenDashboardTileHeader.setText(deviceName);
        ViewUtils2.markAsHeading(binding.tokenDashboardTileHeader, true);
        binding.tokenDashboardTileHeaderSubtitle.setText(String.format("%s %s", getContext().getString(R.string.pncpay_device_type), presentableName));
    }


    /**
     * Must be called before bind, which reads walletTokenData; it returns this for chaining.
     */
    public WalletTokenView setWalletData(@Nonnull PncpayWalletTokenData data, @Nonnull TokenStatusHandler handler) {
        this.walletTokenData = data;
        this.actionHandler = handler;
        return this;
    }

    /**
     * Active tokens go from DEFAULT_CARD to DEFAULT_CARD_SUSPENDED and from any other status to
     * SUSPENDED. Inactive tokens go from DEFAULT_CARD_SUSPENDED to DEFAULT_CARD and from any other
     * status to ACTIVE.
     */
    public final void toggleTokenStatus() {
        if (walletTokenData.isActive()) {
            if (walletTokenData.getTokenStatus().equals("DEFAULT_CARD")) {
                walletTokenData.setTokenStatus("DEFAULT_CARD_SUSPENDED");
            } else {
                walletTokenData.setTokenStatus("SUSPENDED");
            }
        } else {
            if (walletTokenData.getTokenStatus().equals("DEFAULT_CARD_SUSPENDED")) {
                walletTokenData.setTokenStatus("DEFAULT_CARD");
            } else {
                walletTokenData.setTokenStatus("ACTIVE");
            }
        }
        // A static flag on the fragment class marks that wallet data changed.
        PncpayCardConnectedFragment.walletUpdatePending = true;
    }

    public final void updateSwitch() {
        // A checked switch means suspended. An active token gets an unchecked switch and the
        // action "suspend", and a suspended token gets a checked switch and "resume". Any other
        // status leaves both unchanged, but the status view is always refreshed.
        if (walletTokenData.isActive()) {
            pendingAction = "suspend";
            binding.tokenDashboardTileActionBtn.setChecked(false);
        } else if (walletTokenData.isSuspended()) {
            pendingAction = "resume";
            binding.tokenDashboardTileActionBtn.setChecked(true);
        }
        binding.tokenDashboardTileStatusView.setStatus(walletTokenData.getTokenStatus());
        binding.tokenDashboardTileStatusView.hideDefaultCardButton();
    }
}
