/*
 * Account-selection page for statements: it builds an AccountSelectorView with a new
 * AccountSelectionPresenterImpl. On each reload it clears the rows and calls the presenter's
 * onViewHidden, which lists statements-eligible accounts. Account changes only send an analytics
 * state, and the title comes from a string resource.
 */
package com.sytarix.mbl.functionality.ux.settings.accountselection;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.StatementsRoute;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class AccountStatementsFragment extends BaseAccountSelectionPage {

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        selectorView = new AccountSelectorView(getContext());
        presenter = new AccountSelectionPresenterImpl((AccountSelectorView) selectorView);
    }

    @Override
    public void reloadContent() {
        selectorView.clearAccountRows();
        presenter.onViewHidden();
    }

    @Override
    public void onAccountsChanged() {
        AdobeAnalytics.trackState(StatementsRoute.selectAccount(null));
    }

    @Override
    public String getTitleText() {
        return getContext().getString(com.sytarix.ecommerce.mobile.R.string.account_statements_title);
    }
}
