/*
 * Page controller for the account-selection step. onCreateView builds the view, the presenter and
 * a panel listener. onAnimationPrepared later registers for event-bus strings, may rerun the
 * presenter's onClose and onContinue, tracks the page state and attaches that listener. A
 * HIDEMORE_PREFERENCE_UPDATED event sets a flag that makes a later call with z2 false rerun the
 * presenter as well. onFlowChanged detaches the listener and unregisters from the bus on backward
 * flows. onCreateView must run before onAnimationPrepared, which uses presenter and hoverListener.
 */
package SelvoFen.zelle.selectaccount;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.greenrobot.eventbus.EventBus;
import SelvoFen.zelle.landing.ZelleLandingFragment;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.ZelleRoute;
import SelvoFen.session.SessionStorageKt;
import org.greenrobot.eventbus.Subscribe;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.zelle14.ZelleUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.framework.ux.layouts.SlidingHoverViewLayout;

public class ZelleSelectAccountFragment extends BasePage {

    public ZelleEnrollmentView pageView;

    public ZelleSelectAccountContract.Presenter presenter;

    /**
     * Set by onEvent and cleared by resetHideMore once onAnimationPrepared has acted on it.
     */
    public boolean hideMorePreferenceUpdated;

    /**
     * Given by setPendingCallback and passed to the error dialog opened by the right toolbar icon.
     * It is null until set.
     */
    public ZelleEligibility zelleEligibility;

    /**
     * Created in onCreateView. The same instance is added in onAnimationPrepared and removed in
     * onFlowChanged, so it must not be replaced in between.
     */
    public SlidingHoverViewLayout.SimplePanelListener hoverListener;

    private static void onLeftIconClicked(View view) {
        NavigationEngine.newAction().asBackward().navigate();
    }

    private void onRightIconClicked(View v) {
        ZelleUtils.showEnrollmentErrorDialog(this.getActivity(), this.zelleEligibility);
    }

    private void resetHideMore() {
        this.hideMorePreferenceUpdated = false;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        toolbar.initRightIconDrawable();
        toolbar.initLeftIconDrawable();
        toolbar.getLeftIconView().setOnClickListener(view -> onLeftIconClicked(view));
        ZelleSelectAccountFragment fragment = this;
        toolbar.getRightIconView().setOnClickListener(view -> fragment.onRightIconClicked(view));
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z2) {
        // Runs when z2 is true, or when z2 is false and a preference event has arrived. The &&
        // binds tighter than ||.
        if (Boolean.TRUE.equals(z2) || Boolean.FALSE.equals(z2) && this.hideMorePreferenceUpdated) {
            // Checked first because EventBus throws when an already registered subscriber
            // registers again.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            this.resetHideMore();
            this.presenter.onClose();
            this.presenter.onContinue();
        }
        this.postPendingEvent();
        // The listener is added on every call here and removed in onFlowChanged.
        this.getActivity().getSlidingLayout().addPanelListener(this.hoverListener);
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return this.getPageView();
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public ViewGroup getPageView() {
        return this.pageView;
    }

    @Override
    public String getTitleText() {
        return this.getContext().getString(R.string.zelle_select_account_page_title);
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ZelleEnrollmentView enrollmentView = this.pageView = new ZelleEnrollmentView(this.getContext());
        // The presenter gets the view and the session storage, and the view gets the presenter
        // back, so each holds the other.
        ZelleEnrollmentPresenter enrollmentPresenter = (ZelleEnrollmentPresenter) (this.presenter = new ZelleEnrollmentPresenter(enrollmentView, SessionStorageKt.getSessionStorage()));
        this.pageView.setPresenter(enrollmentPresenter);
        this.hoverListener = new SlidingHoverViewLayout.SimplePanelListener() {
            @Override
            public void onPanelClosed(View view, boolean z) {
                super.onPanelClosed(view, z);
                // closing the panel while this page is shown goes to the Zelle landing page
                if (NavigationEngine.getInstance().getCurrentPageController() instanceof ZelleSelectAccountFragment) {
                    NavigationEngine.newAction().asForward().withToPageControllerClass(ZelleLandingFragment.class).navigate();
                }
            }
        };
    }

    @Subscribe
    public void onEvent(String event) {
        // Any other string posted on the bus is ignored.
        if ("HIDEMORE_PREFERENCE_UPDATED".equals(event)) {
            this.hideMorePreferenceUpdated = true;
        }
    }

    public void setPendingCallback(ZelleEligibility zelleEligibility) {
        this.zelleEligibility = zelleEligibility;
    }

    public final void postPendingEvent() {
        AdobeAnalytics.trackState(ZelleRoute.selectAccount(null));
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        this.getActivity().getSlidingLayout().removePanelListener(this.hoverListener);
        // Only a backward flow unregisters. After a forward flow the subscription stays, and
        // onAnimationPrepared then skips registering again.
        if (Boolean.FALSE.equals(navigationAction.getForwardFlag()) && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
