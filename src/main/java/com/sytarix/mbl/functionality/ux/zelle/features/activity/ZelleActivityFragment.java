package com.sytarix.mbl.functionality.ux.zelle.features.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import SelvoFen.activitysearch.ActivitySearchFragment;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.session.SessionStorageKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleActivityPageData;

/**
 * The Zelle activity page, opened from the hub with its activity (ZelleActivityPageData.events),
 * or with none to load it all; its toolbar's right icon opens the activity search.
 */
public class ZelleActivityFragment extends BasePage {

    /** pageView and presenter stay null until onCreateView runs. */
    public ZelleActivityView pageView;

    public ZelleActivityContract.ZelleActivityPresenter presenter;

    @Override
    public int getLayoutType() {
        return 2;
    }

    /** The right icon (0) opens the activity search, as on the accounts' transactions pages. */
    @Override
    public int getToolbarType() {
        return 0;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.zelle_activity_title);
    }

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageView = new ZelleActivityView(container.getContext());
        presenter = new ZelleActivityPresenterImpl(pageView, SessionStorageKt.getSessionStorage());
        setRightAction(() -> NavigationEngine.newAction().asForward()
                .withToPageControllerClass(ActivitySearchFragment.class).navigate());
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean forward) {
        presenter.start(pageData instanceof ZelleActivityPageData ? (ZelleActivityPageData) pageData : null);
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction action) {
        presenter.dispose();
    }
}
