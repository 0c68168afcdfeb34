/*
 * Shows the details of a requested callback and leaves the request flow according to what its
 * callback presenter reports. onCreateView builds the details view and reads the account model
 * from the flow model. It hands both to a UcrCallbackPresenter and registers a listener. Each of
 * the listener's three callbacks first clears the flow pages from the navigation stack. It then
 * either starts a call flow in the CANCEL_FAILED state, moves forward to the cancel page, or
 * restarts the flow. The account model and presenter are set only in onCreateView, which must
 * therefore run before onAnimationPrepared, onFlowChanged or the static helpers.
 */
package SelvoFen.ucrcall;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.UcrRoute;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.ucr2.UcrCallbackPresenter;
import SelvoFen.ucr3.UcrUtils;
import SelvoFen.ucr4.UcrCallDetailsView;
import SelvoFen.Plugins.PluginRegistry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.helpcenter.util.UcrCallResultState;
import com.sytarix.mbl.functionality.model.ucr.UcrAccountModel;

import java.util.HashMap;
import java.util.Map;

public class CallRequestPage extends BaseCallPage {
    /**
     * Created in onCreateView; getChildContainer dereferences it directly, while getPageView
     * returns null until it exists.
     */
    public UcrCallDetailsView pageView;
    public UcrCallbackPresenter presenter;
    /**
     * Taken from the flow model in onCreateView and read by logCallDetails, the listener callbacks
     * and getAccount.
     */
    public UcrAccountModel accountModel;

    /**
     * Removes the pages of the call request flow from the navigation stack.
     */
    private void removeScreens() {
        // Each of the four flow page classes, this page included, is cleared from the navigation
        // stack in turn.
        NavigationEngine.getInstance()
                .clearEntryOfClass(CallCancelEvent.class);
        NavigationEngine.getInstance()
                .clearEntryOfClass(WaitTimePage.class);
        NavigationEngine.getInstance()
                .clearEntryOfClass(ConfirmNumberPage.class);
        NavigationEngine.getInstance()
                .clearEntryOfClass(CallRequestPage.class);
    }

    /**
     * Used as the toolbar's right action: the flow pages are cleared first, then restartFlow from
     * the base page runs.
     */
    private void resetFlow() {
        removeScreens();
        restartFlow();
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isEnter) {
        super.onAnimationPrepared(pageData, isEnter);
        // Analytics is logged on every call, for enter and exit alike, after the base class has
        // handled the animation.
        logCallDetails();
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return pageView.getPageView();
    }

    @Override
    public Runnable getRightAction() {
        return this::resetFlow;
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public ViewGroup getPageView() {
        return pageView == null ? null : pageView.getPageView();
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.ucr_call_requested_title);
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is sized to fill its parent before ButterKnife binds its fields.
        pageView = new UcrCallDetailsView(getActivity(), 1);
        pageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(pageView);

        this.accountModel = getFlowModel();
        this.presenter = new UcrCallbackPresenter(getContext(), this.pageView, accountModel);
        this.pageView.setAccountInfo(accountModel);
        // The wait time is shown only when the model carries an estimated wait time; this page
        // passes true, where WaitTimePage passes false for the same call.
        if (this.accountModel.getEstimatedWaitTime() != null) {
            this.pageView.showCallDetail(this.accountModel.getEstimatedWaitTime().getWaitTimeInSeconds(), true);
        }

        // Every callback clears the flow pages before navigating, so the next page is not opened
        // on top of them.
        presenter.setListener(new UcrCallbackPresenter.CallbackListener() {
            @Override
            public void showLoading() {
                removeScreensFor(CallRequestPage.this);
                // showLoading starts a new call flow in the CANCEL_FAILED result state, using the
                // number from the account model's getCallPncPhoneNumber.
                UcrUtils.startCallFlow(
                        UcrCallResultState.CANCEL_FAILED, getAccount(CallRequestPage.this).getCallPncPhoneNumber());
            }

            @Override
            public void showSuccess() {
                removeScreensFor(CallRequestPage.this);
                // The cancel page is an instance obtained from the plugin registry, so the forward
                // navigation targets it with withToPageController rather than by class.
                CallCancelEvent cancelPage = PluginRegistry.getPlugin(CallCancelEvent.class);
                NavigationEngine.newAction()
                        .asForward()
                        .withToPageController(cancelPage)
                        .withEnterAnimationFlag(true).navigate();
            }

            @Override
            public void onCallbackConfirmed() {
                removeScreensFor(CallRequestPage.this);
                CallRequestPage.this.restartFlow();
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // The flow pages are cleared before the backward navigation to CallStartPage. Returning
        // true marks back as handled.
        removeScreens();
        NavigationEngine.newAction().setClearToExclusivePageControllerClass(CallStartPage.class)
                .asBackward()
                .withEnterAnimationFlag(true)
                .navigate();
        return true;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    /**
     * Sends one analytics variable, v12, on the request-complete route; an account type X and
     * reason Y produce the string ucr-account-type=X,ucr-reason=Y.
     */
    public final void logCallDetails() {
        final Map<String, Object> data = new HashMap<>();
        final String playlistName = String.format(
                "ucr-account-type=%s,ucr-reason=%s",
                accountModel.getAccount().accountType(),
                accountModel.getReason());
        data.put("v12", playlistName);
        AdobeAnalytics.trackState(UcrRoute.requestCompleteRoute(data));
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        // The presenter is assigned only in onCreateView, so this step requires the view to have
        // been created.
        presenter.dispose();
    }

    /**
     * Removes the pages of the call request flow for the given page.
     */
    public static void removeScreensFor(final CallRequestPage callRequestPage) {
        callRequestPage.removeScreens();
    }

    /**
     * Returns the account model of the given page.
     *
     * @return account model for request call
     */
    public static UcrAccountModel getAccount(final CallRequestPage callRequestPage) {
        return callRequestPage.accountModel;
    }
}
