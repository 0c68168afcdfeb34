/*
 * Hosts the email verification step as a navigation page. onCreateView builds the view and its
 * presenter, links the two to each other, and creates a sliding-panel listener.
 * onAnimationPrepared then gives the presenter its token data, adds that listener to the
 * activity's sliding layout and records an analytics state. The token data comes either from an
 * email stored earlier through setEmailAddress or from the page data passed during navigation.
 * onFlowChanged removes the listener again when the flow moves on.
 */
package SelvoFen.zelle.verification;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.ZelleRoute;
import SelvoFen.zelle25.ZelleHolder;
import SelvoFen.zelle14.ZelleUtils;
import SelvoFen.zelle.landing.ZelleLandingFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.framework.ux.layouts.SlidingHoverViewLayout;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleUserTokenData;

public class VerifyEmailPage extends BasePage {
    public ZelleEmailVerificationView pageView;
    public VerifyEmailContract.VerifyEmailPresenter presenter;
    public SlidingHoverViewLayout.SimplePanelListener hoverListener;
    public ZelleEligibility listener;

    /**
     * When set to a non-empty value, this email takes precedence over any page data in
     * onAnimationPrepared.
     */
    public String emailAddress = null;


    /**
     * Static because it only uses the navigation engine; it performs a plain backward navigation.
     */
    private static void onLeftIconClicked(View v) {
        NavigationEngine.newAction()
                .asBackward()
                .navigate();
    }

    private void onRightIconClicked(View v) {
        // Uses the eligibility listener stored by setListener.
        ZelleUtils.showEnrollmentErrorDialog(getActivity(), listener);
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        toolbar.getLeftIconView().setOnClickListener(VerifyEmailPage::onLeftIconClicked);
        toolbar.getRightIconView().setOnClickListener(this::onRightIconClicked);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean fromBackNavigation) {
        final ZelleUserTokenData tokenData;

        if (!TextUtils.isEmpty(this.emailAddress)) {
            tokenData = new ZelleUserTokenData(null, null);
            tokenData.setNewEmailAddress(this.emailAddress);
        } else {
            if (!(pageData instanceof ZelleUserTokenData)) {
                throw new IllegalArgumentException(
                        "pageData must be instance of ZelleUserTokenData, was " + (pageData != null ? pageData.getClass().getSimpleName() : "null")
                );
            }

            tokenData = (ZelleUserTokenData) pageData;
        }

        // hoverListener is created in onCreateView, so that method must have run before this
        // point.
        getActivity().getSlidingLayout()
                .addPanelListener(hoverListener);

        // fromBackNavigation becomes the presenter's clearError flag, so returning to the page
        // hides a stale error.
        presenter.onTokenDataLoaded(tokenData, fromBackNavigation);

        dispatchNavigation();
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return this.getPageView();
    }

    @Override
    public int getToolbarType() {
        // Customers whose status says they are not enrolled get toolbar type 1; everyone else gets
        // type 2.
        if(ZelleHolder.getStatusStore().getZelleCustomerStatus().isNotEnrolled()){
            return 1;
        }
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return this.pageView;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public String getTitleText() {
        return this.getContext()
                .getString(R.string.zelle_verify_email_page_title);
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter takes the view in its constructor and the view then receives the
        // presenter, making a two-way link that both sides need before onAnimationPrepared.
        this.pageView = new ZelleEmailVerificationView(this.getContext());
        this.presenter = new VerifyEmailPresenterImpl(pageView);
        this.pageView.setPresenter(presenter);

        this.hoverListener = new SlidingHoverViewLayout.SimplePanelListener() {
            @Override
            public void onPanelClosed(View panel, boolean canceled) {
                super.onPanelClosed(panel, canceled);
                // Closing the panel only navigates forward to the landing fragment if this page is
                // still the current page controller.
                if (NavigationEngine.getInstance().getCurrentPageController() instanceof VerifyEmailPage) {
                    NavigationEngine.newAction()
                            .asForward()
                            .withToPageControllerClass(ZelleLandingFragment.class)
                            .navigate();
                }
            }
        };
    }

    /**
     * Stores the eligibility callback that the right toolbar icon hands to the enrollment error
     * dialog.
     */
    public void setListener(ZelleEligibility zeh){listener=zeh;}

    public final void dispatchNavigation() {
        // Records the verify-email route state, built with a null argument.
        AdobeAnalytics.trackState(ZelleRoute.verifyEmail(null));
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);

        // Removes the listener that onAnimationPrepared added, so a later panel close no longer
        // triggers this page's navigation.
        this.getActivity()
                .getSlidingLayout()
                .removePanelListener(hoverListener);
    }
}
