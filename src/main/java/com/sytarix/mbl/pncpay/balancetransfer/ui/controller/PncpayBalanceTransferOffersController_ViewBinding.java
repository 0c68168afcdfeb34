/*
 * Binds the offers controller's RecyclerView field by id. unbind clears it again and throws if
 * called a second time.
 */
package com.sytarix.mbl.pncpay.balancetransfer.ui.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PncpayBalanceTransferOffersController_ViewBinding implements Unbinder {
    public PncpayBalanceTransferOffersController target;

    @Keep
    public PncpayBalanceTransferOffersController_ViewBinding(PncpayBalanceTransferOffersController target, View source) {
        this.target = target;

        // Throws if the source view has no recycler_view of type RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayBalanceTransferOffersController target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecyclerView = null;
    }
}
