/*
 * Presenter for the payment-controls row: start fills the view's header, and openPaymentControls
 * builds a NavigationEngine action with navigateBackOnePage(true) and transitionAfterAnimation on
 * PaymentControlHistoryFragment, started by runHubSwapAnimation.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.lcmsettings.paymentcontrols;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.paymenthistory3.PaymentControlHistoryFragment;

public class PaymentControlsPresenterImpl implements PaymentControlsContracts.PaymentControlsPresenter {

    public PaymentControlsContracts.PaymentControlsView view;

    /**
     * Takes the concrete view class, though it is stored through the interface type.
     */
    public PaymentControlsPresenterImpl(LCMSettingsPaymentControlsView view) {
        this.view = view;
    }

    @Override
    public void start() {
        view.showIcon();
        view.showTitle();
        view.showDescription();
    }

    @Override
    public void openPaymentControls() {
        NavigationEngine.newAction()
                .getPreviousPageControllerClass()
                .navigateBackOnePage(true)
                .transitionAfterAnimation(PaymentControlHistoryFragment.class)
                .runHubSwapAnimation();
    }
}
