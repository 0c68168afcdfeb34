/*
 * Declares the contract in which the presenter's start feeds debit card settings into the view
 * through addCard.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.pnceasylock;

import SelvoFen.easylock.DebitCardSettings;

public class EasyLockContracts {

    public interface EasyLockView {
        void addCard(DebitCardSettings debitCardSettings);
    }

    public interface EasyLockPresenter {
        void start();
    }

}
