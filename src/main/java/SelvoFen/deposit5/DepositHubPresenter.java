/*
 * Drives the deposit hub screen through a DepositHubContract.View. When accounts and limits
 * arrive, onAccountsLoaded shows the empty state, then the accounts left after dropping globally
 * hidden ids, then the formatted limits, then the notice check, and finally records an analytics
 * state. A balance load error subscribes the account's balance again, with a new BalanceCallback
 * wrapping the given listener. Picking an account stores it on the current DepositFlowModel, if
 * the navigation flow is one, and then navigates to DepositConfirmationFragment.
 */
package SelvoFen.deposit5;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.adobeanalytics.InternalLinkData;
import SelvoFen.AccountData.VirtualWalletBalanceCache;
import SelvoFen.routes.DepositCheckRoute;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.deposithub.VirtualWalletBalanceListener;
import org.jetbrains.annotations.NotNull;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.depositshub.DepositHubContract;
import SelvoFen.depositaccount.DepositAccountUiModel;
import SelvoFen.deposit.DepositConfirmationFragment;
import SelvoFen.preferences.NoticePreferences;

import com.sytarix.mbl.android.module.models.account.cache.AccountsCache;
import com.sytarix.mbl.android.module.models.navigation.FlowModel;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.deposit.DepositFlowModel;
import com.sytarix.mbl.functionality.ux.deposit.hub.model.DepositAccount;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/* compiled from: DepositHubPresenter.kt */
@SourceDebugExtension({"SMAP\nDepositHubPresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DepositHubPresenter.kt\ncom/pnc/mbl/functionality/ux/deposit/hub/model/DepositHubPresenter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,94:1\n766#2:95\n857#2,2:96\n1855#2,2:98\n*S KotlinDebug\n*F\n+ 1 DepositHubPresenter.kt\ncom/pnc/mbl/functionality/ux/deposit/hub/model/DepositHubPresenter\n*L\n70#1:95\n70#1:96,2\n72#1:98,2\n*E\n"})
public final class DepositHubPresenter implements DepositHubContract.Presenter {
    // The screen that every presenter call writes to; it is set once in the constructor and never
    // replaced.
    @NotNull
    public final DepositHubContract.View view;

    public DepositHubPresenter(@NotNull DepositHubContract.View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void onAccountsLoaded(@NotNull List<DepositAccount> depositAccounts, @NotNull DepositLimits depositLimits) {
        Intrinsics.checkNotNullParameter(depositAccounts, "depositAccounts");
        Intrinsics.checkNotNullParameter(depositLimits, "depositLimits");
        // The view receives showEmptyState first, then the accounts, limits and notice calls in
        // this order. Analytics is tracked only after all of these return.
        this.view.showEmptyState();
        showAccounts(depositAccounts);
        showDepositLimits(depositLimits);
        showNoticeIfNeeded();
        AdobeAnalytics.trackState(DepositCheckRoute.depositHubRoute(InternalLinkData.noSourceLinkData()));
    }

    @Override
    public void onLoadError(@NotNull String accountId, @NotNull VirtualWalletBalanceListener virtualWalletBalanceListener) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(virtualWalletBalanceListener, "uiUpdater");
        // Each call builds a fresh BalanceCallback, so repeated errors for the same account
        // subscribe again rather than reusing one observer.
        VirtualWalletBalanceCache.subscribeBalance(accountId, new BalanceCallback(virtualWalletBalanceListener));
    }

    @Override
    public void onAccountSelected(@NotNull DepositAccountUiModel depositAccountUiModel) {
        Intrinsics.checkNotNullParameter(depositAccountUiModel, "account");
        // The current flow may be some other FlowModel or null. The instanceof check leaves
        // depositFlowModel null in both cases, so the selection is not stored, but navigation
        // still happens.
        FlowModel flowModel = NavigationEngine.getInstance().getFlowModel();
        DepositFlowModel depositFlowModel = null;
        if (flowModel instanceof DepositFlowModel) {
            depositFlowModel = (DepositFlowModel) flowModel;
        }
        if (depositFlowModel != null) {
            depositFlowModel.setSelectedDepositAccount(depositAccountUiModel);
        }
        NavigationEngine.newAction().target().to(DepositConfirmationFragment.class).animated(true).navigate();
    }

    // Keeps, in input order, the accounts whose id is absent from AccountsCache's
    // hidden-everywhere list, maps each to a DepositAccountUiModel and passes them to
    // showRecentItems. setRefreshing gets true only when at least one account was dropped. For
    // example, 5 accounts with 2 hidden show 3 and pass true, while none hidden passes false. An
    // empty input gives an empty list and false.
    public final void showAccounts(List<DepositAccount> depositAccounts) {
        List<String> hiddenEveryWhere = AccountsCache.Companion.getInstance().getHiddenEveryWhere();
        boolean hasHiddenAccounts = true;
        Iterable<DepositAccount> iterable = depositAccounts;
        Collection visibleAccounts = new ArrayList();
        for (Object account : iterable) {
            if (!hiddenEveryWhere.contains(((DepositAccount) account).getId())) {
                visibleAccounts.add(account);
            }
        }
        List accountModels = new ArrayList();
        Iterator it = ((List) visibleAccounts).iterator();
        while (it.hasNext()) {
            DepositAccount depositAccount = (DepositAccount) it.next();
            accountModels.add(new DepositAccountUiModel(depositAccount.getId(), depositAccount.getDisplayName(), depositAccount.getAccountBalance(), depositAccount.getMaskedAccountNumber(), depositAccount.getAccountType(), depositAccount.getFreeBalance()));
        }
        this.view.showRecentItems(accountModels);
        if (depositAccounts.size() == ((List) visibleAccounts).size()) {
            hasHiddenAccounts = false;
        }
        this.view.setRefreshing(hasHiddenAccounts);
    }

    // showLoading runs only while NoticePreferences reports the deposit notice as unseen. Nothing
    // here marks the notice seen, so this repeats on every load until something else does.
    public final void showNoticeIfNeeded() {
        if (!NoticePreferences.hasSeenDepositNotice()) {
            this.view.showLoading();
        }
    }

    // Formats the deposit limit and the remaining limit with ModelViewUtil.formatCurrency and
    // passes both strings to showMessage in that order. The checks throw if formatCurrency returns
    // null. The monthly values are not shown.
    public final void showDepositLimits(DepositLimits depositLimits) {
        DepositHubContract.View hubView = this.view;
        String depositLimitText = ModelViewUtil.formatCurrency(depositLimits.getDepositLimit());
        Intrinsics.checkNotNullExpressionValue(depositLimitText, "formatCurrency(...)");
        String remainingLimitText = ModelViewUtil.formatCurrency(depositLimits.getRemainingLimit());
        Intrinsics.checkNotNullExpressionValue(remainingLimitText, "formatCurrency(...)");
        hubView.showMessage(depositLimitText, remainingLimitText);
    }
}
