/*
 * Account-selection page for online documents: it creates an AccountSelectorView and a new
 * AccountSelectionPresenterImpl that registers itself on that view. Each reload clears the rows
 * and asks the presenter to list documents-eligible accounts through onViewShown. Account changes
 * only send an analytics state.
 */
package com.sytarix.mbl.functionality.ux.settings.accountselection;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.OnlineDocumentsRoute;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

public class AccountDocumentsFragment extends BaseAccountSelectionPage {

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        selectorView = new AccountSelectorView(getContext());
        presenter = new AccountSelectionPresenterImpl((AccountSelectorView) selectorView);
    }

    @Override
    public void reloadContent() {
        selectorView.clearAccountRows();
        presenter.onViewShown();
    }

    @Override
    public void onAccountsChanged() {
        AdobeAnalytics.trackState(OnlineDocumentsRoute.selectAccount(null));
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.online_documents_title);
    }
}
