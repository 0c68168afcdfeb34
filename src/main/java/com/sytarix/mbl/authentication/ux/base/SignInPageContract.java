package com.sytarix.mbl.authentication.ux.base;

import androidx.annotation.NonNull;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.models.app.model.configfeatures.Features;
import com.sytarix.mbl.authentication.ux.credentials.CredentialsContract;
import com.sytarix.mbl.authentication.ux.credentials.SignInCredentialView;
import com.sytarix.mbl.authentication.ux.securityquestion.SecurityQuestionContract;
import com.sytarix.mbl.authentication.ux.securityquestion.SignInSecurityQuestionView;

/**
 * Operations of the sign-in page. animateToStep takes the SignInPageView.SignInStep values 0 or 1;
 * SignInPageView throws IllegalArgumentException for any other value and starts the returned set
 * itself. setViewControllerListener and setListeners must be called before animating or receiving
 * auth callbacks.
 */
public interface SignInPageContract {

    /**
     * @return the inflated root view of the page
     */
    ViewGroup getPageView();

    /**
     * @return the {@link SignInSecurityQuestionView} of the page
     */
    SignInSecurityQuestionView getSecurityQuestionView();

    /**
     * @return the {@link SignInCredentialView} of the page
     */
    SignInCredentialView getSignInCredentialView();

    /**
     * Sets the listeners for the credentials and security question steps.
     */
    void setListeners( @NonNull CredentialsContract.CredentialsPresenter credentialsListener,
            @NonNull SecurityQuestionContract.SecurityQuestionPresenter securityQuestionListener );

    /**
     * Clears the inputs, calls {@link SignInCredentialView#clearUserIdField()}
     * and {@link SignInSecurityQuestionView#clearAnswers()}
     */
    void resetViews();

    /**
     * @return an animator when showing and hiding contextual actions depending on the animate
     * parameter
     */
    Animator createContextualActionsAnimator( boolean hideAnimation, boolean languageChanged );

    /**
     * Show the credentials view and hide the security question sections
     */
    void showSignInStep();

    /**
     * Turn off auto sign-in and reset the security question form
     */
    void showCredentialsStep();

    /**
     * Reset the security question form
     */
    void showSecurityQuestionStep();

    /**
     * Animate to the given step, between SignInCredentialView and SignInSecurityQuestionView
     *
     * @param signInStep the step to move to
     */
    AnimatorSet animateToStep( int signInStep );

    /**
     * Start or cancel the background animator
     */
    void setStepAnimationRunning( boolean start );

    /**
     * hide the virtual keyboard
     */
    void hideKeyboard();

    /**
     * adding the global Layout Listener; its callback hides the keyboard
     */
    void addGlobalLayoutListener();

    /**
     * remove the ViewTree Global Layout Listener
     */
    void removeGlobalLayoutListener();

    /**
     * Shows the language selector when the Spanish preference is enabled, and removes it from
     * layout otherwise.
     */
    void setViewConfigChanges( @NonNull Features configFeatures );

    /**
     * showing an GenericDialog with only one positive OK button
     */
    void showErrorDialog( @NonNull String message );

    /**
     * Sets the ViewControllerListener
     */
    void setViewControllerListener( @NonNull SignInPageView.ViewControllerListener viewControllerListener );
}
