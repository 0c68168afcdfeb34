/*
 * Hosts the access details page inside the app's navigation. onCreateView builds the
 * AccessDetailsLayout and its presenter, and onAnimationPrepared feeds them the AppAccessDetails
 * passed as page data from the list screen. The toolbar back action and the system back button
 * both go through the presenter's goBack, and any change of navigation flow cancels a pending
 * update request.
 */
package SelvoFen.appswithaccess;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.ProfileRoute;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.appswithaccess.model.AppAccessDetails;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

public class AppAccessDetailsFragment extends BasePage {
    public AccessDetailsLayout detailsView;
    public AccessDetailsPresenter presenter;

    private void navigateBack() {
        presenter.goBack();
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        toolbar.sendLeftIconFocusEvent();
    }

    @Override
    public void onAnimationPrepared(
            @Nullable PageData pageData,
            boolean isComingFromForward) {
        super.onAnimationPrepared(pageData, isComingFromForward);
        // Any other page data, including null, is rejected with an exception naming its class.
        if (!(pageData instanceof AppAccessDetails)) {
            throw new IllegalArgumentException("PageData must be instance of AppsWithAccessResponse, was"
                    + (pageData != null ? pageData.getClass().getSimpleName() : "null"));
        }
        AppAccessDetails details = (AppAccessDetails) pageData;

        // The title is set on the hub page's toolbar as the app name in upper case, using the
        // default locale's rules.
        NavigationEngine.getInstance().getCurrentHubPage().getToolbar().
                setTitle(details.getAppName().toUpperCase());

        detailsView.showAppDetails(details);
        trackScreen();
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    @Override
    public Runnable getLeftAction() {
        return this::navigateBack;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return detailsView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.apps_with_access_title);
    }

    public final void trackScreen() {
        AdobeAnalytics.trackState(ProfileRoute.appsWithAccess(null));
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before onAnimationPrepared, which uses detailsView.
        detailsView = new AccessDetailsLayout(getContext());
        presenter = new AccessDetailsPresenter(detailsView);
    }

    @Override
    public boolean onBackPressed() {
        presenter.goBack();
        // Returns true after delegating, because the presenter decides between the return dialog
        // and navigating back.
        return true;
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        // Disposing the subscription stops the update's callbacks from reaching the layout after
        // the flow has moved on.
        presenter.cancelRequest();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
