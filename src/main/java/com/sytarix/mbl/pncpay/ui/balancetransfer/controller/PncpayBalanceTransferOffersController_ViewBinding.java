/*
 * Binds the RecyclerView of PncpayBalanceTransferOffersController from the inflated layout by the
 * recycler_view id, and clears that field on unbind. The controller's onNavigate needs this field
 * set before it runs. unbind may be called only once; a second call throws IllegalStateException.
 */
package com.sytarix.mbl.pncpay.ui.balancetransfer.controller;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayBalanceTransferOffersController_ViewBinding implements Unbinder {
    private PncpayBalanceTransferOffersController target;

    public PncpayBalanceTransferOffersController_ViewBinding(PncpayBalanceTransferOffersController target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PncpayBalanceTransferOffersController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
