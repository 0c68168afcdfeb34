/*
 * Enrollment page that shows the create-login view. It builds the view and its presenter in
 * onCreateView, using the main-thread scheduler and the base class disposables. The identity
 * page's stack entry is cleared when the toolbar is configured and again on back. Analytics are
 * reported once the enter animation is prepared.
 */
package SelvoFen.ftu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.ftu2.CreateLoginPresenter;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.EnrollmentRoute;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.ux.ftu.view.FtuCreateLoginView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class FtuCreateLoginFragment extends FtuBaseFragment {

    /**
     * Null until onCreateView runs; getPageView and getChildContainer return it as it stands.
     */
    public FtuCreateLoginView loginView;

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        // Runs after the base toolbar wiring, so the identity page is dropped from the stack each
        // time this page's toolbar is set up.
        clearStack();
    }

    private void clearStack() {
        NavigationEngine.getInstance().clearEntryOfClass(FtuVerifyIdentityFragment.class);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData sharedData, boolean prepared) {
        super.onAnimationPrepared(sharedData, prepared);
        // Reported whatever the prepared flag is.
        publishLoginEvent();
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public ViewGroup getPageView() {
        return loginView;
    }

    @Override
    public String getTitleText() {
        return this.getContext().getString(R.string.ftu_title_text);
    }


    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        loginView = new FtuCreateLoginView(getContext());
        // The presenter is not stored here; it is given the view and the shared disposables, and
        // the criteria load happens only after it exists.
        new CreateLoginPresenter(loginView, AndroidSchedulers.mainThread(), disposables);
        loginView.loadCriteria();
    }

    @Override
    public boolean onBackPressed() {
        // Clears the identity entry before the base back handling removes this page and navigates
        // backward.
        clearStack();
        return super.onBackPressed();
    }

    public final void publishLoginEvent() {
        AdobeAnalytics.trackState(EnrollmentRoute.createLogin(null));
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
