/*
 * Presenter for a savings-goal transfer screen: the constructor copies a TransferModel into
 * fields, and the view callbacks then read and update both the fields and the model. Moving money
 * out of a goal is a chain: withdrawFromGoal lowers the goal's saved amount and sends the edited
 * goal, its success starts performGoalTransfer, and a TRANSFER_ERROR from the transfer runs
 * applyDepositToGoal to add the amount back. Most paths branch on isR2sEnabled(): when true,
 * edits, transfers and destination lists go through SavingsGoalsApi and goals are re-fetched with
 * loadGoals; otherwise interactor singletons, VirtualWalletCacheManager and
 * InternalTransferFactory are used. The transfer-info area is filled from remainingTransactions,
 * pendingTransactions and four text strings stored by setter callbacks, chosen by account type.
 */
package com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.accountselector.FreeBalanceDropdownRow;
import SelvoFen.AccountData.VirtualWalletBalanceCache;
import SelvoFen.AccountData.VirtualWalletBalanceObserver;
import SelvoFen.analytics.SavingsGoalsEvent;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.Helpers.DateUtils;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.internaltransfers.InternalTransferFactory;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.savingsgoals.SavingsGoalsApi;
import SelvoFen.SavingsGoals.TransferModel;
import SelvoFen.SavingsGoals.TransferReceipt;
import SelvoFen.transfers.ui.TransferFormHelper;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;
import androidx.annotation.NonNull;
import SelvoFen.logging.Logger;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.app.model.transfer.SubmitTransferRequest;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.savingsgoals.model.VWSavingsGoalsTransferRequest;
import com.sytarix.mbl.android.module.savingsgoals.model.VWTransactionRemainingCountResponse;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.vwallet.dao.interactor.VWSavingsGoalsInteractor;
import com.sytarix.mbl.vwallet.dao.interactor.VWTransferInteractor;
import com.sytarix.mbl.vwallet.ui.savingsgoal.SavingsGoalsBasePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableCompletableObserver;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.time.OffsetDateTime;
import java.util.Objects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class SavingsGoalTransferPresenter extends SavingsGoalsBasePresenter implements SavingsGoalTransferContract.TransferPresenter, TransferFormHelper.DestinationListener {
    /**
     * Used for goal edits, the R2S transfer, R2S destination lists and the
     * remaining-transfer-count fetch.
     */
    public SavingsGoalsApi savingsGoalsApi;
    /**
     * Starts as transferModel.getQuantity() and is replaced by onPeriodSelected; onGoalsLoaded()
     * and onResumeSettings branch on its value.
     */
    public int screenMode;
    /**
     * Set by the constructor, by flattenDestinations (which also updates the model) and by
     * initSourceDestination (field only); its id is the source of performGoalTransfer.
     */
    public TransferDestination sourceDestination;
    /**
     * Set together with the model by onDestinationSelected; several checks treat null as "no
     * account chosen yet".
     */
    public TransferDestination targetDestination;
    /**
     * Only setPreviousAmount changes this field, and it updates the model too; the R2S transfer
     * request and the receipt read this field, while the non-R2S request reads
     * transferModel.getAmount().
     */
    public BigDecimal amount;
    /**
     * Seeded from the model's selected index; a model value of -1 makes onPendingDismissed fetch
     * the real count, and onAccountSelected shows growth info only when this is zero or more.
     */
    public int remainingTransactions;
    public int pendingTransactions;
    /**
     * Built in onGoalsLoaded() for screen mode 100 and handed to showPaymentOption on retry.
     */
    public TransferReceipt receipt;
    /**
     * The goal object that is edited in place before being sent; onGoalConfirmed and a successful
     * transfer replace the reference, while amount checks keep reading
     * transferModel.getSavingsGoal().
     */
    public VWSavingsGoal savingsGoal;
    /**
     * Set just before the R2S reload in deleteGoal and cleared by the next
     * onGoalsLoaded(response), so only that one reload takes the after-delete branch.
     */
    public boolean reloadAfterDelete;
    /**
     * Four texts filled by showMessage, setTransferInfoText, showDateText and showNoteText;
     * updateTransferInfoText picks one by pending and remaining counts.
     */
    public String pendingSingularInfoText;
    public String pendingPluralInfoText;
    public String singularInfoText;
    public String pluralInfoText;
    public final String accountId;
    public final VirtualWalletAccount.Type accountType;
    public final SavingsGoalTransferContract.TransferView view;
    public final TransferModel transferModel;

    /**
     * Each field is copied from a differently named model getter (accountId from getGoalName,
     * screenMode from getQuantity, remaining count from getSelectedIndex, pending count from
     * getProgress); later only specific setters keep field and model in step.
     */
    public SavingsGoalTransferPresenter(SavingsGoalTransferContract.TransferView transferView, TransferModel transferModel, SavingsGoalsApi savingsGoalsApi) {
        this.view = transferView;
        this.transferModel = transferModel;
        this.savingsGoal = transferModel.getSavingsGoal();
        this.accountType = this.transferModel.getAccountType();
        this.accountId = this.transferModel.getGoalName();
        this.screenMode = this.transferModel.getQuantity();
        this.sourceDestination = this.transferModel.getSourceDestination();
        this.targetDestination = this.transferModel.getTargetDestination();
        this.amount = this.transferModel.getAmount();
        this.remainingTransactions = this.transferModel.getSelectedIndex();
        this.pendingTransactions = this.transferModel.getProgress();
        this.receipt = this.transferModel.getReceipt();
        this.savingsGoalsApi = savingsGoalsApi;
    }

    // Adds the transfer amount back to the goal after a failed transfer.
    public final void applyDepositToGoal() {
        // Reads the saved amount from the model's goal but writes to this.savingsGoal; with 30.00
        // saved and an amount of 20.00 the goal is set to 50.00.
        BigDecimal add = this.transferModel.getSavingsGoal().getAmountSavedSoFar().add(this.transferModel.getAmount());
        this.savingsGoal.setAmountSavedSoFar(add);
        // Both outcomes end in notifyConfirmed; success shows progress only outside R2S, while
        // failure reloads goals only in R2S.
        DisposableCompletableObserver observer = new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                if (!isR2sEnabled()) {
                    view.showGoalProgress(savingsGoal, transferModel.getAmount(), true);
                }
                view.showInvalidInput();
                view.notifyConfirmed();
            }

            @Override
            public void onError(Throwable throwable) {
                if (isR2sEnabled()) {
                    loadGoals(accountId);
                }
                view.showLoading();
                view.notifyConfirmed();
            }
        };
        // The same editSavingsGoal call serves both modes; only the R2S path tags the goal with an
        // operation name.
        if (isR2sEnabled()) {
            this.savingsGoal.setOperationName("REPLACE");
        }
        String accountIdentifier = getSourceAccount().getAccountIdentifier();
        // A null identifier throws NullPointerException here, before any request is sent.
        Objects.requireNonNull(accountIdentifier);
        // Callbacks are moved to the Android main thread because they update the view.
        this.savingsGoalsApi.editSavingsGoal(accountIdentifier, this.savingsGoal).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * R2S deletes by sending the goal tagged REMOVE through editSavingsGoal; otherwise the
     * interactor singleton deletes it, and both share one observer.
     */
    public final void deleteGoal() {
        // Captured once so the completion callback clears the savings-goal cache for the same
        // account the request used.
        final String accountIdentifier = getSourceAccount().getAccountIdentifier();
        DisposableCompletableObserver observer = new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                AdobeAnalytics.trackAction(SavingsGoalsEvent.manageDeleteConfirmed());
                VirtualWalletCacheManager.cleanFreeBalance();
                VirtualWalletCacheManager.cleanCalendar();
                VirtualWalletCacheManager.cleanSavingsGoalsForAccount(accountIdentifier);
                VirtualWalletCacheManager.cleanMoneyBar();
                // The flag must be set before loadGoals so that the reloaded response is handled
                // as a post-delete result.
                if (isR2sEnabled()) {
                    reloadAfterDelete = true;
                    loadGoals(getSourceAccount().getAccountIdentifier());
                } else {
                    view.showGoalItem(savingsGoal, transferModel);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                view.showSuccess();
            }
        };
        if (isR2sEnabled()) {
            this.savingsGoal.setOperationName("REMOVE");
            this.savingsGoalsApi.editSavingsGoal(accountIdentifier, this.savingsGoal).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        } else {
            VWSavingsGoalsInteractor.getInstance().deleteSavingGoal(getSourceAccount().getAccountIdentifier(), this.savingsGoal, observer);
        }
    }

    /**
     * Finds the first map key whose id matches the source account and returns that key followed by
     * its mapped destinations; key A mapped to [B, C] gives [A, B, C]. With no matching key the
     * list is empty and the source destination is left as it was.
     */
    public final List<TransferDestination> flattenDestinations(Map<TransferDestination, List<TransferDestination>> map) {
        VirtualWalletAccount sourceAccount = getSourceAccount();
        List<TransferDestination> arrayList = new ArrayList<>();
        for (TransferDestination transferDestination : map.keySet()) {
            if (!sourceAccount.getAccountIdentifier().equals(transferDestination.id())) {
                continue;
            }
            arrayList.addAll(map.get(transferDestination));
            // Inserted after addAll so the source key ends up at index 0, ahead of its
            // destinations.
            arrayList.add(0, transferDestination);
            this.sourceDestination = transferDestination;
            this.transferModel.setSourceDestination(transferDestination);
            break;
        }
        return arrayList;
    }

    /**
     * Called only on the R2S path of showProgress; unlike flattenDestinations it updates the field
     * but not the model.
     */
    public final void initSourceDestination() {
        Account account = AccountsCacheProvider.getInstance().getAccountWithId(this.accountId);
        VirtualWalletAccount sourceAccount = getSourceAccount();
        this.sourceDestination = ModelViewUtil.toTransferDestination(account, sourceAccount, sourceAccount.getAccountIdentifier(), this.accountType, account.accountType(), false);
    }

    /**
     * Builds the request for each mode from the same timestamp, registers a listener on the
     * interactor singleton before starting the transfer so its state callbacks reach this
     * presenter, then sends only the request for the current mode.
     */
    public final void performGoalTransfer(@NonNull final VWSavingsGoal vWSavingsGoal) {
        OffsetDateTime now = OffsetDateTime.now();
        BigDecimal amount = this.transferModel.getAmount();
        String id = this.sourceDestination.id();
        String id2 = this.targetDestination.id();
        Frequency frequency = Frequency.MEMO;
        // Built in both modes but sent only when R2S is off; it takes the amount from the model
        // rather than the field.
        SubmitTransferRequest create = SubmitTransferRequest.create(amount, id, id2, frequency, DateUtils.getNumericDateFormatter().format(now), null, "P", null);
        VWTransferInteractor.getInstance().setTransferDataListener(new VWTransferInteractor.OnTransferListener() {
            // TRANSFER_ERROR restores the goal's saved amount that withdrawFromGoal lowered;
            // SESSION_UPDATE_ERROR reloads goals in R2S or dismisses otherwise; any other state is
            // ignored.
            @Override
            public void onTransferErrorState(VWTransferInteractor.TransferState transferState) {
                if (transferState == VWTransferInteractor.TransferState.TRANSFER_ERROR) {
                    applyDepositToGoal();
                } else if (transferState == VWTransferInteractor.TransferState.SESSION_UPDATE_ERROR) {
                    if (isR2sEnabled()) {
                        loadGoals(accountId);
                    } else {
                        view.notifyDismissed();
                    }
                }
            }

            @Override
            public void onTransferSuccessState(VWTransferInteractor.TransferState transferState) {
                if (transferState == VWTransferInteractor.TransferState.TRANSFER_SUCCESS) {
                    // Chained assignment updates both the field and the local used for analytics.
                    VWSavingsGoal goal = savingsGoal = vWSavingsGoal;
                    // compareTo ignores scale, so a saved amount of 0.00 counts as zero here,
                    // where equals would not.
                    AdobeAnalytics.trackAction(SavingsGoalsEvent.fundConfirmedGoalState(BigDecimal.ZERO.compareTo(goal.getAmountSavedSoFar()) == 0));
                    view.showGoalAmount(transferModel.getSavingsGoal(), transferModel.getAmount());
                } else if (transferState == VWTransferInteractor.TransferState.SESSION_UPDATE_SUCCESS) {
                    if (isR2sEnabled()) {
                        loadGoals(accountId);
                    } else {
                        view.showNetworkError();
                    }
                }
            }
        });
        if (isR2sEnabled()) {
            // Sent with accountId and the amount field; the frequency value, date and "P" flag
            // match the non-R2S request.
            VWSavingsGoalsTransferRequest vWSavingsGoalsTransferRequest = new VWSavingsGoalsTransferRequest(this.sourceDestination.id(), null, this.targetDestination.id(), null, this.amount, frequency.getValue(), DateUtils.getNumericDateFormatter().format(now), null, "P", null);
            VWTransferInteractor.getInstance().savingsGoalsTransfer(this.accountId, vWSavingsGoalsTransferRequest, this.savingsGoalsApi);
        } else {
            VWTransferInteractor.getInstance().performTransfer(create);
        }
    }

    /**
     * Always sets the content area to 0, then sets only the rows matching the target account type;
     * other types leave the specific rows as they were.
     */
    public final void showGrowthAccountVisibility() {
        this.view.setTransferInfoContentViewVisibility(0);
        String accountType = this.targetDestination.accountType();
        switch (accountType) {
            case "SMART_ACCESS_GPR":
                this.view.setTransferInfoTextForSmartAccessCardVisibility(0);
                break;
            case "VIRTUAL_WALLET_CREDIT":
            case "CREDIT_CARD":
                this.view.setTransferInfoText1ForCreditCardViewVisibility(0);
                this.view.setTransferInfoText2ForCreditCardViewVisibility(0);
                break;
            default:
                break;
        }
    }

    /**
     * Resets the credit-card second row and the smart-access row to 8, fills the remaining-count
     * text and pending row, then sets the credit-card first row to 0 for credit targets and to 8
     * for any other or null target.
     */
    public final void showGrowthTransferInfo() {
        this.view.setTransferInfoText2ForCreditCardViewVisibility(8);
        this.view.setTransferInfoTextForSmartAccessCardVisibility(8);
        this.view.setTransferInfoContentViewVisibility(0);
        updateTransferInfoText();
        updatePendingTransferInfoVisibility();
        TransferDestination transferDestination = this.targetDestination;
        if (transferDestination != null) {
            String accountType = transferDestination.accountType();
            if (accountType.equals("VIRTUAL_WALLET_CREDIT") || accountType.equals("CREDIT_CARD")) {
                this.view.setTransferInfoText1ForCreditCardViewVisibility(0);
                return;
            }
        }
        this.view.setTransferInfoText1ForCreditCardViewVisibility(8);
    }

    /**
     * Unlike the growth version, the content area's value depends on type: 0 for smart-access and
     * credit targets, 8 for all others.
     */
    public final void showReserveAccountVisibility() {
        String accountType = this.targetDestination.accountType();
        SavingsGoalTransferContract.TransferView transferView = this.view;
        switch (accountType) {
            case "SMART_ACCESS_GPR":
                transferView.setTransferInfoContentViewVisibility(0);
                this.view.setTransferInfoTextForSmartAccessCardVisibility(0);
                break;
            case "VIRTUAL_WALLET_CREDIT":
            case "CREDIT_CARD":
                transferView.setTransferInfoContentViewVisibility(0);
                this.view.setTransferInfoText1ForCreditCardViewVisibility(0);
                this.view.setTransferInfoText2ForCreditCardViewVisibility(0);
                break;
            default:
                transferView.setTransferInfoContentViewVisibility(8);
                break;
        }
    }

    /**
     * Reserve accounts set the remaining-count text and pending rows to 8; only a credit target
     * sets the content area and first credit-card row to 0, and every other case sets both to 8.
     */
    public final void showReserveTransferInfo() {
        this.view.setTransferInfoText2ForCreditCardViewVisibility(8);
        this.view.setTransferInfoTextForSmartAccessCardVisibility(8);
        this.view.setTransferInfoTextViewVisibility(8);
        this.view.setPendingTransferInfoTextViewVisibility(8);
        TransferDestination transferDestination = this.targetDestination;
        if (transferDestination != null) {
            String accountType = transferDestination.accountType();
            if (accountType.equals("VIRTUAL_WALLET_CREDIT") || accountType.equals("CREDIT_CARD")) {
                this.view.setTransferInfoContentViewVisibility(0);
                this.view.setTransferInfoText1ForCreditCardViewVisibility(0);
                return;
            }
        }
        this.view.setTransferInfoText1ForCreditCardViewVisibility(8);
        this.view.setTransferInfoContentViewVisibility(8);
    }

    private List<BaseSelectorItem> toSelectorItems(List<TransferDestination> list) {
        // Drops the source account from the list and passes this presenter as the
        // DestinationListener for the built items.
        return TransferFormHelper.buildDestinationItemsExcluding(getSourceAccount().getAccountIdentifier(), list, this, true);
    }

    private void updatePendingTransferInfoVisibility() {
        // 0 when at least one transfer is pending, 8 otherwise.
        this.view.setPendingTransferInfoTextViewVisibility(this.pendingTransactions > 0 ? 0 : 8);
    }

    public final void updateTransferInfoText() {
        // Pending counts pick the pending pair and a remaining count of exactly 1 picks the
        // singular text; pending 2 with remaining 1 gives pendingSingularInfoText, pending 0 with
        // remaining 3 gives pluralInfoText.
        String str = this.pendingTransactions > 0 ? this.remainingTransactions == 1 ? this.pendingSingularInfoText : this.pendingPluralInfoText : this.remainingTransactions == 1 ? this.singularInfoText : this.pluralInfoText;
        this.view.setTransferInfoTextViewText(TextFormatter.formatString(str, this.remainingTransactions));
        this.view.setTransferInfoTextViewVisibility(0);
        // 0 remaining shows the footer and left drawable, 1 or 2 hide the transfer info but keep
        // the left drawable, and any other value, negatives included, sets the left drawable to 8.
        int i = this.remainingTransactions;
        if (i == 0) {
            this.view.showFooter();
            this.view.setTransferInfoTextViewDrawableLeftVisibility(0);
        } else if (i == 1 || i == 2) {
            this.view.hideTransferInfo();
            this.view.setTransferInfoTextViewDrawableLeftVisibility(0);
        } else {
            this.view.setTransferInfoTextViewDrawableLeftVisibility(8);
        }
        this.view.setTransferInfoTextViewDrawableRightVisibility(0);
    }

    public final void withdrawFromGoal() {
        // With 100.00 saved in the model's goal and 40.00 to move, 60.00 is written to the goal
        // before it is sent.
        BigDecimal subtract = this.transferModel.getSavingsGoal().getAmountSavedSoFar().subtract(this.transferModel.getAmount());
        final VWSavingsGoal editedGoal = this.savingsGoal;
        // Kept so a failed edit can put the goal back to its earlier amount; 100.00 in the example
        // above.
        final BigDecimal previousSaved = editedGoal.getAmountSavedSoFar();
        this.savingsGoal.setAmountSavedSoFar(subtract);
        final String accountIdentifier = getSourceAccount().getAccountIdentifier();
        DisposableCompletableObserver observer = new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                VirtualWalletCacheManager.cleanFreeBalance();
                VirtualWalletCacheManager.cleanCalendar();
                VirtualWalletCacheManager.cleanSavingsGoalsForAccount(accountIdentifier);
                VirtualWalletCacheManager.cleanMoneyBar();
                if (!isR2sEnabled()) {
                    view.showGoalProgress(savingsGoal, transferModel.getAmount(), false);
                }
                // The transfer starts only after the goal edit succeeds; if the transfer later
                // fails, applyDepositToGoal adds the amount back.
                performGoalTransfer(savingsGoal);
            }

            @Override
            public void onError(Throwable throwable) {
                editedGoal.setAmountSavedSoFar(previousSaved);
                view.hideDatePicker();
            }
        };
        if (isR2sEnabled()) {
            this.savingsGoal.setOperationName("REPLACE");
        }
        this.savingsGoalsApi.editSavingsGoal(accountIdentifier, this.savingsGoal).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    @Override
    public void hideKeyboard() {
        // Checked only when a target is chosen and the amount lies from 1.0 up to the amount
        // saved, inclusive; with 50.00 saved, 0.50 and 50.01 give false and 50.00 gives true.
        this.view.setCheckboxChecked((this.targetDestination == null || this.amount == null || this.amount.doubleValue() < 1.0d || this.amount.doubleValue() > this.transferModel.getSavingsGoal().getAmountSavedSoFar().doubleValue()) ? false : true);
    }

    public VirtualWalletAccount getSourceAccount() {
        // Resolved again on every call from accountType and accountId rather than stored.
        return VirtualWalletAccount.getVirtualWalletAccount(this.accountType, this.accountId);
    }

    @Override
    public void onBackClicked() {
        // Applies only when an amount exists and the model count is anything but 1; hideProgress
        // and onRefresh use the opposite count test.
        if (this.transferModel.getAmount() != null && this.transferModel.getCount() != 1) {
            this.view.setSaveEnabled(false);
        }
    }

    @Override
    public void onCancelClicked() {
        // Starts the withdraw-then-transfer chain.
        withdrawFromGoal();
    }

    @Override
    public void onContinueClicked() {
        if (this.transferModel.getTargetDestination() == null) {
            this.view.clearAccountSelection();
        }
    }

    @Override
    public void onDatePickerClicked() {
        // A saved amount above zero hides loading; zero or less hides the goal items.
        if (this.transferModel.getSavingsGoal().getAmountSavedSoFar().doubleValue() > 0.0d) {
            this.view.hideLoading();
        } else {
            this.view.hideGoalItems();
        }
    }

    @Override
    public void onDestinationSelected(TransferDestination transferDestination) {
        // Field and model are updated together because hideKeyboard and the info methods read the
        // field while other checks read the model.
        this.targetDestination = transferDestination;
        this.transferModel.setTargetDestination(transferDestination);
    }

    @Override
    public void onDismissed() {
        this.view.setDeleteVisibility(this.transferModel.isVisible());
        this.view.setCancelVisible(this.transferModel.isEnabled());
    }

    @Override
    public void onDoneClicked() {
        if (this.transferModel.getAmount() == null) {
            this.view.showDialog();
        }
    }

    @Override
    public void onGoalConfirmed(VWSavingsGoal vWSavingsGoal) {
        // Only the reference changes; the model's goal, used for amount limits, stays as it was.
        this.savingsGoal = vWSavingsGoal;
    }

    @Override
    public void onGoalsLoaded() {
        // Mode 100 builds a receipt from the current fields at the present time, 101 syncs the
        // amount and starts the withdrawal, 102 changes the title, 103 and 105 lock editing, and
        // any other value does nothing.
        int i = this.screenMode;
        if (i == 100) {
            OffsetDateTime now = OffsetDateTime.now();
            this.receipt = new TransferReceipt(this.sourceDestination, this.targetDestination, this.amount, now);
            this.transferModel.setReceipt(this.receipt);
            this.view.setTitleResource(101);
            AdobeAnalytics.trackAction(SavingsGoalsEvent.transferReview());
        } else if (i == 101) {
            // Re-passing the model amount keeps the field equal to it before onCancelClicked
            // starts the withdrawal.
            setPreviousAmount(this.transferModel.getAmount());
            this.view.showSwitchedAccount();
            this.view.setTransferInfoContentViewVisibility(8);
            onCancelClicked();
        } else if (i == 102) {
            this.view.setTitleResource(105);
        } else if (i == 103 || i == 105) {
            this.view.setEditable(false);
        }
    }

    @Override
    public void onGoalsLoaded(VWSavingsGoalsResponse vWSavingsGoalsResponse) {
        // The after-delete flag is cleared before use so a later reload shows progress and the
        // network-error view as usual.
        if (this.reloadAfterDelete) {
            this.reloadAfterDelete = false;
            this.view.showGoalsResponse(vWSavingsGoalsResponse);
            this.view.showGoalItem(this.savingsGoal, this.transferModel);
            return;
        }
        this.view.showGoalsResponse(vWSavingsGoalsResponse);
        this.view.showGoalProgress(this.savingsGoal, this.transferModel.getAmount(), false);
        this.view.showNetworkError();
    }

    @Override
    public void onLoadError(Throwable throwable) {
        this.view.hideContent();
    }

    @Override
    public void onResumeSettings() {
        // Only mode 102 clears the form and deletes the goal; every other mode just locks editing.
        if (this.screenMode != 102) {
            this.view.setEditable(false);
        } else {
            this.view.clearForm();
            deleteGoal();
        }
    }

    @Override
    public void onRetryClicked() {
        // The receipt comes from the constructor or from mode 100 in onGoalsLoaded().
        this.view.showPaymentOption(this.receipt);
    }

    @Override
    public void onTermsAccepted() {
        // Growth and reserve each use their own visibility rules; other account types set the
        // content area to 8.
        if (this.accountType == VirtualWalletAccount.Type.GROWTH) {
            showGrowthAccountVisibility();
        } else if (this.accountType == VirtualWalletAccount.Type.RESERVE) {
            showReserveAccountVisibility();
        } else {
            this.view.setTransferInfoContentViewVisibility(8);
        }
    }

    @Override
    public void onViewCreated() {
        this.view.showPendingTransfer();
    }

    @Override
    public void onReviewRequested() {
        if (this.transferModel.getTargetDestination() != null) {
            this.view.showSaveProgress();
        }
    }

    @Override
    public void showError() {
        // Either a missing target or a missing amount in the model is enough to hide the pending
        // view.
        if (this.transferModel.getTargetDestination() == null || this.transferModel.getAmount() == null) {
            this.view.setPendingVisible(false);
        }
    }

    @Override
    public void showMessage(String str) {
        // Stored for updateTransferInfoText; until set, the field stays null and is passed on as
        // is.
        this.pendingPluralInfoText = str;
    }

    @Override
    public void showProgress() {
        // Looked up once so both asynchronous callbacks show the same display name.
        final VirtualWalletAccount sourceAccount = getSourceAccount();
        // Items already held by the model are reused; only when there are none are destinations
        // fetched.
        if (this.transferModel.getItems() == null) {
            Single single;
            LoggingSingleObserver loggingSingleObserver;
            // The raw Single and observer types let one subscribe call serve both the R2S list and
            // the non-R2S map of destinations; either failure ends in showLimit.
            if (isR2sEnabled()) {
                single = this.savingsGoalsApi.getTransferDestinations(this.accountId).observeOn(AndroidSchedulers.mainThread());
                loggingSingleObserver = new LoggingSingleObserver<List<TransferDestination>>() {
                    @Override
                    public void onSuccess(@NonNull List<TransferDestination> list) {
                        // Sets the source destination before items are built, since the R2S list
                        // does not pass through flattenDestinations.
                        initSourceDestination();
                        view.showItemSelector(toSelectorItems(list), sourceAccount.displayName());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.showLimit();
                    }
                };
            } else {
                single = InternalTransferFactory.createScheduledPresenter().observeDestinations().observeOn(AndroidSchedulers.mainThread());
                loggingSingleObserver = new LoggingSingleObserver<Map<TransferDestination, List<TransferDestination>>>() {
                    @Override
                    public void onSuccess(@NonNull Map<TransferDestination, List<TransferDestination>> map) {
                        // flattenDestinations also records the source destination as a side
                        // effect.
                        view.showItemSelector(toSelectorItems(flattenDestinations(map)), sourceAccount.displayName());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.showLimit();
                    }
                };
            }
            single.subscribe(loggingSingleObserver);
        } else {
            this.view.showItemSelector(this.transferModel.getItems(), sourceAccount.displayName());
        }
    }

    @Override
    public void setPreviousAmount(BigDecimal bigDecimal) {
        // Updates field and model together so later reads of either agree.
        this.amount = bigDecimal;
        this.transferModel.setAmount(bigDecimal);
    }

    @Override
    public void setTransferInfoText(String str) {
        this.pendingSingularInfoText = str;
    }

    @Override
    public void showDateText(String str) {
        this.pluralInfoText = str;
    }

    @Override
    public void showNoteText(String str) {
        this.singularInfoText = str;
    }

    @Override
    public void onLoadComplete() {
        this.view.showKeepGoalConfirmation();
    }

    @Override
    public void onNameEntered(String str) {
        // Strips dollar signs and commas before parsing; "$1,250.00" becomes "1250.00", which with
        // 1000.00 saved shows the above-saved error.
        String digits = str.replaceAll("[$,]", "");
        if (digits.isEmpty()) {
            this.view.hideError();
            return;
        }
        double doubleValue = new BigDecimal(digits).doubleValue();
        // Amounts under 1.0 call hideError, the same as empty input; only amounts above the saved
        // total show an error.
        if (doubleValue < 1.0d) {
            this.view.hideError();
        } else if (doubleValue > this.transferModel.getSavingsGoal().getAmountSavedSoFar().doubleValue()) {
            this.view.showAmountAboveSavedError();
        } else {
            this.view.hideAmountError();
        }
    }

    @Override
    public void onPendingDismissed() {
        // Only growth and reserve accounts go on; growth reads remaining and pending counts from
        // the model or fetches them, while reserve skips straight to the checkbox and info
        // updates.
        VirtualWalletAccount.Type type = this.accountType;
        if (type != VirtualWalletAccount.Type.GROWTH) {
            if (type != VirtualWalletAccount.Type.RESERVE) {
                return;
            }
        } else if (this.transferModel.getSelectedIndex() == -1) {
            String accountIdentifier = getSourceAccount().getAccountIdentifier();
            Objects.requireNonNull(accountIdentifier);
            fetchRemainingTransferCount(accountIdentifier, this.savingsGoalsApi, new DisposableSingleObserver<VWTransactionRemainingCountResponse>() {
                @Override
                public void onError(Throwable throwable) {
                }

                @Override
                public void onSuccess(VWTransactionRemainingCountResponse vWTransactionRemainingCountResponse) {
                    remainingTransactions = vWTransactionRemainingCountResponse.getRemainingTransactions();
                    pendingTransactions = vWTransactionRemainingCountResponse.getPendingTransactions();
                    view.setProgressVisibility(vWTransactionRemainingCountResponse.getRemainingTransactions());
                    transferModel.setSelectedIndex(vWTransactionRemainingCountResponse.getRemainingTransactions());
                    transferModel.setProgress(vWTransactionRemainingCountResponse.getPendingTransactions());
                    hideKeyboard();
                    // The checkbox and info updates run in the callback because the counts arrive
                    // asynchronously.
                    onAccountSelected();
                }
            });
            // Returns so the trailing checkbox and info updates do not run before the counts
            // arrive.
            return;
        } else {
            // Growth with counts already in the model copies them without a network call.
            this.remainingTransactions = this.transferModel.getSelectedIndex();
            this.pendingTransactions = this.transferModel.getProgress();
            this.view.setProgressVisibility(this.remainingTransactions);
        }
        hideKeyboard();
        onAccountSelected();
    }

    @Override
    public void onRefresh() {
        if (this.transferModel.getAmount() != null && this.transferModel.getCount() == 1) {
            this.view.hideRetryButton();
        }
    }

    @Override
    public void onAmountEntered(BigDecimal bigDecimal) {
        // The delete action is enabled only for an amount equal to zero; 0.00 counts, and null
        // does not.
        this.view.setDeleteEnabled(bigDecimal != null && bigDecimal.doubleValue() == 0.0d);
    }

    @Override
    public void onSaveClicked() {
        if (this.transferModel.isConfirmed()) {
            this.view.hideSaveProgress();
        }
    }

    @Override
    public void onItemCreated(final TransferDestination transferDestination, final FreeBalanceDropdownRow row) {
        // R2S destinations may carry their own free balance; without one, and on a non-R2S cache
        // failure, the view falls back to showDestinationBalance.
        if (isR2sEnabled()) {
            if (transferDestination.getFreeBalance() != null) {
                this.view.showTransferInfo(row, transferDestination.getFreeBalance(), transferDestination.getToFreeBalanceDate());
            } else {
                this.view.showDestinationBalance(transferDestination, row);
            }
        } else {
            // The balance subscription is added to the inherited disposables container so it is
            // released with the other subscriptions.
            disposables.add(VirtualWalletBalanceCache.subscribeBalance(transferDestination.id(), new VirtualWalletBalanceObserver() {
                @Override
                public void onBalanceSuccess(VirtualWalletBalance balance) {
                    view.showTransferInfo(row, balance.freeBalance(), balance.toFreeBalanceDate());
                }

                @Override
                public void onBalanceFailure(Throwable throwable) {
                    UndeliverableErrorLogger.log(throwable);
                    view.showDestinationBalance(transferDestination, row);
                    Logger.tag(SavingsGoalTransferPresenter.class.getSimpleName()).d(Arrays.toString(throwable.getStackTrace()));
                }
            }));
        }
    }

    @Override
    public void onAccountSelected() {
        // A growth account with a negative remaining count, such as -1 before the fetch, falls
        // through to the last branch and sets the content area to 8.
        if (this.remainingTransactions >= 0 && this.accountType == VirtualWalletAccount.Type.GROWTH) {
            showGrowthTransferInfo();
        } else if (this.accountType == VirtualWalletAccount.Type.RESERVE) {
            showReserveTransferInfo();
        } else {
            this.view.setTransferInfoContentViewVisibility(8);
        }
    }

    @Override
    public void hideDatePicker() {
        this.view.hideContent();
    }

    @Override
    public void onUnchanged() {
        this.view.disableSaveButton();
    }

    @Override
    public void hideProgress() {
        // Runs only when an amount exists and the model count is exactly 1.
        if (this.transferModel.getAmount() != null && this.transferModel.getCount() == 1) {
            this.view.dismissDialog();
        }
    }

    @Override
    public void onPeriodSelected(int i) {
        // The new mode takes effect at the next onGoalsLoaded() or onResumeSettings call.
        this.screenMode = i;
    }
}
