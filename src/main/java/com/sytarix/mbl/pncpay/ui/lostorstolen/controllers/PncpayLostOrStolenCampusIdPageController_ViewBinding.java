/*
 * Links the view_linked_accounts_btn view in a bound layout to the controller's
 * onViewLinkedAccounts handler, and removes that link on unbind. unbind may run only once.
 */
package com.sytarix.mbl.pncpay.ui.lostorstolen.controllers;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayLostOrStolenCampusIdPageController_ViewBinding implements Unbinder {
    private PncpayLostOrStolenCampusIdPageController target;
    private View viewLinkedAccountsButton;

    public PncpayLostOrStolenCampusIdPageController_ViewBinding(final PncpayLostOrStolenCampusIdPageController target, View source) {
        this.target = target;

        // Throws, naming the handler, if the layout has no view with this id.
        View view = Utils.findRequiredView(source, R.id.view_linked_accounts_btn, "method 'onViewLinkedAccounts'");
        viewLinkedAccountsButton = view;
        // The debouncing listener ignores taps that arrive too close together, so a quick double
        // tap does not navigate twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewLinkedAccounts();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listener drops the anonymous class's hold on the controller.
        viewLinkedAccountsButton.setOnClickListener(null);
        viewLinkedAccountsButton = null;
    }
}
