/*
 * Completes an offer selection once BalanceTransferCvvDialog reports the result of the CVV check.
 * It keeps the adapter, the tapped row's holder and its position. On success it passes the offer
 * at that position to the adapter's current listener. After too many failed attempts it opens the
 * CVV failure screen.
 */
package SelvoFen.balancetransfer;

import SelvoFen.balancetransfer2.BalanceTransferCvvDialog;
import SelvoFen.gs.NavigationEngine;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.pncpay.balancetransfer.ui.controller.PncpayBalanceTransferCVVFailController;

public class CvvVerificationCallback implements BalanceTransferCvvDialog.CvvDialogListener {
    public final BalanceTransferOffersAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * The adapter position the row had when it was tapped; the offer is looked up by this index
     * only when the check succeeds.
     */
    public final int position;

    public CvvVerificationCallback(BalanceTransferOffersAdapter balanceTransferOffersAdapter, RecyclerView.ViewHolder h, int i) {
        this.adapter = balanceTransferOffersAdapter;
        this.holder = h;
        this.position = i;
    }

    @Override
    public void onMaxAttemptsReached() {
        // After too many wrong CVVs the listener is never told. The user goes to the failure
        // screen instead.
        NavigationEngine.getInstance()
                .newRequest()
                .withControllerClass(PncpayBalanceTransferCVVFailController.class)
                .navigate();
    }

    @Override
    public void onSuccess() {
        // Reads the listener and the offers list through the adapter's static accessors at success
        // time, so any listener set while the dialog was open is the one that is told.
        BalanceTransferOffersAdapter.getListener(this.adapter).onOfferSelected(
                (BalanceTransferOffersAdapter.OfferViewHolder) this.holder,
                BalanceTransferOffersAdapter.getOffers(this.adapter).get(this.position));
    }
}
