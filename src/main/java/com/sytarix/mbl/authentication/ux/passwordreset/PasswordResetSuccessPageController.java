/*
 * Shows the success screen after a password reset and sends the user back to sign-in. onCreateView
 * inflates the layout into pageView and binds its views with ButterKnife, and the continue button
 * can only get its listener after that. When the page animation is prepared, the page records an
 * analytics state and starts the success image's animated drawable; onDetach stops that drawable.
 * Both the continue button and the back key call navigateToLogin. That method goes backward to
 * SignInFragment and clears the stack down to PasswordResetIntroFragment.
 */
package com.sytarix.mbl.authentication.ux.passwordreset;

import SelvoFen.PasswordReset.PasswordResetIntroFragment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.annotation.VisibleForTesting;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.ResetPasswordRoute;

import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.authentication.ux.base.SignInFragment;

public class PasswordResetSuccessPageController extends BasePage {

    @BindView(R.id.password_reset_success_continue)
    Button successContinueView;

    @BindView(R.id.success_view)
    ImageView successView;

    @BindString(R.string.xt_all_done)
    String pageTitle;

    /**
     * Serves as both the page view and the child container. It stays null until onCreateView runs,
     * so both getters return null before then.
     */
    public ViewGroup pageView;

    @Override
    public int getToolbarType() {
        return 3;
    }

    @Override
    public boolean shouldHideToolbar() {
        return true;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return pageView;
    }

    @Override
    public String getTitleText() {
        return pageTitle;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup pageContainer, Bundle bundle) {
        pageView = (ViewGroup) inflater.inflate(R.layout.password_reset_success, pageContainer, false);
        // Binding fills successContinueView, successView and pageTitle; the listener call below
        // would hit a null button if it ran before this.
        ButterKnife.bind(this, pageView);

        successContinueView.setOnClickListener(this::onContinueClicked);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean previousActivated) {
        super.onAnimationPrepared(pageData, previousActivated);

        // The cast assumes the success_view drawable implements Animatable; any other drawable
        // throws ClassCastException here and again in onDetach.
        postPageResult();
        ((Animatable) successView.getDrawable()).start();
    }

    public final void postPageResult() {
        AdobeAnalytics.trackState(ResetPasswordRoute.confirmed(null));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Animatable anim = (Animatable) successView.getDrawable();
        anim.stop();
    }

    @Override
    public boolean onBackPressed() {
        navigateToLogin();
        // Returns true after navigating, which reports the back press as handled by this page.
        return true;
    }

    private void onContinueClicked(View view) {
        navigateToLogin();
    }

    @UiThread
    @VisibleForTesting
    public void navigateToLogin() {
        NavigationEngine.newAction()
                .asBackward()
                .withToPageControllerClass(SignInFragment.class)
                .setClearStackWithDataToExclusivePageControllerClass(PasswordResetIntroFragment.class)
                .withEnterAnimationFlag(true)
                .navigate();
    }
}
