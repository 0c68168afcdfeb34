/*
 * Drives the bill-pay savings prompt: it picks the account's BILLPAY savings rule, shows what
 * moving that rule's amount would leave in each balance, and submits the transfer when the user
 * confirms. The view supplies the account through selectRule and the labels through their setters.
 * Loaded rules arrive in onRulesLoaded, which stores the response and the selected rule that the
 * balance checks and displays later read. onConfirm decides whether the bottom sheet opens, and
 * submitTransfer hands a request to the transfer interactor, whose state callbacks come back to
 * this object and drive the view's success or error display.
 */
package SelvoFen.billpayprompt;

import SelvoFen.AccountData.VirtualWalletBalanceCache;
import SelvoFen.AccountData.VirtualWalletBalanceObserver;
import SelvoFen.Helpers.DateUtils;
import androidx.annotation.VisibleForTesting;
import SelvoFen.accountdetail.AccountUtils;
import SelvoFen.analytics.SavingsRulesEvent;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.repository.TransferFlowTracker;
import SelvoFen.usersession.UserSessionProvider;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.app.model.transfer.SubmitTransferRequest;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRule;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRuleResponse;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRulesResponse;
import com.sytarix.mbl.vwallet.dao.interactor.VWTransferInteractor;

import java.time.OffsetDateTime;
import java.util.Objects;

import java.math.BigDecimal;
import java.util.List;

public class SavingsRulesPresenterImpl extends SelvoFen.savings.SavingsRulesPresenter
    implements SavingsRulesContract.SavingsRulesPresenter, VWTransferInteractor.OnTransferListener {

    public final SavingsRulesContract.SavingsRulesViewContract rulesView;
    public final VWTransferInteractor                 transferInteractor;
    /**
     * Captured once at construction, so every transfer this presenter submits is dated from this
     * instant, not from the moment of submission.
     */
    public final OffsetDateTime                       createdAt;
    public       String                               selectedAccountId;
    public       String                               reserveLabel;
    public       String                               growthLabel;
    /**
     * Set by the view before a requested refresh; the next onRulesLoaded clears it and closes the
     * sheet.
     */
    public       boolean                              refreshing;
    public       VWSavingsRulesResponse    savingsRulesResponse;
    /**
     * The first BILLPAY rule of the last loaded response, or null when there was none; most checks
     * and displays below dereference it.
     */
    public       VWSavingsRuleResponse             selectedRule;

    public SavingsRulesPresenterImpl(
        SelvoFen.savings.SavingsRulesContract.View2 dataView,
        SavingsRulesContract.SavingsRulesViewContract view,
        VWTransferInteractor interactor,
        UserSessionProvider userSessionProvider,
        TransferFlowTracker transferFlowTracker) {

        super(dataView, userSessionProvider, transferFlowTracker);
        this.rulesView = view;
        this.transferInteractor = interactor;

        // Registers this presenter for transfer state callbacks, so the outcome of performTransfer
        // reaches onTransferErrorState and onTransferSuccessState.
        transferInteractor.setTransferDataListener(this);
        this.createdAt = OffsetDateTime.now();

    }

    public String getSelectedAccountId() {
        return this.selectedAccountId;
    }

    /**
     * Returns the first rule whose type matches BILLPAY ignoring case, so "billpay" also matches;
     * later matches are ignored, an empty list gives null, and the list itself must not be null.
     */
    public final VWSavingsRuleResponse findBillPayRule(List<VWSavingsRuleResponse> rules) {
        for (VWSavingsRuleResponse savingsRule : rules) {
            if ("BILLPAY".equalsIgnoreCase(savingsRule.getRuleType())) {
                return savingsRule;
            }
        }
        return null;
    }


    public VWSavingsRuleResponse getSelectedRule() {return this.selectedRule;}

    @Override
    public void selectRule(String accountId) {
        // The base presenter is told first, then the id is kept here as the spend account for
        // balance lookups and as the transfer source.
        super.selectRule(accountId);
        this.selectedAccountId = accountId;
    }

    @Override
    public void setGrowthLabel(String growthLabel) {
        this.growthLabel = growthLabel;
    }

    public String getReserveLabel() {
        return this.reserveLabel;
    }


    public String getGrowthLabel() {return this.growthLabel;}


    /**
     * Requires a selected rule; for example 120.00 minus a rule amount of 45.00 gives 75.00, with
     * no floor at zero.
     */
    public final BigDecimal subtractRuleAmount(BigDecimal bigDecimal) {
        return bigDecimal.subtract(getSelectedRule().getAmount());
    }

    @Override
    public void setReserveLabel(String reserveLabel) {
        this.reserveLabel = reserveLabel;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    /**
     * Spend balance left after the rule amount moves out: a 300.00 spend balance and a 50.00 rule
     * give 250.00. A null balance throws NullPointerException through requireNonNull, and a
     * negative result is returned as is.
     */
    public final BigDecimal computeSpendRemaining() {
        VirtualWalletAccount spendAccount = VirtualWalletAccount
            .getVirtualWalletAccount(VirtualWalletAccount.Type.SPEND,
                getSelectedAccountId());
        return Objects.requireNonNull(spendAccount.balance()).subtract(getSelectedRule().getAmount());
    }

    /**
     * Shows the remaining spend balance at once; with the free-balance feature on, it shows the
     * loader and waits for the cached balance, whose success or failure callback hides the loader
     * again. Otherwise the free-balance line is hidden.
     */
    public final void loadFreeBalance() {

        rulesView.showSpendBalance(ModelViewUtil.formatBalanceCurrency(computeSpendRemaining()));
        if (Feature.VIRTUAL_WALLET_FREE_BALANCE.isEnabled()) {
            rulesView.showLoading();

            VirtualWalletBalanceCache.subscribeBalance(getSelectedAccountId(), new VirtualWalletBalanceObserver() {
                @Override
                public void onBalanceSuccess(VirtualWalletBalance virtualWalletBalance) {
                    onFreeBalanceLoaded(virtualWalletBalance);
                }

                @Override
                public void onBalanceFailure(Throwable throwable) {
                    onFreeBalanceFailed();
                }
            });
        } else {
            rulesView.hideFreeBalance();
        }
    }


    @Override
    public void refresh() {
        // The refresh is skipped on the new virtual wallet API or for an unsupported account. In
        // that case a pending refreshing flag stays set.
        if (isRuleSupported(getSelectedAccountId()) && !SessionStorageKt.getSessionStorage().isNewVirtualWalletEnabled()) {
            super.refresh();
        }
    }


    public VWSavingsRulesResponse getSavingsRulesResponse() {
        return this.savingsRulesResponse;
    }

    @Override
    public void submitTransfer() {
        // The view switches to its in-progress panel before the request is sent; the result
        // arrives later through the transfer listener callbacks.
        rulesView.showTransferInProgress();

        VWSavingsRule rule = getSelectedRule();
        // Moves the rule's amount from the selected spend account to the rule's destination
        // account, dated with the presenter's creation time.
        SubmitTransferRequest request = SubmitTransferRequest.create(
            rule.getAmount(),
            getSelectedAccountId(),
            rule.getToAccountId(),
            Frequency.MEMO,
            DateUtils.getNumericDateFormatter().format(createdAt),
            null,
            "P",
            null);
        transferInteractor.performTransfer(request);

    }

    public void setSavingsRulesResponse(VWSavingsRulesResponse savingsRulesResponse) {
        this.savingsRulesResponse = savingsRulesResponse;
    }

    @Override
    public void onRulesLoaded(VWBaseResponse<VWSavingsRulesResponse> vwBaseResponse) {

        // A refresh requested by the view closes any open sheet and tells the listener before the
        // new rules are applied; clearing the flag keeps later loads from doing this again.
        if (refreshing) {
            refreshing = false;
            rulesView.dismissDialog();
            rulesView.notifyDismissed();
        }
        setSavingsRulesResponse(vwBaseResponse.data);
        // With no rules list nothing more happens, and the previously selected rule is kept.
        if (getSavingsRulesResponse().getSavingsRules() != null) {
            setSelectedRule(findBillPayRule(Objects.requireNonNull(vwBaseResponse.data).getSavingsRules()));
            if (getSelectedRule() != null) {
                showRule(getSelectedRule());
            }
            // hasEnabledRule is tested first, so a missing rule never reaches
            // hasSufficientBalance, which dereferences it. The view's onCancelled also closes the
            // sheet, so the check below then finds it closed.
            if (!hasEnabledRule() || !hasSufficientBalance(getSelectedAccountId())) {
                if (rulesView.isDialogShowing()) {
                    rulesView.onCancelled();
                }
            }
            // An open sheet that passed the checks above is dismissed and shown again.
            if (rulesView.isDialogShowing()) {
                rulesView.dismissDialog();
                rulesView.showBottomSheet();
            }
        }

    }

    /**
     * Any account that is not a reserve wallet is looked up as a growth account;
     * getLabelForAccount makes the same split for the label.
     */
    public final VirtualWalletAccount findAccount(String accountId) {
        return VirtualWalletAccount.getVirtualWalletAccount(
            AccountUtils.isReserveWallet(accountId)
                ? VirtualWalletAccount.Type.RESERVE : VirtualWalletAccount.Type.GROWTH,
            accountId);
    }

    public final String getLabelForAccount(String accountId) {
        return AccountUtils.isReserveWallet(accountId)
            ? getReserveLabel() : getGrowthLabel();
    }

    @Override
    public void onConfirm() {

        // The prompt opens only when all four hold: the old virtual wallet API, a supported
        // account, an enabled BILLPAY rule and a spend balance covering its amount. Otherwise the
        // listener is told at once.
        if (!SessionStorageKt.getSessionStorage().isNewVirtualWalletEnabled() && isRuleSupported(getSelectedAccountId())
            && hasEnabledRule() && hasSufficientBalance(getSelectedAccountId())) {
            AdobeAnalytics.trackAction(SavingsRulesEvent.billPayPrompt());
            showRule(getSelectedRule());
            rulesView.showBottomSheet();
        } else {
            rulesView.notifyDismissed();
        }

    }

    /**
     * True when the spend balance covers the rule amount: 80.00 against 80.00 gives compareTo 0
     * and passes, while 79.99 fails. An account that is not found gives false. Requires a selected
     * rule.
     */
    public final boolean hasSufficientBalance(String accountId) {
        VirtualWalletAccount account = VirtualWalletAccount.getVirtualWalletAccount(VirtualWalletAccount.Type.SPEND,
            accountId);
        if (account != null) {
            return (Objects.requireNonNull(account.balance())).compareTo(getSelectedRule().getAmount()) >= 0;
        }
        return false;
    }

    public final boolean hasEnabledRule() {
        return getSelectedRule() != null && getSelectedRule().isEnabled();
    }

    public final void showRuleSummary(VWSavingsRuleResponse rule) {
        rulesView.showInfo(ModelViewUtil.formatBalanceCurrency(rule.getAmount()),
            getLabelForAccount(rule.getToAccountId()));
    }

    /**
     * Fills every part of the sheet for the rule: summary text, spend and free balances,
     * destination balance, and the schedule tile built from the loaded paydays.
     */
    public final void showRule(VWSavingsRuleResponse rule) {
        showRuleSummary(rule);
        loadFreeBalance();
        showAccountBalanceFor(rule);
        rulesView.showTileData(buildRuleItem(getSavingsRulesResponse().getPaydays(), rule));
    }

    @VisibleForTesting
    public void onFreeBalanceLoaded(VirtualWalletBalance virtualWalletBalance) {
        rulesView.hideLoading();
        // The rule amount is subtracted and a negative result is shown as zero: a 40.00 free
        // balance with a 65.00 rule gives -25.00, which becomes zero.
        BigDecimal freeBalance = subtractRuleAmount(virtualWalletBalance.freeBalance());
        if (BigDecimal.ZERO.compareTo(freeBalance) > 0) {
            freeBalance = BigDecimal.ZERO;
        }

        rulesView.showFreeBalance(ModelViewUtil.formatBalanceCurrency(freeBalance));
    }


    @VisibleForTesting
    public void onFreeBalanceFailed() {
        rulesView.hideLoading();
    }


    @Override
    public void onTransferErrorState(VWTransferInteractor.TransferState transferState) {

        // Only these two states change the view; a session update error still shows the success
        // display, and any other state is ignored.
        switch (transferState) {
            case TRANSFER_ERROR:
                rulesView.showTransferError();
                break;
            case SESSION_UPDATE_ERROR:
                rulesView.showTransferSuccess();
                break;
        }

    }

    @Override
    public void onTransferSuccessState(VWTransferInteractor.TransferState transferState) {
        // TRANSFER_SUCCESS clears the cached savings rules and records analytics without touching
        // the view; the success display comes with SESSION_UPDATE_SUCCESS.
        switch (transferState) {
            case SESSION_UPDATE_SUCCESS:
                rulesView.showTransferSuccess();
                break;
            case TRANSFER_SUCCESS:
                VirtualWalletCacheManager.cleanSavingsRules();
                AdobeAnalytics.trackAction(SavingsRulesEvent.billPayPromptTransferred());
                break;

        }

    }
    /**
     * Shows the destination balance as it would be after the transfer, with its label appended.
     * For example, 200.00 plus a 25.00 rule gives the formatted 225.00, a space and the reserve or
     * growth label. Nothing is shown when the account is not found.
     */
    public final void showAccountBalanceFor(VWSavingsRuleResponse rule) {
        VirtualWalletAccount account = findAccount(rule.getToAccountId());

        if (account != null) {
            String balance =
                ModelViewUtil.formatBalanceCurrency(
                    Objects.requireNonNull(account.balance()).add(rule.getAmount()))
                    + " " + getLabelForAccount(rule.getToAccountId());
            rulesView.showAccountBalance(balance);
        }
    }

    public void setSelectedRule(VWSavingsRuleResponse selectedRule) {
        this.selectedRule = selectedRule;
    }


}
