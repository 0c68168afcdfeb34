/*
 * Shows the identity verification page of a flow as a fragment. onCreateView builds the view and a
 * presenter that is given the view, the main-thread scheduler and this page's disposables. The
 * fragment itself only supplies layout, toolbar and title values and the view as its container.
 * When the page animation is prepared, the verify-identity route goes to analytics. Pressing back
 * clears the accepted-terms setting and this page's navigation entry before choosing where to go.
 */
package SelvoFen.ftu;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.adobeanalytics.InternalLinkData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.ftu2.FtuVerifyIdentityPresenter;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.navigation.PageData;
import SelvoFen.preferences4.FtuTermsSettings;
import SelvoFen.routes.EnrollmentRoute;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.authentication.ux.base.SignInFragment;
import com.sytarix.mbl.functionality.ux.ftu.view.FtuVerifyIdentityView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.Map;

public class FtuVerifyIdentityFragment extends FtuBaseFragment {

    public FtuVerifyIdentityView verifyIdentityView;

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, final boolean isFromHorizontalFlow) {
        // super.onAnimationPrepared is not called here, so the only work done at this point is the
        // analytics call below.
        navigateToVerifyIdentity(pageData);
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public ViewGroup getPageView() {
        return verifyIdentityView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.ftu_title_text);

    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        verifyIdentityView = new FtuVerifyIdentityView(getContext());
        // The presenter gets the view, the Android main-thread scheduler and this page's
        // disposables. This fragment keeps no reference to it.
        new FtuVerifyIdentityPresenter(verifyIdentityView, AndroidSchedulers.mainThread(), disposables);
    }

    @Override
    public boolean onBackPressed() {
        // Cleared before leaving, so any earlier terms acceptance does not carry over once the
        // user backs out of this page.
        FtuTermsSettings.setAccepted(false);
        // This runs before getStackSize is read below, so whatever this call changes on the stack
        // is counted in that check.
        NavigationEngine.getInstance().clearEntryOfClass(getClass());
        // With more than one page on the stack go back, otherwise start over at sign-in
        (NavigationEngine.getInstance().getStackSize() > 1 ? NavigationEngine.newAction().back() : NavigationEngine.newAction()
                .forward()
                .skipPages(Collections.singletonList(getClass()))
                .clearHistory(true)
                .target(SignInFragment.class))
                .start();
        // Both navigation branches reach this line, so the method returns true for every back
        // press.
        return true;
    }

    public final void navigateToVerifyIdentity(PageData logoutPageData) {
        // Uses the navigation data only when the page data is a NavigationContext. Any other
        // PageData, and also null because instanceof fails on null, falls back to
        // InternalLinkData.noSourceLinkData().
        Map<String, Object> linkData = logoutPageData instanceof NavigationContext ?
                ((NavigationContext) logoutPageData).getNavigationData() :
                InternalLinkData.noSourceLinkData();

        AdobeAnalytics.trackState(EnrollmentRoute.verifyIdentity(linkData));
    }

}
