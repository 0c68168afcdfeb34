/*
 * Resolves the low-cash-mode dashboard's linked account and loads the accounts that protect it
 * from overdraft. It then opens the overdraft protection detail screen once any credit protecting
 * accounts have their available cash advance filled in. onRetry picks a path by how many of the
 * primary and secondary accounts are credit accounts: with none it navigates at once, with one it
 * uses loadSingleDetail and CashAdvanceObserver, and with two it uses loadBothDetails, which zips
 * two fetchAccountDetail requests. The loading flag is raised just before the protecting-account
 * request, and every later path lowers it before navigating or showing an error.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.overdraftprotection;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.accountdetail.AccountUtils;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.api2.ApiClient;
import SelvoFen.overdraftsolutions.OverdraftSolutionsService;
import SelvoFen.OverdraftError.OverdraftErrorKt;
import SelvoFen.OverdraftDetail.OverdraftProtectionDetailFragment;
import SelvoFen.lowcashmode3.OverdraftProtectionDetailPageData;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.accounts.data.api.AccountDetailApi;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.overdraftsolution.OverdraftProtectingAccount;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.LCMDashboardFragment;
import com.sytarix.mbl.vwallet.dao.client.VWHttpClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class OverdraftProtectionPresenter implements OverdraftProtectionContract.RetryListener {
    public OverdraftProtectionPresenter(OverdraftProtectionContract.OverdraftProtectionView view) {
        this.view = view;
    }

    @Override
    public void onRetry() {
        // The service is created on the first retry and reused afterwards; a value already
        // assigned to the public field is kept.
        if (mappedAccountsClient == null) {
            mappedAccountsClient = new OverdraftSolutionsService();
        }
        // The linked account is found through the dashboard summary's contract identifier. When no
        // account matches, the error is shown without touching the loading flag, because loading
        // has not started yet.
        LCMDashboardFragment plugin = PluginRegistry.getPlugin(LCMDashboardFragment.class);
        String linkedAccountId = plugin.getSummary().getMdmContractIdentifier();
        Account account = AccountUtils.findAccountByMdmContract(linkedAccountId);
        if (account == null) {
            OverdraftErrorKt.showError$default(view, null, 1, null);
            return;
        }
        // virtual wallets are looked up by their spend account
        String accountId = (account.isVirtualWallet())
                ? account.spend() != null ? account.spend().id() : null
                : account.id();
        // A virtual wallet without a spend account leaves accountId null, and that case ends here
        // with the same error.
        if (accountId == null) {
            OverdraftErrorKt.showError$default(view, null, 1, null);
            return;
        }
        // From here on each outcome lowers this flag: the direct navigation, both detail paths and
        // the failure callback below.
        view.setLoading(true);
        mappedAccountsClient.loadProtectingAccounts(accountId, odpSupportMappedResponse -> {
            OverdraftProtectingAccount primary = odpSupportMappedResponse.getPrimaryProtectingAccount();
            OverdraftProtectingAccount secondary = odpSupportMappedResponse.getSecondaryProtectingAccount();
            // A null protecting account counts as non-credit, so a response whose only credit
            // account is the primary takes the single-detail path.
            boolean primaryIsCredit = isCreditAccount(primary != null ? primary.getAccountType() : null);
            boolean secondaryIsCredit = isCreditAccount(secondary != null ? secondary.getAccountType() : null);
            if (!primaryIsCredit && !secondaryIsCredit) {
                view.setLoading(false);
                navigateToOverdraftScreen(account, accountId, primary, odpSupportMappedResponse.getSecondaryProtectingAccount());
                return;
            }
            if (primaryIsCredit && secondaryIsCredit) {
                loadBothDetails(primary, secondary, account, accountId);
                return;
            }
            // Exactly one of the two is a credit account here, because the none and both cases
            // have already returned above.
            loadSingleDetail(primary, secondary, account, accountId);
        }, e -> {
            // Protecting-account load failures go through handleError, which shows the mapped
            // error message rather than the shared overdraft error.
            view.setLoading(false);
            handleError(e);
        });
    }

    public final OverdraftProtectionContract.OverdraftProtectionView view;
    public OverdraftSolutionsService mappedAccountsClient;

    /**
     * Builds a detail request for one protecting account on the io scheduler but does not
     * subscribe to it. CashAdvanceConsumer sits before onErrorReturn, so only a real response
     * updates the account's cash advance. A failed request becomes an empty AccountDetail and
     * leaves the amount unchanged, so one failed request does not fail the zip in loadBothDetails.
     */
    public final Single<AccountDetail> fetchAccountDetail(OverdraftProtectingAccount account) {
        return ApiClient.getInstance()
                .api(AccountDetailApi.class)
                .accountDetail(account.getAccountId())
                .subscribeOn(Schedulers.io())
                .doOnSuccess(new CashAdvanceConsumer<>(account))
                .onErrorReturn(e -> AccountDetail.builder().build());
    }

    public final void loadSingleDetail(
            OverdraftProtectingAccount primary,
            OverdraftProtectingAccount secondary,
            Account account,
            String accountId) {

        // Picks the credit account. onRetry calls this only when exactly one is credit, so when
        // primary is not credit, secondary is. Results are observed on the main thread because
        // CashAdvanceObserver updates the view.
        OverdraftProtectingAccount target = isCreditAccount(primary != null ? primary.getAccountType() : null)
                ? primary
                : secondary;
        ApiClient.getInstance().api(AccountDetailApi.class)
                .accountDetail(target.getAccountId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CashAdvanceObserver(target, this, account, accountId, primary, secondary));
    }

    public final void loadBothDetails(
            OverdraftProtectingAccount primary,
            OverdraftProtectingAccount secondary,
            Account account,
            String accountId) {

        Single<AccountDetail> primaryDetail = fetchAccountDetail(primary);
        Single<AccountDetail> secondaryDetail = fetchAccountDetail(secondary);
        VWHttpClient.getService();

        Single.zip(primaryDetail, secondaryDetail, DiscardPairFunction.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        r -> {
                            view.setLoading(false);
                            navigateToOverdraftScreen(account, accountId, primary, secondary);
                        },
                        e -> {
                            view.setLoading(false);
                            OverdraftErrorKt.showError$default(view, null, 1, null);
                        }
                );
    }

    /**
     * Logs the throwable, maps it to a PncError with the default context and shows that error's
     * message on the view. Its caller has already cleared loading.
     */
    public final void handleError(Throwable e) {
        UndeliverableErrorLogger.logUndeliverable(e);
        PncError error = ErrorMapper.fromThrowableDefaultContext(e);
        String message = error.getMessage();
        view.showError(message);
    }

    /**
     * Matches the type exactly and case-sensitively: "CREDIT_CARD" gives true, while
     * "credit_card", any unlisted type or null gives false.
     */
    public final boolean isCreditAccount(String accountType) {
        if (accountType == null) {
            return false;
        }
        return switch (accountType) {
            case "CREDIT_CARD",
                 "VIRTUAL_WALLET_CREDIT",
                 "REVOLVING_CREDIT_ACCOUNT" -> true;
            default -> false;
        };
    }

    /**
     * Builds the page data from the account's spend virtual-wallet title, the looked-up account id
     * and both protecting accounts. It then navigates forward to OverdraftProtectionDetailFragment
     * with the enter animation; every caller clears loading first.
     */
    public final void navigateToOverdraftScreen(
            Account account,
            String accountId,
            OverdraftProtectingAccount primary,
            OverdraftProtectingAccount secondary
    ) {
        String headerTitle = ModelViewUtil.getVirtualWalletTitle(VirtualWalletAccount.Type.SPEND, account);
        OverdraftProtectionDetailPageData pageData = new OverdraftProtectionDetailPageData(
                headerTitle,
                accountId,
                primary,
                secondary
        );

        NavigationEngine.NavigationAction action = NavigationEngine.newAction();
        action.asForward();
        action.withToPageControllerClass(OverdraftProtectionDetailFragment.class);
        action.withPageData(pageData);
        action.withEnterAnimationFlag(true);
        action.navigate();
    }
}
