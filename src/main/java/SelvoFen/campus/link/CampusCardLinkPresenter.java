/*
 * Holds the selection and entry state for linking accounts to a campus card and turns view events
 * into view updates. showAccounts must run before any selection or submission, because it sets the
 * selected id list that buildAccountItems, onAccountSelectionChanged and submitIfMatching all
 * read. Submit is enabled only when both stored fields have four characters and at least one
 * account is chosen.
 */
package SelvoFen.campus.link;

import SelvoFen.selection.AccountOption;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccount;

import java.util.ArrayList;
import java.util.List;

public class CampusCardLinkPresenter implements CampusCardLinkContract.Presenter {
	/**
	 * Used as the number of rows shown while collapsed and as the threshold for offering the
	 * expand toggle; the cap on selections comes from selectionLimit instead.
	 */
	public static final int MAX_SELECTIONS = 3;
	public final CampusCardLinkContract.View2 view;

	public boolean expanded = false;

	public List<PncpayCampusCardEligibleAccount> accounts;
	public List<String> selectedIds;
	public int selectionLimit;
	public String fieldOne;
	public String fieldTwo;

	public CampusCardLinkPresenter(final CampusCardLinkContract.View2 view) {
		this.view = view;
	}

	public final List<AccountOption> buildAccountItems(final List<PncpayCampusCardEligibleAccount> accountsAll) {

		List<AccountOption> items = new ArrayList<>();
		for (PncpayCampusCardEligibleAccount account : accountsAll) {
			// Each label is the account name plus its last four digits, for example "Checking
			// x1234".
			String label = String.format("%s x%s", account.accountName(), account.last4Digits());
			boolean            isPreselected = selectedIds.contains(account.accountId());
			AccountOption item          = new AccountOption(account.accountId(), label, isPreselected);
			items.add(item);
		}
		return items;
	}

	@Override
	public void updateSubmitState() {
		view.hideError();

		// The null checks come first, so empty fields (stored as null by onFieldsChanged)
		// short-circuit before selectedIds is read.
		if (fieldOne != null && fieldTwo != null && !selectedIds.isEmpty() && fieldOne.length() == 4 && fieldTwo.length() == 4) {
			view.enableSubmit();
		} else {
			view.disableSubmit();
		}
	}

	@Override
	public void submitIfMatching(final String fieldOne, final String fieldTwo) {
		if (fieldOne != null && fieldTwo != null) {
			if (fieldOne.equals(fieldTwo)) {
				view.hideError();
				view.submitAccounts(selectedIds, fieldOne);
			} else {
				view.showMismatchError();
			}
		}
	}

	@Override
	public void showAccounts(List<PncpayCampusCardEligibleAccount> accounts, List<String> ids, int step) {
		this.accounts = accounts;
		// A null id list becomes an empty mutable list, since onAccountSelectionChanged adds to
		// and removes from this list in place.
		this.selectedIds = (ids == null ? new ArrayList<>() : ids);
		this.selectionLimit = step;
		view.showAccountList(buildAccountItems(accounts));
		if (accounts.size() > MAX_SELECTIONS) {
			view.showExpandToggle();
		} else {
			view.hideExpandToggle();
		}
	}

	@Override
	public void onAccountSelectionChanged(final boolean isChecked, final String accountId, final String viewTag) {
		if (isChecked) {
			// Checking a box when the list already holds selectionLimit ids, for example 2 of 2,
			// leaves the list unchanged and reports the limit with the row's tag so the view can
			// uncheck that row.
			if (selectedIds.size() >= selectionLimit) {
				view.showMaxAccountsError(selectionLimit, viewTag);
			} else {
				selectedIds.add(accountId);
			}
		} else {
			if (selectedIds.contains(accountId)) {
				selectedIds.remove(accountId);
			}
		}
	}

	@Override
	public void onFieldsChanged(final String fieldOne, final String fieldTwo) {
		// Empty text is stored as null so that updateSubmitState treats the field as missing.
		if ("".equals(fieldOne)) {
			this.fieldOne = null;
		} else {
			this.fieldOne = fieldOne;
		}
		if ("".equals(fieldTwo)) {
			this.fieldTwo = null;
		} else {
			this.fieldTwo = fieldTwo;
		}
	}

	@Override
	public void toggleExpanded() {
		if (expanded) {
			this.view.showCollapsedAccounts(MAX_SELECTIONS);
			expanded = false;
		} else {
			this.view.showExpandedAccounts(this.accounts.size());
			expanded = true;
		}
	}
}
