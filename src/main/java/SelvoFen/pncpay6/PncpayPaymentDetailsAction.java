/*
 * Tile action whose primary action starts a new PncpayFlowNavigator flow at
 * PayPalAccountsFragment. It passes a PncpayPaymentDetails model with the tile's card selected.
 * Unlike the NavigationEngine-based actions, it begins a separate flow and clears no back stack.
 * The status callback is ignored, and set-default has no effect.
 */
package SelvoFen.pncpay6;

import SelvoFen.paypal2.PayPalAccountsFragment;
import SelvoFen.pncpay.processing.ProcessingView;
import SelvoFen.pncpay12.PncpayFlowNavigator;

import androidx.fragment.app.FragmentActivity;

import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.model.PncpayWalletTokenData;
import com.sytarix.mbl.pncpay.ui.view.PncpayWalletTileView;

public class PncpayPaymentDetailsAction extends PncpayWalletTileAction {
    public PncpayPaymentDetailsAction(FragmentActivity fragmentActivity, PncpayWalletTokenData pncpayWalletTokenData, PncpayActionCallback pncpayActionCallback, ProcessingView processingView) {
        super(fragmentActivity, pncpayWalletTokenData, pncpayActionCallback, processingView);
    }

    @Override // SelvoFen.pncpay6.PncpayWalletTileAction
    public void onPrimaryAction(PncpayWalletTileView.StatusCallback statusCallback) {
        PncpayFlowNavigator.getInstance().newFlowBuilder().withPage(PayPalAccountsFragment.class).withModel(new PncpayPaymentDetails().setSelectedPaymentCard(this.walletTokenData.getPaymentCard())).start();
    }

    @Override // SelvoFen.pncpay6.PncpayWalletTileAction
    public void onSetDefault() {
    }
}
