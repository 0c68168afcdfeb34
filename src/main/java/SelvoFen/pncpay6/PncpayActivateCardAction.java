/*
 * Tile action that pushes the tile's card into the selected wallet through PushProvisioner. A
 * primary action goes through an OTP step-up when that is enabled. Otherwise it goes through the
 * debit-limits disclosure when the card is eligible. Both paths end in startProvisioning, which
 * stores the card, shows the loading status for most wallets and starts provisioning. Its
 * completion, onCardActivated, shows the tokenize result dialog and reports to the listener. The
 * constructor writes the selected wallet into PushProvisioner's static state, so building an
 * instance changes what other PushProvisioner callers see.
 */
package SelvoFen.pncpay6;

import SelvoFen.DebitLimits.DebitLimitsContract;
import SelvoFen.analytics.AndroidPayPushAction;
import SelvoFen.pncpay.cardhub2.OtpStepUpHelper;
import SelvoFen.dialogs.PaymentDialogs;
import SelvoFen.pncpay.processing.ProcessingView;
import SelvoFen.tapandpay2.PushProvisioner;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import androidx.fragment.app.FragmentActivity;

import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.model.PncpayWalletTokenData;
import com.sytarix.mbl.pncpay.ui.view.PncpayWalletTileView;

public class PncpayActivateCardAction extends PncpayWalletTileAction {
    /**
     * This is passed to the PushProvisioner calls, which take an activity rather than the base
     * class's Context.
     */
    public final FragmentActivity activity;
    /**
     * Set by startProvisioning before provisioning starts and read by onCardActivated for its last
     * four digits. It is null until the first provisioning.
     */
    public PncpayPaymentCard card;
    public DebitLimitsContract limitsDisclosureExecutor;

    public PncpayActivateCardAction(FragmentActivity fragmentActivity, PncpayWalletTokenData pncpayWalletTokenData, PncpayActionCallback pncpayActionCallback, ProcessingView processingView, DebitLimitsContract debitLimitsContract) {
        super(fragmentActivity, pncpayWalletTokenData, pncpayActionCallback, processingView);
        this.activity = fragmentActivity;
        this.limitsDisclosureExecutor = debitLimitsContract;
        // This static call records this tile's wallet as the selected one when the action is
        // built, before any button is tapped.
        PushProvisioner.setSelectedWallet(pncpayWalletTokenData.getWallet());
    }

    public final void dispatchActivationSuccess() {
        // Records the add-button tap event. startProvisioning calls it right after handing off to
        // PushProvisioner, not from the provisioning completion.
        AdobeAnalytics.trackAction(AndroidPayPushAction.buttonTap(null));
    }

    public final void dispatchPaymentCardRefresh() {
        // Records the set-as-default tap event after the token has been selected.
        AdobeAnalytics.trackAction(AndroidPayPushAction.setAsDefaultTap(null));
    }

    public final void checkLimitsThenLoad(PncpayWalletTileView.StatusCallback statusCallback) {
        if (this.walletTokenData.getPaymentCard().isCardLimitsDisclosureEligible()) {
            // The callback must be set before execute, so that accepting the disclosure continues
            // into provisioning with the same status callback.
            this.limitsDisclosureExecutor.setDisclosureCallback(() -> onLimitsDisclosureAccepted(statusCallback));
            this.limitsDisclosureExecutor.execute();
        } else {
            startProvisioning(statusCallback);
        }
    }

    public final void onCardActivated() {
        // Runs as the completion passed to provisionCard. It shows the tokenize result dialog with
        // its success flag false and the stored card's last four digits, then calls the listener's
        // onFailure when a listener is set.
        this.dialogHelper.showDialog(PaymentDialogs.tokenizeResultDialog(this.context, this.walletTokenData.getWallet().getDisplayName(), false, this.card.last4Digits));
        PncpayActionCallback pncpayActionCallback = this.listener;
        if (pncpayActionCallback != null) {
            pncpayActionCallback.onFailure();
        }
    }

    public final void startProvisioning(PncpayWalletTileView.StatusCallback statusCallback) {
        // Wallet names VISA_CHECKOUT and PAY_PAL get no LOADING status. Every other wallet shows
        // it before provisioning.
        if (!"VISA_CHECKOUT".equals(this.walletTokenData.getWallet().getWalletName()) && !"PAY_PAL".equals(this.walletTokenData.getWallet().getWalletName())) {
            statusCallback.onStatusChanged("LOADING");
        }
        PncpayPaymentCard paymentCard = this.walletTokenData.getPaymentCard();
        // Stored before provisionCard is called, because the completion, onCardActivated, reads
        // this.card.
        this.card = paymentCard;
        PushProvisioner.provisionCard(this.activity, paymentCard, () -> onCardActivated());
        dispatchActivationSuccess();
    }

    @Override // SelvoFen.pncpay6.PncpayWalletTileAction
    public void onPrimaryAction(PncpayWalletTileView.StatusCallback statusCallback) {
        OtpStepUpHelper otpStepUpHelper = new OtpStepUpHelper(this.tileObserver);
        if (OtpStepUpHelper.isPushOtpStepUpEnabled()) {
            // After step-up, onOtpStepUpComplete goes straight to startProvisioning, so the limits
            // disclosure is not shown on this path.
            otpStepUpHelper.startOtpStepUp(() -> onOtpStepUpComplete(statusCallback));
        } else {
            checkLimitsThenLoad(statusCallback);
        }
    }

    @Override // SelvoFen.pncpay6.PncpayWalletTileAction
    public void onSetDefault() {
        PushProvisioner.selectWalletToken(this.activity, this.walletTokenData);
        dispatchPaymentCardRefresh();
    }

    public final void onLimitsDisclosureAccepted(PncpayWalletTileView.StatusCallback statusCallback) {
        startProvisioning(statusCallback);
    }

    public final void onOtpStepUpComplete(PncpayWalletTileView.StatusCallback statusCallback) {
        startProvisioning(statusCallback);
    }
}
