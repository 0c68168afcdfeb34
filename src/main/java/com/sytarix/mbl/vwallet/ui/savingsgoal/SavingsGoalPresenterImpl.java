/*
 * Drives the savings goal page. loadGoal checks the page data and records the account id and type.
 * It then either rebuilds from the response already in the data or requests the goals when that
 * response is missing. loadData validates the data, stores it with setPageData and calls
 * populateItems, which builds the rows for the view: an optional account type header, then a
 * balance row, then one row per goal. resetGoal calls the interactor and, on success, zeroes the
 * goal's reduced amount and tells the view which row to refresh. accountId, accountType and
 * goalsResponse are fields inherited from SavingsGoalsBasePresenter.
 */
package com.sytarix.mbl.vwallet.ui.savingsgoal;

import SelvoFen.SavingsGoals.AccountTypeItem;
import SelvoFen.SavingsGoals.BalanceItem;
import SelvoFen.SavingsGoals.SavingsGoalItem;
import javax.annotation.Nonnull;
import SelvoFen.SavingsGoal.GoalViewHolder;
import SelvoFen.ActionItems.ItemType;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.widget.SavingsGoalPageData;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;
import com.sytarix.mbl.vwallet.dao.client.VWBaseSubscriber;
import com.sytarix.mbl.vwallet.dao.interactor.VWSavingsGoalsInteractor;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the savings goals page.
 */

public class SavingsGoalPresenterImpl extends SavingsGoalsBasePresenter implements SavingsGoalContract.Presenter {

    public final SavingsGoalContract.View2 view;
    /**
     * Set only by setPageData; buildItems and populateItems dereference it, so it must be set
     * before they run.
     */
    public SavingsGoalPageData pageData;

    public SavingsGoalPresenterImpl(SavingsGoalContract.View2 view) {
        super(view);
        this.view = view;
    }

    @Override
    public void loadData(SavingsGoalPageData data) {
        // Data that is null, lacks an account id or a response, or has an account type other than
        // RESERVE or GROWTH goes to the view as an error, and nothing is stored.
        if (isValidData(data)) {
            setPageData(data);
            populateItems();
            return;
        }
        view.showError(new VWSavingsGoalsInteractor.SavingGoalInvalidDataException());
    }

    @Override
    public void onGoalsLoaded(final VWSavingsGoalsResponse response) {
        view.showGoals(getGoalsViewType(response), response);
    }

    @Override
    public int getHeadingResId() {
        switch (accountType) {
            case GROWTH:
                return R.string.vw_goals_heading_growth;
            case RESERVE:
                return R.string.vw_goals_heading_reserve;
            default:
                return R.string.vw_goals_heading_savings_goal;
        }
    }

    /**
     * Example: with two goals where the second matches the selected id, the items are balance,
     * goal1 and goal2, and the selected index is 2. With no goals, the items are the account type
     * row then the balance row, and the index stays 0.
     */
    public final void buildItems(int viewMode, VirtualWalletAccount.Type accountType, String accountNum, VWSavingsGoalsResponse goalsResponse, List<VWSavingsGoal> savingsGoals) {
        BalanceItem balanceItem = new BalanceItem(viewMode, accountType, accountNum, goalsResponse.getTotalAmountSavedSoFar(), goalsResponse.getAvailableBalance(), goalsResponse.getFreeToSaveBalance());

        List<ItemType> items = new ArrayList<>();

        if (savingsGoals.size() == 0) {
            items.add(new AccountTypeItem(accountType));
        }

        items.add(balanceItem);

        int selectedIndex = 0;

        for (int i = 0; i < savingsGoals.size(); i++) {
            VWSavingsGoal savingsGoal = savingsGoals.get(i);
            // Null goals are skipped, so row indexes can drift from savingsGoals indexes. This is
            // why the selected index is looked up in items.
            if (savingsGoal == null) {
                continue;
            }
            final SavingsGoalItem goal = new SavingsGoalItem(savingsGoal);
            // view mode 102 marks goals as completed
            if (viewMode == 102) {
                goal.setCompletedCount(3);
            }
            items.add(goal);

            // The match ignores case, and if several goals match, the last one wins.
            if (savingsGoal.getGoalId().equalsIgnoreCase(pageData.selectedSavingsGoalId())) {
                selectedIndex = items.indexOf(goal);
            }
        }
        view.showSavingsGoals(items, accountType, accountNum, savingsGoals);
        view.setSelectedIndex(selectedIndex);
    }

    /**
     * A response already in the data is reused through loadData. Otherwise the view shows loading
     * and the goals are requested for the accountId that loadGoal stored.
     */
    public final void fetchGoalsIfMissing(SavingsGoalPageData data) {
        if (data.savingsGoalResponse() != null) {
            loadData(data);
            return;
        }
        view.showLoading();
        loadGoals(accountId);
    }

    public final boolean isValidData(SavingsGoalPageData data) {
        return data != null
                && data.accountId() != null
                && data.savingsGoalResponse() != null
                && (data.vwAccountType() == VirtualWalletAccount.Type.RESERVE || data.vwAccountType() == VirtualWalletAccount.Type.GROWTH);
    }

    @Override
    public void loadGoal(SavingsGoalPageData data, @SavingsGoalListPresenter.DisplayMode int type) {
        // The assignment inside the condition stores the account id as a side effect, which
        // fetchGoalsIfMissing relies on later.
        if (data == null || (accountId = data.accountId()) == null) {
            view.showError(new VWSavingsGoalsInteractor.SavingGoalInvalidDataException());
            return;
        }
        // Set before either branch, so the heading reflects this data even if validation later
        // fails.
        setAccountType(data.vwAccountType());

        // display mode 1: refresh from the response already in the page data
        if (type == 1) {
            loadData(data);
            return;
        }
        fetchGoalsIfMissing(data);
    }

    @Override
    public void populateItems() {
        // Starts empty, so a response with null goals still yields the no-goals layout with its
        // account type row.
        List<VWSavingsGoal> savingsGoals = new ArrayList<>();
        if (goalsResponse != null) {
            if (goalsResponse.getSavingsGoals() != null) {
                savingsGoals.addAll(goalsResponse.getSavingsGoals());
            }
            // View mode, type and id come from pageData rather than from the inherited fields.
            buildItems(pageData.viewMode(), pageData.vwAccountType(), pageData.accountId(), goalsResponse, savingsGoals);
        } else {
            view.showError(new Exception("No Saving goal response"));
        }
    }

    @Override
    public void onLoadError(Throwable throwable) {
        // Loading is hidden first so the error is not shown under a spinner.
        view.hideLoading();
        view.showError(throwable);
    }

    @Override
    public void setPageData(SavingsGoalPageData pageData) {
        this.pageData = pageData;
        this.goalsResponse = pageData.savingsGoalResponse();
        this.accountType = pageData.vwAccountType();
    }

    @Override
    public void resetGoal(final GoalViewHolder holder) {
        final SavingsGoalItem goal = holder.getGoal();
        // Read when the reset is requested, before the holder can be recycled.
        final int position = holder.getAdapterPosition();
        VWSavingsGoalsInteractor.getInstance().resetSavingGoal(goal.getSavingsGoal(), new VWBaseSubscriber<VWBaseResponse<VWSavingsGoal>>() {
            @Override
            public void onSuccess(@Nonnull final VWBaseResponse<VWSavingsGoal> savingsGoalVWBaseResponse) {
                final VWSavingsGoal savingsGoal = goal.getSavingsGoal();
                // The goal object taken from the holder is changed in place, so the row's item
                // already shows the reset amount when the view refreshes that position.
                savingsGoal.setTotalAmountReduced(BigDecimal.ZERO);
                goal.setSavingsGoal(savingsGoal);
                view.onGoalReset(position);
            }

            @Override
            public void onError(final Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

}
