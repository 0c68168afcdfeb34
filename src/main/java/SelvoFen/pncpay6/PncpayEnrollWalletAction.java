/*
 * Tile action that enrolls the tile's card by launching the card hub payment flow and then waiting
 * for a local broadcast with action com.app.pncpay.enroll. The primary action shows the
 * debit-limits disclosure first when the card is eligible. At most one enrollment receiver is
 * registered at a time, because each startEnrollment replaces the previous one. The receiver
 * removes itself after its first broadcast and reports onSuccess to the listener.
 */
package SelvoFen.pncpay6;

import SelvoFen.DebitLimits.DebitLimitsContract;
import SelvoFen.pncpay.cardhub2.CardHubPresenter;
import SelvoFen.pncpay.cardhub2.CardHubPresenterImpl;
import SelvoFen.pncpay.processing.ProcessingView;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.model.PncpayWalletTokenData;
import com.sytarix.mbl.pncpay.ui.view.PncpayWalletTileView;

public class PncpayEnrollWalletAction extends PncpayWalletTileAction {
    public final FragmentActivity activity;
    /**
     * Current receiver for the enroll broadcast, or null when none is registered. It is set and
     * cleared only in startEnrollment and in the receiver itself.
     */
    public BroadcastReceiver enrollReceiver;
    public DebitLimitsContract limitsDisclosureExecutor;

    public PncpayEnrollWalletAction(FragmentActivity fragmentActivity, PncpayWalletTokenData pncpayWalletTokenData, PncpayActionCallback pncpayActionCallback, ProcessingView processingView, DebitLimitsContract debitLimitsContract) {
        super(fragmentActivity, pncpayWalletTokenData, pncpayActionCallback, processingView);
        this.activity = fragmentActivity;
        this.limitsDisclosureExecutor = debitLimitsContract;
    }

    public final void startEnrollment() {
        CardHubPresenter cardHubPresenterImpl = new CardHubPresenterImpl(this.activity);
        PncpayPaymentCard paymentCard = this.walletTokenData.getPaymentCard();
        // With no payment card, nothing is launched and no receiver is registered, so the listener
        // never hears back.
        if (paymentCard != null) {
            cardHubPresenterImpl.launchPaymentFlow(paymentCard, this.tileObserver);
            // Unregisters a receiver left from an earlier enrollment that never got its broadcast,
            // so one broadcast cannot trigger onSuccess twice.
            if (this.enrollReceiver != null) {
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.activity).unregisterReceiver(this.enrollReceiver);
            }
            this.enrollReceiver = new BroadcastReceiver() {
                @Override // android.content.BroadcastReceiver
                public void onReceive(Context context, Intent intent) {
                    // The listener is used here without a null check, so this action needs a
                    // non-null callback whenever enrollment can complete.
                    PncpayEnrollWalletAction.this.listener.onSuccess();
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(PncpayEnrollWalletAction.this.activity).unregisterReceiver(PncpayEnrollWalletAction.this.enrollReceiver);
                    // Cleared so that the next startEnrollment does not try to unregister a
                    // receiver that is already gone.
                    PncpayEnrollWalletAction.this.enrollReceiver = null;
                }
            };
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.activity).registerReceiver(this.enrollReceiver, new IntentFilter("com.app.pncpay.enroll"));
        }
    }

    @Override // SelvoFen.pncpay6.PncpayWalletTileAction
    public void onPrimaryAction(PncpayWalletTileView.StatusCallback statusCallback) {
        PncpayPaymentCard paymentCard = this.walletTokenData.getPaymentCard();
        // This eligibility check is null-safe. A null card skips the disclosure, and
        // startEnrollment then does nothing.
        if (paymentCard != null && paymentCard.isCardLimitsDisclosureEligible()) {
            this.limitsDisclosureExecutor.setDisclosureCallback(() -> startEnrollment());
            this.limitsDisclosureExecutor.execute();
        } else {
            startEnrollment();
        }
    }

    @Override // SelvoFen.pncpay6.PncpayWalletTileAction
    public void onSetDefault() {
        Toast.makeText(this.context, "SET DEFAULT NOT YET SUPPORTED", Toast.LENGTH_LONG).show();
    }
}
