/*
 * Declares the two roles of the danger-day dashboard tile. The presenter loads the balance and
 * opens the details page. The view fills in the overdraft text, shows or hides itself and passes
 * tile clicks back to the presenter.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.dangerday;

import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;

public class DangerDayContract {
    public interface View extends LoadableView<Presenter> {
        void setDangerDayOverdrawDescriptionText(VirtualWalletBalance spendBalanceDangerDay);
        void setVisible(boolean visible);
        void onTileClick();
    }

    public interface Presenter {
        void loadDangerDay();
        void openDetails();
    }
}
