/*
 * Declares the two sides of the goal edit form's presenter and view pair. The view forwards user
 * actions and field contents to Presenter: submitGoal on each field change, and updateGoal with an
 * edited goal on save or with null on delete. View2 lists what the view offers back, namely mode
 * switches, loading state, save button state and the handling of update, delete and balance
 * results.
 */
package com.sytarix.mbl.vwallet.ui.savingsgoal.view.edit;

import SelvoFen.SavingsGoals.EditGoalModel;
import SelvoFen.charactercount.CharacterCountContract.CharacterCounter;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

public interface SavingGoalsEditContract {

    interface Presenter {

        void showDeleteForm(boolean expand, EditGoalModel editGoalModel);

        void updateGoal(VWSavingsGoal savingsGoal);

        void setAccountType(VirtualWalletAccount.Type type);

        void setMode(int mode);

        void showDatePicker(String dateHint, String expandParty);

        void showEditForm(boolean expand, EditGoalModel editGoalModel);

        void initSavedAmount(BigDecimal balance);

        void attachCharacterCounter(CharacterCounter counter);

        void setDateFormat(String dateFormat);

        /**
         * userEnteredDate receives the view's current save-enabled flag. The name and the date
         * arrive as raw field text, untrimmed.
         */
        void submitGoal(VWSavingsGoal savingsGoal, String namePart, BigDecimal totalPart, BigDecimal savedPart, String selectedDate, boolean userEnteredDate);
    }

    interface View2 {

        void onGoalsResponse(VWSavingsGoalsResponse balancesEntity);

        void onServiceError();

        void setExpanded(final boolean expand);

        void onDeleteFailed(EditGoalModel editGoalModel);

        void showLoading();

        void showEditGoal(final EditGoalModel editGoalModel);

        void showDeleteGoal(final EditGoalModel editGoalModel);

        void enableSave();

        void onUpdateFailed(EditGoalModel editGoalModel);

        /**
         * The first argument is the mode. The view treats 15 as delete and any other value as
         * edit.
         */
        void applyMode(final int delete, final EditGoalModel editGoalModel, final boolean beginingState);

        void onAmountSaved(VWSavingsGoal savingsGoal, BigDecimal canSaveAmount);

        void showDeleteConfirm(EditGoalModel editGoalModel);

        void setSelectedDate(OffsetDateTime date);

        void disableSave();

        void onGoalDeleted(VWSavingsGoal savingsGoal, EditGoalModel editGoalModel);

        void showSaveMode(EditGoalModel editGoalModel);
    }
}
