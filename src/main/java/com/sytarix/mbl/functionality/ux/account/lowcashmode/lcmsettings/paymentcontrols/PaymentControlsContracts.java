package com.sytarix.mbl.functionality.ux.account.lowcashmode.lcmsettings.paymentcontrols;

/**
 * The low cash mode settings section for the payment controls: the presenter fills the header on
 * start and opens the payment control history when the section is tapped.
 */
public interface PaymentControlsContracts {

    interface PaymentControlsView {

        void showIcon();

        void showTitle();

        void showDescription();
    }

    interface PaymentControlsPresenter {

        void start();

        void openPaymentControls();
    }
}
