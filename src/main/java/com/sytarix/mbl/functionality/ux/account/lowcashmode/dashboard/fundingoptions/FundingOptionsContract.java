/*
 * Lists the navigation actions a funding-options presenter offers to its view.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.fundingoptions;

public interface FundingOptionsContract {

    interface Presenter {
        void openDeposit();
        void openZelle();
        void openFundingMethods();
        void openTransfer();
        void openLocator();
    }
}
