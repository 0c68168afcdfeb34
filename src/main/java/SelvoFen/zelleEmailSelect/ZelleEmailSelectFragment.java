/*
 * Hosts the email-selection screen as a navigable page. When its view is created it builds the
 * view and presenter pair and passes the eligibility listener and session storage to the
 * presenter. Once the entry animation is prepared, it asks the presenter to load emails, records a
 * screen-view event and registers a panel listener on the activity's sliding layout. It removes
 * that listener when the flow changes. The toolbar's left icon navigates back, and the right icon
 * shows an enrollment error dialog.
 */
package SelvoFen.zelleEmailSelect;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.ZelleRoute;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.zelle.landing.ZelleLandingFragment;
import SelvoFen.zelle14.ZelleUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.framework.ux.layouts.SlidingHoverViewLayout;

public class ZelleEmailSelectFragment extends BasePage {
    public ZelleEmailSelectContract.Presenter presenter;
    public ZelleEmailSelectView emailSelectView;
    public SlidingHoverViewLayout.SimplePanelListener slidingListener;

    /**
     * This must be set through setListener before onCreateView runs, because the presenter keeps
     * the value held at construction.
     */
    public ZelleEligibility listener;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void configureToolbar(final Toolbar toolbar,
                                 final PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        toolbar.sendLeftIconFocusEvent();
        toolbar.getLeftIconView()
               .setOnClickListener(ZelleEmailSelectFragment::navigateBack);
        toolbar.getRightIconView()
               .setOnClickListener(this::openRightPage);
    }

    private static void navigateBack(View view) {
        NavigationEngine.newAction()
                        .asBackward()
                        .navigate();
    }

    private void openRightPage(View view) {
        ZelleUtils.showEnrollmentErrorDialog(getActivity(), listener);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isPush) {
        // Relies on onCreateView having already built the presenter and slidingListener. If it had
        // not, both would be null here.
        presenter.loadEmails();
        trackScreenView();

        // set the listener to be called if any panel slides
        getActivity().getSlidingLayout().addPanelListener(slidingListener);
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public @NonNull
    ViewGroup getChildContainer() {
        return getPageView();
    }

    @Override
    public ViewGroup getPageView() {
        return emailSelectView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.zelle_select_email_page_title);
    }

    @Override
    public void onCreateView(LayoutInflater inflater,
                             ViewGroup viewGroup,
                             Bundle savedInstanceState) {
        emailSelectView = new ZelleEmailSelectView(getContext());
        // The presenter captures the listener held now, and a later setListener call does not
        // reach it.
        presenter = new ZelleEmailSelectPresenter(emailSelectView, listener, SessionStorageKt.getSessionStorage());
        emailSelectView.setPresenter(presenter);

        // The listener is created here but attached only in onAnimationPrepared and detached in
        // onFlowChanged.
        slidingListener = new SlidingHoverViewLayout.SimplePanelListener() {
            @Override
            public void onPanelClosed(View drawerView, boolean isOpen) {
                super.onPanelClosed(drawerView, isOpen);
                // Without this check, a panel closing while another page is current would still
                // navigate to the landing page.
                if(NavigationEngine.getInstance().getCurrentPageController() instanceof ZelleEmailSelectFragment) {
                    NavigationEngine.newAction()
                                    .asForward()
                                    .withToPageControllerClass(ZelleLandingFragment.class)
                                    .navigate();
                }
            }
        };
    }

    public void setListener(final ZelleEligibility listener) {
        this.listener = listener;
    }
    /**
     * Report the analytics state for this screen
     */
    public final void trackScreenView() {
        AdobeAnalytics.trackState(ZelleRoute.selectEmail(null));
    }

    @Override
    public void onFlowChanged(final NavigationEngine.NavigationAction action) {
        super.onFlowChanged(action);
        // The same instance that was added is removed, so the closed-panel navigation stops firing
        // once the flow leaves this page.
        getActivity().getSlidingLayout().removePanelListener(slidingListener);
    }
}
