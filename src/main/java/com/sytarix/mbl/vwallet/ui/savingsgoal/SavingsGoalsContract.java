/*
 * Declares the two sides of the savings goals screen. View2 shows goals, errors and loading state.
 * Presenter loads goals now or after a delay, holds the account id, account type and response, and
 * receives load results through onGoalsLoaded or onLoadError.
 */
package com.sytarix.mbl.vwallet.ui.savingsgoal;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;

/**
 * Contract between the savings goals view and presenter.
 */
public interface SavingsGoalsContract
{

	public interface View2
	{
		/**
		 * In the base presenter, goalStatus values come from getGoalsViewType: 100 for no goals
		 * and 101 otherwise.
		 */
		void showGoals(final int goalStatus, final VWSavingsGoalsResponse goals);

		void showError(final Throwable throwable);

		void hideLoading();

		void showLoading();
	}

	/**
	 * Presenter side. setAccountId stores the value returned by getAccountId.
	 */
	public interface Presenter
	{
		void loadGoals(String accountId);

		void loadGoalsDelayed(String accountId);

		void clearDisposables();

		void setAccountId(String accountId);

		void setAccountType(VirtualWalletAccount.Type accountType);

		VirtualWalletAccount.Type getAccountType();

		void setGoalsResponse(VWSavingsGoalsResponse vwSavingsGoalsResponse);

		/**
		 * Implemented by subclasses; the base presenter's goals observer calls it after a
		 * successful load.
		 */
		void onGoalsLoaded(final VWSavingsGoalsResponse vwSavingsGoalsResponse);

		void onLoadError(final Throwable throwable);

		String getAccountId();
	}
}
