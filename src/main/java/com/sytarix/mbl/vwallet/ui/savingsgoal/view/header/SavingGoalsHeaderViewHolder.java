/*
 * Drives the header row of the savings goals list: it shows the available, saved and designated
 * balances and hosts an inline create-goal form. update stores the header data and listener, binds
 * the presenter, and then uses the data's state to open the form or hide the create tile. Tapping
 * the tile only notifies the listener; the form is added when showCreateGoalForm is called. The
 * form's callback reports a created goal back through the listener, hides or restores the tile,
 * and clears the form.
 */
package com.sytarix.mbl.vwallet.ui.savingsgoal.view.header;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.common.model.AccountAccordionItem;
import com.sytarix.mbl.functionality.common.CurrencyFormatter;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.vwallet.ui.savingsgoal.model.SavingGoalsHeaderData;
import com.sytarix.mbl.vwallet.ui.savingsgoal.view.SavingGoalsBaseViewHolder;
import com.sytarix.mbl.vwallet.ui.savingsgoal.view.create.SavingGoalsCreateView;

import java.math.BigDecimal;

public class SavingGoalsHeaderViewHolder extends SavingGoalsBaseViewHolder implements SavingGoalsHeaderContract.SavingGoalsHeaderView
{
    @BindView(R.id.vw_available_balance_value)
    TextView availableBalanceView;
    @BindView(R.id.vw_saved_value)
    TextView savedBalanceView;
    @BindView(R.id.vw_designate_value)
    TextView designatedValueView;
    @BindView(R.id.vw_create_goal_tile)
    TextView createGoalTile;
    @BindView(R.id.vw_create_goal_container)
    LinearLayout createGoalContainer;
    @BindDimen(R.dimen.material_margin_extra_tiny)
    int createGoalViewPadding;

    private SavingGoalsHeaderContract.SavingGoalsHeaderPresenter presenter;
    private SavingGoalsHeaderListener listener;
    /**
     * Set only by showBalances and passed into each new create form, so a form added before
     * showBalances has run receives null.
     */
    private BigDecimal availableBalance;
    private View itemView;
    private SavingGoalsHeaderData headerData;

    public SavingGoalsHeaderViewHolder(View itemView)
    {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
        this.presenter = new SavingGoalsHeaderPresenterImpl(this);
    }

    private void clearCreateGoalContainer()
    {
        createGoalContainer.removeAllViews();
    }

    private void saveGoal(VWSavingsGoal goal, BigDecimal currentSavedAmount)
    {
        listener.onSaveGoal(goal, currentSavedAmount);
    }

    private void setCreateGoalTileVisibility(int visibility)
    {
        createGoalTile.setVisibility(visibility);
    }

    @Override
    public void showBalances(AccountAccordionItem dataItem)
    {
        // Reads headerData, so update must have stored it first. Designated is balance minus
        // saved: for example, 500.00 available and 120.00 saved shows 380.00.
        availableBalance = dataItem.getBalance();
        availableBalanceView.setText(CurrencyFormatter.format(availableBalance));
        savedBalanceView.setText(CurrencyFormatter.format(headerData.getSavedAmount()));
        designatedValueView.setText(CurrencyFormatter.format(dataItem.getBalance().subtract(headerData.getSavedAmount())));
    }

    public void showCreateGoalForm(final SavingGoalsHeaderData data)
    {
        SavingGoalsCreateView.CreateGoalCallback createGoalListener = new SavingGoalsCreateView.CreateGoalCallback()
        {
            @Override
            public void showCreateFailure()
            {
                setCreateGoalTileVisibility(View.GONE);
            }

            @Override
            public void showCreateSuccess(VWSavingsGoal goal, BigDecimal currentSavedAmount)
            {
                // On success the goal is handed to the listener, the tile returns and the form is
                // removed. State then moves to 101, so the next update, which opens the form only
                // for 100, does not reopen it.
                saveGoal(goal, currentSavedAmount);
                setCreateGoalTileVisibility(View.VISIBLE);
                clearCreateGoalContainer();
                data.setState(101);
            }

            @Override
            public void showGoalNameError()
            {
                clearCreateGoalContainer();
                setCreateGoalTileVisibility(View.VISIBLE);
            }
        };

        addCreateGoalView(data.getGoalName(), data.getSavedAmount(), data.getMaxGoals(), createGoalListener);
    }

    public void update(SavingGoalsHeaderData headerData, SavingGoalsHeaderListener listener)
    {
        // headerData and listener are stored before presenter.bind, so any view call the presenter
        // makes during bind sees the current data.
        this.headerData = headerData;
        this.listener = listener;
        presenter.bind(headerData);

        if (headerData.getState() == 100)
        {
            showCreateGoalForm(headerData);
        }

        if (headerData.getState() == 102)
        {
            setCreateGoalTileVisibility(View.GONE);
        }
    }

    public void addCreateGoalView(String goalName, BigDecimal savedAmount, int numOfGoals, SavingGoalsCreateView.CreateGoalCallback createGoalListener)
    {
        // Adds a form only when the container is empty, so repeated updates in state 100 do not
        // stack duplicate forms.
        if (createGoalContainer.getChildCount() == 0)
        {
            SavingGoalsCreateView createGoalView = new SavingGoalsCreateView(itemView.getContext());
            createGoalView.setPaddingRelative(createGoalViewPadding, createGoalViewPadding, createGoalViewPadding, createGoalViewPadding);
            createGoalView.initialize(goalName, availableBalance, savedAmount, numOfGoals, createGoalListener);
            createGoalContainer.addView(createGoalView);
        }
    }

    @OnClick(R.id.vw_create_goal_tile)
    void onClickCreateGoal()
    {
        // The tile can be tapped before update has supplied a listener; in that case the tap is
        // ignored.
        if (listener != null)
        {
            listener.onCreateGoalClicked(this);
        }
    }

    public interface SavingGoalsHeaderListener
    {
        void onCreateGoalClicked(SavingGoalsHeaderViewHolder holder);

        void onSaveGoal(VWSavingsGoal goal, BigDecimal currentSavedAmount);
    }
}
