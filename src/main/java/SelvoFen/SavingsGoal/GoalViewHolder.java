/*
 * Binds one savings goal to a list tile: its name, date, progress and reduction rows, three action
 * rows, and their borders and accessibility focus. The holder acts as the view for its own
 * GoalPresenterImpl, which reads the goal back through getGoal, so bind stores the goal before
 * calling the presenter. Clicking an action row sets the goal's completed count, tells the
 * GoalRowListener the tile's adapter position, and re-runs the highlight and reduction updates. A
 * goal status of 1 to 3 moves accessibility focus to one row during bind and is then reset to 0.
 */
package SelvoFen.SavingsGoal;

import SelvoFen.SavingsGoals.SavingsGoalItem;
import SelvoFen.accessibility.AccessibilityUtils;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.binding3.VwGoalTileBinding;
import SelvoFen.analytics.SavingsGoalsEvent;
import SelvoFen.recyclerholder.CampusViewHolder;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.view.VWSavingsGoalProgressView;

public class GoalViewHolder extends CampusViewHolder implements SavingsGoalContract.GoalView {

    public final VWSavingsGoalProgressView progressView;

    public final LinearLayout detailsLayout;
    public final LinearLayout addMoneyLayout;
    public final LinearLayout transferLayout;
    public final LinearLayout editLayout;

    /**
     * May be null; row clicks then only update the tile.
     */
    public final GoalRowListener listener;
    public final SavingsGoalContract.GoalPresenter presenter;

    /**
     * Set only by bind; null until then, and every presenter call reads it.
     */
    public SavingsGoalItem goal;

    public final View root;

    public GoalViewHolder( View itemView, GoalRowListener listener, GoalPresenterImpl.ReductionInfoListener infoListener ) {
        super( itemView );
        VwGoalTileBinding binding = VwGoalTileBinding.bind( itemView );
        progressView = binding.progressView;
        detailsLayout = binding.viewOptions;
        addMoneyLayout = binding.addOptions;
        transferLayout = binding.transferOptions;
        editLayout = binding.editOptions;
        root = binding.getRoot();

        this.listener = listener;
        // The presenter gets this holder as its view, so holder and presenter reference each other
        // for the holder's life.
        presenter = new GoalPresenterImpl( this, infoListener );
        // Each row's listener leads to a handler that sets a different completed count:
        // editOptions sets 3, addOptions 1, transferOptions 2.
        binding.editOptions.setOnClickListener( this::onAddMoneyRowClicked );
        binding.addOptions.setOnClickListener( this::onTransferRowClicked );
        binding.transferOptions.setOnClickListener( this::onEditRowClicked );

        // OR-ing the underline flag keeps the text's existing paint flags.
        binding.progressView.getGoalReductionInfoText().setPaintFlags(binding.progressView.getGoalReductionInfoText().getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    private void onAddMoneyRowClicked( View view ) {
        onEditSelected();
    }

    private void onTransferRowClicked( View view ) {
        onTransferSelected();
    }

    private void onEditRowClicked( View view ) {
        onAddMoneySelected();
    }

    public void bind( SavingsGoalItem goal ) {
        // Stored first, because every presenter call below reads the goal through getGoal.
        this.goal = goal;

        // The name must be set here before the content descriptions below read it back from the
        // name text view.
        presenter.updateGoalName();
        presenter.updateDateVisibility();
        presenter.updateDate( root.getContext().getString( R.string.vw_savings_goals_view_date_format ) );

        presenter.updateProgress();
        presenter.updateReductionVisibility();
        presenter.updateReductionAmount( root.getContext().getString( R.string.vw_goal_reduction_amount ) );
        presenter.bindReductionClick();
        presenter.updateAddMoneyState();
        progressView.setGoal( goal.getSavingsGoal() );

        // Each row's spoken label includes the goal name; for example, the edit row reads as the
        // edit string, a space, then the name.
        addMoneyLayout.setContentDescription( root.getContext().getString( R.string.vw_goal_add_money_goal_name_text, progressView.getGoalNameText().getText() ) );
        transferLayout.setContentDescription( root.getContext().getString( R.string.vw_goal_transfer_goal_name_text, progressView.getGoalNameText().getText() ) );
        editLayout.setContentDescription( String.format("%s %s" , root.getContext().getString(R.string.vw_goal_edit), progressView.getGoalNameText().getText()));

        // Move accessibility focus back to the row of the last action
        switch ( goal.getStatus() ) {
            case 1:
                AccessibilityUtils.performAccessibilityFocusDelayed( addMoneyLayout, 500 );
                break;
            case 2:
                AccessibilityUtils.performAccessibilityFocusDelayed( transferLayout, 500 );
                break;
            case 3:
                AccessibilityUtils.performAccessibilityFocusDelayed( editLayout, 500 );
                break;
            case 0:
            default:
                break;
        }
        // Status is cleared after use so a later rebind of the same goal does not move focus
        // again.
        this.goal.setStatus( 0 );
        // Runs after the reset; it depends on completed count, not status.
        presenter.updateHighlight();

        // With count 3, onTransferGoal is reported once the next layout pass finishes. The
        // listener removes itself first, so it fires once per bind.
        if ( this.goal.getCompletedCount() == 3 && listener != null ) {
            root.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            root.getViewTreeObserver().removeOnGlobalLayoutListener( this );
                            listener.onTransferGoal( getBindingAdapterPosition() );
                        }
                    } );
        }
    }

    @Override
    public void setGoalDate(String format ) {
        // Receives the already formatted date from updateDate.
        progressView.getGoalDateText().setText( format );
    }

    @Override
    public void showGoalName() {
        // Reads the name from the stored goal, so bind must set it first.
        progressView.getGoalNameText().setText( goal.getGoalName() );
    }

    public void onTransferSelected() {
        // Count 1 makes updateHighlight call highlightAddMoney, which leaves the add-money row
        // unbordered.
        goal.setCompletedCount( 1 );

        if ( listener != null ) {
            listener.onAddMoneyGoal( getBindingAdapterPosition() );
        }

        presenter.updateHighlight();
        presenter.updateReductionVisibility();
        AdobeAnalytics.trackAction( SavingsGoalsEvent.fundWorksheet() );
    }

    public void onEditSelected() {
        // Count 3 selects highlightTransfer, clearing the edit row's border, and makes a later
        // bind report onTransferGoal again after layout.
        goal.setCompletedCount( 3 );

        if ( listener != null ) {
            listener.onTransferGoal( getBindingAdapterPosition() );
        }

        presenter.updateHighlight();
        presenter.updateReductionVisibility();

        AdobeAnalytics.trackAction( SavingsGoalsEvent.manageEditWorksheet() );
    }

    public void onAddMoneySelected() {
        // Count 2 selects highlightEdit, clearing the transfer row's border.
        goal.setCompletedCount( 2 );

        if ( listener != null ) {
            listener.onEditGoal( getBindingAdapterPosition() );
        }

        presenter.updateHighlight();
        presenter.updateReductionVisibility();

        AdobeAnalytics.trackAction( SavingsGoalsEvent.transferWorksheet() );
    }

    @Override
    public void setProgress2( int value ) {
        // Value comes from goal.getProgress() via updateProgress.
        progressView.getGoalProgressBar().setProgress( value );
    }

    @Override
    public void setGoalValue(String value ) {
        progressView.getGoalValueText().setText( value );
    }

    @Override
    public void setReductionAmount(String amount ) {
        progressView.getGoalReductionAmountText().setText( amount );
    }

    @Override
    public void setReductionVisible( boolean isVisible ) {
        // GONE rather than INVISIBLE, so hidden rows take no space.
        progressView.getGoalReductionLayout().setVisibility( isVisible ? View.VISIBLE : View.GONE );
    }

    @Override
    public void setReductionInfoClickListener( View.OnClickListener listener ) {
        progressView.getGoalReductionInfoText().setOnClickListener( listener );
    }

    @Override
    public void setDetailsVisible( boolean isVisible ) {
        detailsLayout.setVisibility( isVisible ? View.VISIBLE : View.GONE );
    }

    @Override
    public void setProgressVisible( boolean isVisible ) {
        progressView.getGoalProgressBar().setVisibility( isVisible ? View.VISIBLE : View.GONE );
    }


    @Override
    public void highlightAll() {
        // Background resource 0 removes a row's border; each highlight method clears at most one
        // row and borders the rest.
        addMoneyLayout.setBackgroundResource( R.drawable.vw_text_view_bottom_border );
        transferLayout.setBackgroundResource( R.drawable.vw_text_view_bottom_border );
        editLayout.setBackgroundResource( R.drawable.vw_text_view_bottom_border );
    }

    @Override
    public void highlightEdit() {
        addMoneyLayout.setBackgroundResource( R.drawable.vw_text_view_bottom_border );
        transferLayout.setBackgroundResource( 0 );
        editLayout.setBackgroundResource( R.drawable.vw_text_view_bottom_border );
    }

    @Override
    public void highlightTransfer() {
        addMoneyLayout.setBackgroundResource( R.drawable.vw_text_view_bottom_border );
        transferLayout.setBackgroundResource( R.drawable.vw_text_view_bottom_border );
        editLayout.setBackgroundResource( 0 );
    }

    @Override
    public void highlightAddMoney() {
        addMoneyLayout.setBackgroundResource( 0 );
        transferLayout.setBackgroundResource( R.drawable.vw_text_view_bottom_border );
        editLayout.setBackgroundResource( R.drawable.vw_text_view_bottom_border );
    }

    @Override
    public SavingsGoalItem getGoal() {
        return goal;
    }

    /**
     * Each callback receives the tile's binding adapter position at click or layout time.
     */
    public interface GoalRowListener {
        void onTransferGoal( int adapterPosition );

        void onEditGoal( int adapterPosition );

        void onAddMoneyGoal( int adapterPosition );
    }

    @Override
    public void setDateVisible( boolean isVisible ) {
        progressView.getGoalDateText().setVisibility( isVisible ? View.VISIBLE : View.GONE );
    }
}
