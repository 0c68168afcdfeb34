/*
 * Drives the confirmation page. It shows the loaded transaction and evicts cached account data,
 * returns the user to the hub on Done, and runs a points redemption on Submit. Submit looks up the
 * source account's name and mask in the accounts cache, then picks one of two paths from the
 * session storage it was given: fetch eligible redeem accounts and submit a rewards request, or
 * submit a cash-back request directly. On the shown paths, success reaches onRedeemSuccess, which
 * navigates to the rewards confirmation page, and failure reaches onRedeemFailure, which shows a
 * mapped error. Both clear the loading state that Submit sets.
 */
package SelvoFen.zelle.confirmation;

import SelvoFen.accountdetail.AccountUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.cachemanager.CacheManager;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.rewards9.RewardsApi;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.rewards10.RewardsRedemptionService;
import SelvoFen.rewards2.RedeemRewardsConfirmationFragment;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.session.SessionStorage;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.zelle15.ZelleHubFragment;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.rewards.SubmitCashBackRedemptionRequest;
import com.sytarix.mbl.android.module.rewards.model.EligibleRedeemAccounts;
import com.sytarix.mbl.android.module.rewards.model.SubmitRedeemRewardsRequest;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.rewards.RedeemRewardsConfirmationPageData;
import com.sytarix.mbl.functionality.model.rewards.RewardsFlowInitiator;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;
import com.sytarix.mbl.vwallet.model.VWCacheEvictRequest;

import java.math.BigDecimal;
import java.util.List;

/**
 * Presents the app's Zelle confirmation page.
 *
 */

public class ZelleConfirmationPresenter implements ZelleConfirmationContract.Presenter {

    public final ZelleConfirmationContract.View view;

    public final RewardsRedemptionService dataSource;

    public final RewardsApi rewardsRepository;

    /**
     * Holds session storage; in this class only its token-refresh state is read, to choose the
     * redemption path.
     */
    public final SessionStorage featureFlags;

    /**
     * Set by onTransactionLoaded and read by evictZelleCache, which therefore must not run before
     * a transaction is loaded.
     */
    public ZelleTransactionData transactionData;

    /**
     * Eligibility data; when it is present and blocked, Done does nothing. Null counts as not
     * blocked.
     */
    public ZelleEligibility pageData;

    public ZelleConfirmationPresenter(@NonNull final ZelleConfirmationContract.View view,
            final RewardsRedemptionService dataSource,
            final RewardsApi rewardsRepository,
            final ZelleEligibility pageData,
            final SessionStorage featureFlags) {
        this.view = view;
        this.dataSource = dataSource;
        this.rewardsRepository = rewardsRepository;
        this.pageData = pageData;
        this.featureFlags = featureFlags;
        // The presenter registers itself on the view during construction, so the view has it as
        // soon as this object exists.
        view.setPresenter(this);
    }

    public static boolean isSameContract(
            final String contractId,
            final EligibleRedeemAccounts account) {
        return contractIdEquals(contractId, account);
    }


    /**
     * Check whether the string representation of the contract id matches
     * that of the eligible redeem account
     *
     * @param contractId - contract id string representation
     * @return whether the contract ids match, ignoring case
     */
    public static boolean contractIdEquals(final String contractId, final EligibleRedeemAccounts account) {
        // Requires the account's contract id to be non-null; a null contractId argument just gives
        // false. For example, "ab12" matches "AB12".
        return account.getContractId().equalsIgnoreCase(contractId);
    }

    @Override
    public void setPageData(@Nullable final ZelleEligibility pageData) {
        this.pageData = pageData;
    }


    @Override
    public void onDoneClicked() {
        // Navigates forward to the hub, clearing the stack down to it, unless the page data is
        // present and blocked; in that case the click has no effect.
        if (pageData == null || !pageData.isBlocked()) {
            final Class<? extends BasePage> zelleHubClass = ZelleHubFragment.class;
            NavigationEngine.newAction().asForward()
                    .withToPageControllerClass(zelleHubClass)
                    .setClearStackWithDataToExclusivePageControllerClass(zelleHubClass)
                    .navigate();
        }
    }

    @Override
    public void onSubmitClicked(
            @NonNull final ZelleTransactionData zelleTransactionData,
            @NonNull final BigDecimal points, @NonNull final String fromAccount, @NonNull final String fromBank,
            @NonNull final String accountType,
            @NonNull final String contractId,
            @NonNull final String memo,
            @NonNull final String accountIdentifier) {

        // Loading starts before any lookup, and onRedeemSuccess or onRedeemFailure clears it.
        view.setLoading(true);
        final List<Account> accounts = AccountsCacheProvider.getInstance().getAccounts();
        String fromAccountNickName = null;
        String fromAccountMask = null;

        // Scans every cached account, so if several share the id, the last match wins. With no
        // match, both values stay null and become empty strings below.
        if (!accounts.isEmpty()) {
            for ( final Account account : accounts) {
                if (account.id() != null && account.id().equals(fromAccount)) {
                    fromAccountNickName = account.displayName();
                    fromAccountMask = account.maskedAccountNumber();
                }
            }
        }

        final String accountNickName = fromAccountNickName == null ? "" : fromAccountNickName;
        final String accountMask = fromAccountMask == null ? "" : fromAccountMask;

        final String accountIdentifierInfo = ModelViewUtil.formatAccountName(
                accountNickName, accountMask);

        // A refreshing token selects the eligible-accounts path, otherwise the cash-back path is
        // used. fromBank is used only by the cash-back path, and zelleTransactionData only by the
        // other one.
        if (featureFlags.isTokenRefreshing()) {
            redeemWithEligibleAccounts(zelleTransactionData,points, fromAccount, accountType, contractId, memo,
                    accountIdentifier, accountIdentifierInfo);
        } else {
            redeemCashBack(points, fromAccount, fromBank, accountType, contractId, memo, accountIdentifier,
                    accountIdentifierInfo);
        }
    }

    @Override
    public void onTransactionLoaded(final ZelleTransactionData transactionData) {
        this.transactionData = transactionData;
        view.showTransaction(transactionData);
        evictZelleCache();
    }

    public final void redeemCashBack(
            @NonNull final BigDecimal amount,
            @NonNull final String fromAccount,
            @NonNull final String fromBank,
            @NonNull final String accountType,
            @NonNull final String contractId,
            @NonNull final String memo,
            @NonNull final String accountIdentifier,
            final String accountIdentifierInfo) {

        // The redeem type sent here is lowercase "points", while onRedeemSuccess later receives
        // "POINTS".
        final SubmitCashBackRedemptionRequest request = SubmitCashBackRedemptionRequest.create(amount, fromAccount, fromBank,
                "POINTS".toLowerCase());
        // Success continues in redeemWithPoints and failure in onRedeemFailure, each run whenever
        // the data source invokes it.
        dataSource.submitCashBackRedemption(
                request,
                () -> redeemWithPoints(amount, accountType, accountIdentifierInfo, memo,
                        accountIdentifier, contractId),
                this::onRedeemFailure);
    }

    public final void redeemWithEligibleAccounts(
            final ZelleTransactionData zelleTransactionData,
            @NonNull final BigDecimal points, final String fromAccount,
            @NonNull final String accountType,
            @NonNull final String contractId,
            @NonNull final String memo,
            @NonNull final String accountIdentifier,
            final String accountIdentifierInfo) {
        // Success passes the fetched list to onEligibleAccountsLoaded and errors go to
        // onRedeemFailure; the bare subscribe() call starts the request.
        rewardsRepository.getEligibleRedeemAccounts(fromAccount)
                .doOnSuccess(eligibleRedeemAccounts ->
                        onEligibleAccountsLoaded(
                                zelleTransactionData,
                                points,
                                fromAccount,
                                accountType,
                                contractId,
                                memo,
                                accountIdentifier,
                                accountIdentifierInfo,
                                eligibleRedeemAccounts)
                )
                .doOnError(this::onRedeemFailure)
                .subscribe();
    }

    public final void evictZelleCache() {
        // The selected account's id drives every eviction, and an id that fails validation skips
        // all of them.
        final String accountNumber = transactionData.getSelectedZelleAccount().id();

        if(AccountUtils.isValidAccountId(accountNumber)) {
            CacheManager.evictAccount(accountNumber);
            CacheManager.evictAccountList();
            CacheManager.evictTransactionList();
            // Pending virtual-wallet entries are evicted only when the session is not refreshing
            // its token.
            if(!SessionStorageKt.getSessionStorage().isTokenRefreshing()) {
                CacheManager.evictVirtualWallet(accountNumber, VWCacheEvictRequest.Builder().evictZellePending().build());
            }
        }
    }

    public final EligibleRedeemAccounts findEligibleAccount(
            final List<EligibleRedeemAccounts> eligibleAccountsList,
            final String contractId
    ) {
        // Returns the first account whose contract id matches, ignoring case. With no match, or an
        // empty list, it returns an account built from five empty strings, so it never returns
        // null.
        return eligibleAccountsList.stream()
                .filter(new ContractIdPredicate(contractId))
                .findFirst()
                .orElse(new EligibleRedeemAccounts("", "", "", "", ""));
    }

    @NonNull
    public final SubmitRedeemRewardsRequest buildRedeemRequest(
            final List<EligibleRedeemAccounts> eligibleAccounts,
            final ZelleTransactionData zelleTransactionData,
            final String contractId

    ) {
        final EligibleRedeemAccounts eligibleAccount =
                findEligibleAccount(eligibleAccounts, contractId);
        // Total points become a string, or empty when the rewards page data is missing. Required
        // points are also empty when only they are null. Bank id, account type and contract id
        // come from the matched account, or from the empty placeholder when nothing matched.
        return new SubmitRedeemRewardsRequest(
                contractId,
                zelleTransactionData.getZellePointRewardsPageData() != null ?
                        zelleTransactionData.getZellePointRewardsPageData()
                                .getTotalPoints()
                                .toString() : "",
                zelleTransactionData.getZellePointRewardsPageData() != null
                        && zelleTransactionData.getZellePointRewardsPageData().getRequiredPoints() != null ?
                        zelleTransactionData.getZellePointRewardsPageData()
                                .getRequiredPoints()
                                .toString() : "",
                eligibleAccount.getBankId(),
                eligibleAccount.getAccountType(),
                eligibleAccount.getContractId()
        );
    }

    public final void handleError(final Throwable throwable) {
        UndeliverableErrorLogger.log(throwable);
        // Logs the raw throwable before mapping it, with the default context, to an error whose
        // message the view shows.
        final PncError error = ErrorMapper.fromThrowableDefaultContext(throwable);

        view.showError(error.getMessage());
    }

    public final void redeemWithPoints(
            final BigDecimal amount,
            final String accountType,
            final String accountMask,
            final String displayName,
            final String contractId,
            final String routingNumber
    ) {

        // Forwards its arguments unchanged and fixes the redeem type to "POINTS"; this is the
        // cash-back path's success step.
        onRedeemSuccess(amount, accountType, accountMask, displayName, contractId,
                "POINTS", routingNumber);
    }

    public final void onEligibleAccountsLoaded(
            final ZelleTransactionData zelleTransactionData,
            @NonNull final BigDecimal points,
            final String fromAccount,
            @NonNull final String accountType,
            @NonNull final String contractId,
            @NonNull final String memo,
            @NonNull final String accountIdentifier,
            final String accountIdentifierInfo,
            final List<EligibleRedeemAccounts> eligibleAccounts) throws Throwable {
        // Adds no logic of its own; it forwards the loaded list to submitPointsRedemption.
        submitPointsRedemption(eligibleAccounts, zelleTransactionData, points, fromAccount, accountType,
                contractId, memo, accountIdentifier, accountIdentifierInfo);
    }

    public final void redeemPointsAfterSubmit(
            final BigDecimal amount,
            final String accountType,
            final String accountMask,
            final String displayName,
            final String contractId,
            final String routingNumber
    ) {

        // Forwards the same way as redeemWithPoints and is used as the success step of the
        // eligible-accounts path.
        onRedeemSuccess(amount, accountType, accountMask, displayName, contractId,
                "POINTS", routingNumber);
    }

    public final void submitPointsRedemption(
            final List<EligibleRedeemAccounts> eligibleAccounts,
            final ZelleTransactionData zelleTransactionData,
            @NonNull final BigDecimal points, final String fromAccount,
            @NonNull final String accountType,
            @NonNull final String contractId,
            @NonNull final String memo,
            @NonNull final String accountIdentifier,
            final String accountIdentifierInfo) {

        // Builds the request from the eligible list and the fromAccount argument, then submits it;
        // success continues in redeemPointsAfterSubmit and failure in onRedeemFailure.
        dataSource.submitRedeemRewards(
                buildRedeemRequest(eligibleAccounts, zelleTransactionData, fromAccount),
                () -> redeemPointsAfterSubmit(points, accountType, accountIdentifierInfo,
                        memo,
                        accountIdentifier, contractId
                ),
                this::onRedeemFailure);
    }

    @VisibleForTesting
    public void onRedeemFailure(final Throwable throwable) {
        // Loading is cleared before the error is shown.
        view.setLoading(false);
        handleError(throwable);
    }

    @VisibleForTesting
    public void onRedeemSuccess(
            final BigDecimal amount,
            final String accountType,
            final String accountMask,
            final String displayName,
            final String contractId,
            final String redeemType,
            final String routingNumber) {
        view.setLoading(false);
        // The return target is the hub, with a back label read from app resources and icon extras
        // passed as they stand.
        final RewardsFlowInitiator rewardsFlowInitiator = new RewardsFlowInitiator();
        final Class<?> targetBasePage = ZelleHubFragment.class;
        rewardsFlowInitiator.setReturnPageClass(targetBasePage);
        rewardsFlowInitiator.getExtras()
                .put(
                        "back_to_text",
                        PNCApplication.getInstance()
                                .getString(R.string.zelle_confirmation_all_done)
                );
        rewardsFlowInitiator.getExtras()
                .put("LEFT_ICON_KEY", 0);
        rewardsFlowInitiator.getExtras()
                .put("RIGHT_ICON_KEY", 2);

        // Payment status is always an empty string on this page.
        final String paymentStatus = "";

        final RedeemRewardsConfirmationPageData pageData = RedeemRewardsConfirmationPageData.create(
                amount, accountType, accountMask, displayName, contractId, redeemType, routingNumber,
                rewardsFlowInitiator, paymentStatus);

        // Goes forward to the rewards confirmation page with the entry animation, clearing the
        // stack down to the hub.
        NavigationEngine.newAction().asForward()
                .withToPageControllerClass(RedeemRewardsConfirmationFragment.class)
                .setClearStackWithDataToExclusivePageControllerClass(ZelleHubFragment.class)
                .withPageData(pageData)
                .withEnterAnimationFlag(true)
                .navigate();
    }
}
