/*
 * Presenter that fills the extra-time alerts header (icon, title, description) on start and, on
 * refresh, has the view reapply its stored checkbox flags.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.lcmsettings.extratimealerts;

public class ExtraTimeAlertsPresenterImpl implements ExtraTimeAlertsContracts.ExtraTimeAlertsPresenter {

    public ExtraTimeAlertsContracts.ExtraTimeAlertsView view;

    public ExtraTimeAlertsPresenterImpl(ExtraTimeAlertsContracts.ExtraTimeAlertsView view) {
        this.view = view;
    }

    @Override
    public void start() {
        view.showIcon();
        view.showTitle();
        view.showDescription();
    }

    @Override
    public void refresh() {
        view.applyCheckedState();
    }
}
