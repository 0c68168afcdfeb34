/*
 * Tile action that push-provisions the tile's card into Samsung Pay and reports the outcome to a
 * WalletTileActions callback. A primary action runs an OTP step-up when that is enabled. Otherwise
 * it runs the debit-limits disclosure when the card is eligible, and it ends in
 * loadSamsungPayData. That method runs one reactive chain: it reads the Samsung Pay wallet data,
 * requests a push-provisioning payload from the backend for the card and wallet, then adds the
 * card to Samsung Pay with that payload. Each outcome maps to one callback method and one
 * analytics event.
 */
package SelvoFen.pncpay6;

import SelvoFen.DebitLimits.DebitLimitsContract;
import SelvoFen.PncpayProvisioning.PushProvisioningRepository;
import androidx.annotation.NonNull;
import SelvoFen.analytics.SamsungPayPushEvent;
import SelvoFen.pncpay.cardhub2.OtpStepUpHelper;
import SelvoFen.pncpay.processing.ProcessingView;
import SelvoFen.samsungpay.SamsungCardInfo;
import SelvoFen.samsungpaydata.SamsungWalletInfo;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import android.content.Context;
import android.widget.Toast;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.wallets.model.PncpayPushProvisioningResponse;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.intergration.samsungpay.wrapper.PncpaySamsungPayRxWrapper;
import com.sytarix.mbl.pncpay.model.PncpayWalletTokenData;
import com.sytarix.mbl.pncpay.ui.view.PncpayWalletTileView;

import io.reactivex.rxjava3.core.Single;

public class PncpaySamsungPayAction extends PncpayWalletTileAction {
    /**
     * Receives the provisioning outcome: pending, provisioned, cancelled or failed.
     */
    public final WalletTileActions callback;
    public DebitLimitsContract limitsDisclosureExecutor;

    public PncpaySamsungPayAction(Context context, PncpayWalletTokenData pncpayWalletTokenData, PncpayActionCallback pncpayActionCallback, WalletTileActions walletTileActions, ProcessingView processingView, DebitLimitsContract debitLimitsContract) {
        super(context, pncpayWalletTokenData, pncpayActionCallback, processingView);
        this.callback = walletTileActions;
        this.limitsDisclosureExecutor = debitLimitsContract;
    }

    public final Single addCardToSamsungPay(PncpayPushProvisioningResponse pncpayPushProvisioningResponse) throws Throwable {
        // Hands the response's getOpc() value to the Samsung Pay wrapper, whose Single emits the
        // resulting card info.
        return PncpaySamsungPayRxWrapper.getInstance().addCardtoSP(this.context, pncpayPushProvisioningResponse.getOpc());
    }

    public final void dispatchLoadingStart() {
        // Records the button-tap event. loadSamsungPayData calls it after subscribing, not when
        // the chain finishes.
        AdobeAnalytics.trackAction(SamsungPayPushEvent.createButtonTap(null));
    }

    public final void dispatchProvisionFailure() {
        AdobeAnalytics.trackAction(SamsungPayPushEvent.createFailure(null));
    }

    public final void dispatchProvisionSuccess() {
        AdobeAnalytics.trackAction(SamsungPayPushEvent.createSuccess(null));
    }

    public final void loadSamsungPayData(PncpayWalletTileView.StatusCallback statusCallback) {
        statusCallback.onStatusChanged("LOADING");
        // Computed once before the chain runs. It is true only when the feature flag, the
        // session's debit push-provisioning setting and the card's debit type all hold, so a card
        // that is not a debit card always gives false.
        final boolean outerDebitEnabled = Feature.MBL_WALLET_PUSH_PROVISIONING_OUTER_DEBIT.isEnabled() && SessionStorageKt.getInstance().isDebitPushProvisioningEnabled() && this.walletTokenData.getPaymentCard().isDebitCard();
        // Each flatMap step runs only after the previous Single succeeds. An error at any step
        // skips the rest of the chain and reaches onError.
        PncpaySamsungPayRxWrapper.getInstance().getSamsungPayWalletData(this.context)
                .<PncpayPushProvisioningResponse>flatMap(walletInfo -> requestTokenize(outerDebitEnabled, walletInfo))
                .<SamsungCardInfo>flatMap(response -> addCardToSamsungPay(response))
                .subscribe(new PncpayBaseSubscriber<SamsungCardInfo>() {
                    @Override
                    public void onSuccess(@NonNull SamsungCardInfo samsungCardInfo) {
                        // A PENDING_PROVISION status goes to onPendingProvision, and any other
                        // status is treated as provisioned. Both branches record the success
                        // event.
                        if (samsungCardInfo.status.equals("PENDING_PROVISION")) {
                            PncpaySamsungPayAction.this.callback.onPendingProvision();
                        } else {
                            PncpaySamsungPayAction.this.callback.onProvisioned();
                        }
                        PncpaySamsungPayAction.this.dispatchProvisionSuccess();
                    }

                    @Override
                    public void onError(Throwable th) {
                        // Only an error whose message is exactly USER_CANCELLED_TOKENIZE counts as
                        // a cancellation. A null message or any other text is a failure.
                        // Cancellations also record the failure event.
                        if (th.getMessage() != null && th.getMessage().equals("USER_CANCELLED_TOKENIZE")) {
                            PncpaySamsungPayAction.this.callback.onCancelled();
                        } else {
                            PncpaySamsungPayAction.this.callback.onProvisionFailed();
                        }
                        PncpaySamsungPayAction.this.dispatchProvisionFailure();
                    }
                });
        // Runs right after subscribe returns, so the tap is recorded whether or not the chain has
        // finished.
        dispatchLoadingStart();
    }

    /**
     * Continues into loading once the disclosure is accepted.
     */
    private void onLimitsDisclosureAccepted(PncpayWalletTileView.StatusCallback statusCallback) {
        loadSamsungPayData(statusCallback);
    }

    /**
     * Used as the OTP step-up completion. It loads directly, so the limits disclosure is not shown
     * after step-up.
     */
    private void onLoadRetry(PncpayWalletTileView.StatusCallback statusCallback) {
        loadSamsungPayData(statusCallback);
    }

    /**
     * Sends the card id and type together with the wallet's device id and wallet user id (the
     * wallet data read before); outerDebitEnabled is passed to the repository.
     */
    public final Single<PncpayPushProvisioningResponse> requestTokenize(boolean outerDebitEnabled, SamsungWalletInfo walletInfo) throws Throwable {
        // A new repository is built for each request, using the shared HTTP client instance.
        return new PushProvisioningRepository(PncpayHttpClient.getHttpClientInstance(), outerDebitEnabled).provisionCard(this.walletTokenData.getPaymentCard().getCardId(), walletInfo.deviceId, walletInfo.walletUserId, this.walletTokenData.getPaymentCard().getCardType());
    }

    @Override // SelvoFen.pncpay6.PncpayWalletTileAction
    public void onPrimaryAction(PncpayWalletTileView.StatusCallback statusCallback) {
        OtpStepUpHelper otpStepUpHelper = new OtpStepUpHelper(this.tileObserver);
        if (OtpStepUpHelper.isPushOtpStepUpEnabled()) {
            otpStepUpHelper.startOtpStepUp(() -> onLoadRetry(statusCallback));
        } else {
            checkLimitsThenLoad(statusCallback);
        }
    }

    @Override // SelvoFen.pncpay6.PncpayWalletTileAction
    public void onSetDefault() {
        Context context = this.context;
        Toast.makeText(context, context.getString(R.string.pncpay_set_default_not_supported), Toast.LENGTH_LONG).show();
    }

    private void checkLimitsThenLoad(PncpayWalletTileView.StatusCallback statusCallback) {
        if (this.walletTokenData.getPaymentCard().isCardLimitsDisclosureEligible()) {
            // The callback is set before execute, so accepting the disclosure continues into
            // loadSamsungPayData with the same status callback.
            this.limitsDisclosureExecutor.setDisclosureCallback(() -> onLimitsDisclosureAccepted(statusCallback));
            this.limitsDisclosureExecutor.execute();
        } else {
            loadSamsungPayData(statusCallback);
        }
    }
}
