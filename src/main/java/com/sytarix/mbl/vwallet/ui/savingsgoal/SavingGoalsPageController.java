/*
 * Shows a list of savings goals in a recycler view, while a presenter holds the logic and calls
 * back through the view methods. Goal data arrives as a SavingsGoalPageData page on forward
 * navigation. The presenter then supplies goal groups through setGoals, a date through
 * setSelectedDate, and requests for item refresh, scrolling and loading. A reduction request from
 * an item goes to the presenter, and the help dialog's hide button confirms the reduction through
 * the presenter. The presenter is stopped on pause and on back.
 */
package com.sytarix.mbl.vwallet.ui.savingsgoal;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.screens.SavingsGoalAnalytics;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.functionality.formatting.CurrencyFormatter;
import SelvoFen.accountdetail.AccountUtils;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsGoalsResponse;
import com.sytarix.mbl.vwallet.model.widget.SavingsGoalPageData;
import com.sytarix.mbl.vwallet.ui.base.VWBasePageController;
import com.sytarix.mbl.vwallet.ui.dialog.ModalDialog;
import com.sytarix.mbl.vwallet.ui.savingsgoal.model.GoalGroup;
import com.sytarix.mbl.vwallet.ui.savingsgoal.model.SavingGoalsItemData;
import com.sytarix.mbl.vwallet.ui.savingsgoal.view.adapter.SavingGoalsAdapter;
import com.sytarix.mbl.vwallet.ui.savingsgoal.view.savinggoalitem.SavingGoalsItemContract;
import com.sytarix.mbl.vwallet.ui.savingsgoal.view.savinggoalitem.SavingGoalsItemViewHolder;
import com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.VWCustomRecyclerView;
import com.sytarix.mbl.vwallet.util.CalendarDateUtils;

import java.util.List;
import java.util.Locale;

import org.e.a.k;

public class SavingGoalsPageController extends VWBasePageController implements SavingGoalsContract.SavingGoalsView, SavingGoalsItemContract.SavingGoalsItemListener {
	@BindView(R.id.vw_savings_goals_recycler_view)
	VWCustomRecyclerView savingsGoalRecyclerView;
	private SavingGoalsContract.SavingGoalsPresenter presenter;
	@BindString(R.string.vw_goals_heading_savings_goal)
	String savingsGoal;
	@BindString(R.string.vw_goals_heading_growth)
	String growthAccTitle;
	@BindString(R.string.vw_goals_heading_reserve)
	String reserveAccTitle;
	@BindString(R.string.vw_goal_reduction_help_title)
	String goalReductionHelpTitle;
	@BindString(R.string.vw_goal_reduction_help_body)
	String goalReductionHelpBody;
	@BindString(R.string.vw_savings_goals_reduced_output_date_format)
	String dateFormat;
	private SavingGoalsAdapter adapter;
	private ViewGroup rootView;
	
	private k selectedDate;
	
	LinearLayoutManager layoutManager;
	
	@Override
	public String getTitle() {
		// The heading is upper-cased using the default locale.
		return savingsGoal.toUpperCase();
	}
	
	@Override
	public int getMinItems() {
		return 2;
	}
	
	@Override
	public int getMaxItems() {
		return 2;
	}
	
	@Override
	public void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = (ViewGroup) inflater.inflate(R.layout.vw_goals_layout, container, false);
		ButterKnife.bind(this, rootView);
		presenter = new SavingGoalsPresenterImpl(this);
	}
	
	@Override
	public void setupToolbar(Toolbar toolbar, Page page) {
		super.setupToolbar(toolbar, page);
		// The toolbar text comes from a resource id chosen by the presenter, so it can differ from
		// getTitle.
		toolbar.setTitle((getContext().getResources().getString(presenter.getTitleResId())).toUpperCase());
	}
	
	@Override
	public void onNavigated(Page page, boolean goingForward) {
		super.onNavigated(page, goingForward);
		
		AnalyticsTracker.track(SavingsGoalAnalytics.screenEvent());
		
		// The data is bound and the page reported as shown only when moving forward with a
		// SavingsGoalPageData page. Going back only tracks the screen event.
		if (goingForward && page != null && page instanceof SavingsGoalPageData) {
			SavingsGoalPageData data = (SavingsGoalPageData) page;
			
			presenter.bindData(data);
			presenter.onPageShown();
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		
		// The presenter is stopped here and again in onBackPressed.
		presenter.stop();
	}
	
	@Override
	public boolean onBackPressed() {
		presenter.stop();
		
		return super.onBackPressed();
	}
	
	@Override
	public void showReductionHelp(SavingGoalsItemViewHolder holder) {
		View bodyWebView = LayoutInflater.from(getContext()).inflate(R.layout.vw_sg_reduction_help_dialog, null);
		
		Dialog dialog = new ModalDialog.Builder(getContext())
			.setTitle(goalReductionHelpTitle)
			.setView(bodyWebView)
			.build()
			.create();
		
		TextView txtSgReductionInfo = bodyWebView.findViewById(R.id.info_txt);
		RippleButton btnClose = bodyWebView.findViewById(R.id.btn_close);
		TextView btnHide = bodyWebView.findViewById(R.id.btn_hide);
		
		SavingGoalsItemData gd = holder.getGoal();
		// The help text is filled with the formatted amount, the goal name and selectedDate
		// printed with dateFormat. setSelectedDate must have run before this, because selectedDate
		// is dereferenced here.
		txtSgReductionInfo.setText(String.format(Locale.getDefault(), goalReductionHelpBody,
				CurrencyFormatter.format(gd.getAmount()),
				gd.getGoalName(),
				selectedDate.a(org.e.a.b.b_2.a(dateFormat))
		));
		
		// Close only dismisses the dialog. Hide confirms the reduction through the presenter and
		// then dismisses.
		btnClose.setOnClickListener((v) -> SavingGoalsPageController.dismissHelpDialog(dialog, v));
		btnHide.setOnClickListener((v) -> confirmReduction(holder, dialog, v));
		
		dialog.show();
	}
	
	@Override
	public void onError(Throwable error) {
	
	}
	
	@Override
	public void onGoalsLoaded(int position, VWSavingsGoalsResponse response) {
	
	}
	
	@Override
	public void setGoals(List<GoalGroup> goals, int mainAccountType, String mainAccountNumber, List<VWSavingsGoal> subAccounts) {
		
		// The masked number, display name and account type are combined into one string that the
		// adapter receives.
		String withWith = CalendarDateUtils.describe(AccountUtils.maskedNumber(mainAccountNumber), AccountUtils.displayName(mainAccountType, mainAccountNumber), mainAccountType);
		
		// A new layout manager is made on each call, and scrollToPosition uses the latest one.
		layoutManager = new LinearLayoutManager(getContext());
		
		adapter = new SavingGoalsAdapter(goals, mainAccountType, mainAccountNumber, withWith, subAccounts, this);
		savingsGoalRecyclerView.setLayoutManager(layoutManager);
		savingsGoalRecyclerView.setItemAnimator(new DefaultItemAnimator());
		// A zero change duration makes updateItem redraw a row at once, without the default
		// crossfade.
		savingsGoalRecyclerView.getItemAnimator().setChangeDuration(0L);
		savingsGoalRecyclerView.setAdapter(adapter);
		adapter.refresh();
	}
	
	@Override
	public void setSelectedDate(k date) {
		this.selectedDate = date;
	}
	
	@Override
	public void refreshItem(int position) {
		// Until setGoals has created the adapter, refresh requests are ignored.
		if (adapter != null) {
			adapter.updateItem(position);
		}
	}
	
	@Override
	public void scrollToPosition(int position) {
		if (this.layoutManager != null) {
			// The offset is in pixels. For example, position 3 is placed with its top 10 px below
			// the list's top edge.
			this.layoutManager.scrollToPositionWithOffset(position, 10);
		}
	}
	
	@Override
	public void requestReduction(SavingGoalsItemViewHolder holder) {
		// The item's request is forwarded unchanged, and the presenter decides what follows.
		presenter.onReductionRequested(holder);
	}
	
	/**
	 * The reduction is confirmed before the dialog is dismissed. The view argument only matches
	 * the lambda's shape.
	 */
	private void confirmReduction(SavingGoalsItemViewHolder holder, Dialog dialog, View view) {
		presenter.confirmReduction(holder);
		dialog.dismiss();
	}
	
	private static void dismissHelpDialog(Dialog dialog, View v) {
		dialog.dismiss();
	}
	
	@Override
	public void onLoadingRequested() {
		showLoading();
	}
	
	@Override
	public ViewGroup getContentView() {
		// The content view and the root view are the same inflated layout.
		return rootView;
	}
	
	@Override
	public ViewGroup getRootView() {
		return rootView;
	}
	
	@Override
	public void onLoadingFinished() {
		hideLoading();
	}
}
