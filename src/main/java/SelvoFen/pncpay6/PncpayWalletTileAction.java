/*
 * Base class for a wallet tile's actions. It holds the tile's context, token data, optional result
 * listener and processing view, and subclasses supply onPrimaryAction and onSetDefault. It also
 * implements token activation: it builds PncpayTokenActivationData from the card and token, calls
 * PncpayTokenActivation.activateWallet and turns the result into an activation dialog plus a
 * listener call. The inactive and suspended dialogs store themselves in the dialog field. Their
 * button handlers dismiss that stored dialog, may dial support and record analytics.
 */
package SelvoFen.pncpay6;

import SelvoFen.analytics.WalletDashboardAction;
import SelvoFen.routes.WalletDashboardPage;
import SelvoFen.dialogs.PaymentDialogs;
import SelvoFen.pncpay.processing.ProcessingView;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.widgets.GenericDialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.intergration.androidpay.dto.PncpayTokenActivationData;
import com.sytarix.mbl.pncpay.model.PncpayWalletTokenData;
import com.sytarix.mbl.pncpay.ui.view.PncpayWalletTileView;
import com.sytarix.mbl.ui.MainActivity;

public abstract class PncpayWalletTileAction {
    /**
     * Set by showInactiveDialog and showSuspendedDialog. The click handlers dismiss this field, so
     * they rely on one of those methods having run first.
     */
    public GenericDialog dialog;
    /**
     * This is cast to MainActivity or Activity when dialing support, so the call buttons need an
     * activity context.
     */
    public final Context context;
    /**
     * May be null. activateToken's result handlers and onCardActivated check it, but
     * PncpayEnrollWalletAction calls it without a check.
     */
    public final PncpayActionCallback listener;
    public final ProcessingView tileObserver;
    public final PncpayWalletTokenData walletTokenData;
    public final PaymentDialogs dialogHelper = new PaymentDialogs();

    public PncpayWalletTileAction(Context context, PncpayWalletTokenData pncpayWalletTokenData, PncpayActionCallback pncpayActionCallback, ProcessingView processingView) {
        this.context = context;
        this.walletTokenData = pncpayWalletTokenData;
        this.listener = pncpayActionCallback;
        this.tileObserver = processingView;
    }

    public final void dispatchInactiveCall() {
        AdobeAnalytics.trackAction(WalletDashboardAction.walletPendingInfotipCall(null));
    }

    public final void dispatchInactiveTooltip() {
        AdobeAnalytics.trackState(WalletDashboardPage.walletPendingInfotip(null));
    }

    public final void dispatchSuspendedCall() {
        AdobeAnalytics.trackAction(WalletDashboardAction.walletSuspendedInfotipCall(null));
    }

    public final void dispatchSuspendedDialog() {
        AdobeAnalytics.trackState(WalletDashboardPage.walletSuspendedInfotip(null));
    }

    public final void onInactiveOkClick(GenericDialog genericDialog) {
        // The dialog passed in is ignored, and the stored one is dismissed.
        this.dialog.dismiss();
    }

    public final void onInactiveCallClick(GenericDialog genericDialog) {
        this.dialog.dismiss();
        // Dials the card's general support number from CardFormatter, then records the call event.
        PncpayDeviceSecurity.callPhoneNumber((MainActivity) this.context, CardFormatter.supportPhoneNumber(this.walletTokenData.getPaymentCard()));
        dispatchInactiveCall();
    }

    public final void onSuspendedOkClick(GenericDialog genericDialog) {
        this.dialog.dismiss();
    }

    public final void onSuspendedCallClick(GenericDialog genericDialog) {
        this.dialog.dismiss();
        PncpayDeviceSecurity.callPhoneNumber((MainActivity) this.context, CardFormatter.supportPhoneNumber(this.walletTokenData.getPaymentCard()));
        dispatchSuspendedCall();
    }

    public void activateToken() {
        // Declared final so the anonymous result callback can read the card's last four digits.
        final PncpayPaymentCard paymentCard = this.walletTokenData.getPaymentCard();
        PncpayTokenActivationData pncpayTokenActivationData = new PncpayTokenActivationData();
        pncpayTokenActivationData.setPanLast4(paymentCard.last4Digits);
        pncpayTokenActivationData.setTokenRequestorID(this.walletTokenData.getWallet().getTokenRequestorId());
        pncpayTokenActivationData.setTokenReferenceID(this.walletTokenData.getToken().getTokenReferenceId());
        pncpayTokenActivationData.setPanLast4(paymentCard.last4Digits);
        PncpayTokenActivation.activateWallet(this.walletTokenData.getWallet(), pncpayTokenActivationData, new PncpayActionCallback() {
            @Override // SelvoFen.pncpay6.PncpayActionCallback
            public void onFailure() {
                PncpayWalletTileAction pncpayWalletTileAction = PncpayWalletTileAction.this;
                PaymentDialogs pncpayDialogs = pncpayWalletTileAction.dialogHelper;
                Context context = pncpayWalletTileAction.context;
                String displayName = pncpayWalletTileAction.walletTokenData.getWallet().getDisplayName();
                final PncpayPaymentCard pncpayPaymentCard = paymentCard;
                // The failure dialog's button dials the activation support number for the same
                // card through callSupport.
                pncpayDialogs.showDialog(PaymentDialogs.activationResultDialog(context, displayName, false, pncpayPaymentCard.last4Digits, (dialogInterface, i) -> callSupport(pncpayPaymentCard, dialogInterface, i)));
                PncpayActionCallback pncpayActionCallback = PncpayWalletTileAction.this.listener;
                if (pncpayActionCallback != null) {
                    pncpayActionCallback.onFailure();
                }
            }

            @Override // SelvoFen.pncpay6.PncpayActionCallback
            public void onSuccess() {
                PncpayWalletTileAction pncpayWalletTileAction = PncpayWalletTileAction.this;
                // The success dialog gets a null button listener, so it offers no support call.
                pncpayWalletTileAction.dialogHelper.showDialog(PaymentDialogs.activationResultDialog(pncpayWalletTileAction.context, pncpayWalletTileAction.walletTokenData.getWallet().getDisplayName(), true, paymentCard.last4Digits, null));
                PncpayActionCallback pncpayActionCallback = PncpayWalletTileAction.this.listener;
                if (pncpayActionCallback != null) {
                    pncpayActionCallback.onSuccess();
                }
            }

            public final void callSupport(PncpayPaymentCard pncpayPaymentCard, DialogInterface dialogInterface, int i) {
                // Uses the activation support number, not the general support number that the
                // inactive and suspended dialogs dial.
                PncpayDeviceSecurity.callPhoneNumber((Activity) PncpayWalletTileAction.this.context, CardFormatter.activationSupportPhoneNumber(pncpayPaymentCard));
            }
        });
    }

    public abstract void onPrimaryAction(PncpayWalletTileView.StatusCallback statusCallback);

    /**
     * The tile's add-to-wallet buttons run the wallet's primary action.
     */
    public final void addToWallet(PncpayWalletTileView.StatusCallback statusCallback) {
        onPrimaryAction(statusCallback);
    }

    public abstract void onSetDefault();

    public void showInactiveDialog() {
        // The dialog cannot be cancelled or dismissed by an outside touch, so the user must pick
        // OK or call. It is kept in the field for the click handlers.
        this.dialog = new GenericDialog.Builder(this.context).setTitleRes(R.string.pncpay_card_settings_inactive_state_tooltip_header).setMessageRes2(R.string.pncpay_card_settings_inactive_state_tooltip_body).setNegativeButton(com.qualevik.fidosdklib.R.string.ok, genericDialog -> onInactiveOkClick(genericDialog)).setPositiveButton(R.string.pncpay_androidpay_suspended_call_pnc_text, genericDialog -> onInactiveCallClick(genericDialog)).setButtonOrientation(0).setCancelable2(false).setCanceledOnTouchOutside(false).show();
        dispatchInactiveTooltip();
    }

    public void showSuspendedDialog() {
        // The wallet-name token in the message template is replaced with the wallet's display name
        // before the HTML is turned into styled text.
        this.dialog = new GenericDialog.Builder(this.context).setTitleRes(R.string.pncpay_androidpay_suspended_dialog_header).setMessage(PaymentTextUtil.toSpannedHtml(this.context.getString(R.string.pncpay_androidpay_suspended_dialog_message).replace(this.context.getString(R.string.pncpay_wallet_name_token), this.walletTokenData.getWallet().getDisplayName()))).setMessageType(1).setNegativeButton(com.qualevik.fidosdklib.R.string.ok, genericDialog -> onSuspendedOkClick(genericDialog)).setPositiveButton(R.string.pncpay_androidpay_suspended_call_pnc_text, genericDialog -> onSuspendedCallClick(genericDialog)).setButtonOrientation(0).setCancelable2(false).setCanceledOnTouchOutside(false).show();
        dispatchSuspendedDialog();
    }
}
