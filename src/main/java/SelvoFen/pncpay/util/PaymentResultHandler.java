/*
 * Reacts to an activity result according to its request code. Depending on the code and the
 * result, it reloads the wallet status tile, shows a tokenize success or failure dialog and tracks
 * the matching analytics action, or starts push provisioning through the supplied callback. The
 * constructor is private, so the class is used through INSTANCE; it keeps no state between calls.
 */
package SelvoFen.pncpay.util;

import SelvoFen.analytics.AndroidPayPushAction;
import SelvoFen.dialogs.PaymentDialogs;
import SelvoFen.tapandpay2.PushProvisioner;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import android.app.Activity;
import android.content.Context;

import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Utility class to handle activity results of wallet flows.
 */
public final class PaymentResultHandler {

    public static final PaymentResultHandler INSTANCE = new PaymentResultHandler();


    private PaymentResultHandler() {
    }

    public void handleActivityResult(@NotNull final Context context,
                                     final int requestCode,
                                     final int resultCode,
                                     @Nullable PncpayPaymentDetails paymentDetails,
                                     @NotNull PaymentDialogs dialogUtil,
                                     @NotNull Function1<? super Boolean, Void> loadWalletStatusTileView,
                                     @NotNull Function0<Void> triggerPushProvisioning) {
        Context contextToRetain = context;
        String last4DigitsOfSelectedCard = null;
        // The last four digits go into the result dialog; they stay null when there are no payment
        // details or no selected card.
        if (paymentDetails != null && paymentDetails.getSelectedPaymentCard() != null) {
            last4DigitsOfSelectedCard = paymentDetails.getSelectedPaymentCard().last4Digits;
        }
        switch (requestCode) {
            // For 5002 the tile is reloaded only on RESULT_OK; any other result does nothing.
            case 5002:
                if (resultCode == Activity.RESULT_OK) {
                    loadWalletStatusTileView.invoke(false);
                }
                break;

            case 5001:
                // Falls back to an empty display name when no wallet is selected.
                String selectedWalletToShow = PushProvisioner.getSelectedWallet() != null ? PushProvisioner.getSelectedWallet().getDisplayName() : "";
                if (resultCode == Activity.RESULT_OK) {
                    dialogUtil.showDialog(PaymentDialogs.tokenizeResultDialog(contextToRetain, selectedWalletToShow, true, last4DigitsOfSelectedCard));
                    AdobeAnalytics.trackAction(AndroidPayPushAction.success(null));
                } else {
                    dialogUtil.showDialog(PaymentDialogs.tokenizeResultDialog(contextToRetain, selectedWalletToShow, false, last4DigitsOfSelectedCard));
                    AdobeAnalytics.trackAction(AndroidPayPushAction.failure(null));
                }
                // The tile is reloaded for both outcomes, after the dialog is shown.
                loadWalletStatusTileView.invoke(false);
                break;

            case 5003:
                // For 5003, RESULT_OK starts push provisioning instead of reloading; any other
                // result only reloads the tile.
                if (resultCode != Activity.RESULT_OK) {
                    loadWalletStatusTileView.invoke(false);
                } else {
                    triggerPushProvisioning.invoke();
                }
                break;
            // Unknown request codes are ignored.
            default:
        }
    }

}
