/*
 * Binds one savings goal row: the account balance, the amount saved, the amount left, and a button
 * that can open an inline goal creation view. bindGoal stores the item and passes it to a
 * GoalSelectionHandler, which calls back into this holder's onAccountLoaded or onNoAccount to fill
 * the three amount texts and the balance field. Button clicks and created goals are forwarded to
 * the SavingsGoalActions given at construction. The creation view's listener writes saved amounts
 * back into the item, and it shows or hides the button as the user expands, cancels or finishes.
 */
package SelvoFen.savingsgoal4;

import SelvoFen.SavingsGoals.BalanceItem;
import SelvoFen.accessibility.AccessibilityUtils;
import SelvoFen.binding3.GoalViewHeaderBinding;
import SelvoFen.recyclerholder.CampusViewHolder;
import SelvoFen.savingsgoal2.GoalCreateView;
import SelvoFen.savingsgoal2.GoalCreateView.GoalCreateListener;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.math.BigDecimal;

/**
 * Holder for a savings goal item
 */
public class SavingsGoalViewHolder extends CampusViewHolder
        implements VirtualWalletListeners.AccountCallbacks {
    public final TextView balanceText;
    public final TextView targetText;
    public final TextView remainingText;
    public final TextView actionButton;
    public final LinearLayout container;
    public final View itemView;
    public final SavingsGoalActions actions;
    public final VirtualWalletListeners.GoalCallback goalListener;
    public BalanceItem goal;
    /**
     * Last balance shown in balanceText, set by either account callback and passed on to the
     * creation view in addGoalView.
     */
    public BigDecimal balance;

    public SavingsGoalViewHolder(View itemView, SavingsGoalActions actions) {
        super(itemView);
        GoalViewHeaderBinding header = GoalViewHeaderBinding.bind(itemView);
        this.balanceText = header.availableBalanceValue;
        this.targetText = header.savedValue;
        this.remainingText = header.designateValue;
        this.actionButton = header.createGoalTile;
        this.container = header.createGoalContainer;
        this.itemView = itemView;
        // Passing this holder means the handler's result lands in onAccountLoaded or onNoAccount
        // below.
        this.goalListener = new GoalSelectionHandler(this);
        this.actions = actions;
    }


    public void requestAction() {
        // Actions may be null, in which case a click does nothing.
        if (actions != null) {
            actions.onActionRequested(this);
        }
    }

    public final void saveGoal(VWSavingsGoal goal, BigDecimal amount) {
        actions.onSaveGoal(goal, amount);
    }

    public void bindGoal(BalanceItem goal) {
        // Items are compared by reference, so only a different item clears the previous creation
        // view and shows the button again; a reused holder does not keep another goal's view.
        if (this.goal != goal) {
            clearContainer();
            actionButton.setVisibility(View.VISIBLE);
        }
        this.goal = goal;
        // Runs before the quantity checks, so the balance field is already set when
        // showSavingsDialog hands it to the creation view.
        goalListener.onGoalReady(goal);
        actionButton.setOnClickListener(this::onActionClick);

        // Show the goal creation
        if (goal.getQuantity() == 100) {
            // onGoalCreated sets the quantity to 101, which matches neither check, so a later bind
            // of the same item does not reopen the view.
            showSavingsDialog(goal);
        }

        // Hide the button
        if (goal.getQuantity() == 102) {
            setButtonVisibility(View.GONE);
        }
    }

    public final void onActionClick(View view) {
        requestAction();
    }

    public void showSavingsDialog(BalanceItem goal) {
        GoalCreateListener createListener = new GoalCreateListener() {
            @Override
            public void onSaved(VWSavingsGoalsResponse data) {
                // Writes the response back into the item, so onNoAccount, which reads these three
                // fields, shows the new figures.
                goal.setLowerLimit(data.getAvailableBalance());
                goal.setBalance(data.getTotalAmountSavedSoFar());
                goal.setUpperLimit(data.getFreeToSaveBalance());
            }

            @Override
            public void onError() {
                setButtonVisibility(View.VISIBLE);
            }

            @Override
            public void onGoalCreated(VWSavingsGoal data, BigDecimal amount) {
                // Hands the new goal and amount to SavingsGoalActions.onSaveGoal, then removes the
                // creation view and shows the button again.
                commitGoal(SavingsGoalViewHolder.this, data, amount);
                setButtonVisibility(View.VISIBLE);
                resetContainer(SavingsGoalViewHolder.this);
                goal.setQuantity(101);
            }

            @Override
            public void onExpand() {
                setButtonVisibility(View.GONE);
            }

            @Override
            public void onCancel() {
                resetContainer(SavingsGoalViewHolder.this);
                setButtonVisibility(View.VISIBLE);
            }
        };
        // Uses the item's balance as the minimum and converts its activity type into a wallet
        // account type.
        addGoalView(goal.getLabel(), goal.getBalance(), VirtualWalletAccount.getVWTypeFromInt(goal.getActivityType()), createListener);
    }

    public final void clearContainer() {
        container.removeAllViews();
    }

    public final void setButtonVisibility(int visibility) {
        actionButton.setVisibility(visibility);

        // Move accessibility focus to the button after a delay
        AccessibilityUtils.performAccessibilityFocusDelayed(actionButton, 500);
    }

    public interface SavingsGoalActions {
        void onActionRequested(SavingsGoalViewHolder holder);

        void onSaveGoal(VWSavingsGoal data, BigDecimal amount);
    }

    public void addGoalView(String name, BigDecimal min, VirtualWalletAccount.Type fromInt, GoalCreateListener createListener) {
        // Adds a view only when the container is empty, so repeated binds of the same item never
        // stack two creation views.
        if (container.getChildCount() == 0) {
            GoalCreateView createView = new GoalCreateView(itemView.getContext());
            createView.setup(name, balance, min, fromInt, createListener);
            container.addView(createView);
        }
    }

    @Override
    public void onAccountLoaded(VirtualWalletAccount account) {
        balance = account.balance();
        if (balance == null) {
            return;
        }
        balanceText.setText(ModelViewUtil.formatBalanceCurrency(balance));
        targetText.setText(ModelViewUtil.formatBalanceCurrency(goal.getBalance()));

        // Remaining is balance minus saved, floored at zero: a balance of 800 with 300 saved gives
        // 500, and a balance of 500 with 650 saved gives 0.
        BigDecimal remaining = balance.subtract(goal.getBalance());
        if (remaining.compareTo(BigDecimal.ZERO) < 0) {
            remaining = BigDecimal.ZERO;
        }

        remainingText.setText(ModelViewUtil.formatBalanceCurrency(remaining));
    }

    @Override
    public void onNoAccount() {
        // Use the numbers in the item
        BigDecimal balance = goal.getLowerLimit() != null ? goal.getLowerLimit() : BigDecimal.ZERO;
        // Each null item field is shown as zero, and the lower limit also becomes the balance
        // passed to a later creation view.
        this.balance = balance;
        balanceText.setText(ModelViewUtil.formatBalanceCurrency(balance));
        targetText.setText(ModelViewUtil.formatBalanceCurrency(goal.getBalance() != null ? goal.getBalance() : BigDecimal.ZERO));
        remainingText.setText(ModelViewUtil.formatBalanceCurrency(goal.getUpperLimit() != null ? goal.getUpperLimit() : BigDecimal.ZERO));
    }

    /**
     * commitGoal and resetContainer are called from the anonymous listener above with
     * SavingsGoalViewHolder.this.
     */
    public static void commitGoal(SavingsGoalViewHolder holder, VWSavingsGoal data, BigDecimal amount) {
        holder.saveGoal(data, amount);
    }

    public static void resetContainer(SavingsGoalViewHolder holder) {
        holder.clearContainer();
    }

    public static void setActionVisibility(SavingsGoalViewHolder savingsGoalViewHolder, int view_visible) {
        savingsGoalViewHolder.setButtonVisibility(view_visible);
    }
}
