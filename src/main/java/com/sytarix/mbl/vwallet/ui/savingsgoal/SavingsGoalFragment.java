/*
 * Hosts the savings goals view as a page. It inflates the binding, asks the view's presenter for
 * the toolbar heading, and starts a goal load when the page is pushed with savings goal page data.
 * Both back navigation and legacy dismiss clear the presenter's disposables, so pending work ends
 * with the page. onCreateView must run before configureToolbar, onAnimationPrepared and the exit
 * handlers, since each of them reads savingsGoalsView.
 */
package com.sytarix.mbl.vwallet.ui.savingsgoal;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.binding3.SavingsGoalsPageBinding;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.routes.SavingsGoalsRoute;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.vwallet.widget.SavingsGoalPageData;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

/**
 * Page that hosts the savings goals view.
 */
public class SavingsGoalFragment extends BasePage {

    /**
     * Root of the inflated binding, returned both as the page view and as the child container.
     */
    public ViewGroup pageView;

    public SavingsGoalsView savingsGoalsView;

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public void onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        SavingsGoalsPageBinding binding = SavingsGoalsPageBinding.inflate(inflater);
        savingsGoalsView = binding.savingsGoalsView;
        pageView = binding.getRoot();
    }

    @Override
    public void configureToolbar(final Toolbar toolbar, final PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        // The heading follows the account type the presenter holds when the toolbar is configured:
        // growth and reserve have their own headings, and any other type gets the generic one.
        toolbar.setTitle(getContext().getResources().getString(savingsGoalsView.presenter.getHeadingResId()).toUpperCase());

    }

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    public String getTitleText() {
        // Always the generic heading, while the toolbar title above varies with the account type.
        return getContext().getString(R.string.vw_goals_heading_savings_goal).toUpperCase();
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData pageData, final boolean isPush) {
        super.onAnimationPrepared(pageData, isPush);

        // The state is tracked on every prepared animation, push or pop, but goals load only on a
        // push.
        AdobeAnalytics.trackState(SavingsGoalsRoute.savingsGoals());
        // A pop, or page data of another type, leaves the presenter's current state untouched.
        if (isPush && pageData instanceof SavingsGoalPageData) {
            // display mode 0: load the goals from the page data
            savingsGoalsView.presenter.loadGoal((SavingsGoalPageData) pageData, 0);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Cleared before the superclass handles the press, and the superclass result is returned
        // unchanged.
        savingsGoalsView.presenter.clearDisposables();
        return super.onBackPressed();
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    @Nonnull
    public ViewGroup getChildContainer() {
        return pageView;
    }

    @Override
    public void onLegacyDismiss() {
        super.onLegacyDismiss();
        savingsGoalsView.presenter.clearDisposables();
    }
}
