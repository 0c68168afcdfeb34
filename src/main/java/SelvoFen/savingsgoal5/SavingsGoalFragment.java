/*
 * Collapsible tile that shows up to three savings-goal previews with an action button, acting as
 * the view half of a presenter pair. createContent inflates the layout, keeps its views and
 * creates a SavingsGoalPresenter, which bind, onSetup and getPrimaryState then rely on. onSetup
 * and each opening of the tile call requestGoals, which shows the loader and asks the presenter to
 * load goals for its account id, and the presenter answers through showGoals or showError.
 * showGoals lets the presenter set the button and empty state, then rebuilds the goal tiles, while
 * canRefresh keeps goal and button clicks inert until goals have been shown.
 */
package SelvoFen.savingsgoal5;

import SelvoFen.analytics.VwDrawerEvent;
import SelvoFen.binding3.GoalWidgetTileBinding;
import SelvoFen.cards.CardContract;
import SelvoFen.cards.CardState;
import SelvoFen.lookup.LookupResult;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.tiles.CollapsibleTileView;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.mbl.android.module.models.app.vwallet.widget.SavingsGoalPageData;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.vwallet.ui.view.VWSavingsGoalProgressView;

public class SavingsGoalFragment extends CollapsibleTileView implements SavingsGoalContract.View2, CardContract.CardHolderListener {
    public LinearLayout contentLayout;
    public TextView emptyText;
    public RippleButton createGoalButton;
    public LinearLayout goalsContainer;
    public TextView errorText;
    public Context context;
    /**
     * Starts false and becomes true only when showGoals calls setLoading(false), and showError
     * sets it back to false.
     */
    public boolean canRefresh;
    public SavingsGoalContract.Presenter presenter;
    /**
     * Set by setButtonText to the presenter's 100 or 101 and sent back to the presenter with every
     * click.
     */
    public int buttonAction;
    /**
     * Holds the last state returned by getPrimaryState or getSecondaryState and is cleared to null
     * on collapse.
     */
    public CardState currentScreen;

    @Override
    public void onExpandFinished() {
    }

    public CardState getCurrentScreen() {
        return this.currentScreen;
    }

    public void setCurrentScreen(CardState cardState) {
        this.currentScreen = cardState;
    }

    @Override
    public void setExpanded(Boolean isExpanded) {
        // A null Boolean leaves the state untouched, so only an explicit false clears it.
        if (isExpanded != null && !isExpanded) {
            setCurrentScreen(null);
        }
    }

    @Override
    public CardState getPrimaryState() {
        // Every opening records the event and starts a fresh load before returning state 1.
        AdobeAnalytics.trackAction(VwDrawerEvent.openSavingsGoalsDrawerEvent());
        requestGoals();
        return this.currentScreen = new CardState(1);
    }

    @Override
    public CardState getSecondaryState() {
        // Closing only records the event and returns state 0, without touching the loaded goals.
        AdobeAnalytics.trackAction(VwDrawerEvent.closeSavingsGoalsDrawerEvent());
        return this.currentScreen = new CardState(0);
    }

    public final void onGoalClick(VWSavingsGoal goal, View view) {
        // Taps that arrive before goals have loaded, or after an error, are dropped.
        if (this.canRefresh) {
            this.presenter.openGoal(this.buttonAction, goal.getGoalId());
        }
    }

    private void requestGoals() {
        // The presenter only exists once createContent has run
        if (this.presenter != null) {
            showLoading();
            this.presenter.loadGoals(this.presenter.getAccountId());
        }
    }

    /**
     * Loading sets alpha to 0 and disables the content, so the layout keeps its space while
     * hidden, and finishing sets alpha back to 1.
     */
    public final void setLoading(boolean loading) {
        float alpha;
        this.canRefresh = !loading;
        if (!loading) {
            alpha = 1.0f;
        } else {
            alpha = 0.0f;
        }
        this.contentLayout.setAlpha(alpha);
        this.contentLayout.setEnabled(!loading);
    }

    @Override
    public void bind(LookupResult lookupResult) {
        // Only SavingsGoalPageData carries account data, so other lookup results leave the
        // presenter unchanged, and the presenter must already exist from createContent.
        super.bind(lookupResult);
        if (lookupResult instanceof SavingsGoalPageData) {
            this.presenter.setAccountId(((SavingsGoalPageData) lookupResult).accountId());
            this.presenter.setAccountType(((SavingsGoalPageData) lookupResult).vwAccountType());
        }
    }

    @Override
    public void onSetup() {
        requestGoals();
    }

    @Override
    public void setButtonText(int action, int buttonTextId, int goalsCount) {
        this.buttonAction = action;
        // With a count of 0 the plain string is used; with 5 goals the presenter passes 2 and the
        // string is formatted with that number.
        this.createGoalButton.setText(goalsCount == 0 ? this.context.getString(buttonTextId) : this.context.getString(buttonTextId, Integer.valueOf(goalsCount)));
    }

    @Override
    public void navigateToSavingsGoal(SavingsGoalPageData savingsGoalPageData) {
        // Opens the full savings-goal screen in the vwallet package with the given page data,
        // pushing it on the back stack.
        NavigationEngine.newAction().withPageData(savingsGoalPageData).toPage(com.sytarix.mbl.vwallet.ui.savingsgoal.SavingsGoalFragment.class).addToBackStack().navigate();
    }

    @Override
    public void showLoading() {
        showLoader();
    }

    @Override
    public void hideLoading() {
        hideLoader();
    }

    @Override
    public void showGoals(int viewType, VWSavingsGoalsResponse response) {
        // Hides the loader and re-enables the content first, and the presenter then calls back
        // setButtonText and setEmptyStateVisible before the tiles are rebuilt.
        hideLoading();
        setLoading(false);
        this.errorText.setVisibility(View.GONE);
        this.presenter.updateGoalsState(viewType, response);
        // The container is always cleared, so that a reload neither adds duplicate tiles nor keeps
        // old ones beside the empty state.
        this.goalsContainer.removeAllViews();
        // hasGoals is true even for an empty list, in which case no tiles are added, and
        // getPreviewGoals caps the loop at three tiles.
        if (this.presenter.hasGoals(response)) {
            for (VWSavingsGoal goal : this.presenter.getPreviewGoals(response.getSavingsGoals())) {
                VWSavingsGoalProgressView progressView = new VWSavingsGoalProgressView(this.context);
                progressView.setGoal(goal);
                // Each listener captures its own goal, so a tap opens that goal's id.
                progressView.setOnClickListener(view -> onGoalClick(goal, view));
                this.goalsContainer.addView(progressView);
            }
        }
    }

    @Override
    public void setEmptyStateVisible(boolean visible) {
        this.emptyText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(Throwable error) {
        // Leaves the content hidden and disabled, so clicks stay blocked until a later load
        // succeeds.
        setLoading(true);
        this.errorText.setVisibility(View.VISIBLE);
    }

    @Override
    public View createContent(Context context, ViewGroup parent) {
        // Kept for string lookups in setButtonText and for building goal tiles in showGoals.
        this.context = context;
        GoalWidgetTileBinding binding = GoalWidgetTileBinding.inflate(LayoutInflater.from(context), parent, false);
        this.contentLayout = binding.goalWidget;
        this.emptyText = binding.noGoalsText;
        this.createGoalButton = binding.actionText;
        this.goalsContainer = binding.goalContainer;
        this.errorText = binding.unavailableLabel;
        this.createGoalButton.setOnClickListener(view -> handleActionButtonClick(view));
        // A new presenter is created on every createContent, and requestGoals skips loading until
        // this has run.
        this.presenter = new SavingsGoalPresenter(this);
        return binding.getRoot();
    }

    private void handleActionButtonClick(View view) {
        onActionButtonClick();
    }

    public void onActionButtonClick() {
        if (this.canRefresh) {
            // A null goal id opens the goals screen with the stored button action instead of a
            // particular goal.
            this.presenter.openGoal(this.buttonAction, null);
        }
    }
}
