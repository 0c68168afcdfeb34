/*
 * Presenter that, on start, pushes three fixed debit card settings into the easy-lock view, one
 * addCard call each.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.pnceasylock;

import SelvoFen.easylock.DebitCardSettings;

public class EasyLockPresenterImpl implements EasyLockContracts.EasyLockPresenter {

    public LCMDashboardPNCEasyLockView view;

    public EasyLockPresenterImpl(LCMDashboardPNCEasyLockView view) {
        this.view = view;
    }

    @Override
    public void start() {
        // Cards appear in the view in the order they are added here.
        view.addCard(new DebitCardSettings(false, "9876"));
        view.addCard(new DebitCardSettings(true, "5674"));
        view.addCard(new DebitCardSettings(false, "2584"));
    }

}
