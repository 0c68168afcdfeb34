/*
 * Hosts the phone-selection page inside the navigation engine. onCreateView builds the
 * PhoneSelectView, a TokenService and a PhoneSelectPresenterImpl, and links the view and the
 * presenter. When the enter animation is prepared, the presenter fetches tokens, and a
 * sliding-panel listener is attached that moves to the landing page if the panel closes while this
 * page is still current. The listener is detached when the flow changes. The ZelleEligibility in
 * the view field must be set with setView before onCreateView, because the presenter copies that
 * reference into a final field when it is built.
 */
package SelvoFen.zelle.phoneselect;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.ZelleRoute;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.zelle.enrollment3.TokenService;
import SelvoFen.zelle.enrollment3.TokenServiceFactory;
import SelvoFen.zelle.landing.ZelleLandingFragment;
import SelvoFen.zelle14.ZelleUtils;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.api2.ApiClient;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.framework.ux.layouts.SlidingHoverViewLayout;

/**
 * <p>
 * Page for selecting a phone to enroll in Zelle.
 * </p>
 */
public class PhoneSelectFragment extends BasePage {

    /**
     * Created in onCreateView, added to the activity's sliding layout each time the animation is
     * prepared, and removed on a flow change.
     */
    public SlidingHoverViewLayout.SimplePanelListener slidingListener;

    public PhoneSelectView phoneSelectView;
    /**
     * Eligibility callback, not an Android View; it is passed to the presenter and to the
     * enrollment error dialog.
     */
    public ZelleEligibility view;

    public PhoneSelectContract.Presenter presenter;

    /**
     * Left toolbar icon: goes one page back; the clicked view argument is not used.
     */
    private static void navigateBack(View view) {
        NavigationEngine.newAction().asBackward().navigate();
    }

    @Override
    public void configureToolbar(final Toolbar toolbar, final PageData pageData) {
        toolbar.getLeftIconView().setOnClickListener(PhoneSelectFragment::navigateBack);
        toolbar.getRightIconView().setOnClickListener(this::onRightIconClicked);
    }

    /**
     * Right toolbar icon: opens the enrollment error dialog with the current eligibility callback.
     */
    private void onRightIconClicked(View callView) {
        ZelleUtils.showEnrollmentErrorDialog(getActivity(), view);
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData pageData,
                                    final boolean enterAnimationFlag) {
        // Tokens are fetched only when the flag is true; a call with false reuses whatever enroll
        // data the session already holds.
        if (enterAnimationFlag) {
            this.presenter.fetchZelleTokens();
        }
        trackScreenView();
        getActivity().getSlidingLayout().addPanelListener(this.slidingListener);
    }

    @Override
    public void onFlowChanged(final NavigationEngine.NavigationAction action) {
        super.onFlowChanged(action);
        getActivity().getSlidingLayout().removePanelListener(this.slidingListener);
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        // The child container and the page view are the same PhoneSelectView, which stays null
        // until onCreateView has run.
        return getPageView();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return this.phoneSelectView;

    }

    @Override
    public int getLayoutType() {
        return 1;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.zelle_select_phone_page_title);
    }

    @Override
    public void onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        this.phoneSelectView = new PhoneSelectView(getContext());
        // The token-refreshing flag is read once here and fixed for this service, whereas the
        // presenter rereads it from session storage on each use.
        TokenService tokenRepository = TokenServiceFactory.create(
                ApiClient.getInstance(),
                SessionStorageKt.getSessionStorage().isTokenRefreshing()
        );

        PhoneSelectPresenterImpl presenter = new PhoneSelectPresenterImpl(this.phoneSelectView,
                tokenRepository, this.view, SessionStorageKt.getSessionStorage());
        this.presenter = presenter;
        // The view needs its presenter before any click or fetch result reaches it, because every
        // handler calls through that field.
        this.phoneSelectView.setPresenter(presenter);

        this.slidingListener = new SlidingHoverViewLayout.SimplePanelListener() {
            @Override
            public void onPanelClosed(final View panel, final boolean viewType) {
                super.onPanelClosed(panel, viewType);
                // Guard so that a panel closing while another page is on top does not navigate
                // away from that page.
                if (NavigationEngine.getInstance().getCurrentPageController() instanceof
                        PhoneSelectFragment) {
                    NavigationEngine.newAction()
                            .asForward()
                            .withToPageControllerClass(ZelleLandingFragment.class)
                            .navigate();
                }
            }
        };
    }

    /**
     * Must run before onCreateView; a later call updates only this fragment's field, not the copy
     * the presenter already holds.
     */
    public void setView(final ZelleEligibility view) {
        this.view = view;
    }

    public final void trackScreenView() {
        // Records the select-number screen state each time the page animation is prepared, whether
        // or not tokens are fetched.
        AdobeAnalytics.trackState(ZelleRoute.selectNumber(null));
    }
}
