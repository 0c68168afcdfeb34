/*
 * Drives the money bar screen. loadMoneyBar either applies a fresh cached response or shows
 * loading and subscribes a new observer to a network fetch, and each delivered response then flows
 * through applyResponse. resolveResponse classifies the response into a RESULT_ code and builds
 * VirtualWalletData, which is stored on the interactor and passed to the subclass's
 * showBalanceDetails. dispatchView then picks the view callbacks to fire. The useOuterData flag
 * decides the fetch method and where balances and summary amounts come from. moneyBarObserver is
 * disposed before each replacement, so only the newest subscription is live.
 */
package SelvoFen.moneybar4;

import SelvoFen.vwallet.AccountState;
import SelvoFen.vwallet.AuthTokenCache;
import SelvoFen.amounts.AmountSummary;
import javax.annotation.Nonnull;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.localization.LocaleMessageMapper;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.virtualwallet3.VirtualWalletData;

import android.text.TextUtils;
import android.util.Pair;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VWServiceError;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWScheduledTransactionsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.ui.moneybar.model.VWMoneyBarResponse;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.vwallet.dao.interactor.VWMoneyBarInteractor;
import com.sytarix.mbl.vwallet.dao.module.VWNetworkModule;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.Objects;

import java.math.BigDecimal;
import java.util.List;

public abstract class MoneyBarPresenter implements MoneyBarContract.BasePresenter {

    // response outcomes handled by dispatchView
    public static final int RESULT_FULL = 0;
    public static final int RESULT_INCOMPLETE = 1;
    public static final int RESULT_PARTIAL = 2;
    public static final int RESULT_ERROR = 3;

    public final MoneyBarContract.MoneyBarView2 view;
    public final VWMoneyBarInteractor moneyBarInteractor;
    /**
     * Holds the current subscription. It is null until the first loadMoneyBar with the feature
     * enabled, and loadMoneyBar checks it to decide whether fresh cached data must be applied
     * directly.
     */
    public DisposableObserver<VWMoneyBarResponse> moneyBarObserver;
    /**
     * Read once from session storage at construction, so a later change to the session setting
     * only affects presenters created afterwards.
     */
    public final boolean useOuterData;

    public MoneyBarPresenter(MoneyBarContract.MoneyBarView2 view) {
        this.view = view;
        useOuterData = SessionStorageKt.getSessionStorage().useOuterData();
        moneyBarInteractor = VWNetworkModule.getNetworkModule().getVwMoneyBarInteractor();
        disposeObserver();
    }

    @Override
    public void loadMoneyBar() {
        // With the feature off, nothing is read or fetched, and the view only shows the disabled
        // state.
        if (Feature.VIRTUAL_WALLET_MONEY_BAR.isEnabled()) {
            // The account comes from the token cache, which selectAccount and refresh write to.
            String accountId = AuthTokenCache.getInstance().getToken();

            boolean isLoaded = false;
            // Cached data counts as loaded only if the interactor reports it cached for this data
            // source, a cached response exists and it is not stale. Failing any check leads to a
            // fresh fetch with the loading indicator shown.
            if (moneyBarInteractor.isDataCached(accountId, useOuterData)
                    && moneyBarInteractor.getCachedMoneyBarResponse(accountId) != null
                    && !moneyBarInteractor.getCachedMoneyBarResponse(accountId).isDataStale()) {

                isLoaded = true;

                // Fresh cached data is applied here only while no observer exists yet, that is, on
                // this presenter's first load. Later loads with a still-fresh cache render nothing
                // new.
                if (moneyBarObserver == null) {
                    // if we don't have an observer yet, show the cached balance right away
                    applyResponse(accountId, moneyBarInteractor.getCachedMoneyBarResponse(accountId));
                }
            } else {
                view.showLoading();
            }
            // The earlier subscription is disposed before being replaced, so a response from a
            // previous fetch can no longer reach applyResponse.
            disposeObserver();
            moneyBarObserver = createObserver(accountId);

            // A fresh cache issues no request; the new observer is created but receives nothing.
            // Otherwise the fetch method follows useOuterData, and results arrive through the
            // observer's onNext.
            if (!isLoaded) {
                if (useOuterData) {
                    moneyBarInteractor.fetchMoneyBarOuterData(accountId, moneyBarObserver);
                } else {
                    moneyBarInteractor.fetchMoneyBarData(accountId, moneyBarObserver);
                }
            }
        } else {
            view.showFeatureDisabled();
        }
    }

    @Override
    public void cancelLoading() {
        // Disposing the current observer stops any pending response from being applied by this
        // presenter.
        disposeObserver();
    }

    @Override
    public void selectAccount(String accountId) {
        // Only records the account in the token cache; the next loadMoneyBar reads it back as its
        // account.
        AuthTokenCache.getInstance().setToken(accountId);
    }

    public final void disposeObserver() {
        // Guarded so that calls made before any observer exists, or repeated calls, do nothing.
        if (moneyBarObserver != null && !moneyBarObserver.isDisposed()) {
            moneyBarObserver.dispose();
        }
    }

    public final void applyResponse(String accountId, VWMoneyBarResponse vwMoneyBarResponse) {
        // A null response skips all rendering but still hides the loading indicator.
        if (vwMoneyBarResponse != null) {
            this.view.showRefreshing();
            Pair<Integer, VirtualWalletData> result = resolveResponse(accountId, vwMoneyBarResponse);
            int responseType = result.first.intValue();
            VirtualWalletData data = result.second;

            // The interactor receives the same VirtualWalletData the view is about to render,
            // including the balance-only or empty variants.
            moneyBarInteractor.setMoneyBarDetails(data);

            // The subclass receives the resolved balance, which is null for RESULT_ERROR, and the
            // data's label as its second argument.
            showBalanceDetails(data.getBalance(), data.getLabel());
            dispatchView(vwMoneyBarResponse.scheduledOutResponse(), vwMoneyBarResponse.savingsGoalsResponse(), responseType);
        }
        this.view.hideLoading();
    }

    public final Pair<Integer, VirtualWalletData> resolveResponse(String accountId, VWMoneyBarResponse vwMoneyBarResponse) {
        VWBaseResponse<VWSavingsGoalsResponse> savingsGoalsData = vwMoneyBarResponse.savingsGoalsResponse();
        VWBaseResponse<VWScheduledTransactionsResponse> scheduledTransactionResponse = vwMoneyBarResponse.scheduledOutResponse();
        VWBaseResponse<VirtualWalletBalance> virtualWalletBalance = vwMoneyBarResponse.virtualWalletBalance();
        int responseType;
        VirtualWalletData data;

        // Spend and reserve balances come from the cached account or from the balance payload,
        // depending on useOuterData; here they feed only the completeness check.
        Account account = AccountsCacheProvider.getAccountsCache().getAccountWithId(accountId);
        BigDecimal spendAvailableBalance = getSpendBalance(account, virtualWalletBalance);
        BigDecimal reserveAvailableBalance = getReserveBalance(account, virtualWalletBalance);

        // error
        if (VWMoneyBarResponse.isResponseError(scheduledTransactionResponse)) { //do we need to call errors[] here?
            // A failed scheduled-out response decides the outcome on its own: the result carries
            // no balance at all, even if the balance response itself succeeded.
            responseType = RESULT_ERROR;
            data = buildBalanceResult(accountId, null);
        } else {
            // The response is incomplete when the savings or balance response failed, or when the
            // summary built from all three responses is not complete. In that case only the
            // balance is kept.
            if (isIncomplete(savingsGoalsData, virtualWalletBalance, spendAvailableBalance, reserveAvailableBalance, scheduledTransactionResponse)) {
                responseType = RESULT_INCOMPLETE;
                data = buildBalanceResult(accountId, virtualWalletBalance);
            } else {
                responseType = RESULT_FULL;
                data = buildFullResult(accountId, savingsGoalsData, virtualWalletBalance, scheduledTransactionResponse);
            }

            // partial
            if ("PARTIAL".equalsIgnoreCase(scheduledTransactionResponse.status)) {
                // A PARTIAL scheduled-out status overrides either earlier outcome. For example, if
                // all three responses succeed and the summary is complete, RESULT_FULL is chosen
                // first, then status "partial" turns it into RESULT_PARTIAL with balance-only
                // data.
                responseType = RESULT_PARTIAL;
                data = buildBalanceResult(accountId, virtualWalletBalance);
            }
        }
        return new Pair<>(responseType, data);
    }

    /**
     * applyResponse calls this for every non-null response, after the result has been stored on
     * the interactor and before dispatchView.
     */
    public abstract void showBalanceDetails(VirtualWalletBalance virtualWalletBalance, String accountId);

    public final VirtualWalletData buildFullResult(String accountId,
                                                   VWBaseResponse<VWSavingsGoalsResponse> vwSavingsGoalsResponse,
                                                   VWBaseResponse<VirtualWalletBalance> vwBalance,
                                                   VWBaseResponse<VWScheduledTransactionsResponse> vwScheduledTransactionsResponse) {
        // The balances are looked up again with the same inputs as in resolveResponse, so this
        // summary is built exactly as the one isIncomplete just judged complete.
        Account account = AccountsCacheProvider.getAccountsCache().getAccountWithId(accountId);
        BigDecimal spendAvailableBalance = getSpendBalance(account, vwBalance);
        BigDecimal reserveAvailableBalance = getReserveBalance(account, vwBalance);
        AmountSummary balanceSummary = createBalanceSummary(vwSavingsGoalsResponse, vwBalance, spendAvailableBalance, reserveAvailableBalance, vwScheduledTransactionsResponse);

        // Only the full result carries scheduled transactions and a populated summary.
        return new VirtualWalletData(vwBalance.data,
                balanceSummary,
                vwScheduledTransactionsResponse.data,
                accountId);
    }

    @Nonnull
    public final VirtualWalletData buildBalanceResult(final String accountId, final VWBaseResponse<VirtualWalletBalance> vwBalance) {
        // vwBalance is null in the error case, which yields data with no balance. The summary is
        // always the one built from null, and no scheduled transactions are attached.
        VirtualWalletBalance balance = vwBalance != null ? vwBalance.data : null;
        return new VirtualWalletData(balance,
                new AmountSummary(null),
                null,
                accountId);
    }

    public final AmountSummary createBalanceSummary(final VWBaseResponse<VWSavingsGoalsResponse> vwSavingsGoalsResponse,
                                                    final VWBaseResponse<VirtualWalletBalance> vwBalance,
                                                    final BigDecimal spendAvailableBalance,
                                                    final BigDecimal reserveAvailableBalance,
                                                    final VWBaseResponse<VWScheduledTransactionsResponse> vwScheduledTransactionsResponse) {
        BigDecimal scheduledOut = null;
        BigDecimal amountSavedSoFar = null;
        BigDecimal freeBalance = null;

        // With outer data, scheduled-out, saved-so-far and free balance all come from the balance
        // payload, and the scheduled and savings responses are ignored.
        if (useOuterData) {
            if (vwBalance != null && vwBalance.data != null) {
                scheduledOut = vwBalance.data.scheduledOut();
                amountSavedSoFar = vwBalance.data.totalAmountSavedSoFar();
                freeBalance = vwBalance.data.freeBalance();
            }

            return new AmountSummary(spendAvailableBalance,
                    reserveAvailableBalance,
                    scheduledOut,
                    amountSavedSoFar,
                    freeBalance);
        }

        // Otherwise each amount comes from its own response. A missing response or payload leaves
        // that amount null, and isIncomplete reads the result through isComplete.
        if (vwScheduledTransactionsResponse != null && vwScheduledTransactionsResponse.data != null) {
            scheduledOut = vwScheduledTransactionsResponse.data.scheduledOutTotal();
        }

        if (vwSavingsGoalsResponse != null && vwSavingsGoalsResponse.data != null) {
            amountSavedSoFar = vwSavingsGoalsResponse.data.getTotalAmountSavedSoFar();
        }

        if (vwBalance != null && vwBalance.data != null) {
            freeBalance = vwBalance.data.freeBalance();
        }

        return new AmountSummary(spendAvailableBalance,
                reserveAvailableBalance,
                scheduledOut,
                amountSavedSoFar,
                freeBalance);
    }


    public final DisposableObserver<VWMoneyBarResponse> createObserver(final String accountId) {
        return new DisposableObserver<VWMoneyBarResponse>() {
            @Override
            public void onNext(@Nonnull VWMoneyBarResponse vwMoneyBarResponse) {
                // The response is rendered first and then handed to the interactor's cache under
                // the same account id, which loadMoneyBar checks on later calls.
                applyResponse(accountId, vwMoneyBarResponse);
                moneyBarInteractor.storeResponse(accountId, vwMoneyBarResponse);
            }

            @Override
            public void onError(@Nonnull Throwable throwable) {
                // A failed fetch hides the loading indicator and shows the error state; nothing is
                // stored for the account.
                view.hideLoading();
                view.showErrorState();
            }

            @Override
            public void onComplete() {
            }
        };
    }

    public final BigDecimal getReserveBalance(Account account, VWBaseResponse<VirtualWalletBalance> vwBalance) {
        // With outer data the reserve amount comes from the balance payload, otherwise from the
        // reserve part of the cached account. The result is null when the chosen source or its
        // part is missing.
        if (useOuterData) {
            return vwBalance != null && vwBalance.data != null ? vwBalance.data.reserveAvailableBalance() : null;
        }

        return account == null || account.reserve() == null ? null : account.reserve().balance();
    }

    public final BigDecimal getSpendBalance(Account account, VWBaseResponse<VirtualWalletBalance> vwBalance) {
        // Same source rule as getReserveBalance, applied to the spend side.
        if (useOuterData) {
            return vwBalance != null && vwBalance.data != null ? vwBalance.data.spendAvailableBalance() : null;
        }

        return account == null || account.spend() == null ? null : account.spend().balance();
    }

    public final void dispatchView(
            VWBaseResponse<VWScheduledTransactionsResponse> scheduledTransactionResponse,
            VWBaseResponse<VWSavingsGoalsResponse> vwSavingsGoalsResponse,
            int responseType) {
        switch (responseType) {
            case RESULT_ERROR:
                // The error outcome ends here, so no scheduled transactions or savings goals are
                // shown.
                this.view.showErrorState();
                return;
            case RESULT_INCOMPLETE:
                this.view.showBalanceOnly();
                break;
            case RESULT_PARTIAL:
                // Partial results use the balance-only layout and also show the assembled service
                // error text.
                this.view.showBalanceOnly();
                showPartialErrors(scheduledTransactionResponse);
                break;
            case RESULT_FULL:
                this.view.showFullBalance();
                break;
            default:
                // An unknown code renders nothing further.
                return;
        }
        // Only the full, incomplete and partial outcomes reach this point. requireNonNull throws
        // NullPointerException if the scheduled-out payload is null.
        this.view.showScheduledTransactions(Objects.requireNonNull(scheduledTransactionResponse.data));
        updateSavingsGoals(vwSavingsGoalsResponse);
    }

    public final boolean isIncomplete(VWBaseResponse<VWSavingsGoalsResponse> vwSavingsGoalsResponse,
                                      VWBaseResponse<VirtualWalletBalance> vwBalance,
                                      BigDecimal spendAvailableBalance,
                                      BigDecimal reserveAvailableBalance,
                                      VWBaseResponse<VWScheduledTransactionsResponse> vwScheduledTransactionsResponse) {

        // A failed savings or balance response counts as incomplete without building a summary; a
        // scheduled-out failure was already handled by resolveResponse.
        if (VWMoneyBarResponse.isResponseError(vwSavingsGoalsResponse)
                || VWMoneyBarResponse.isResponseError(vwBalance)) {
            return true;
        }

        AmountSummary summary = createBalanceSummary(vwSavingsGoalsResponse, vwBalance, spendAvailableBalance, reserveAvailableBalance, vwScheduledTransactionsResponse);
        return !summary.isComplete();
    }

    public final boolean isErrorStatus(VWBaseResponse<VWSavingsGoalsResponse> vwSavingsGoalsResponse) {
        // The match ignores case, so "error" and "ERROR" both count.
        return "ERROR".equalsIgnoreCase(vwSavingsGoalsResponse.status);
    }

    public final void updateSavingsGoals(VWBaseResponse<VWSavingsGoalsResponse> vwSavingsGoalsResponse) {
        // Savings goals, or their error, are only shown when a reserve account identifier is
        // known; otherwise this method shows nothing.
        if (AccountState.getInstance().getReserveAccountIdentifier() != null) {
            if (isErrorStatus(vwSavingsGoalsResponse) || vwSavingsGoalsResponse.data == null) {
                this.view.showSavingsGoalsError();
            } else {
                if (vwSavingsGoalsResponse.data.getSavingsGoals() != null) {
                    // Goals are ordered through WalletUtils before the data is passed to the view,
                    // and a null list is passed on unsorted.
                    WalletUtils.sortSavingsGoals(vwSavingsGoalsResponse.data.getSavingsGoals());
                }
                this.view.showSavingsGoals(vwSavingsGoalsResponse.data);
            }
        }
    }

    public final void showPartialErrors(VWBaseResponse<VWScheduledTransactionsResponse> vwScheduledTransactionsResponse) {
        List<VWServiceError> serviceErrors = vwScheduledTransactionsResponse.errors;
        StringBuilder stringBuilder = new StringBuilder();
        // With no service errors nothing is shown, not even the prefix.
        if (serviceErrors != null && serviceErrors.size() > 0) {
            stringBuilder.append(PNCApplication.getInstance().getString(R.string.vw_moneybar_partial_error_prefix));
            String serviceErrorMessages = WalletUtils.buildServiceErrorMessage(serviceErrors, LocaleMessageMapper.INSTANCE);
            // For example, errors whose mapped text is empty yield just the prefix. Non-empty text
            // yields the prefix, the "including" string and then that text.
            if (!TextUtils.isEmpty(serviceErrorMessages)) {
                stringBuilder.append(PNCApplication.getInstance().getString(R.string.vw_partial_error_including));
                stringBuilder.append(serviceErrorMessages);
            }
            this.view.showPartialErrors(stringBuilder.toString());
        }
    }

}
