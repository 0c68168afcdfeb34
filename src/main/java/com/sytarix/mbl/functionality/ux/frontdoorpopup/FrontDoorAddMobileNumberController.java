/*
 * Shows a page that asks the user to add a mobile number and offers two choices: continue or not
 * now. onCreateView inflates the layout, binds the buttons through ButterKnife and wires their
 * click handlers. It then records in preferences and session state that the prompt was raised with
 * verification pending, and tracks a page view. Continue removes this page from the navigation
 * stack and moves forward to AddMobileNumberFragment. Not now builds a confirmation dialog whose
 * OK navigates back, dismisses the dialog and runs the optional dismiss callback. Each choice also
 * sends its own analytics action.
 */
package com.sytarix.mbl.functionality.ux.frontdoorpopup;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.addmobile.AddMobileNumberFragment;
import SelvoFen.analytics.AddMobileNumberAction;
import javax.annotation.Nonnull;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.preferences4.AppSessionState;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtons;

import java.util.Collections;

public class FrontDoorAddMobileNumberController extends BasePage {

    /**
     * Assigned by the generated view binding during ButterKnife.bind in onCreateView, so it is
     * null before that call.
     */
    @BindView(R.id.add_mobile_number_buttons)
    HorizontalButtons horizontalButtons;

    public ViewGroup pageView;
    /**
     * Holds the not-now confirmation so onNotNowConfirmed can dismiss it; a new dialog replaces it
     * on each not-now click.
     */
    public GenericDialog dialog;
    public Runnable dismissCallback;

    /**
     * Both buttons get normal-weight text; the negative button leads to the not-now flow and the
     * positive button to continuing.
     */
    private void setupButtons() {
        horizontalButtons.getPositiveBtn().setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        horizontalButtons.getNegativeBtn().setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));

        horizontalButtons.getNegativeBtn().setOnClickListener(this::showNotNowDialog);
        horizontalButtons.getPositiveBtn().setOnClickListener(this::continueToNextStep);
    }

    /**
     * Navigates back first, then dismisses the dialog held in the field rather than the one passed
     * in, then runs the dismiss callback only when one was set.
     */
    private void onNotNowConfirmed(GenericDialog genericDialog) {

        NavigationEngine.newAction().asBackward().navigate();
        dialog.dismiss();

        if (dismissCallback != null) {
            dismissCallback.run();
        }
    }

    private void showNotNowDialog(final View view) {
        // Cancel and outside touches are both turned off, so OK is the only exit the dialog
        // offers.
        dialog = new GenericDialog.Builder(getContext()).setTitleRes(R.string.add_mobile_number_not_now_title)
                                                        .setMessageRes(R.string.add_mobile_number_not_now_message)
                                                        .setPositiveButton(
                                                                com.qualevik.fidosdklib.R.string.ok,
                                                                this::onNotNowConfirmed)
                                                        .setCancelable(false)
                                                        .setCanceledOnTouchOutside(false)
                                                        .build();
        trackNotNowClicked();
    }

    private void continueToNextStep(final View view) {

        // Removes entries of this page class from the navigation stack before navigating forward
        // to the add-number page.
        NavigationEngine.getInstance().removeFromStack(Collections.singletonList(FrontDoorAddMobileNumberController.class));

        NavigationEngine.newAction()
                        .asForward()
                        .withEnterAnimationFlag(true)
                        .withToPageControllerClass(AddMobileNumberFragment.class)
                        .navigate();
        trackContinueClicked();
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    @Nonnull
    public ViewGroup getChildContainer() {
        return pageView;
    }


    @Override
    public boolean shouldHideToolbar() {
        return true;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.add_mobile_number_title);
    }

    @Override
    public void onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle extras) {
        pageView = (ViewGroup) inflater.inflate(R.layout.add_mobile_number_view, container, false);
        ButterKnife.bind(this, pageView);
        setupButtons();

        // Both flags are set every time the view is created, before the page-view event is
        // tracked.
        AppPreferences.setAddMobileNumberPopUp(true);
        AppSessionState.getInstance().setPendingVerification(true);

        trackPageView();
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    /**
     * Stores the callback that runs after a confirmed not-now; passing null leaves no callback.
     */
    public void setDismissCallback(Runnable runnable) {
        dismissCallback = runnable;
    }

    public final void trackPageView() {
        AdobeAnalytics.trackAction(AddMobileNumberAction.prompt(null));
    }

    public final void trackContinueClicked() {
        AdobeAnalytics.trackAction(AddMobileNumberAction.continueAdding(null));
    }

    public final void trackNotNowClicked() {
        AdobeAnalytics.trackAction(AddMobileNumberAction.notNow(null));
    }
}
