/*
 * Hosts the account selection page inside the progress-fragment navigation. onCreateView builds
 * the page view and then a presenter, which attaches itself to that view. onAnimationPrepared
 * takes one of two paths. Without an animation, it shows progress and has the presenter reload
 * preferences for the bundle it already holds. With an animation, it stores the incoming page data
 * as the bundle and lets the view ask for its tiles. onFlowChanged cancels pending requests and
 * empties the tile list.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.accountselection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.lowcashmode2.BaseProgressFragment;
import SelvoFen.lowcashmode3.AlertPreferencesList;
import SelvoFen.navigation.PageData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.accountselection.AccountSelectionContract.AccountSelectionPresenter;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.accountselection.AccountSelectionContract.AccountSelectionView;

public class AccountSelectionFragment extends BaseProgressFragment {

    public AccountSelectionPresenter presenter;
    public AccountSelectionView view;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.lcm_settings);
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        // The toolbar's right icon is hidden from accessibility and made neither clickable nor
        // focusable, so it only decorates.
        toolbar.getRightIconView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        toolbar.getRightIconView().setClickable(false);
        toolbar.getRightIconView().setFocusable(false);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is created first because the presenter constructor calls view.setPresenter on
        // it.
        view = new LCMAccountSelectionPageView(getContext());
        presenter = new AccountSelectionPresenterImpl(view);
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction action) {
        // Subscriptions are disposed before the tiles are cleared, so a late response cannot add
        // tiles back to the page being left.
        presenter.dispose();
        view.clearAccountViews();
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean hasAnimation) {
        if (!hasAnimation) {
            showProgress();
            // Reuses the bundle stored by an earlier setAccountBundle; this branch does not set
            // one.
            presenter.loadPreferences();
        } else {
            // The page data is cast to AlertPreferencesList; any other page data type throws
            // ClassCastException here.
            presenter.setAccountBundle((AlertPreferencesList) pageData);
            // onViewReady makes the view call presenter.loadAccounts, which adds one tile per
            // account.
            view.onViewReady();
        }
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        // The page view is a LinearLayout, so the cast to ViewGroup holds for the same object used
        // as both child container and page view.
        return (ViewGroup) view;
    }

    @Override
    public ViewGroup getPageView() {
        return (ViewGroup) view;
    }
}
