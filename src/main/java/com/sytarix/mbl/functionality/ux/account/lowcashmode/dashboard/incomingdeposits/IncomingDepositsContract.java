/*
 * Defines the incoming-deposits tile: the presenter's refresh reads the pending count, and the
 * view shows the count, label and visibility.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.incomingdeposits;

public class IncomingDepositsContract {
    public interface View {
        void setIncomingDepositCount(String totalDeposits);
        /**
         * Takes the raw count so the view can choose a singular or plural label.
         */
        void setIncomingDepositTileText(int depositCount);
        void setViewVisibility(int visibility);
        void hideBadge();
        void hideSummary();
    }

    public interface Presenter {
        void refresh();
    }
}
