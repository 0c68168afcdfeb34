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

/**
 * View contracts for the add money flow: TransferView for the transfer panel, AddMoneyView for
 * entering an amount toward one goal.
 */
public interface AddMoneyContract {

    interface TransferView {

        void hideSpinner();

        void hideDialog();

        /**
         * Shows a scheduled transfer as its source row, amount and date together.
         */
        void showScheduled(FreeBalanceDropdownRow item, BigDecimal amount, OffsetDateTime dateTime);

        void setViewState(int mode);

        void showBalance(BigDecimal balance);

        void hideGoalsList();

        void hideBalance();

        void hideEmptyState();

        void showItemAction(TransferSummary summary);

        void showRetry();

        void setLoading(boolean loading);

        void setSubmitEnabled(boolean enabled);

        void showEmptyState();

        void refreshView();

        void setDestination(TransferDestination account);

        void hideRetry();

        void hideFreeToSave();

        void hideNotice();

        void showSelector(List<BaseSelectorItem> items, String tintHex);

        void showDialog();

        void onCancelAction();

        void onFinish();

        void showGoalAmount(VWSavingsGoal savingsGoal, BigDecimal amount);

        void setTotal(BigDecimal total);

        void onSubmit();

        /**
         * Sets the largest amount the view should accept.
         */
        void setAmountLimit(BigDecimal limit);

        void onReset();

        void showFreeToSave();

        void setCheckboxChecked(boolean checked);

        void setVisible(boolean visible);

        /**
         * Shows the chosen destination alongside the selected source row.
         */
        void showTransferSelection(TransferDestination account, FreeBalanceDropdownRow item);

        void showGoalsList();

        void showNotice();

        void hideTransferInfo();

        void hideSelector();

        void clearFields();

        void setTransferInfoTextViewText(String description);

        /**
         * Visibility arguments are plain ints passed through to the text view.
         */
        void setTransferInfoTextViewVisibility(int visibility);

        void setTransferInfoTextViewDrawableLeftVisibility(int visibility);

        void setTransferInfoTextViewDrawableRightVisibility(int visibility);

        void setPendingTransferInfoTextViewVisibility(int visibility);

        void showSpinner();

        /**
         * Hands the whole goals response to the view to render balances.
         */
        void showResponse(VWSavingsGoalsResponse response);
    }

    interface AddMoneyView {

        void showTitle(final String title);

        void showConfirmation();

        void setSourceAccount(TransferDestination transferDest);

        void onContinue();

        void showMessage(final String message);

        void showAvailableBalance(BigDecimal availableBalance);

        void setDescription(final String description);

        void setAmount(BigDecimal amount);

        void showLoading();

        void clearSelection();

        /**
         * Position refers to the row in the goals list this dialog belongs to.
         */
        void showPosition(int position);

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

        void showAmountError();

        void setDestinationAccount(TransferDestination account);

        void showAmount(BigDecimal amount);

        void showTransferInfo();

        void setEnabled2(boolean enabled);

        void setNote(final String note);

        void showDoneButton();

        void onBackPressed();

        /**
         * Ties the entered amount to one goal by its id.
         */
        void setGoalId(String goalId);
    }
}
