/*
 * Decides whether the danger-day tile is shown and builds the data for its detail page.
 * loadDangerDay subscribes to the cached balance of the account's spend wallet. On failure it
 * hides the tile and logs the error. On success it shows the tile only when the balance reports
 * danger days with a positive scheduled-out amount, and then it also stores a DangerDayPageData
 * and fills the view's description. openDetails navigates with whatever pageData was last stored,
 * so that value is set only after a qualifying balance has arrived.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.dangerday;

import SelvoFen.AccountData.VirtualWalletBalanceCache;
import SelvoFen.AccountData.VirtualWalletBalanceObserver;
import SelvoFen.accountdetail.DangerDayFragment;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.gs.FlowInitiators;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.account.virtualwalletbalance.DangerDayPageData;

import java.util.Objects;

import java.math.BigDecimal;

public class DangerDayPresenter implements DangerDayContract.Presenter{

    public final DangerDayContract.View view;
    public final Account account;
    /**
     * Written in the success callback and read by openDetails; it stays null until a balance
     * passes the danger-day check.
     */
    public DangerDayPageData pageData;

    public DangerDayPresenter(LCMDashboardDangerDayView view, Account account) {
        this.view = view;
        this.account = account;
        // Registering here connects the view's tile clicks back to this presenter's openDetails.
        view.setPresenter(this);
    }

    @Override
    public void loadDangerDay() {
        // With no spend wallet id nothing subscribes, so the view keeps whatever visibility it
        // already had.
        if(account.spend().id() != null) {
            VirtualWalletBalanceCache.subscribeBalance(
                    account.spend().id(), new VirtualWalletBalanceObserver() {
                        @Override public void onBalanceFailure(Throwable e) {
                            // A failed balance lookup hides the tile rather than showing
                            // incomplete danger-day text.
                            view.setVisible(false);
                            UndeliverableErrorLogger.logUndeliverable(e);
                        }

                        @Override public void onBalanceSuccess(VirtualWalletBalance spendBalance) {
                            // The tile is shown only when money is scheduled out during danger days
                            if(spendBalance.hasDangerDays() && spendBalance.dangerDayScheduledOut().compareTo(BigDecimal.ZERO) > 0) {
                                // The page label is the upper-cased account name and spend wallet
                                // type name, joined with the spend wallet's masked number. The
                                // flow origin is marked as the account summary.
                                pageData = DangerDayPageData.create(
                                        spendBalance,
                                        account.spend().balance(),
                                        ModelViewUtil.joinNameAndMask(
                                                String.format("%s %s",
                                                        account.displayName() != null
                                                                ? account.displayName().toUpperCase()
                                                                : account.displayName(),
                                                        WalletUtils.getFormattedString(VirtualWalletAccount.Type.SPEND.getValue()).toUpperCase()),
                                                Objects.requireNonNull(account.spend()).maskedAccountNumber()
                                        ),
                                        FlowInitiators.FlowOrigin.ACCOUNT_SUMMARY,
                                        null
                                );
                                // The description is filled before the tile is made visible, so
                                // the tile is populated by the time it appears.
                                view.setDangerDayOverdrawDescriptionText(spendBalance);
                                view.setVisible(true);
                            } else {
                                view.setVisible(false);
                            }
                        }
                    }
            );
        }
    }

    @Override
    public void openDetails() {
        // Hands the stored pageData to DangerDayFragment through the navigation builder.
        NavigationEngine.newAction()
                .builder()
                .flag(true)
                .pageData(pageData)
                .page(DangerDayFragment.class)
                .start();
    }
}
