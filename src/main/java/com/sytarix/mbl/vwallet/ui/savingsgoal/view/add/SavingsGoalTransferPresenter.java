/*
 * Presenter for moving money into a virtual wallet savings goal and then recording the new saved
 * amount on the goal. It receives screen callbacks through AddMoneyContract.AddMoneyView and row
 * callbacks through TransferFormHelper.DestinationListener, and it drives
 * AddMoneyContract.TransferView. The constructor seeds the state from AddMoneyModel.
 * showTransferInfo loads the destination list, onAmountChanged validates each amount, and
 * setAmount moves the flow forward according to currentStep. When the wallet account itself is the
 * source, showLoading edits the goal directly. Otherwise it runs performTransfer, and the
 * interactor callback then calls updateSavingsGoal. Many methods share the mutable fields
 * fromAccount, toAccount, transferAmount, the transaction counts and the text templates, so the
 * order of calls decides what each one sees.
 */
package com.sytarix.mbl.vwallet.ui.savingsgoal.view.add;

import SelvoFen.AccountData.VirtualWalletBalanceCache;
import SelvoFen.AccountData.VirtualWalletBalanceObserver;
import com.sytarix.analytics.AnalyticsTracker;
import SelvoFen.Helpers.DateUtils;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.SavingsGoals.AddMoneyModel;
import SelvoFen.SavingsGoals.TransferSummary;
import androidx.annotation.NonNull;
import SelvoFen.accountdetail.AccountUtils;
import SelvoFen.accountselector.FreeBalanceDropdownRow;
import SelvoFen.analytics.SavingsGoalsEvent;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.internaltransfers.InternalTransferFactory;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.savingsgoals.SavingsGoalsApi;
import SelvoFen.transfers.ui.TransferFormHelper;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;
import SelvoFen.logging.Logger;

import android.text.TextUtils;
import android.view.View;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.app.model.transfer.SubmitTransferRequest;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.savingsgoals.model.VWAccountsEvaluation;
import com.sytarix.mbl.android.module.savingsgoals.model.VWAccountsEvaluationRequest;
import com.sytarix.mbl.android.module.savingsgoals.model.VWSavingsGoalsTransferRequest;
import com.sytarix.mbl.android.module.savingsgoals.model.VWTransactionRemainingCountResponse;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;
import com.sytarix.mbl.vwallet.dao.interactor.VWTransferInteractor;
import com.sytarix.mbl.vwallet.ui.savingsgoal.SavingsGoalsBasePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableCompletableObserver;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SavingsGoalTransferPresenter extends SavingsGoalsBasePresenter
        implements AddMoneyContract.AddMoneyView, TransferFormHelper.DestinationListener {

    public final AddMoneyContract.TransferView view;
    /**
     * Reserve kept back from a balance; it is subtracted in buildDestinationAfterTransfer and
     * getBalanceAfterReserve.
     */
    public final BigDecimal minimumBalance;
    /**
     * Templates for the remaining-transfers line, filled by setGoalId, showMessage, setNote and
     * showTitle, and chosen in updateTransferInfoText by the pending count and whether exactly one
     * transfer remains.
     */
    public String normalSingularText, normalPluralText, pendingSingularText, pendingPluralText;
    public final AddMoneyModel model;

    public final VirtualWalletAccount.Type accountType;
    /**
     * Taken from model.getGoalName(). It is used as the key for the wallet account lookup, for
     * every savings goal API call, and for matching destination ids.
     */
    public final String savingsGoalId;

    public BigDecimal transferAmount;
    public TransferDestination fromAccount;
    public TransferDestination toAccount;
    public String balanceLabel;

    /**
     * Starts from model.getSelectedIndex() and is written back there after a count fetch, so the
     * model and this field agree.
     */
    public int remainingTransactions;
    public int pendingTransactions;
    /**
     * Set only by showStep and read only by setAmount to pick the action.
     */
    public int currentStep;

    /**
     * Guards updateSavingsGoal so that transferAmount is added to the goal's saved amount at most
     * once.
     */
    public boolean amountAlreadyAdded;
    /**
     * Read in onGoalsLoaded to choose between showing the new goal amount and hiding the retry.
     */
    public boolean transferCompleted;
    public boolean amountInvalid;
    public final String excludedAccountId;

    public SavingsGoalsApi savingsGoalService;

    public VWSavingsGoal savingsGoal;
    public TransferSummary transferSummary;

    /**
     * State is copied from the model once here. Later, getSourceBalance, showDoneButton and
     * exceedsGoalTarget read the model directly, so after setSourceAccount the fromAccount field
     * and the model's source can differ.
     */
    public SavingsGoalTransferPresenter(AddMoneyContract.TransferView view, AddMoneyModel model,
            BigDecimal minimumBalance, SavingsGoalsApi savingsGoalService) {
        this.view = view;
        this.model = model;
        this.minimumBalance = minimumBalance;
        this.savingsGoal = model.getSavingsGoal();
        this.accountType = model.getWalletType();
        this.savingsGoalId = model.getGoalName();
        this.toAccount = model.getTargetDestination();
        this.fromAccount = model.getSourceDestination();
        this.transferAmount = model.getAmount();
        this.remainingTransactions = model.getSelectedIndex();
        this.excludedAccountId = model.getAccountId();
        this.savingsGoalService = savingsGoalService;
    }

    @Override
    public void showGoal(VWSavingsGoal savingsGoal) {
        this.savingsGoal = savingsGoal;
    }

    @Override
    public void showMessage(String message) {
        this.normalPluralText = message;
    }

    @Override
    public void showTitle(String title) {
        this.pendingPluralText = title;
    }

    @Override
    public void setNote(String note) {
        this.pendingSingularText = note;
    }

    @Override
    public void setGoalId(String goalId) {
        this.normalSingularText = goalId;
    }

    @Override
    public void clearSelection() {
        // The count is fetched only for a growth wallet source whose id differs, ignoring case,
        // from excludedAccountId. Any other source, including null, hides both info lines instead.
        if (hasValidFromAccount() && !fromAccount.id().equalsIgnoreCase(excludedAccountId)) {
            view.hideNotice();
            fetchRemainingTransferCount(fromAccount.id(), savingsGoalService,
                    new DisposableSingleObserver<VWTransactionRemainingCountResponse>() {
                @Override
                public void onSuccess(VWTransactionRemainingCountResponse vwTransactionRemainingCountResponse) {
                    remainingTransactions = vwTransactionRemainingCountResponse.getRemainingTransactions();
                    pendingTransactions = vwTransactionRemainingCountResponse.getPendingTransactions();
                    // The count goes back into the model, which the constructor reads as the
                    // starting remainingTransactions.
                    model.setSelectedIndex(remainingTransactions);
                    // hideLoading is what redraws the warning, info text and pending line from the
                    // counts just stored.
                    hideLoading();
                    view.showNotice();
                }

                @Override
                public void onError(Throwable e) {
                    // On failure the notice comes back, but the counts keep their previous values
                    // and the info lines are not redrawn.
                    view.showNotice();
                }
            });
        } else {
            view.setTransferInfoTextViewVisibility(View.GONE);
            view.setPendingTransferInfoTextViewVisibility(View.GONE);
        }
    }

    @Override
    public void showStep(int step) {
        this.currentStep = step;
    }

    @Override
    public void showKeyboard() {
        // Submit is enabled only if the last validation passed, an amount of at least 1 is stored,
        // and it does not exceed the model's source balance. For example, 0.50 is rejected, 50
        // against a balance of 40 is rejected, and 40 against 40 is accepted. The comparison uses
        // doubleValue, not BigDecimal.
        this.view.setSubmitEnabled(
                !amountInvalid
                        && fromAccount != null
                        && transferAmount != null
                        && transferAmount.doubleValue() >= 1
                        && getSourceBalance() != null
                        && transferAmount.doubleValue() <= getSourceBalance().doubleValue());
    }

    @Override
    public void showDoneButton() {
        // Only presence is checked here; the amount's size and the balance are not.
        boolean isDoneEnabled = model.getSourceDestination() != null && model.getAmount() != null;
        this.view.setSubmitEnabled(isDoneEnabled);
    }

    @Override
    public void showConfirmation() {
        view.showSuccess(transferAmount);
    }

    @Override
    public void setAmount(BigDecimal newAmount) {
        // Step 11 leads to review, step 12 stores the amount and submits, step 14 unchecks the
        // checkbox, and any other step does nothing. Step 11 needs a non-null fromAccount, or
        // fromAccount.id() throws.
        switch (this.currentStep) {
            case 11: {
                // An external source in the isR2sEnabled mode must pass the server's account
                // evaluation first. The wallet account as source, or the other mode, goes straight
                // to review.
                if (!fromAccount.id().equals(getWalletAccount().getAccountIdentifier()) && isR2sEnabled()) {
                    evaluateAccounts();
                } else {
                    showTransferReview();
                }
                break;
            }
            case 12: {
                showAmount(newAmount);
                view.hideSelector();
                showLoading();
                break;
            }
            case 14: {
                view.setCheckboxChecked(false);
                break;
            }
        }
    }

    @Override
    public void showTransferInfo() {
        if (isR2sEnabled()) {
            savingsGoalService.getSavingsTransferDestinations(savingsGoalId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoggingSingleObserver<List<TransferDestination>>() {
                        @Override
                        public void onSuccess(@NonNull List<TransferDestination> list) {
                            // This runs before reordering. toAccount ends up as the wallet account
                            // entry if moveSelfAccountFirst finds one, and otherwise as the last
                            // entry whose id matches savingsGoalId.
                            selectMatchingDestinationById(list);
                            view.showSelector(toSelectorItemList(moveSelfAccountFirst(list)),
                                    getWalletAccount().displayName());
                        }

                        @Override
                        public void onError(Throwable t) {
                            view.resetForm();
                        }
                    });
        } else {
            // The other mode takes destinations grouped by a parent destination and flattens them
            // with flattenGroupedDestinations.
            InternalTransferFactory.createScheduledPresenter().observeDestinations()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoggingSingleObserver<Map<TransferDestination,
                            List<TransferDestination>>>() {
                        @Override
                        public void onSuccess(@NonNull Map<TransferDestination, List<TransferDestination>> map) {
                            view.showSelector(
                                    toSelectorItemList(flattenGroupedDestinations(map)),
                                    getWalletAccount().displayName());
                        }

                        @Override
                        public void onError(Throwable t) {
                            view.resetForm();
                        }
                    });
        }
    }

    @Override
    public void hideLoading() {
        // Order matters. updateRemainingWarning may show the left drawable for two or fewer
        // transfers, but updateTransferInfoText then hides it unless the count is zero. So with 2
        // remaining, showRetry runs yet the left drawable ends up GONE.
        if (hasValidFromAccount()) {
            updateRemainingWarning();
            updateTransferInfoText();
            updatePendingVisibility();
            view.setTransferInfoTextViewDrawableRightVisibility(View.VISIBLE);
        } else {
            view.setTransferInfoTextViewVisibility(View.GONE);
            view.setPendingTransferInfoTextViewVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        // A wallet account source needs no money movement, only the goal edit. Any other source
        // transfers first, and the goal edit follows from the interactor listener.
        if (fromAccount.id().equals(getWalletAccount().getAccountIdentifier())) {
            updateSavingsGoal();
        } else {
            performTransfer();
        }
    }

    @Override
    public void hideTransferInfo() {
        // Acts only at progress 11. A chosen source restores the selection; no source hides the
        // balance.
        if (model.getProgress() == 11) {
            if (model.getSourceDestination() != null) {
                view.restoreSelectedAccount();
            } else {
                view.hideBalance();
            }
        }
    }

    @Override
    public void showError() {
        if (model.getProgress() == 11) {
            if (model.getAmount() != null) {
                view.onCancelAction();
            } else {
                view.onSubmit();
            }
        }
    }

    @Override
    public void onClose() {
        view.showSpinner2();
    }

    @Override
    public void clearAmount() {
        view.setTransferDestination(toAccount);
    }

    @Override
    public void showSummary(TransferSummary transferSummary) {
        this.transferSummary = transferSummary;
    }

    @Override
    public void onCancel() {
        // The loading state is on for every progress value except 14.
        view.setLoading(model.getProgress() != 14);
        view.setVisible(model.isTransferEnabled());
    }

    @Override
    public void setAmountAlreadyAdded(boolean isEnabled) {
        this.amountAlreadyAdded = isEnabled;
        // Changing this flag clears a previous validation failure as well.
        this.amountInvalid = false;
    }

    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(model.getSubtitle())) {
            view.restorePositiveButtonText();
        } else {
            view.onReset();
        }

        view.showFreeToSave();
    }

    @Override
    public void onContinue() {
        view.showItemAction(transferSummary);
    }

    @Override
    public void onLoadError(Throwable e) {
        view.clearFields();
    }

    @Override
    public void onSave() {
        if (model.isLoading()) {
            view.showEmptyState();
        } else {
            view.hideErrorState();
        }
    }

    @Override
    public void setBalanceLabel(String balanceLabel) {
        this.balanceLabel = balanceLabel;
    }

    @Override
    public void onGoalsLoaded(VWSavingsGoalsResponse response) {
        view.showResponse(response);
        view.hideDialog();
        // transferCompleted was set by the updateSavingsGoal callback just before loadGoals.
        if (transferCompleted) {
            view.showGoalAmount(savingsGoal, transferAmount);
        } else {
            view.hideRetry();
        }
    }

    @Override
    public void setDestinationAccount(TransferDestination destination) {
        this.toAccount = destination;
    }

    @Override
    public void setSourceAccount(TransferDestination destination) {
        this.fromAccount = destination;
    }

    @Override
    public void onItemCreated(final TransferDestination transferDestination, final FreeBalanceDropdownRow row) {
        // In the isR2sEnabled mode the free balance comes with the destination. If it is absent,
        // the row falls back to the plain transfer selection.
        if (isR2sEnabled()) {
            if (transferDestination.getFreeBalance() != null) {
                view.showFreeBalance(row, transferDestination.getFreeBalance(),
                        transferDestination.getToFreeBalanceDate());
            } else {
                view.showTransferSelection(transferDestination, row);
            }
        } else {
            // The cache subscription is kept in the inherited disposables collection. On failure
            // the row falls back to the plain transfer selection and the stack trace is logged.
            disposables.add(VirtualWalletBalanceCache.subscribeBalance(transferDestination.id(),
                    new VirtualWalletBalanceObserver() {
                        @Override
                        public void onBalanceSuccess(VirtualWalletBalance response) {
                            view.showFreeBalance(row, response.freeBalance(), response.toFreeBalanceDate());
                        }

                        @Override
                        public void onBalanceFailure(Throwable error) {
                            UndeliverableErrorLogger.logUndeliverable(error);
                            view.showTransferSelection(transferDestination, row);
                            Logger.tag(SavingsGoalTransferPresenter.class.getSimpleName()).d(Arrays.toString(error.getStackTrace()));
                        }
                    }));
        }
    }

    public VirtualWalletAccount getWalletAccount() {
        // Looked up again on every call, including once per element inside the list loops below.
        return VirtualWalletAccount.getVirtualWalletAccount(accountType, savingsGoalId);
    }

    /**
     * Adds the transfer to the goal, records the analytics event, then sends the goal edit. Both
     * outcomes clear the same four caches so that later reads fetch fresh data.
     */
    public final void updateSavingsGoal() {
        // The saved amount is increased locally before the edit is sent. The flag is then set,
        // so later calls do not add transferAmount again.
        if (!amountAlreadyAdded) {
            savingsGoal.setAmountSavedSoFar(savingsGoal.getAmountSavedSoFar().add(transferAmount));
            amountAlreadyAdded = true;
        }

        trackAccountSelection();

        // Captured once so that the request and both callbacks use the same account id for cache
        // clearing.
        final String accountId = getWalletAccount().getAccountIdentifier();
        DisposableCompletableObserver observer = new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                VirtualWalletCacheManager.cleanFreeBalance();
                VirtualWalletCacheManager.cleanCalendar();
                VirtualWalletCacheManager.cleanSavingsGoalsForAccount(accountId);
                VirtualWalletCacheManager.cleanMoneyBar();
                if (isR2sEnabled()) {
                    // In this mode the outcome is shown only after loadGoals returns, when
                    // onGoalsLoaded reads transferCompleted.
                    transferCompleted = true;
                    loadGoals(savingsGoalId);
                } else {
                    view.showGoalAmount(savingsGoal, transferAmount);
                }
            }

            @Override
            public void onError(Throwable e) {
                VirtualWalletCacheManager.cleanFreeBalance();
                VirtualWalletCacheManager.cleanCalendar();
                VirtualWalletCacheManager.cleanSavingsGoalsForAccount(accountId);
                VirtualWalletCacheManager.cleanMoneyBar();
                if (isR2sEnabled()) {
                    // The local increase made above is kept either way. Because amountAlreadyAdded
                    // stays true, a repeat call sends the same amount without adding it again.
                    transferCompleted = false;
                    loadGoals(savingsGoalId);
                } else {
                    view.hideRetry();
                }
            }
        };

        if (isR2sEnabled()) {
            // Only the isR2sEnabled mode marks the goal edit as a replacement before it is sent.
            savingsGoal.setOperationName("REPLACE");
        }

        persistSavingsGoal(savingsGoal, observer, accountId);
    }

    @Override
    public void onAmountChanged(BigDecimal amount) {
        // Checks run in order: the minimum of 1, then the goal target, then the source balance.
        // Any failure sets amountInvalid, and submit is disabled. If none fails, showKeyboard
        // decides using the stored transferAmount, which this method does not update.
        BigDecimal sourceBalance = getSourceBalance();
        amountInvalid = false;
        if (amount != null && amount.doubleValue() < 1.0) {
            amountInvalid = true;
            view.hideFreeToSave();
        } else if (amount != null && exceedsGoalTarget(amount)) {
            view.onFinish();
            amountInvalid = true;
        }

        if (amount != null && sourceBalance != null && fromAccount != null && toAccount != null) {
            BigDecimal balance = getSourceBalance();
            // BigDecimal.compareTo returns -1, 0 or 1, so this means strictly greater. An amount
            // equal to the balance passes; 40.01 against 40.00 fails.
            if (amount.compareTo(balance) >= 1) {
                amountInvalid = true;
                // A transfer to the same account reports the balance through setTotal; any other
                // transfer uses showBalance.
                if (isSelfTransfer()) {
                    view.setTotal(balance);
                } else {
                    view.showBalance(balance);
                }
            }
        }

        if (!amountInvalid) {
            view.showSpinner();
        }

        if (amountInvalid) {
            view.setSubmitEnabled(false);
        } else {
            showKeyboard();
        }
    }

    @Override
    public void showAmount(BigDecimal amount) {
        // Kept in both places because showKeyboard reads the field while showDoneButton and
        // dismiss read the model.
        transferAmount = amount;
        model.setAmount(amount);
    }

    public final void persistSavingsGoal(VWSavingsGoal savingsGoal, DisposableCompletableObserver observer,
            String accountId) {
        // Results come back on the Android main thread, so the observer's callbacks may touch the
        // view.
        savingsGoalService.editSavingsGoal(accountId, savingsGoal)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public final void trackAccountSelection() {
        // The event records whether the wallet account was the source and the mapped type name of
        // the source account.
        AnalyticsTracker.trackAction(
                SavingsGoalsEvent.fundConfirmed(
                        fromAccount.id().equals(getWalletAccount().getAccountIdentifier()),
                        WalletUtils.mapWalletTypeName(fromAccount.accountType())));
    }

    // Presenter Helpers
    public final void updateRemainingWarning() {
        // Two or fewer remaining transfers trigger showRetry. For the left drawable, see the
        // override in updateTransferInfoText.
        if (remainingTransactions <= 2) {
            view.showRetry();
            view.setTransferInfoTextViewDrawableLeftVisibility(View.VISIBLE);
        }
    }

    public final void updatePendingVisibility() {
        int visibility = pendingTransactions > 0 ? View.VISIBLE : View.GONE;
        view.setPendingTransferInfoTextViewVisibility(visibility);
    }

    public final void updateTransferInfoText() {
        String info;
        if (pendingTransactions > 0) {
            // For example, 3 pending and 1 remaining picks pendingSingularText, while 0 pending
            // and 5 remaining picks normalPluralText. The chosen template is then formatted with
            // remainingTransactions.
            info = remainingTransactions == 1 ? pendingSingularText : pendingPluralText;
        } else {
            info = remainingTransactions == 1 ? normalSingularText : normalPluralText;
        }

        view.setTransferInfoTextViewText(TextFormatter.formatString(info, remainingTransactions));
        view.setTransferInfoTextViewVisibility(View.VISIBLE);

        // Only an exhausted count refreshes the view and keeps the left drawable.
        if (remainingTransactions == 0) {
            view.refreshView();
            view.setTransferInfoTextViewDrawableLeftVisibility(View.VISIBLE);
        } else {
            view.setTransferInfoTextViewDrawableLeftVisibility(View.GONE);
        }
    }

    public final void showTransferReview() {
        OffsetDateTime now = OffsetDateTime.now();
        // Snapshots both accounts, the amount, the goal name and the current time. onContinue
        // later hands this object to the view. savingsGoal and toAccount must be non-null here.
        transferSummary = new TransferSummary(fromAccount, toAccount, transferAmount, now, savingsGoal.getGoalName(),
                getToAccountDisplayName(),
                toAccount.balance());
        view.setViewState(12);
        AnalyticsTracker.trackAction(SavingsGoalsEvent.fundReview());
    }

    public final String getToAccountDisplayName() {
        String displayName = toAccount.transfersDisplayName();
        if (displayName != null) {
            // Removes every case-insensitive occurrence, so "My Virtual Wallet Growth" becomes "My
            // Growth" with the double space kept. A null name is returned as null.
            return displayName.replaceAll("(?i)virtual wallet", "");
        }
        return displayName;
    }

    @Override
    public void dismiss() {
        // The dialog appears only once an amount has been stored in the model.
        if (model.getAmount() != null) {
            view.showDialog();
        }
    }

    public final BigDecimal getBalanceAfterReserve() {
        // Needs a source destination in the model, or getSourceBalance returns null and subtract
        // throws. For example, 1234.567 minus 25 is formatted as "$1,209.57", and stripping "$"
        // and "," leaves 1209.57. This rounds to the cents of the US currency format.
        BigDecimal balanceMinusReserve = getSourceBalance()
                .subtract(minimumBalance);
        String formattedBalance =
                NumberFormat.getCurrencyInstance(Locale.US).format(balanceMinusReserve).replaceAll("[$,]", "");
        return new BigDecimal(formattedBalance);
    }

    public final boolean isSelfTransfer() {
        // Both accounts must be non-null; callers check that first.
        return fromAccount.id().equals(toAccount.id());
    }

    public final BigDecimal getSourceBalance() {
        // Reads the model's source, not the fromAccount field.
        return model.getSourceDestination() != null ? model.getSourceDestination().balance() : null;
    }

    public final boolean exceedsGoalTarget(BigDecimal amount) {
        // Uses the goal held by the model, not the savingsGoal field that showGoal or
        // updateSavingsGoal may have changed.
        return amount
                .add(model.getSavingsGoal().getAmountSavedSoFar())
                .compareTo(model.getSavingsGoal().getTotalAmountNeeded()) > 0;
    }

    public final boolean hasValidFromAccount() {
        // Null checks come before the growth wallet test, so a missing account or id simply
        // returns false.
        return fromAccount != null
                && fromAccount.id() != null
                && AccountUtils.isGrowthWallet(fromAccount.id());
    }

    public final List<BaseSelectorItem> toSelectorItemList(List<TransferDestination> destinations) {
        // No destination is excluded, and this presenter is passed as the row listener.
        return TransferFormHelper.buildDestinationItemsExcluding(null, destinations, this, false);
    }

    // Keeps the groups that contain the wallet account, with the wallet account itself first
    public final List<TransferDestination> flattenGroupedDestinations(
            Map<TransferDestination, List<TransferDestination>> destinations) {
        // A group is kept only if one of its children is the wallet account; the group's parent
        // key is then appended. The first match also sets toAccount and puts its adjusted copy at
        // the front. For example, groups A:{x,w}, B:{y}, C:{w} give [w', A, C]. The result follows
        // the map's key order.
        List<TransferDestination> withSelfFirst = new ArrayList<>();
        boolean hasAdded = false;
        for (TransferDestination parent : destinations.keySet()) {
            List<TransferDestination> accounts = destinations.get(parent);
            for (TransferDestination destination : accounts) {
                if (destination.id().equals(getWalletAccount().getAccountIdentifier())) {
                    if (!hasAdded) {
                        toAccount = destination;
                        TransferDestination withAmount = buildDestinationAfterTransfer();
                        withSelfFirst.add(0, withAmount);
                        hasAdded = true;
                    }
                    withSelfFirst.add(parent);
                    break;
                }
            }
        }
        return withSelfFirst;
    }

    /**
     * Every entry matching the wallet account is removed from its place. Only the first is
     * replaced by its adjusted copy at the front, which also sets toAccount. For example, [a, w,
     * b, w] gives [w', a, b].
     */
    public final List<TransferDestination> moveSelfAccountFirst(List<TransferDestination> original) {
        List<TransferDestination> withSelfFirst = new ArrayList<>();
        boolean hasAdded = false;
        for (TransferDestination destination : original) {
            if (destination.id().equals(getWalletAccount().getAccountIdentifier())) {
                if (!hasAdded) {
                    toAccount = destination;
                    TransferDestination withAmount = buildDestinationAfterTransfer();
                    withSelfFirst.add(0, withAmount);
                    hasAdded = true;
                }
            } else {
                withSelfFirst.add(destination);
            }
        }
        return withSelfFirst;
    }

    // Copy of the destination with the minimum balance deducted from its balance
    public final TransferDestination buildDestinationAfterTransfer() {
        // compareTo >= 1 means strictly greater. A balance of 100 with a reserve of 25 gives 75,
        // while 25, 20 or a null balance gives 0. The copy also carries the current balanceLabel,
        // which is null until setBalanceLabel runs.
        BigDecimal balance = toAccount.balance();
        BigDecimal updatedBalance = balance != null && balance.compareTo(minimumBalance) >= 1 ?
                balance.subtract(minimumBalance) : BigDecimal.ZERO;
        return toAccount.toBuilder()
                .balance(updatedBalance).balanceLabel(balanceLabel).build();
    }

    public final void evaluateAccounts() {
        view.hideNotice();
        // Sends both account ids under the goal id. Only an eligible result proceeds to review; an
        // ineligible one or an error just restores the notice.
        VWAccountsEvaluationRequest request = new VWAccountsEvaluationRequest(fromAccount.id(), toAccount.id());
        savingsGoalService.evaluateAccounts(savingsGoalId, request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<VWAccountsEvaluation>() {
                    @Override
                    public void onSuccess(@NonNull VWAccountsEvaluation vwAccountsEvaluation) {
                        view.showNotice();
                        if (vwAccountsEvaluation.getEligible()) {
                            showTransferReview();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showNotice();
                    }
                });
    }

    public final void selectMatchingDestinationById(List<TransferDestination> list) {
        // The match ignores case and does not stop at the first hit, so the last match wins; no
        // match leaves toAccount as it was.
        for (TransferDestination transferDestination : list) {
            if (transferDestination.id().equalsIgnoreCase(savingsGoalId)) {
                toAccount = transferDestination;
            }
        }
    }

    public final void performTransfer() {
        OffsetDateTime now = OffsetDateTime.now();

        // Built before the branch but sent only when the isR2sEnabled mode is off.
        SubmitTransferRequest request = SubmitTransferRequest.create(
                transferAmount, fromAccount.id(), toAccount.id(), Frequency.MEMO,
                DateUtils.getNumericDateFormatter().format(now), null,
                "P", null);

        // The listener is set on the shared interactor before the transfer starts. A session
        // update success or a session update error both go on to the goal edit; only
        // TRANSFER_ERROR stops with the empty state, and other states are ignored.
        VWTransferInteractor.getInstance().setTransferDataListener(new VWTransferInteractor.OnTransferListener() {
            @Override
            public void onTransferSuccessState(VWTransferInteractor.TransferState state) {
                if (state == VWTransferInteractor.TransferState.SESSION_UPDATE_SUCCESS) {
                    view.hideDialog();
                    updateSavingsGoal();
                }
            }

            @Override
            public void onTransferErrorState(VWTransferInteractor.TransferState state) {
                if (state == VWTransferInteractor.TransferState.TRANSFER_ERROR) {
                    view.showEmptyState();
                } else if (state == VWTransferInteractor.TransferState.SESSION_UPDATE_ERROR) {
                    updateSavingsGoal();
                }
            }
        });

        if (isR2sEnabled()) {
            // Carries the same source, target, amount, frequency value, date and "P" field as the
            // plain request. It is sent through the savings goal endpoint keyed by savingsGoalId.
            VWSavingsGoalsTransferRequest savingsGoalsTransferRequest = new VWSavingsGoalsTransferRequest(
                    fromAccount.id(),
                    null,
                    toAccount.id(),
                    null,
                    this.transferAmount,
                    Frequency.MEMO.getValue(),
                    DateUtils.getNumericDateFormatter().format(now),
                    null,
                    "P",
                    null
            );
            VWTransferInteractor.getInstance().savingsGoalsTransfer(savingsGoalId, savingsGoalsTransferRequest,
                    savingsGoalService);
        } else {
            VWTransferInteractor.getInstance().performTransfer(request);
        }
    }
}
