/*
 * Decides which layout the view shows, based on the cached account for the current auth token, a
 * stored tutorial flag and the current navigation page. Each method looks the account up again and
 * then calls exactly one show or hide method on the view.
 */
package SelvoFen.moneybar2;

import SelvoFen.vwallet.AuthTokenCache;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.amounts.AmountSummary;
import SelvoFen.tutorial.DangerDayScreen;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.helpers.WalletUtils;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.vwallet.dao.repository.VirtualWalletTutorialRepository;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MoneyBarPresenterImpl implements MoneyBar.EligibleCardModel {

    public final MoneyBar.MoneyBarContract view;

    public MoneyBarPresenterImpl(MoneyBar.MoneyBarContract view) {
        this.view = view;
    }

    @Override
    public void onShowSkeleton() {
        Account account =
                AccountsCacheProvider.getAccountsCache()
                        .getAccountWithId(AuthTokenCache.getInstance().getToken());
        String accountIdentifier =
                account.reserve() != null ? account.reserve().getAccountIdentifier() : null;
        if (accountIdentifier != null) {
            view.showBalanceLayout();
        } else {
            view.showSavingsListLayout();
        }
    }

    @Override
    public void onCheckTutorial() {
        Account account =
                AccountsCacheProvider.getAccountsCache()
                        .getAccountWithId(AuthTokenCache.getInstance().getToken());
        if (!VirtualWalletTutorialRepository.getInstance()
                        .getBoolean("HAS_SKIPPED_OR_COMPLETED_MONEYBAR_TUTORIAL")
                && WalletUtils.isSpendOnlyAccount(account)) {
            view.showSavingsLayout();
        } else {
            view.hideSavingsLayout();
        }
    }

    @Override
    public void onUpdateAmounts(AmountSummary amounts) {
        Account account =
                AccountsCacheProvider.getAccountsCache()
                        .getAccountWithId(AuthTokenCache.getInstance().getToken());
        Class<?> pageController = NavigationEngine.getInstance().getCurrentPageClass();

        if (pageController.equals(DangerDayScreen.class)) {
            List<Class<?>> classes = new ArrayList<>();
            classes.add(DangerDayScreen.class);
            NavigationEngine.getInstance().removePages(classes);
            if (WalletUtils.isSpendOnlyAccount(account)
                    && amounts != null
                    && amounts.getAverage() != null
                    && amounts.getAverage().compareTo(BigDecimal.ZERO) == 0) {
                view.showContainer();
                return;
            }
        }
        view.hideContainer();
    }
}
