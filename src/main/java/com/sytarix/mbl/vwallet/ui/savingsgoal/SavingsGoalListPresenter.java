/*
 * Presents a list of savings goals inside a recycler adapter. It keeps the goals, the account
 * details and the index of the balance/header row. Row callbacks use that index to swap inline
 * items (detail, transfer, edit, add money) in the adapter's item list through
 * SavingsGoalsListActions. configure sets the header index and transfer limit for a display mode.
 * The two-argument constructor leaves the actions and account fields unset, so configure must run
 * before any callback that uses them.
 */
package com.sytarix.mbl.vwallet.ui.savingsgoal;

import SelvoFen.ActionItems.ItemType;
import SelvoFen.adapters.GoalsAdapter;
import SelvoFen.SavingsGoal.GoalViewHolder;
import SelvoFen.SavingsGoals.AccountTypeItem;
import SelvoFen.SavingsGoals.AddMoneyModel;
import SelvoFen.SavingsGoals.BalanceItem;
import SelvoFen.SavingsGoals.EditGoalModel;
import SelvoFen.SavingsGoals.SavingsGoalItem;
import SelvoFen.SavingsGoals.TransferModel;
import SelvoFen.goalsempty.SavingsGoalsEmptyViewHolder;
import SelvoFen.moneybar3.MoneyBarAdapter;
import SelvoFen.savingsgoal.SavingsGoalAddMoneyHolder;
import SelvoFen.savingsgoal.transfer.SavingsGoalTransferViewHolder;
import SelvoFen.savingsgoal3.SavingsGoalEditHolder;
import SelvoFen.savingsgoal4.SavingsGoalViewHolder;
import SelvoFen.savingsgoals2.SavingsGoalsActions;
import SelvoFen.savingsgoals2.SavingsGoalsAdapter;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.vwallet.ui.savingsgoal.view.add.SavingGoalsAddMoneyPresenter;
import com.sytarix.mbl.vwallet.ui.savingsgoal.view.edit.SavingGoalsEditCallbacks;
import com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingGoalsTransferListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SavingsGoalListPresenter
		implements
		SavingsGoalViewHolder.SavingsGoalActions, GoalViewHolder.GoalRowListener
{
	public static final String TRANSFERS_REMAINING_FORMAT = "You have %d transfers remaining.";
	/**
	 * These constants serve as both indexes and limits; NO_GOAL_POSITION is also the size that
	 * means the list is empty.
	 */
	public final static int NO_GOAL_POSITION = 0;
	public static final int INITIAL_POSITION = 0;
	public static final int MAX_TRANSFER_POSITION = 3;
	public static final int EMPTY_LIST_POSITION = 4;

	public List<VWSavingsGoal> goals = new ArrayList<>();
	public SavingsGoalsActions.SavingsGoalsListActions actions;
	public final GoalsAdapter<ItemType> goalSource;
	/**
	 * Index of the balance/header row in the adapter's items; it is handed to each inline
	 * presenter and listener it creates.
	 */
	public int position;
	public VirtualWalletAccount.Type accountType;
	public String accountId;
	public String accountName;
	public final SavingsGoalsAdapter.EmptyStateListener view;
	/**
	 * Limit passed to the transfer and add-money handlers: 3 in expanded mode and 0 otherwise.
	 */
	public int transferLimit;

	public SavingsGoalListPresenter(
			GoalsAdapter<ItemType> goalSource,
			SavingsGoalsActions.SavingsGoalsListActions actions,
			VirtualWalletAccount.Type accountType,
			String accountId,
			String accountName,
			SavingsGoalsAdapter.EmptyStateListener view,
			List<VWSavingsGoal> goals)
	{
		this.goalSource = goalSource;
		this.actions = actions;
		this.accountType = accountType;
		this.accountId = accountId;
		this.accountName = accountName;
		this.view = view;
		this.goals = goals;
		// When the list is empty the header row starts at 1 instead of 0.
		this.position = isGoalListEmpty() ? 1 : INITIAL_POSITION;
		this.transferLimit = NO_GOAL_POSITION;
	}

	public SavingsGoalListPresenter(
			GoalsAdapter<ItemType> goalSource,
			SavingsGoalsAdapter.EmptyStateListener view)
	{
		this.goalSource = goalSource;
		this.view = view;
	}

	@Override
	public void onActionRequested(SavingsGoalViewHolder viewHolder)
	{
		// Header binding is delegated along with the current header index.
		actions.bindHeaderItem(goalSource.getItems(), position, viewHolder);
	}

	public void bindHeaderView(SavingsGoalsEmptyViewHolder viewHolder, AccountTypeItem currentItem)
	{
		viewHolder.bind(currentItem);
	}

	@Override
	public void onEditGoal(final int position)
	{
		final List<ItemType> items = goalSource.getItems();
		// Removes the detail item at the tapped position, then inserts a transfer item whose
		// listener gets the limit, the header index, the goals and this presenter.
		actions.removeDetailItem(position, items);
		actions.addTransferItem(position, this.position, items, new SavingGoalsTransferListener(transferLimit,
				this.position, view, goalSource, actions, this, accountType, goals), TRANSFERS_REMAINING_FORMAT);
	}

	public void bindTransferView(SavingsGoalAddMoneyHolder viewHolderToBind, AddMoneyModel currentItem)
	{
		currentItem.setAccountId(accountId);
		currentItem.setAccountType(accountType);
		currentItem.setMemo(TRANSFERS_REMAINING_FORMAT);
		// The item at the header index must be a BalanceItem; any other type makes this cast
		// throw.
		viewHolderToBind.bindAmount(currentItem, ((BalanceItem) goalSource.getItems().get(position)).getBalance());
	}

	@Override
	public void onSaveGoal(VWSavingsGoal goal, BigDecimal amount)
	{
		List<ItemType> items = goalSource.getItems();
		// For a money bar source with a listener, only the empty-state change is signalled and no
		// goal item is added here.
		if (goalSource instanceof MoneyBarAdapter && view != null) {
			// A money bar source hands the new goal to its listener.
			view.onEmptyStateChanged(true);
		} else {
			// When this is the first goal, the header index moves back one before the header item
			// is removed. For example, 1 becomes 0, so the goal is added where the header was.
			if (this.goals.size() == NO_GOAL_POSITION) {
				this.position--;
				actions.removeHeaderItem(items);
			}

			this.actions.addGoal(items, this.position, goal, amount);
		}
	}

	@Override
	public void onTransferGoal(int position)
	{
		final List<ItemType> items = goalSource.getItems();
		// Removes the item after the tapped row and inserts an edit item whose callbacks share the
		// header index and goals.
		actions.removeFollowingItem(position, items);
		actions.addEditItem(position, this.position, items,
				new SavingGoalsEditCallbacks(this.position, view, goalSource, actions, this, accountType, goals));
	}

	public void bindEditView(SavingsGoalEditHolder viewHolder, EditGoalModel model)
	{
		// The account name is written into the model's goal note before binding.
		model.setGoalNote(accountName);
		viewHolder.bind(model);
	}

	@Override
	public void onAddMoneyGoal(int position)
	{
		final List<ItemType> items = goalSource.getItems();
		// Replaces the add-money item at the tapped position with a new one driven by an add-money
		// presenter that gets the limit and header index.
		actions.removeAddMoneyItem(position, items);
		actions.addAddMoneyItem(position, this.position, items,
				new SavingGoalsAddMoneyPresenter(transferLimit, this.position, view, goalSource, actions));
	}

	public void bindAddView(SavingsGoalTransferViewHolder viewHolderToBind, TransferModel currentItem)
	{
		currentItem.setMemo(TRANSFERS_REMAINING_FORMAT);
		viewHolderToBind.bind(currentItem);
	}

	public void bindGoalDetail(final GoalViewHolder goalViewHolder, final SavingsGoalItem goalItem)
	{
		goalViewHolder.bind(goalItem);
	}

	public void bindGoalItem(SavingsGoalViewHolder viewHolderToBind, BalanceItem currentItem)
	{
		viewHolderToBind.bindGoal(currentItem);
	}

	public final boolean isGoalListEmpty()
	{
		// A list is empty only when its size is zero.
		return goals.size() == NO_GOAL_POSITION;
	}

	public void setPosition(int position)
	{
		this.position = position;
	}

	/**
	 * Expanded mode puts the balance row at 4 (5 when empty) with a transfer limit of 3. Any other
	 * mode puts the balance row at 0 (1 when empty) with a transfer limit of 0.
	 */
	public void configure(final SavingsGoalsActions.SavingsGoalsListActions actions,
						  final VirtualWalletAccount.Type type,
						  final String id,
						  final String accountName,
						  @DisplayMode final int displayMode,
						  final List<VWSavingsGoal> currentGoals)
	{
		this.actions = actions;
		this.accountType = type;
		this.accountId = id;
		this.accountName = accountName;
		this.goals = currentGoals;

		if (displayMode == DisplayMode.EXPANDED) {
			position = isGoalListEmpty() ? EMPTY_LIST_POSITION + 1 : EMPTY_LIST_POSITION;
			transferLimit = MAX_TRANSFER_POSITION;
		} else {
			position = isGoalListEmpty() ? INITIAL_POSITION + 1 : INITIAL_POSITION;
			transferLimit = NO_GOAL_POSITION;
		}
	}

	/**
	 * The annotation holds plain int constants; configure treats every value other than EXPANDED
	 * as normal.
	 */
	public @interface DisplayMode
	{
		int NORMAL = 0;
		int EXPANDED = 1;
	}
}
