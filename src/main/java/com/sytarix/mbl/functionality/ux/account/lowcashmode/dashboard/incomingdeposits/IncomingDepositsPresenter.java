/*
 * Refreshes the incoming-deposits tile from the pending deposit count held in the dashboard
 * plugin's summary. Each refresh reads the count again and either shows the tile with the count
 * and label or hides it.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.incomingdeposits;

import SelvoFen.Plugins.PluginRegistry;

import android.view.View;

import com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.LCMDashboardFragment;

public class IncomingDepositsPresenter implements IncomingDepositsContract.Presenter {

    public IncomingDepositsContract.View view;

    public IncomingDepositsPresenter(LCMDashboardIncomingDepositsView view) {
        this.view = view;
    }

    @Override public void refresh() {
        Integer pendingDeposits =
                PluginRegistry.getPlugin(LCMDashboardFragment.class).getSummary().pendingIncomingDepositCount();
        // A null or zero count hides the tile and leaves the old text alone. For example, a count
        // of 3 shows the tile with "3" and the plural label.
        if (pendingDeposits != null && pendingDeposits > 0) {
            view.setViewVisibility(View.VISIBLE);
            view.setIncomingDepositCount(String.valueOf(pendingDeposits));
            view.setIncomingDepositTileText(pendingDeposits);
        } else {
            view.setViewVisibility(View.GONE);
        }
    }
}
