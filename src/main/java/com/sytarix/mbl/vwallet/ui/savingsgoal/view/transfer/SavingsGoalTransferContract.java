/*
 * Declares the contract between the savings-goal transfer screen and its presenter. TransferView
 * lists what the presenter can tell the screen to show, hide, enable or fill in, and
 * TransferPresenter lists the user and lifecycle events the screen forwards. Neither interface
 * holds state or behaviour; the implementing classes supply both.
 */
package com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer;

import SelvoFen.SavingsGoals.TransferModel;
import SelvoFen.SavingsGoals.TransferReceipt;
import SelvoFen.accountselector.FreeBalanceDropdownRow;

import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.List;

public interface SavingsGoalTransferContract {

    /**
     * The screen side of the contract. Its methods take display data such as goals, amounts, dates
     * and rows, or flags and int visibility values, and none of them return a result.
     */
    public interface TransferView {
        void showItemSelector( List<BaseSelectorItem> items, String currentDestination );

        void hideContent();

        void showSaveProgress();

        void hideProgress();

        /**
         * Several setters here take a raw int visibility rather than a boolean, while later
         * setters take booleans.
         */
        void setProgressVisibility( int visibility );

        void showLoading();

        void hideLoading();

        /**
         * Fills the transfer info area from a free-balance row, an amount and a date.
         */
        void showTransferInfo( FreeBalanceDropdownRow row, BigDecimal balance, OffsetDateTime date );

        void setTransferInfoTextViewVisibility( int visiblity );

        void setPendingTransferInfoTextViewVisibility( int visibility );

        void setTransferInfoTextViewDrawableLeftVisibility( int visiblity );

        void setTransferInfoTextViewDrawableRightVisibility( int visiblity );

        void setTransferInfoContentViewVisibility( int visiblity );

        void setTransferInfoTextForSmartAccessCardVisibility( int visiblity );

        void setTransferInfoText1ForCreditCardViewVisibility( int visiblity );

        void setTransferInfoText2ForCreditCardViewVisibility( int visiblity );

        void hideTransferInfo();

        void hideSaveProgress();

        void showPendingTransfer();

        void showDialog();

        void dismissDialog();

        void showError();

        void showNetworkError();

        void setTransferInfoTextViewText( String text );

        /**
         * These methods pass goal data to the screen: a whole goals response, a single goal with
         * its transfer model, or a goal with an amount or free-to-save figure.
         */
        void showGoalsResponse( VWSavingsGoalsResponse goalsResponse );

        void showGoalItem( VWSavingsGoal transfer, TransferModel transferModel );

        void showGoalAmount( VWSavingsGoal goalItem, BigDecimal amount );

        void showGoalProgress( VWSavingsGoal goalItem, BigDecimal freeToSave, boolean isCheckboxChecked );

        void setCheckboxChecked( boolean isChecked );

        void setDeleteVisibility( boolean visible );

        /**
         * The parameter names differ from the method names: save takes whether there are changes,
         * and delete takes whether deletion should be allowed.
         */
        void setSaveEnabled( boolean hasChanges );

        void setDeleteEnabled( boolean shouldDelete );

        void setPendingVisible( boolean visible );

        void setEditable( boolean isEditable );

        void clearAccountSelection();

        void setTitleResource( int titleResId );

        void showFooter();

        void hideGoalItems();

        void hideError();

        void showSuccess();

        void notifyConfirmed();

        void clearForm();

        void showInvalidInput();

        void hideDatePicker();

        void showSwitchedAccount();

        void notifyDismissed();

        void showDestinationBalance( TransferDestination destination, FreeBalanceDropdownRow dropdownRow );

        void showPaymentOption( TransferReceipt transferReceipt );

        void hideAmountError();

        void showKeepGoalConfirmation();

        void hideRetryButton();

        void showLimit();

        void disableSaveButton();

        void showAmountAboveSavedError();

        void setCancelVisible( boolean isEditMode );
    }

    /**
     * The presenter side of the contract. Almost every method is a void callback for an input, a
     * click, a lifecycle step or a load result; a few carry values such as an amount, a name, a
     * date string or a selected destination.
     */
    public interface TransferPresenter {
        void setTransferInfoText( String title );

        void onResumeSettings();

        void showMessage( String date );

        void hideDatePicker();

        void onDatePickerClicked();

        void onAccountSelected();

        /**
         * Receives parsed amounts as BigDecimal and the goal name as a String.
         */
        void onAmountEntered( BigDecimal amount );

        void onNameEntered( String name );

        void showError();

        void hideKeyboard();

        void onReviewRequested();

        void onUnchanged();

        void onLoadComplete();

        void onRefresh();

        void onViewCreated();

        void onPeriodSelected( int period );

        void onTermsAccepted();

        void onBackClicked();

        void onDismissed();

        void onCancelClicked();

        void onSaveClicked();

        void hideProgress();

        void showNoteText( String s );

        void showDateText( String selectedDate );

        void showProgress();

        void onDoneClicked();

        /**
         * Lets the caller supply the amount that later comparisons start from.
         */
        void setPreviousAmount( BigDecimal amount );

        void onPendingDismissed();

        /**
         * Receives the destination chosen in the item selector.
         */
        void onDestinationSelected( TransferDestination selected );

        void onGoalsLoaded();

        void onGoalConfirmed( VWSavingsGoal goal );

        void onContinueClicked();

        void onRetryClicked();
    }
}
