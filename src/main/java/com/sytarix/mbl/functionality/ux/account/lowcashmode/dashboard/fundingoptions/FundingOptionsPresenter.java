/*
 * Opens the funding destinations of the low-cash dashboard. Each method builds one
 * NavigationEngine action for a single page and starts it. The presenter keeps no state, so its
 * methods can be called in any order and any number of times.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.fundingoptions;

import SelvoFen.deposit4.DepositPage;
import SelvoFen.fundingmethods.FundingMethodsExplainedFragment;
import SelvoFen.locator.LocatorPage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.zelle.landing.ZelleLandingFragment;

public class FundingOptionsPresenter implements FundingOptionsContract.Presenter{

    public FundingOptionsPresenter() {
    }

    @Override
    public void openDeposit() {
        // Deposit and transfer set both a menu item and the flag; Zelle sets only a menu item.
        NavigationEngine.newAction()
                .builder()
                .page(DepositPage.class)
                .menuItem(3)
                .flag(true)
                .start();
    }

    @Override
    public void openZelle() {
        NavigationEngine.newAction()
                .builder()
                .page(ZelleLandingFragment.class)
                .menuItem(7)
                .start();
    }

    @Override
    public void openFundingMethods() {
        // Funding methods and locator give the builder only the target page.
        NavigationEngine.newAction()
                .builder()
                .page(FundingMethodsExplainedFragment.class)
                .start();
    }

    @Override
    public void openTransfer() {
        NavigationEngine.newAction()
                .builder()
                .page(TransferLandingFragment.class)
                .menuItem(4)
                .flag(true)
                .start();
    }

    @Override
    public void openLocator() {
        NavigationEngine.newAction()
                .builder()
                .page(LocatorPage.class)
                .start();
    }
}
