/*
 * Shows one savings goal in the list, with its add, transfer and edit options. bind stores the
 * goal data and asks the presenter to refresh each part in turn; the presenter calls back into the
 * view setters here to change texts, visibility, progress and option borders. Each option click
 * records a status number on the goal, notifies the listener, refreshes the options through the
 * presenter and sends an analytics event. When a bound goal already holds status 3, the edit
 * callback is replayed once the row has been laid out.
 */
package com.sytarix.mbl.vwallet.ui.savingsgoal.view.savinggoalitem;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.AnalyticsEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.savingsgoal.model.SavingGoalsItemData;
import com.sytarix.mbl.vwallet.ui.savingsgoal.view.SavingGoalsBaseViewHolder;
import com.sytarix.mbl.vwallet.ui.view.VWSavingsGoalProgressView;

public class SavingGoalsItemViewHolder extends SavingGoalsBaseViewHolder implements SavingGoalsItemContract.SavingGoalsItemView
{
    @BindView(R.id.vw_goal_progress_view)
    VWSavingsGoalProgressView vwGoalProgressView;
    @BindView(R.id.vw_goal_options_view)
    LinearLayout vwGoalOptionsView;
    @BindView(R.id.vw_goal_options_add)
    LinearLayout vwGoalOptionAdd;
    @BindView(R.id.vw_goal_options_transfer)
    LinearLayout vwGoalOptionTransfer;
    @BindView(R.id.vw_goal_options_edit)
    LinearLayout vwGoalOptionEdit;
    @BindString(R.string.vw_goal_progress_value_format)
    String goalProgressValueFormatString;
    @BindString(R.string.vw_savings_goals_output_date_format)
    String savingsGoalOutputDateFormat;
    @BindString(R.string.vw_savings_goals_input_date_format)
    String savingsGoalInputDateFormat;
    @BindString(R.string.vw_goal_reduction_amount)
    String goalReductionAmount;

    /**
     * Kept so bind can reach the view tree observer.
     */
    private View itemView;
    private SavingGoalsItemListener listener;
    private SavingGoalsItemContract.SavingGoalsItemPresenter presenter;
    /**
     * The goal currently shown. The click handlers change its status in place, so the change stays
     * with the data item and is seen again when that item is rebound.
     */
    private SavingGoalsItemData goal;

    public SavingGoalsItemViewHolder(View itemView, SavingGoalsItemListener listener, SavingGoalsItemPresenterImpl.SavingGoalsItemCallback callback)
    {
        super(itemView);
        this.itemView = itemView;
        this.listener = listener;
        // Views are bound before the presenter is created, so the fields are already set by the
        // time any presenter call reaches this holder.
        ButterKnife.bind(this, itemView);
        this.presenter = new SavingGoalsItemPresenterImpl(this, callback);
    }

    @Override
    public void setReductionInfoClickListener(View.OnClickListener listener)
    {
        // The click listener goes on the progress view's reduction info text, not on the whole
        // row.
        vwGoalProgressView.getGoalReductionInfoText().setOnClickListener(listener);
    }

    public void bind(SavingGoalsItemData dataItem)
    {
        // goal is stored before the presenter calls, so getGoal already returns the new item while
        // they run.
        goal = dataItem;
        presenter.updateGoalName();
        presenter.updateProgress();
        presenter.updateDate(savingsGoalOutputDateFormat);
        presenter.updateValue();
        presenter.updateOptions();
        presenter.updateReductionAmount(goalReductionAmount);
        presenter.updateReductionVisibility();
        presenter.updateGoalVisibility();
        presenter.updateOptionsState();
        // status 3 is the edit state set by onClickEdit()
        if (goal.getStatus() == 3 && listener != null)
        {
            // Waits for the next layout pass so the listener is told only after the row is laid
            // out. The layout listener removes itself first, so it fires once per bind rather than
            // on every later layout.
            itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
            {
                @Override
                public void onGlobalLayout()
                {
                    itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    listener.onEditClicked(e());
                }
            });
        }
    }

    @Override
    public void setDateText(String text)
    {
        vwGoalProgressView.getGoalDateText().setText(text);
    }

    @Override
    public void setDateVisible(boolean visible)
    {
        // Hiding uses GONE, so a hidden date takes no space in the layout.
        vwGoalProgressView.getGoalDateText().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public SavingGoalsItemData getGoal()
    {
        return goal;
    }

    @Override
    public void showGoalName()
    {
        vwGoalProgressView.getGoalNameText().setText(goal.getName());
    }


    @Override
    public void showAddAndEditOptions()
    {
        // A resource id of 0 clears the background, so the transfer option loses its bottom border
        // here while add and edit keep it.
        vwGoalOptionAdd.setBackgroundResource(R.drawable.vw_text_view_bottom_border);
        vwGoalOptionTransfer.setBackgroundResource(0);
        vwGoalOptionEdit.setBackgroundResource(R.drawable.vw_text_view_bottom_border);
    }

    @Override
    public void showAddAndTransferOptions()
    {
        vwGoalOptionAdd.setBackgroundResource(R.drawable.vw_text_view_bottom_border);
        vwGoalOptionTransfer.setBackgroundResource(R.drawable.vw_text_view_bottom_border);
        vwGoalOptionEdit.setBackgroundResource(0);
    }

    @Override
    public void showAllOptions()
    {
        vwGoalOptionAdd.setBackgroundResource(R.drawable.vw_text_view_bottom_border);
        vwGoalOptionTransfer.setBackgroundResource(R.drawable.vw_text_view_bottom_border);
        vwGoalOptionEdit.setBackgroundResource(R.drawable.vw_text_view_bottom_border);
    }

    @Override
    public void setReductionAmountText(String text)
    {
        vwGoalProgressView.getGoalReductionAmountText().setText(text);
    }

    @Override
    public void setProgressBarVisible(boolean visible)
    {
        vwGoalProgressView.getGoalProgressBar().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTransferAndEditOptions()
    {
        vwGoalOptionAdd.setBackgroundResource(0);
        vwGoalOptionTransfer.setBackgroundResource(R.drawable.vw_text_view_bottom_border);
        vwGoalOptionEdit.setBackgroundResource(R.drawable.vw_text_view_bottom_border);
    }

    @Override
    public void setValueText(String text)
    {
        vwGoalProgressView.getGoalValueText().setText(text);
    }

    @Override
    public void setReductionLayoutVisible(boolean visible)
    {
        vwGoalProgressView.getGoalReductionLayout().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setOptionsVisible(boolean visible)
    {
        vwGoalOptionsView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setProgress(int progress)
    {
        vwGoalProgressView.getGoalProgressBar().setProgress(progress);
    }

    @OnClick(R.id.vw_goal_options_add)
    protected void onClickAddMoney()
    {
        // The status is set before the listener and presenter run, so both see the new value; add
        // sets 1, transfer 2 and edit 3.
        goal.setStatus(1);
        if (listener != null)
        {
            listener.onAddMoneyClicked(e());
        }
        // Options state is refreshed before the options themselves, matching the order used in
        // bind.
        presenter.updateOptionsState();
        presenter.updateOptions();
        AnalyticsTracker.track(AnalyticsEvents.addMoneyEvent());
    }

    @OnClick(R.id.vw_goal_options_edit)
    protected void onClickEdit()
    {
        // Status 3 also makes a later bind of this same data replay the edit callback after
        // layout.
        goal.setStatus(3);
        if (listener != null)
        {
            listener.onEditClicked(e());
        }
        presenter.updateOptionsState();
        presenter.updateOptions();
        AnalyticsTracker.track(AnalyticsEvents.editEvent());
    }

    @OnClick(R.id.vw_goal_options_transfer)
    protected void onClickTransfer()
    {
        goal.setStatus(2);
        if (listener != null)
        {
            listener.onTransferClicked(e());
        }
        presenter.updateOptionsState();
        presenter.updateOptions();
        AnalyticsTracker.track(AnalyticsEvents.transferEvent());
    }

    public interface SavingGoalsItemListener
    {
        void onAddMoneyClicked(int position);

        void onEditClicked(int position);

        void onTransferClicked(int position);
    }
}
