/*
 * Shows a tile listing an account's savings goals, driven by a presenter that onCreateView
 * creates. bindData hands the account id and type from SavingsGoalPageData to the presenter and
 * asks it to load goals. The presenter answers through showGoals, showNoGoals, showTileAction or
 * onLoadError. showGoals rebuilds one progress row per goal the presenter picks for display. Taps
 * on a row or on the action area go back to the presenter with the stored account id, but only
 * while goalsEnabled is true. onLoadError dims the tile and shows the unavailable label, and a
 * later showGoals restores it.
 */
package com.sytarix.mbl.vwallet.ui.widget.savingsgoal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.tile.BaseTileView;
import com.sytarix.mbl.framework.ux.components.tile.TileData.ComponentPageData;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsGoalsResponse;
import com.sytarix.mbl.vwallet.model.widget.SavingsGoalPageData;
import com.sytarix.mbl.vwallet.ui.savingsgoal.SavingGoalsPageController;
import com.sytarix.mbl.vwallet.ui.view.VWSavingsGoalProgressView;
import com.sytarix.mbl.vwallet.ui.widget.savingsgoal.SavingsGoalTileContract.SavingsGoalTilePresenter;
import com.sytarix.mbl.vwallet.ui.widget.savingsgoal.SavingsGoalTileContract.SavingsGoalTileView;

public class SavingsGoalTile extends BaseTileView implements SavingsGoalTileView {

    @BindView(R.id.savings_goal_widget)
    LinearLayout savings_goal_widget;
    @BindView(R.id.no_goals_text)
    TextView noGoalsText;
    @BindView(R.id.tile_action_text)
    TextView tileActionText;
    @BindView(R.id.goal_container)
    LinearLayout goalsContainer;
    @BindView(R.id.savings_goal_unavailable_label_tv)
    TextView savingsGoalsUnavailableOverlay;
    @BindString(R.string.vw_go_to_goals)
    String goToGoals;
    /**
     * Set in onCreateView and used for resources and for new progress views, so showTileAction and
     * showGoals need onCreateView to have run first.
     */
    private Context context;
    private SavingsGoalTilePresenter presenter;
    /**
     * Only showTileAction sets this, not showGoals, and both tap handlers send this stored value;
     * before any showTileAction it is 0.
     */
    private int accountId;
    private View rootView;
    /**
     * Gates onClickViewMore and goal row taps, and is set only by setWidgetDisabled. Disabling the outer layout does
     * not stop a child view's own click listener, so this flag is what blocks the tap.
     */
    private boolean goalsEnabled;

    @Override
    public View onCreateView(Context context, ViewGroup parent) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.vw_goal_widget_tile, parent, false);
        ButterKnife.bind(this, rootView);
        // The presenter is built after ButterKnife has filled the view fields, so any callback it
        // makes can use them.
        presenter = new SavingsGoalTilePresenterImpl(this);
        return this.rootView;
    }

    @Override
    public void onRefreshRequested() {
        // Only shows the progress indicator; showGoals hides it again through hideLoading.
        showProgress();

    }

    @Override
    public void showTileAction(int accountId, int resource, int goalId) {
        this.accountId = accountId;
        // A goalId of 0 means the resource is shown as is; otherwise the resource is a format
        // string and goalId is inserted, so text "Goal %d" with goalId 7 reads "Goal 7".
        if (goalId != 0) {
            tileActionText.setText(String.format(context.getResources().getString(resource), goalId));
        } else {
            tileActionText.setText(context.getResources().getString(resource));
        }
    }

    @Override
    public void showGoals(int accountId, VWSavingsGoalsResponse response) {
        hideLoading();
        // Re-enables the tile and hides the unavailable label, undoing an earlier onLoadError.
        setWidgetDisabled(false);
        savingsGoalsUnavailableOverlay.setVisibility(View.GONE);
        // The presenter gets the accountId argument here, not the stored field, and it is told
        // before any rows are built.
        presenter.onGoalsLoaded(accountId, response);

        // The container is always cleared and is rebuilt only when the response has goals.
        goalsContainer.removeAllViews();
        if (presenter.hasGoals(response)) {
            // The presenter decides which goals appear, and the list it returns sets the row
            // order.
            for (VWSavingsGoal goal : presenter.getDisplayGoals(response.savingsGoals())) {
                VWSavingsGoalProgressView progressView = new VWSavingsGoalProgressView(this.context);
                progressView.setGoal(goal);
                // Each lambda captures its own goal, so a tap reports that row's goalId.
                progressView.setOnClickListener(view -> onGoalClicked(goal, view));
                goalsContainer.addView(progressView);
            }
        }
    }

    private void onGoalClicked(VWSavingsGoal goal, View view) {
        if (goalsEnabled) {
            presenter.onGoalSelected(accountId, goal.goalId());
        }
    }

    /**
     * true gives alpha 0.25, a disabled layout and goalsEnabled false; false gives alpha 1, an
     * enabled layout and goalsEnabled true.
     */
    private void setWidgetDisabled(boolean disabled) {
        float alpha = 1;
        boolean shouldEnable = true;
        if (disabled) {
            shouldEnable = false;
            alpha = 0.25f;
            goalsEnabled = false;
        } else {
            goalsEnabled = true;
        }
        savings_goal_widget.setAlpha(alpha);
        savings_goal_widget.setEnabled(shouldEnable);
    }

    @OnClick(R.id.items_action_layout)
    public void onClickViewMore() {
        if (goalsEnabled) {
            // A null goal id, unlike a row tap, names no single goal.
            presenter.onGoalSelected(accountId, null);
        }
    }

    @Override
    public void navigateToGoals(SavingsGoalPageData data) {
        Navigator.builder().withPageData(data).withControllerClass(SavingGoalsPageController.class).build().navigate();
    }

    @Override
    public void onSelectedAccountValidated(Boolean selectedAccountValid) {
        // No impl
    }

    @Override
    public void bindData(ComponentPageData data) {
        super.bindData(data);
        // Other data types skip the presenter setup but still reload, so the presenter keeps
        // whatever account id and type it had before.
        if (data != null && data instanceof SavingsGoalPageData) {
            presenter.setAccountId(((SavingsGoalPageData) data).accountId());
            presenter.setAccountType(((SavingsGoalPageData) data).vwAccountType());
        }
        refreshGoals();
    }


    @Override
    public void onLoadError(Throwable throwable) {
        // Rows already in the container stay; the tile is only dimmed and labelled.
        setWidgetDisabled(true);
        savingsGoalsUnavailableOverlay.setVisibility(View.VISIBLE);
    }

    private void refreshGoals() {
        // No load is started while the presenter has not been created.
        if (presenter != null) {
            presenter.loadGoals();
        }
    }


    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void showNoGoals(boolean show) {
        noGoalsText.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
