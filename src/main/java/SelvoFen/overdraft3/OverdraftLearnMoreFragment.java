/*
 * Hosts OverdraftLearnMoreView as a dismissable page. onCreateView creates the view, and both
 * getPageView and getChildContainer return that same scroll view. getPageView returns null until
 * onCreateView has run, but getChildContainer dereferences pageView directly, so it needs
 * onCreateView to run first. Every prepared animation, including one when returning to the page,
 * records the learn-more analytics state.
 */
package SelvoFen.overdraft3;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.OverdraftRoute;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.gs.BasePage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

/**
 * Displays Overdraft learn more view to the user.
 */

public class OverdraftLearnMoreFragment extends BasePage{
    public OverdraftLearnMoreView pageView;

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        pageView = new OverdraftLearnMoreView(getContext());
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean isReturning) {
        super.onAnimationPrepared(data, isReturning);

        // Runs after the superclass hook on every preparation, so returning to the page tracks the
        // state again.
        AdobeAnalytics.trackState(OverdraftRoute.learnMore(null));
    }

    @Nonnull
    @Override
    public ViewGroup getChildContainer() {
        return pageView.getPageViewChild();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public ViewGroup getPageView() {
        // Null-safe so the host can ask for the page view before onCreateView has run.
        return pageView == null ? null : pageView.getPageView();
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.learn_about_protection);
    }
}
