/*
 * Declares the two view interfaces used when adding money to a savings goal. TransferView covers
 * the transfer panel: the source selector, balance, free-to-save and notice areas, the transfer
 * info text, and the loading, retry, empty and result states. AddMoneyView covers the amount form:
 * its steps, summary, confirmation and goal display, and the user actions that move between them.
 */
package com.sytarix.mbl.vwallet.ui.savingsgoal.view.add;

import SelvoFen.SavingsGoals.TransferSummary;
import SelvoFen.accountselector.FreeBalanceDropdownRow;

import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.List;

public interface AddMoneyContract {

    /**
     * Every method returns void and only receives data, so a caller pushes state into this view
     * and never reads any back.
     */
    interface TransferView {

        void restoreSelectedAccount();

        void hideDialog();

        /**
         * Shows a source row's free balance and the date it applies to.
         */
        void showFreeBalance(FreeBalanceDropdownRow item, BigDecimal amount, OffsetDateTime dateTime);

        void setViewState(int mode);

        void showBalance(BigDecimal balance);

        void hideErrorState();

        void hideBalance();

        void restorePositiveButtonText();

        void showItemAction(TransferSummary summary);

        void showRetry();

        void setLoading(boolean loading);

        void setSubmitEnabled(boolean enabled);

        void showEmptyState();

        void refreshView();

        void setTransferDestination(TransferDestination account);

        void hideRetry();

        void hideFreeToSave();

        void hideNotice();

        /**
         * The selector is given the full item list in one call, along with its tint as a string.
         */
        void showSelector(List<BaseSelectorItem> items, String tintHex);

        void showDialog();

        void onCancelAction();

        void onFinish();

        /**
         * The amount is passed beside the goal rather than read from it, so what is shown can
         * differ from the goal's own figures.
         */
        void showGoalAmount(VWSavingsGoal savingsGoal, BigDecimal amount);

        void setTotal(BigDecimal total);

        void onSubmit();

        /**
         * Shows the completed transfer of this amount.
         */
        void showSuccess(BigDecimal amount);

        void onReset();

        void showFreeToSave();

        void setCheckboxChecked(boolean checked);

        void setVisible(boolean visible);

        /**
         * Takes the chosen destination together with the source row that was picked, in a single
         * call.
         */
        void showTransferSelection(TransferDestination account, FreeBalanceDropdownRow item);

        void resetForm();

        void showNotice();

        void showSpinner2();

        void hideSelector();

        void clearFields();

        void setTransferInfoTextViewText(String description);

        /**
         * This and the next three setters take a visibility value as a plain int rather than a
         * boolean, unlike setVisible.
         */
        void setTransferInfoTextViewVisibility(int visibility);

        void setTransferInfoTextViewDrawableLeftVisibility(int visibility);

        void setTransferInfoTextViewDrawableRightVisibility(int visibility);

        void setPendingTransferInfoTextViewVisibility(int visibility);

        void showSpinner();

        /**
         * Receives the whole goals response rather than single balance figures.
         */
        void showResponse(VWSavingsGoalsResponse response);
    }

    /**
     * Display calls such as showGoal and showSummary sit beside action callbacks such as
     * onContinue, onSave, onCancel and onBackPressed, so this one interface carries both rendering
     * and user actions.
     */
    interface AddMoneyView {

        void showTitle(final String title);

        void showConfirmation();

        void setSourceAccount(TransferDestination transferDest);

        void onContinue();

        void showMessage(final String message);

        /**
         * Carries the amount as a BigDecimal, as setAmount and showAmount do, so no conversion
         * from floating point is needed.
         */
        void onAmountChanged(BigDecimal amount);

        void setBalanceLabel(final String balanceLabel);

        void setAmount(BigDecimal amount);

        void showLoading();

        void clearSelection();

        /**
         * The form step (11 form, 12 review, 14 complete) the next setAmount acts on.
         */
        void showStep(int step);

        void showSummary(TransferSummary summary);

        void hideTransferInfo();

        void showGoal(VWSavingsGoal savingsGoal);

        void showKeyboard();

        void hideLoading();

        void clearAmount();

        void dismiss();

        void onSave();

        void showError();

        void onCancel();

        void onClose();

        void setDestinationAccount(TransferDestination account);

        void showAmount(BigDecimal amount);

        void showTransferInfo();

        void setAmountAlreadyAdded(boolean added);

        void setNote(final String note);

        void showDoneButton();

        void onBackPressed();

        /**
         * The goal is identified by a String id, which also serves as the selected id in the
         * savings goal page data.
         */
        void setGoalId(String goalId);
    }
}
