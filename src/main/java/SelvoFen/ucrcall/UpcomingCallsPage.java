/*
 * Lists upcoming calls. onCreateView creates the list view and a UcrCallListPresenter bound to it.
 * When the page's animation is prepared, the page data must be a UcrCallListResponse. That
 * response is handed to the presenter, and then the list screen is tracked. Unlike the other pages
 * here, it extends BasePage directly.
 */
package SelvoFen.ucrcall;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.gs.BasePage;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.UcrRoute;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.ucr2.UcrCallListPresenter;
import SelvoFen.ucrhelp.CallListContract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata.UcrCallListResponse;
import com.sytarix.mbl.help.ucr.ux.view.UcrUpcomingCallsView;

public class UpcomingCallsPage extends BasePage {
    public UcrUpcomingCallsView upcomingCallsView;
    public CallListContract.Presenter presenter;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isOnEnter) {
        super.onAnimationPrepared(pageData, isOnEnter);
        // A null pageData also fails the instanceof check and throws, with null named in the
        // message.
        if (! (pageData instanceof UcrCallListResponse)) {
            throw new IllegalArgumentException(
                    "pageData must be instance of " + "UcrCallListResponse, was "
                            + (pageData != null ? pageData.getClass()
                            .getSimpleName() : "null"));
        }

        UcrCallListResponse response = (UcrCallListResponse) pageData;
        // The presenter exists only after onCreateView, so the page must be created before its
        // animation is prepared.
        presenter.onCallListLoaded(response);
        trackListShown();
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        // Dereferences the view directly, while getPageView returns null when no view exists yet.
        return upcomingCallsView.getPageView();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return upcomingCallsView == null ? null : upcomingCallsView.getPageView();
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.ucr_upcoming_calls);
    }

    public final void trackListShown() {
        AdobeAnalytics.trackState(UcrRoute.upcomingCallsRoute(null));
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        upcomingCallsView = new UcrUpcomingCallsView(getContext());
        // The presenter is created before the view is sized to fill its parent and bound by
        // ButterKnife.
        presenter = new UcrCallListPresenter(upcomingCallsView);
        upcomingCallsView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(upcomingCallsView);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
