/*
 * Pairs the goal-creation form with its presenter. The view API receives the results of saving
 * (the created goal with its combined amount, the refreshed goals, and the error cases) and the
 * chosen date. The presenter API takes the form's inputs and its create and date-picker requests.
 */
package SelvoFen.savingsgoal2;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

public interface GoalCreateContract {
    interface GoalCreateViewApi {
        void showGoalsResponse( VWSavingsGoalsResponse newGoals);

        void showServiceError();

        void showCreateError();

        void showGoal( VWSavingsGoal response, BigDecimal amountSaved);

        void setSelectedDate( OffsetDateTime offsetDateTime);
    }

    interface GoalCreatePresenterApi {
        void createGoal( VWSavingsGoal goal);

        void setGoalName( String name);

        void setAccountType( VirtualWalletAccount.Type type);

        void showDatePicker( String calendarHeader,
                             String calendarInstruction);

        void setTargetAmount( BigDecimal target);
    }
}
