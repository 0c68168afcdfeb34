/*
 * Tile action whose primary action clears the NavigationEngine back stack and navigates to
 * PazeFragment. No model is attached, so neither the tile's card nor its token data reaches the
 * page. The status callback is ignored, and set-default has no effect.
 */
package SelvoFen.pncpay6;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.paze12.PazeFragment;
import SelvoFen.pncpay.processing.ProcessingView;

import androidx.fragment.app.FragmentActivity;

import com.sytarix.mbl.pncpay.model.PncpayWalletTokenData;
import com.sytarix.mbl.pncpay.ui.view.PncpayWalletTileView;

public class PncpayRemoveCardAction extends PncpayWalletTileAction {
    public PncpayRemoveCardAction(FragmentActivity fragmentActivity, PncpayWalletTokenData pncpayWalletTokenData, PncpayActionCallback pncpayActionCallback, ProcessingView processingView) {
        super(fragmentActivity, pncpayWalletTokenData, pncpayActionCallback, processingView);
    }

    @Override // SelvoFen.pncpay6.PncpayWalletTileAction
    public void onPrimaryAction(PncpayWalletTileView.StatusCallback statusCallback) {
        NavigationEngine.getInstance().clearBackStack().withPage(PazeFragment.class).navigate();
    }

    @Override // SelvoFen.pncpay6.PncpayWalletTileAction
    public void onSetDefault() {
    }
}
