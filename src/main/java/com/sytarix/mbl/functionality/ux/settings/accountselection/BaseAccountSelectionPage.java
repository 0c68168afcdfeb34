/*
 * A base for account-selection pages; subclasses supply selectorView, presenter, onAccountsChanged
 * and reloadContent. Each time the page is prepared it calls onAccountsChanged, and when the page
 * is reached through back navigation it registers on the default EventBus. While the page is
 * registered, a "HIDEMORE_PREFERENCE_UPDATED" string event sets hideMoreUpdated, which forces one
 * reload at the next preparation. onFlowChanged reloads accounts through the presenter and
 * unregisters when navigation goes backward.
 */
package com.sytarix.mbl.functionality.ux.settings.accountselection;

import SelvoFen.navigation.PageData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;

import android.view.ViewGroup;

public abstract class BaseAccountSelectionPage extends BasePage implements AccountSelectionContract.AccountsChangeListener {

	public AccountSelectionContract.AccountSelectionView      selectorView;
	public AccountSelectionContract.AccountSelectionPresenter presenter;

	public boolean hideMoreUpdated;

	@Override
	public int getLayoutType() {
		return 2;
	}

	@Override
	public void onAnimationPrepared (@Nullable PageData pageData, boolean isBackForward) {
		super.onAnimationPrepared(pageData, isBackForward);

		onAccountsChanged();
		if (isBackForward) {
			// Listen for events again once the page is shown on the way back.
			EventBus.getDefault().register(this);
		}
		// For example, isBackForward false with hideMoreUpdated true reloads once and clears the
		// flag, while false and false skips the reload.
		if (shouldRefresh(isBackForward)) {
			reloadContent();
			resetHideMoreFlag();
		}
	}

	private boolean shouldRefresh(boolean isBackForward) {
		return isBackForward || hideMoreUpdated;
	}

	private void resetHideMoreFlag() {
		hideMoreUpdated = false;
	}

	public abstract void reloadContent();

	@NonNull
	@Override
	public ViewGroup getChildContainer() {
		// Unlike getPageView there is no null check, so selectorView must be set before this is
		// called.
		return selectorView.getView();
	}

	@Override
	public int getToolbarType() {
		return 2;
	}

	@Override
	public void onFlowChanged(final NavigationEngine.NavigationAction navigationAction) {
		// Runs on every flow change, before the direction check.
		presenter.loadAccounts();
		// Stop receiving events when navigating back.
		if (Boolean.FALSE.equals(navigationAction.getForwardFlag())) {
			// A null forward flag does not equal FALSE, so it leaves the registration in place.
			EventBus.getDefault().unregister(this);
		}
	}

	@Subscribe
	public void onEvent(final String event) {
		// Any other string posted on the bus is ignored.
		if ("HIDEMORE_PREFERENCE_UPDATED".equals(event)) {
			hideMoreUpdated = true;
		}
	}

	@Override
	public boolean shouldHideToolbar() {
		return false;
	}

	@Override
	public ViewGroup getPageView() {
		return selectorView == null ? null : selectorView.getView();
	}
}
