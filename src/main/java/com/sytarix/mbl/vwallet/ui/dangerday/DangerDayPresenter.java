/*
 * Builds danger-day page data from an account passed in by the caller, without reading a cache,
 * and hands it to the view through showPage. The title follows the same "NAME TYPE" plus
 * masked-number pattern as DangerDayBalanceHandler. The amount passed, however, is the spend
 * account's balance, not a computed available balance. The optional account-detail data goes along
 * as the page config.
 */
package com.sytarix.mbl.vwallet.ui.dangerday;

import SelvoFen.gs.FlowInitiators;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.helpers.WalletUtils;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.account.virtualwalletbalance.DangerDayPageData;
import com.sytarix.mbl.vwallet.model.VWAccountDetailPageData;

import java.util.Locale;

/**
 * Presenter preparing data and presenting it on the view.
 */
public final class DangerDayPresenter implements DangerDayContract.AccountActionListener {

    @NotNull
    public final DangerDayContract.DangerDayView view;

    @Nullable
    public final VWAccountDetailPageData accountDetailData;

    public DangerDayPresenter(@NotNull DangerDayContract.DangerDayView view,
                              @Nullable VWAccountDetailPageData accountDetailData) {
        this.view = view;
        this.accountDetailData = accountDetailData;
    }

    @Override
    public void onDangerDayAction(
        @NotNull VirtualWalletBalance virtualWalletBalance,
        @NotNull FlowInitiators.FlowOrigin initiator,
        @NotNull Account account
    ) {
        // A null display name throws a NullPointerException here; the uppercasing uses the default
        // locale.
        final String name = account.displayName().toUpperCase(Locale.getDefault());
        final String type = WalletUtils.getFormattedString(VirtualWalletAccount.Type.SPEND.getValue()).toUpperCase(Locale.getDefault());
        final String formatted = String.format("%s %s", name, type);
        final VirtualWalletAccount spendAccount = account.spend();
        // With no spend account, null is passed as the mask to joinNameAndMask.
        final String title = ModelViewUtil.joinNameAndMask(formatted, spendAccount != null ? spendAccount.maskedAccountNumber() : null);

        final VirtualWalletAccount balanceAccount = account.spend();
        // With no spend account, the page data gets a null balance.
        final DangerDayPageData pageData = DangerDayPageData.create(virtualWalletBalance, balanceAccount != null ? balanceAccount.balance() : null, title, initiator, accountDetailData);
        view.showPage(pageData);
    }
}
