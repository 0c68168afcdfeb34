/*
 * Shows the outcome of a call request in a UcrServiceErrorView and offers two actions. Call now
 * clears this page and returns to whatever started the flow. The other action dials the number
 * carried by the page data. onCreateView creates the view. onAnimationPrepared then requires a
 * UcrCallPhoneNumberData, pushes its state into the view, wires both buttons and records a screen
 * view. The toolbar title is read from the view, so configureToolbar and getTitleText depend on
 * onCreateView having run. Back presses are consumed without navigating.
 */
package SelvoFen.ucrcall;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.UcrCallPncEvent;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.gs.FlowInitiators;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.UcrRoute;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrCallPhoneNumberData;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.FlowInitiator;
import com.sytarix.mbl.functionality.model.ucr.UcrAccountModel;
import com.sytarix.mbl.help.ucr.ux.view.UcrCallResultPageView;
import com.sytarix.mbl.help.ucr.ux.view.UcrServiceErrorView;
import com.sytarix.mbl.pncpay.model.PncPayNavigationFlowData;

public class CallResultPage extends BaseCallPage {
    public UcrCallResultPageView resultPageView;

    /**
     * Restarts the flow from its initiator when the call now button is clicked.
     */
    public View.OnClickListener callNowListener = view -> {
        startCallFlow(view);
    };

    /**
     * Clears this page and navigates back to the page that started the flow.
     */
    private static void startCallFlow(final View view) {
        // This page is removed first, so the stack no longer holds it when the initiator's page
        // opens.
        NavigationEngine.getInstance().clearEntryOfClass(CallResultPage.class);
        // The flow model is cast to UcrAccountModel; a flow model of any other type throws
        // ClassCastException here.
        UcrAccountModel accountModel = (UcrAccountModel) NavigationEngine.getInstance()
                .getFlowModel();
        FlowInitiator initiator = accountModel.getFlowInitiator();
        NavigationEngine.NavigationAction navigationAction = NavigationEngine.newAction().withEnterAnimationFlag(
                true);

        // Flows started from cards get the PNC Pay flow data back
        if (initiator.getNavigationResult() == FlowInitiators.FlowOrigin.CARDS_TO_HELP) {
            NavigationEngine.getInstance().setFlowModel(new PncPayNavigationFlowData());
        }
        initiator.navigateToPage(navigationAction, false, false);
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        toolbar.setTitle(getTitleText());
        // Moves accessibility focus to the title so screen readers announce it when the toolbar is
        // configured.
        toolbar.getTitleTextView().performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        toolbar.getLeftIconView().setOnClickListener(this::onLeftIconClicked);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isEnter) {
        super.onAnimationPrepared(pageData, isEnter);
        // A null pageData also fails the instanceof check, so it throws too, with null named in
        // the message.
        if (!(pageData instanceof UcrCallPhoneNumberData)) {
            throw new IllegalArgumentException(
                    "pageData must be instance of " + "UcrCallResultData, " + "was " +
                            (pageData != null ? pageData.getClass().getSimpleName() : "null"));
        }
        UcrCallPhoneNumberData data = (UcrCallPhoneNumberData)pageData;
        // The cast holds because onCreateView only ever assigns UcrServiceErrorView.
        UcrServiceErrorView pageView = (UcrServiceErrorView)resultPageView;
        // The view's content follows the result state carried in the page data.
        pageView.onResultStateChanged(data.getState());
        // The positive button restarts from the flow initiator; the negative one dials the number
        // from this page data, which the lambda captures.
        pageView.getBtnGrp().getPositiveBtn().setOnClickListener(callNowListener);
        pageView.getBtnGrp().getNegativeBtn().setOnClickListener((view) -> dialNumber(data, view));
        trackScreenView();
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return resultPageView;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return resultPageView == null ? null : resultPageView.getView();
    }

    @Override
    public String getTitleText() {
        // Reads the title from the view, so it requires onCreateView to have run first.
        return resultPageView.getTitle();
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        resultPageView = new UcrServiceErrorView(getContext());
    }

    @Override
    public boolean onBackPressed() {
        // Back is reported as handled without any navigation, so the page stays in place.
        return true;
    }

    @Override
    public boolean shouldHideToolbar() {
        return true;
    }

    public final void dialNumber(UcrCallPhoneNumberData data, View view) {
        // The tap is tracked before the dialer is opened.
        trackCallTap();
        PhoneUtils.dialNumber(getActivity(), data.getCallToPhoneNumber());
    }

    private void onLeftIconClicked(View view) {
        // The click dismisses the page navigator only when the current hub page's toolbar left
        // icon is 0; with any other value the click does nothing.
        if (NavigationEngine.getInstance()
                .getCurrentHubPage()
                .getToolbar()
                .getLeftIcon() == 0) {
            // Close the keyboard before leaving the page
            PhoneUtils.hideKeyboard(this.getActivity());
            getActivity().getPageNavigator().dismiss();
        }
    }

    public final void trackScreenView() {
        AdobeAnalytics.trackState(UcrRoute.unableToSubmitRoute(null));
    }

    public final void trackCallTap() {
        AdobeAnalytics.trackAction(UcrCallPncEvent.createCallPnc(null));
    }
}
