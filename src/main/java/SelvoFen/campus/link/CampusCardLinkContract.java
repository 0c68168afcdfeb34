/*
 * Defines the two sides of the campus card linking screen. The presenter receives field edits,
 * account check changes and expand clicks and keeps the selection state. It calls back into the
 * view interface to render the account list, toggle the submit button, show errors and hand over
 * the chosen account ids with the entered number.
 */
package SelvoFen.campus.link;

import SelvoFen.selection.AccountOption;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccount;

import java.util.List;

public interface CampusCardLinkContract {
	interface View2 {
		void showAccountList(List<AccountOption> accountItems);

		void showCollapsedAccounts(int maxOptions);

		void showExpandedAccounts(int size);

		void showExpandToggle();

		void hideExpandToggle();

		void submitAccounts(List<String> accountIds, String studentId);

		void showMaxAccountsError(int max, String viewTag);

		void hideError();

		void enableSubmit();

		void disableSubmit();

		void showMismatchError();
	}

	interface Presenter {
		void onFieldsChanged(String fieldOne, String fieldTwo);

		void updateSubmitState();

		void submitIfMatching(String fieldOne, String fieldTwo);

		void showAccounts(List<PncpayCampusCardEligibleAccount> accounts, List<String> ids, int step);

		void toggleExpanded();

		void onAccountSelectionChanged(boolean isChecked, String accountId, String viewTag);
	}
}
