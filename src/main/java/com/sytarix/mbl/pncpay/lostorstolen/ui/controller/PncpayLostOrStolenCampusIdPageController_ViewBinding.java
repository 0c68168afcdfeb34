/*
 * Holds the ButterKnife binding for the campus ID page. The constructor finds the required
 * linked-accounts button and gives it a debouncing click listener that calls the controller's
 * onViewLinkedAccounts. unbind removes that listener and clears the references, and it works once:
 * a second call throws IllegalStateException.
 */
package com.sytarix.mbl.pncpay.lostorstolen.ui.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PncpayLostOrStolenCampusIdPageController_ViewBinding implements Unbinder {
    public PncpayLostOrStolenCampusIdPageController target;
    /**
     * Kept so that unbind can reach the button, because the controller has no field for it.
     */
    public View linkedAccountsButton;

    @Override
    @CallSuper
    public void unbind() {
        PncpayLostOrStolenCampusIdPageController target = this.target;
        if (target != null) {
            this.target = null;
            // Clearing the listener drops the anonymous listener's reference to the controller.
            this.linkedAccountsButton.setOnClickListener(null);
            this.linkedAccountsButton = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public PncpayLostOrStolenCampusIdPageController_ViewBinding(final PncpayLostOrStolenCampusIdPageController pncpayLostOrStolenCampusIdPageController, View view) {
        this.target = pncpayLostOrStolenCampusIdPageController;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // goes into that error message.
        view = Utils.findRequiredView(view, R.id.view_linked_accounts_btn, "method 'onViewLinkedAccounts'");
        this.linkedAccountsButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                pncpayLostOrStolenCampusIdPageController.onViewLinkedAccounts();
            }
        });
    }
}
