/*
 * Dials the generic support number once an animation ends, so the call waits for the container's
 * enter animation. SignInSecurityQuestionView.handleSuspendedCall attaches this listener.
 */
package com.sytarix.mbl.authentication.ux.securityquestion;

import SelvoFen.Helpers.SupportPhone;
import SelvoFen.customtabs.PhoneUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;

public class FailureAnimationListener extends AnimatorListenerAdapter {

    public final SignInSecurityQuestionView signInView;

    public FailureAnimationListener(SignInSecurityQuestionView view) {
        signInView = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The view's context must be an Activity, or this cast throws.
        PhoneUtils.dialNumber(
                (Activity) signInView.getContext(),
                SupportPhone.GENERIC.getNumber()
        );
    }
}
