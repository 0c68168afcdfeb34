/*
 * Custom layout that inflates a recycler of savings goals, creates its own
 * SavingsGoalPresenterImpl and acts as that presenter's view. showGoals wraps the response in page
 * data and hands it back to the presenter. showSavingsGoals builds a new layout manager and
 * adapter each time it is called, and setSelectedIndex and onGoalReset do nothing until then. The
 * view also shows the goal-reduction help dialog, whose callback resets a goal through the
 * presenter.
 */
package com.sytarix.mbl.vwallet.ui.savingsgoal;

import SelvoFen.SavingsGoal.GoalPresenterImpl;
import SelvoFen.SavingsGoal.GoalViewHolder;
import SelvoFen.ActionItems.ItemType;
import javax.annotation.Nonnull;
import SelvoFen.Util.GenericDialogs;
import SelvoFen.binding3.VwSavingsGoalsViewLayoutBinding;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.dialogs.DialogBuilder;
import SelvoFen.savingsgoals2.SavingsGoalsAdapter;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.app.vwallet.widget.SavingsGoalPageData;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.VWCustomRecyclerView;

import java.time.OffsetDateTime;

import java.util.List;

public class SavingsGoalsView extends ConstraintLayout
		implements
			SavingsGoalContract.View2,
			GoalPresenterImpl.ReductionInfoListener, DialogBuilder.BuilderProvider
{
	/**
	 * Offset passed to scrollToPositionWithOffset when a row is selected.
	 */
	public static final int SCROLL_OFFSET = 10;

	public SavingsGoalsAdapter adapter;
	public SavingsGoalContract.Presenter presenter;
	public VWCustomRecyclerView recyclerView;
	public LinearLayoutManager layoutManager;
	public GenericDialog loadingDialog;
	public OffsetDateTime lastAccessedDate;

	public SavingsGoalsView(final Context context)
	{
		super(context);
		initView();
	}

	public SavingsGoalsView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
		initView();
	}

	public SavingsGoalsView(final Context context, final AttributeSet attrs, final int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		initView();
	}

	private void initView()
	{
		final LayoutInflater inflater = LayoutInflater.from(getContext());

		final VwSavingsGoalsViewLayoutBinding binding = VwSavingsGoalsViewLayoutBinding
				.inflateAndAttach(inflater, this, false);
		recyclerView = binding.savingsGoalsRecyclerView;
		// The binding's root is added to this layout explicitly with addView.
		addView(binding.getRoot());

		// The presenter is created after the recycler is assigned.
		presenter = new SavingsGoalPresenterImpl(this);
	}

	public final void confirmGoalReduction(final GoalViewHolder viewHolder)
	{
		presenter.resetGoal(viewHolder);
	}

	@Override
	public void showGoals(final int position, final VWSavingsGoalsResponse goalsResponse)
	{
		this.hideLoading();
		// The status is always 101 here and the position argument is not used.
		final SavingsGoalPageData pageData = SavingsGoalPageData.create(
				presenter.getAccountId(),
				101,
				presenter.getAccountType(),
				goalsResponse,
				null);
		presenter.loadData(pageData);
	}

	@Override
	public void onGoalReset(final int position)
	{
		if (adapter != null) {
			// Ignored until showSavingsGoals has created the adapter.
			adapter.notifyItemChanged(position);
		}
	}

	@Override
	public void onReductionInfoClicked(final GoalViewHolder viewHolder)
	{
		String title = getContext().getString(R.string.vw_goal_reduction_help_title).toUpperCase();
		int bodyResId;
		boolean showRstButton;

		// With R2S on, the R2S body is used and the reset button is hidden; otherwise the standard
		// body is used with the button shown.
		if (SessionStorageKt.getSessionStorage().isR2sEnabled()) {
			bodyResId = R.string.vw_goal_reduction_help_body_r2s;
			showRstButton = false;
		} else {
			bodyResId = R.string.vw_goal_reduction_help_body;
			showRstButton = true;
		}

		// The body string is filled with the formatted total reduced and then the goal name, in
		// that order.
		String body = String.format(getContext().getString(bodyResId),
				ModelViewUtil.formatBalanceCurrency(viewHolder.getGoal().getTotalReduced()),
				viewHolder.getGoal().getGoalName());
		GenericDialogs.show(
				title,
				body,
				R.string.vw_ok,
				R.string.vw_goal_reduction_help_hide,
				showRstButton,
				() -> confirmGoalReduction(viewHolder),
				this
		);
	}

	@Override
	public void showError(final Throwable throwable)
	{
		// The throwable is not used; a generic service error message is always shown.
		WalletUtils.showAlertDialog(
				getContext(),
				getContext().getString(R.string.vw_generic_service_error_text),
				true);
	}

	@Override
	public void hideLoading()
	{
		// Dismisses only a dialog that exists and is showing.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public void setSelectedIndex(final int index)
	{
		if (layoutManager != null) {
			layoutManager.scrollToPositionWithOffset(index, SCROLL_OFFSET);
		}
	}

	@Override
	public void showLoading()
	{
		// Builds a progress dialog with cancelling turned off, both for the cancel option and for
		// touches outside, and keeps it so hideLoading can dismiss it.
		loadingDialog = new GenericDialog.Builder(getContext())
				.asProgress()
				.setCancelable2(false)
				.setCanceledOnTouchOutside(false)
				.build();
	}

	@Override
	public void setLastAccessedDate(final OffsetDateTime zonedDateTime)
	{
		lastAccessedDate = zonedDateTime;
	}

	@Nonnull
	@Override
	public DialogBuilder getNewBuildHandler()
	{
		// Each call returns a new builder on this view's context.
		return new GenericDialog.Builder(getContext());
	}

	@Override
	public void showSavingsGoals(
			List<ItemType> actionItems,
			VirtualWalletAccount.Type accountType,
			String accountId,
			List<VWSavingsGoal> goals)
	{
		Account account = AccountsCacheProvider.getAccountsCache().getAccountWithId(accountId);
		VirtualWalletAccount vwAccount = VirtualWalletAccount.getVirtualWalletAccount(accountType, accountId);
		// The display name comes from the cached account together with the virtual wallet account
		// for the given type and id.
		String savingsName = WalletUtils.getAccountDisplayName(account, vwAccount, accountType);
		layoutManager = new LinearLayoutManager(this.getContext());
		adapter = new SavingsGoalsAdapter(actionItems, accountType, accountId, savingsName, goals, this);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		// A change duration of zero makes notifyItemChanged, as used by onGoalReset, redraw a row
		// without a cross-fade.
		recyclerView.getItemAnimator().setChangeDuration(0);
		recyclerView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
}
