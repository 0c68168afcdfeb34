/*
 * Two single-method callbacks: one opens the danger-day page from prepared data, the other reacts
 * to a balance and the flow origin that triggered it.
 */
package com.sytarix.mbl.vwallet.ui.dangerday;

import SelvoFen.gs.FlowInitiators;

import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.functionality.model.account.virtualwalletbalance.DangerDayPageData;

public interface DangerDayCallbacks {
    interface DangerDayNavigator {
        void openDangerDayPage(DangerDayPageData pageData);
    }

    interface BalanceActionListener {
        void handle(VirtualWalletBalance vwBalance, FlowInitiators.FlowOrigin initiator);
    }
}
