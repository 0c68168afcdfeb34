/*
 * Final enrollment page showing a success message with an animated icon and a button that leads to
 * sign-in. When the enter animation is prepared it may append an extra message based on the
 * enrollment messages in the services response held by the flow model. Back presses are consumed
 * without navigating, so the button is the way forward. Going to login pops down to the welcome
 * page if present, opens sign-in, then resets terms acceptance.
 */
package SelvoFen.ftu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.binding3.FtuEnrollmentCompletedBinding;
import SelvoFen.navigation.PageData;
import SelvoFen.preferences4.FtuTermsSettings;
import SelvoFen.routes.EnrollmentRoute;
import SelvoFen.customtabs.ListUtils;

import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.ftu.FtuServicesResponse;
import com.sytarix.mbl.authentication.ux.base.SignInFragment;
import com.sytarix.mbl.functionality.ux.openaccount.welcome.OpenAccountWelcomeFragment;

public class FtuEnrollmentCompleteFragment extends FtuBaseFragment {

    /**
     * Both fields are set from the binding in onCreateView; the message view receives the appended
     * text.
     */
    public ViewGroup rootView;
    public AppCompatTextView messageView;

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData sharedData, boolean prepared) {
        super.onAnimationPrepared(sharedData, prepared);
        // The extra message is added only when prepared is true, while analytics are reported in
        // both cases.
        if (prepared) {
            appendHysMessage();
        }
        publishCompleteEvent();
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return rootView;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return rootView;
    }

    @Override
    public String getTitleText() {
        return this.getContext().getString(R.string.ftu_enrollment_complete);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the root becomes both page view and child container.
        final FtuEnrollmentCompletedBinding completedBinding = FtuEnrollmentCompletedBinding.inflate(inflater);
        rootView = completedBinding.getRoot();
        messageView = completedBinding.successText;

        completedBinding.getStartedButton.setOnClickListener(this::onContinueClicked);
        ((Animatable) completedBinding.successView.getDrawable()).start();
    }

    @Override
    public boolean onBackPressed() {
        // Returning true without navigating keeps the user on this page.
        return true;
    }

    /**
     * Does nothing when there is no services response or the message list is empty. Otherwise the
     * first case-insensitive match of "HIGH_YIELD_SAVINGS" appends a blank line and the text, and
     * break stops further appends in this call; for ["OTHER", "high_yield_savings"] the text is
     * appended once.
     */
    public final void appendHysMessage() {
        FtuServicesResponse servicesResponse = getFlowModel().getFtuServicesResponse();

        if (servicesResponse == null || ListUtils.isEmpty(servicesResponse.enrollmentMessages())) {
            return;
        }

        for (String message : servicesResponse.enrollmentMessages()) {
            if (message.equalsIgnoreCase("HIGH_YIELD_SAVINGS")) {
                messageView.append("\n\n");
                messageView.append(this.getContext().getString(R.string.ftu_enrollment_hys_txt));
                break;
            }
        }
    }

    private void onContinueClicked(View view) {
        goToLogin();
    }

    public void goToLogin() {
        // Popping only when the welcome page is in the stack avoids a pop to an absent page; the
        // forward move to sign-in happens in either case.
        if (NavigationEngine.getInstance().hasPageInStack(OpenAccountWelcomeFragment.class)) {
            NavigationEngine.getInstance().popAndCleanUntil(OpenAccountWelcomeFragment.class);
        }

        NavigationEngine.newAction().asForward()
                .withEnterAnimationFlag(true)
                .withToPageControllerClass(SignInFragment.class)
                .navigate();
        // Reset after navigation is requested.
        FtuTermsSettings.setAccepted(false);
    }

    public final void publishCompleteEvent() {
        AdobeAnalytics.trackState(EnrollmentRoute.confirmation(null));
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
