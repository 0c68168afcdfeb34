/*
 * Fallback tile action for wallets the app cannot act on. It overrides activateToken as well as
 * the two abstract actions, so no activation request is sent from this class. Each of the three
 * entry points only shows a long toast from a string resource. The status callback is ignored, so
 * the tile is never put into a loading state here.
 */
package SelvoFen.pncpay6;

import SelvoFen.pncpay.processing.ProcessingView;

import android.content.Context;
import android.widget.Toast;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.model.PncpayWalletTokenData;
import com.sytarix.mbl.pncpay.ui.view.PncpayWalletTileView;

public class PncpayUnsupportedWalletAction extends PncpayWalletTileAction {
    public PncpayUnsupportedWalletAction(Context context, PncpayWalletTokenData pncpayWalletTokenData, PncpayActionCallback pncpayActionCallback, ProcessingView processingView) {
        super(context, pncpayWalletTokenData, pncpayActionCallback, processingView);
    }

    @Override // SelvoFen.pncpay6.PncpayWalletTileAction
    public void activateToken() {
        Toast.makeText(this.context, R.string.pncpay_activation_not_supported, Toast.LENGTH_LONG).show();
    }

    @Override // SelvoFen.pncpay6.PncpayWalletTileAction
    public void onPrimaryAction(PncpayWalletTileView.StatusCallback statusCallback) {
        Toast.makeText(this.context, R.string.pncpay_add_to_wallet_not_supported, Toast.LENGTH_LONG).show();
    }

    @Override // SelvoFen.pncpay6.PncpayWalletTileAction
    public void onSetDefault() {
        Toast.makeText(this.context, R.string.pncpay_set_default_not_supported, Toast.LENGTH_LONG).show();
    }
}
