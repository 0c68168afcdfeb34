/*
 * Reacts to a balance action by loading the cached account for the stored id and building a title
 * from the uppercased display name, the uppercased spend type and the spend account's masked
 * number. It then computes the available balance with WalletUtils, using the session's all-users
 * mode, and asks the navigator to open the danger-day page with that data and the optional page
 * config. All state is final and set in the constructor.
 */
package com.sytarix.mbl.vwallet.ui.dangerday;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.gs.FlowInitiators;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.navigation.PageData;
import SelvoFen.session.SessionStorageKt;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.account.virtualwalletbalance.DangerDayPageData;

import java.util.Objects;

import java.math.BigDecimal;

public class DangerDayBalanceHandler implements DangerDayCallbacks.BalanceActionListener {

    public final DangerDayCallbacks.DangerDayNavigator navigator;
    public final String accountId;
    @Nullable
    public final PageData pageConfig;

    public DangerDayBalanceHandler(@NonNull DangerDayCallbacks.DangerDayNavigator navigator,
                                   @NonNull String accountId, @Nullable PageData pageConfig) {
        this.navigator = navigator;
        this.accountId = accountId;
        this.pageConfig = pageConfig;
    }

    @Override
    public void handle(VirtualWalletBalance vwBalance, FlowInitiators.FlowOrigin initiator) {
        boolean isAllUsersMode = SessionStorageKt.getSessionStorage().isAllUsersMode();
        // The account for accountId must be in the cache; a null result throws a
        // NullPointerException on the next line.
        Account account = AccountsCacheProvider.getAccountsCache().getAccountWithId(accountId);
        // Produces "NAME TYPE" joined by a single space; toUpperCase without arguments uses the
        // default locale.
        String accountTypeTitle = String.format("%s %s", account.displayName() != null ? account.displayName().toUpperCase() : account.displayName(), WalletUtils.getFormattedString(VirtualWalletAccount.Type.SPEND.getValue()).toUpperCase());
        // Throws a NullPointerException when the account has no spend account, so navigation never
        // happens.
        String maskedAccountNumberTitle = Objects.requireNonNull(account.spend()).maskedAccountNumber();
        String fullAccountNumberTitle = ModelViewUtil.joinNameAndMask(accountTypeTitle, maskedAccountNumberTitle);
        // The result depends on the initiator and on the all-users mode read at call time.
        BigDecimal availableBalance = WalletUtils.getAvailableBalance(vwBalance, initiator, account, isAllUsersMode);
        navigator.openDangerDayPage(DangerDayPageData.create(vwBalance, availableBalance,
                fullAccountNumberTitle, initiator, pageConfig));
    }
}
