/*
 * Relays each status it receives to the tile's setStatus; onDefaultSelected hands this forwarder
 * to controller.addToWallet.
 */
package com.sytarix.mbl.pncpay.ui.view;

public class TokenStatusForwarder implements PncpayWalletTileView.StatusCallback {

    private final PncpayWalletTileView tileView;
    public TokenStatusForwarder(PncpayWalletTileView tileView) {
        this.tileView = tileView;
    }

    @Override
    public void onStatusChanged(String status) {
        tileView.setStatus(status);
    }
}
