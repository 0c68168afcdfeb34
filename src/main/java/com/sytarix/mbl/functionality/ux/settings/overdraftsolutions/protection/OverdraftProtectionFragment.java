/*
 * Hosts the overdraft protection page. onCreateView builds one page view and gives that same
 * object to a new presenter, together with an overdraft API client, so the two fields always hold
 * a matching pair. After that, onAnimationPrepared passes the incoming page data to the presenter
 * and records how the page was reached. Both the toolbar's left action and the back key end in the
 * presenter's onNavigateBack.
 */
package com.sytarix.mbl.functionality.ux.settings.overdraftsolutions.protection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.gs.BasePage;
import SelvoFen.navigation.PageData;
import SelvoFen.overdraft2.OverdraftApiImpl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.overdraftsolution.OverdraftProtectionPageData;

public class OverdraftProtectionFragment extends BasePage {
    /**
     * Set in onCreateView. Every other method here except getPageView uses it without a null
     * check, so they rely on onCreateView having run first.
     */
    public OverdraftProtectionContract.Presenter presenter;
    public OverdraftProtectionContract.View view;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean animated) {
        super.onAnimationPrepared(pageData, animated);
        // Page data of any other type, or null, is skipped, but the tracking call below still
        // runs.
        if (pageData instanceof OverdraftProtectionPageData) {
            this.presenter.setPageData((OverdraftProtectionPageData) pageData);
        }
        this.presenter.trackEvent("BY_NAVIGATING_FROM_LANDING_SCREEN");
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return this.view.getPageViewChild();
    }

    @Override
    public Runnable getLeftAction() {
        return new Runnable() {
            public final void run() {
                OverdraftProtectionFragment.this.onBackPressed();
            }
        };
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        OverdraftProtectionPageView pageView = new OverdraftProtectionPageView(getContext());
        this.view = pageView;
        this.presenter = new OverdraftProtectionPresenter(pageView, new OverdraftApiImpl(ApiClient.getInstance()));
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public ViewGroup getPageView() {
        OverdraftProtectionContract.View currentView = this.view;
        // Unlike the other methods, this one can be called before onCreateView; it returns null
        // instead of throwing.
        if (currentView == null) {
            return null;
        }
        return currentView.getPageView();
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.overdraft_solutions_title).toUpperCase();
    }

    @Override
    public boolean onBackPressed() {
        this.presenter.onNavigateBack();
        // Always reports the back press as consumed, so the presenter decides whether to leave at
        // once or ask about unsaved changes first.
        return true;
    }
}
