/*
 * Turns a savings goal into text, progress and visibility updates for one goal tile. It holds no
 * goal itself: every update method reads the current goal through view.getGoal() and writes
 * results back through the view's setters. The view must therefore have its goal set before any
 * call. A positive reduction, a non-null date and a positive target each switch a part of the tile
 * on, and the completed count picks which action row is left unbordered.
 */
package SelvoFen.SavingsGoal;

import SelvoFen.SavingsGoals.SavingsGoalItem;
import SelvoFen.helpers.WalletUtils;

import android.view.View;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.time.Instant;

import java.math.BigDecimal;
import java.util.Locale;

public class GoalPresenterImpl implements SavingsGoalContract.GoalPresenter {
    public final SavingsGoalContract.GoalView view;
    /**
     * May be null; reduction info clicks are then ignored.
     */
    public final ReductionInfoListener listener;

    public interface ReductionInfoListener {
        void onReductionInfoClicked( GoalViewHolder viewHolder );
    }


    public GoalPresenterImpl( SavingsGoalContract.GoalView view, ReductionInfoListener listener ) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void updateDate( String format ) {
        Instant goalDate = view.getGoal().getGoalDate();
        // A null date leaves the date text unchanged; updateDateVisibility hides it in that case.
        if ( goalDate != null ) {
            String formatted = WalletUtils.reformatDate( goalDate.toString(), format );
            view.setGoalDate( formatted );
        }
    }

    @Override
    public void updateGoalName() {
        view.showGoalName();
    }

    @Override
    public void updateProgress() {

        SavingsGoalItem goal = view.getGoal();
        String progressString;

        // A target of zero or less hides the bar and shows only the saved amount. For example, 150
        // saved with target 0 shows just the formatted 150. With target 500 the text holds both
        // amounts, and the bar shows goal.getProgress().
        if ( goal.getSavingsGoal().getTotalAmountNeeded().compareTo( BigDecimal.ZERO ) > 0 ) {
            int currentProgress = goal.getProgress();

            setProgressVisible( true );
            setProgressValue( currentProgress );

            progressString = PNCApplication.getInstance()
                    .getString( R.string.vw_goal_progress_value_format,
                            ModelViewUtil.formatCurrency( goal.getSavingsGoal().getAmountSavedSoFar() ),
                            ModelViewUtil.formatCurrency( goal.getSavingsGoal().getTotalAmountNeeded() ) );
        } else {
            setProgressVisible( false );
            progressString = ModelViewUtil.formatCurrency( goal.getSavingsGoal().getAmountSavedSoFar() );
        }

        setProgressText( progressString );
    }

    @Override
    public void updateReductionVisibility() {
        BigDecimal reduction = view.getGoal().getSavingsGoal().getTotalAmountReduced();
        // Null or non-positive reductions hide the reduction row.
        boolean isVisible = ( reduction != null ) && reduction.compareTo( BigDecimal.ZERO ) > 0;
        view.setReductionVisible( isVisible );
    }

    public final void onReductionInfoClicked( View view ) {
        // Only forwards when this presenter's view is a GoalViewHolder, since the listener takes
        // one.
        if ( listener != null && this.view instanceof GoalViewHolder ) {
            listener.onReductionInfoClicked( (GoalViewHolder) this.view );
        }
    }

    @Override
    public void updateReductionAmount( String goalReductionFormat ) {
        BigDecimal reduction = view.getGoal().getSavingsGoal().getTotalAmountReduced();
        // Same positive check as updateReductionVisibility, so text is only written when the row
        // is shown.
        if ( ( reduction != null ) && reduction.compareTo( BigDecimal.ZERO ) > 0 ) {
            String formatted = String.format( Locale.getDefault(), goalReductionFormat, ModelViewUtil.formatCurrency( reduction ) );
            view.setReductionAmount( formatted );
        }

    }

    public final void setProgressText( String progressString ) {
        view.setGoalValue( progressString );
    }

    public final void setProgressValue( int currentProgress ) {
        view.setProgress2( currentProgress );
    }

    public final void setProgressVisible( boolean isVisible ) {
        view.setProgressVisible( isVisible );

    }

    @Override
    public void bindReductionClick() {
        BigDecimal reduction = view.getGoal().getSavingsGoal().getTotalAmountReduced();
        // The info text gets a click handler only for a positive reduction.
        if ( ( reduction != null ) && reduction.compareTo( BigDecimal.ZERO ) > 0 ) {
            view.setReductionInfoClickListener( this::onReductionInfoClicked );
        }
    }

    @Override
    public void updateDateVisibility() {
        boolean isVisible = view.getGoal().getGoalDate() != null;
        view.setDateVisible( isVisible );
    }

    @Override
    public void updateAddMoneyState() {
        view.setDetailsVisible( view.getGoal().isEnabled() );
    }

    @Override
    public void updateHighlight() {
        // Counts 1, 2 and 3 each pick one row to leave unbordered; 0 or any other count borders
        // all three.
        switch ( view.getGoal().getCompletedCount() ) {
            case 1:
                view.highlightAddMoney();
                break;
            case 2:
                view.highlightEdit();
                break;
            case 3:
                view.highlightTransfer();
                break;
            default:
                view.highlightAll();
                break;
        }
    }
}
