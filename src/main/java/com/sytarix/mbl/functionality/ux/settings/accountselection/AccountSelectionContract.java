package com.sytarix.mbl.functionality.ux.settings.accountselection;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

import com.sytarix.mbl.android.module.models.account.model.EligibleAccountPair;

/**
 * Contract between the account selection view and its presenter. AccountSelectorView implements
 * the view side.
 */
public interface AccountSelectionContract {

	/**
	 * BaseAccountSelectionPage calls this every time the page is shown.
	 */
	interface AccountsChangeListener {
		/**
		 * Called when a change in the account list was detected.
		 */
		void onAccountsChanged();
	}

	/**
	 * In AccountSelectorView, highlightSelectedRow and clearSelection act on the last tapped row
	 * and do nothing before one exists.
	 */
	interface AccountSelectionView extends LoadableView<AccountSelectionPresenter> {
		/**
		 * Shows a message that a generic error has occurred.
		 * */
		void showGenericError();

		/**
		 * Shows an error dialog with a custom title.
		 *
		 * @param titleId    ID of the title for the dialog.
		 * @param message Message to be displayed.
		 * */
		void showTitledErrorDialog(@StringRes int titleId, @NonNull String message);

		/**
		 * Removes the account rows from view.
		 */
		void clearAccountRows ();

		/**
		 * Shows a message that the given account name is unavailable for the action.
		 *
		 * @param name Name of the account that is unavailable.
		 */
		void showUnavailableMessage(@NonNull String name);

		/**
		 * Shows a given message to the user.
		 *
		 * @param message Message to be displayed.
		 */
		void showMessage(@NonNull String message);

		/**
		 * Applies loading behaviour to the selected row.
		 */
		void highlightSelectedRow();

		/**
		 * Adds an account row into the list.
		 *
		 * @param eligible Eligible account pair to be added.
		 */
		void addAccountRow(@NonNull EligibleAccountPair eligible);

		/**
		 * @return Root view of the component.
		 */
		ViewGroup getView ();

		/**
		 * Disables the loading state for the selected row.
		 */
		void clearSelection ();

		/**
		 * Sets the visibility of the hidden accounts disclaimer.
		 *
		 * @param visible True, if visible. False, otherwise.
		 */
		void setDisclaimerVisible(boolean visible);

		/**
		 * Shows an error message.
		 *
		 * @param errorRes String resource with the message.
		 */
		void showErrorMessage(@StringRes int errorRes);
	}

	/**
	 * BaseAccountSelectionPage calls loadAccounts on every flow change. AccountSelectorView calls
	 * selectAccount when a row is tapped, passing the row's display name as the nickname.
	 */
	interface AccountSelectionPresenter {
		/**
		 * Loads the list of eligible accounts.
		 */
		void loadAccounts ();

		/**
		 * The view has been shown.
		 */
		void onViewShown();

		/**
		 * The view has been hidden.
		 */
		void onViewHidden();

		/**
		 * Selects an account to perform the given action on.
		 *
		 * @param pair      Pair of eligible account and its virtual wallet.
		 * @param nickname  Nickname of the account to display messages.
		 */
		void selectAccount(@NonNull EligibleAccountPair pair, @NonNull String nickname);
	}
}
