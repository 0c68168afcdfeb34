package com.sytarix.mbl.functionality.ux.account.lowcashmode.lcmsettings.extratimealerts;

import SelvoFen.lcm.LcmAccountSettingsContract;

/**
 * The low cash mode settings section for the extra time alerts: the presenter fills the header
 * on start and pushes the stored checked flags into the checkboxes on refresh.
 */
public interface ExtraTimeAlertsContracts {

    interface ExtraTimeAlertsView {

        void showIcon();

        void showTitle();

        void showDescription();

        void applyCheckedState();

        void setParentPresenter(LcmAccountSettingsContract.Presenter parentPresenter);
    }

    interface ExtraTimeAlertsPresenter {

        void start();

        void refresh();
    }
}
