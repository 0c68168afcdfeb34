/*
 * Pairs the two sides of budget editing: EditBudgetFragment implements ViewContract and
 * EditBudgetPresenter implements PresenterContract, with amount edits driving validation calls and
 * saves driving loading, success and error calls.
 */
package SelvoFen.accountactivity;

import java.math.BigDecimal;

public interface BudgetEditContract {

    interface ViewContract {

        void setAverageSpend(BigDecimal newAverage);


        void showServiceError();


        void setBudgetAmount(BigDecimal amount);


        void hideInvalidAmount();


        void showInvalidAmount();


        void showLoading();


        void dismissLoading();


        void setSaveButtonEnabled(boolean enabled);
    }


    interface PresenterContract {

        void onAmountChanged(BigDecimal newValue);


        void onAverageChanged(BigDecimal newValue);


        void onSaveBudget(Integer months, String categoryId);

    }

}
