/*
 * Tile action whose primary action opens VisaCheckoutPage for the tile's card. It builds a
 * PncpayPaymentDetails model with that card selected, clears the back stack and navigates through
 * the NavigationEngine singleton. The status callback is not used, so the tile shows no loading
 * state, and set-default has no effect.
 */
package SelvoFen.pncpay6;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay.processing.ProcessingView;
import SelvoFen.visacheckout.VisaCheckoutPage;

import androidx.fragment.app.FragmentActivity;

import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.model.PncpayWalletTokenData;
import com.sytarix.mbl.pncpay.ui.view.PncpayWalletTileView;

public class PncpayCardSettingsAction extends PncpayWalletTileAction {
    public PncpayCardSettingsAction(FragmentActivity fragmentActivity, PncpayWalletTokenData pncpayWalletTokenData, PncpayActionCallback pncpayActionCallback, ProcessingView processingView) {
        super(fragmentActivity, pncpayWalletTokenData, pncpayActionCallback, processingView);
    }

    @Override // SelvoFen.pncpay6.PncpayWalletTileAction
    public void onPrimaryAction(PncpayWalletTileView.StatusCallback statusCallback) {
        NavigationEngine.getInstance().withPage(VisaCheckoutPage.class).withModel(new PncpayPaymentDetails().setSelectedPaymentCard(this.walletTokenData.getPaymentCard())).clearBackStack().navigate();
    }

    @Override // SelvoFen.pncpay6.PncpayWalletTileAction
    public void onSetDefault() {
    }
}
