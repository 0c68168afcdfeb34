/*
 * Declares the two sides of a goal tile's view and presenter split: the presenter reads the goal
 * from the view and pushes formatted text, visibility and highlight choices back.
 */
package SelvoFen.SavingsGoal;

import SelvoFen.SavingsGoals.SavingsGoalItem;

import android.view.View;

public interface SavingsGoalContract {
    /**
     * getGoal is the presenter's only source of goal data; the setters receive finished values.
     */
    interface GoalView {
        void setDateVisible( boolean showDate );

        void setGoalDate(String formatted );

        void showGoalName();

        void setProgress2( int progress );

        void setGoalValue(String progressString );

        void setReductionAmount(String formatted );

        void setReductionVisible( boolean showReduction );

        void setReductionInfoClickListener( View.OnClickListener onReductionInfoClicked );

        void setDetailsVisible( boolean showDetails );

        void setProgressVisible( boolean showProgress );

        void highlightAll();

        void highlightEdit();

        void highlightTransfer();

        void highlightAddMoney();

        SavingsGoalItem getGoal();
    }

    /**
     * The String parameters are resource format patterns supplied by the view.
     */
    interface GoalPresenter {
        void updateDate( String format );

        void updateGoalName();

        void updateProgress();

        void updateReductionAmount( String string );

        void updateReductionVisibility();

        void bindReductionClick();

        void updateDateVisibility();

        void updateAddMoneyState();

        void updateHighlight();
    }

}
