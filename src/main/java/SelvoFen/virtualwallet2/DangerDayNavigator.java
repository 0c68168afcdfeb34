package SelvoFen.virtualwallet2;

import SelvoFen.vwallet.AccountState;
import SelvoFen.accountdetail.DangerDayFragment;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.gs.FlowInitiators.FlowOrigin;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.listcontracts.ViewBinder;
import SelvoFen.listcontracts.ViewContracts;
import SelvoFen.todo.DangerDayTodoItem;
import SelvoFen.wallet.VirtualWalletUtil;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.account.virtualwalletbalance.DangerDayPageData;

import java.util.Objects;

public class DangerDayNavigator extends ViewBinder
        implements DangerDayContracts.DangerDayListener {

    public DangerDayNavigator(final ViewContracts.ViewListener listener) {
        super(listener);
    }

    @Override
    public void openDangerDay(final DangerDayTodoItem todoItem) {
        final Account account =
                AccountsCacheProvider.getAccountsCache().getAccountWithId(todoItem.getDangerDay().getVWAccountId());
        // The current account is set before the page data is built and before navigation starts.
        AccountState.getInstance().setAccount(account);

        final String spend = VirtualWalletUtil.getVirtualWalletAccountTypeUserString(
                VirtualWalletAccount.Type.SPEND.getValue()).toUpperCase();
        final String title = String.format("%s %s",
                account.displayName() == null ? account.displayName() : account.displayName().toUpperCase(),
                spend);

        // Throws NullPointerException when the account has no spend sub-account, so nothing is
        // navigated in that case.
        final String spendAcctTitle =
                ModelViewUtil.joinNameAndMask(title, Objects.requireNonNull(account.spend()).maskedAccountNumber());

        DangerDayPageData pageData =
                DangerDayPageData.create(todoItem.getDangerDay().getVirtualWalletBalance(),
                        account.spend().balance(),
                        spendAcctTitle,
                        FlowOrigin.TODO, null);

        NavigationEngine.newAction()
                .previousPage()
                .to(DangerDayFragment.class)
                .withPageData(pageData)
                .navigate();

    }
}
