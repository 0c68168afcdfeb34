package com.sytarix.mbl.functionality.ux.account.lowcashmode.tutorial.paymentcontrol;

/**
 * Contracts related to the payment control step
 * of the LCM tutorial
 */
public interface PaymentControlContracts {


    /**
     * Adds dismissView, which the exit confirmation uses to close the tutorial.
     */
    interface PaymentControlPresenter extends TutorialContracts.TutorialPresenterActions {
        void dismissView();
    }

}
