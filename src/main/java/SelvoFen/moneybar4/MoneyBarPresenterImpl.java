/*
 * Concrete money bar presenter that refreshes a chosen or cached account, drops the danger-day
 * screen from navigation history, and shows or hides the danger-day alert for each resolved
 * balance.
 */
package SelvoFen.moneybar4;

import SelvoFen.vwallet.AuthTokenCache;
import SelvoFen.tutorial.DangerDayScreen;
import SelvoFen.gs.NavigationEngine;

import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;

import java.util.ArrayList;
import java.util.List;

public class MoneyBarPresenterImpl extends MoneyBarPresenter implements MoneyBarActionContract.MoneyBarActionPresenter {

    public MoneyBarPresenterImpl(MoneyBarContract.MoneyBarView2 view) {
        super(view);
    }

    @Override
    public void refresh(String accountId) {
        //select account if account identifier is passed or pick from cache (token)
        if (accountId == null) {
            accountId = AuthTokenCache.getInstance().getToken();
        }

        // With neither a passed id nor a cached token, nothing is loaded and only the balance
        // layout is shown.
        if (accountId != null) {
            // The token is written here and again by selectAccount; loadMoneyBar then reads it
            // back as its account.
            AuthTokenCache.getInstance().setToken(accountId);
            selectAccount(accountId);
            loadMoneyBar();
        } else {
            view.showBalanceOnly();
        }
    }

    @Override
    public void resetDangerDayFeature() {
        // Acts only when the previous page was the danger-day screen, removing that class from the
        // navigation stack.
        if (DangerDayScreen.class.equals(NavigationEngine.getInstance().getPreviousPageControllerClass())) {
            List<Class<?>> dangerDayStack = new ArrayList<>();
            dangerDayStack.add(DangerDayScreen.class);
            NavigationEngine.getInstance().removeFromStack(dangerDayStack);
        }
    }

    @Override
    public void showBalanceDetails(VirtualWalletBalance virtualWalletBalance, String accountId) {
        // The alert needs a balance, an account id, danger days flagged, and both the overdraft
        // and the start date present. Any missing piece hides it, including the null balance of an
        // error result.
        if (virtualWalletBalance != null && accountId != null && virtualWalletBalance.hasDangerDays() &&
                virtualWalletBalance.dangerDayOverdraft() != null &&
                virtualWalletBalance.fromDangerDayDate() != null) {
            this.view.showDangerDayAlert(virtualWalletBalance, accountId);
        } else {
            this.view.hideDangerDayAlert();
        }
    }

}
