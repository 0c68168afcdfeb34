/*
 * Contract between a danger-day view and its presenter: the view shows or clears the banner and
 * shows the page, while the action listener receives the balance, origin and account.
 * DangerDayPresenter implements the listener and answers through showPage.
 */
package com.sytarix.mbl.vwallet.ui.dangerday;

import SelvoFen.gs.FlowInitiators;
import org.jetbrains.annotations.NotNull;

import android.view.View;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.functionality.model.account.virtualwalletbalance.DangerDayPageData;

public interface DangerDayContract {
    interface DangerDayView {
        void showBanner(@NotNull VirtualWalletBalance virtualWalletBalance, @NotNull View.OnClickListener onClickListener);

        void clearBanner();

        void showPage(@NotNull DangerDayPageData pageData);
    }

    interface AccountActionListener {
        void onDangerDayAction(
                @NotNull VirtualWalletBalance virtualWalletBalance,
                @NotNull FlowInitiators.FlowOrigin initiator,
                @NotNull Account account
        );
    }
}
