/*
 * Controller for the final screen of the first-time enrollment flow. It inflates the completion
 * layout, starts the success image's animation, reports itself as the last step and turns off back
 * navigation. Each time the page is displayed, it appends extra text when the session's
 * created-account details include the code HIGH_YIELD_SAVINGS. Every display-state change, shown
 * or hidden, records an enrollment-complete analytics event. Get Started clears the back stack,
 * navigates to SignInPageController and then sets the first-time flag to inactive.
 */
package com.sytarix.mbl.functionality.ux.ftu.controller;

import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.EnrollmentEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.storage.settings.FtuSettings;
import com.sytarix.mbl.framework.util.CollectionUtils;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.functionality.data.enrollment.AccountCreatedDetail;
import com.sytarix.mbl.functionality.ux.signin.SignInPageController;

import java.util.List;

public class FtuEnrollmentCompleteController extends BaseController {

    /**
     * Assigned in onInflateView; the display and content getters return null before inflation.
     */
    ViewGroup rootView;
    @BindView(R.id.get_started)
    RippleButton getStarted;
    @BindView(R.id.successText)
    TextView successTxtView;
    @BindView(R.id.successView)
    ImageView successView;

    @Override
    public int getProgressMode() {
        return 3;
    }

    @Override
    public int getRightNavMode() {
        return 2;
    }

    @Override
    public boolean isLastStep() {
        return true;
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.ftu_enrollment_complete);
    }

    @Override
    public ViewGroup getDisplayView() {
        return rootView;
    }

    @Override
    public ViewGroup getContentView() {
        return rootView;
    }

    @Override
    public void onInflateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // The view is inflated without attaching it, and rootView is the hierarchy handed to the
        // binding.
        rootView = (ViewGroup) inflater.inflate(R.layout.ftu_enrollment_completed,
                container, false);
        // Binding must come before the animation starts because successView is null until bound.
        // The layout's drawable must implement Animatable, or the cast throws.
        ButterKnife.bind(this, rootView);
        ((Animatable) successView.getDrawable()).start();
    }

    @OnClick(R.id.get_started)
    void onClicked() {
        // The navigation request is issued first, and only afterwards is the first-time flag
        // turned off.
        Navigator.getInstance().newRequest()
                .clearBackStack(true)
                .setControllerClass(SignInPageController.class)
                .go();

        FtuSettings.setFtuActive(false);
    }

    @Override
    public void onDisplayStateChanged(Page page, boolean isDisplayed) {
        super.onDisplayStateChanged(page, isDisplayed);

        if (isDisplayed) {
            // Append a message for a high yield customer
            appendHighYieldText();
        }

        // Track Enrollment Complete Analytics
        trackEnrollment();
    }

    /**
     * Called on every display-state change, both when the page is shown and when it is hidden.
     */
    private void trackEnrollment() {
        AnalyticsTracker.track(EnrollmentEvents.enrollmentComplete(null));
    }

    private void appendHighYieldText() {
        // Nothing is appended when the details are null or the code list is null or empty. For
        // codes ["CHECKING", "high_yield_savings"], the second code matches without regard to
        // case, the text is appended once, and the break skips any later codes.
        AccountCreatedDetail accountCreatedDetail = getFtuSession().getAccountCreatedDetail();
        if (accountCreatedDetail != null) {
            List<String> codes = accountCreatedDetail.getProductCodes();
            if (!CollectionUtils.isEmpty(codes)) {
                for (String code : codes) {
                    if (code.equalsIgnoreCase("HIGH_YIELD_SAVINGS")) {
                        successTxtView.append("\n\n");
                        successTxtView.append(getResources().getString(R.string.ftu_enrollment_hys_txt));
                        break;
                    }
                }
            }
        }
    }
}
