/*
 * Checks that the two entered PINs match. If they do, it stores the code in the payment send data
 * and hands the transaction to the processing page. bindTransactionData must run before
 * onPinsEntered, because it sets the transactionData and paymentSendData fields that onPinsEntered
 * uses. It also builds the animator that moves focus onto the extra view once the main view's
 * animation ends.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.transaction.stepup;

import SelvoFen.accessibility.AnimationUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.zelle7.ZelleProcessFragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZellePaymentSendData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;

public class ZelleStepUpPresenter implements ZelleStepUpContract.StepUpPresenter {

    @NonNull public final ZelleStepUpContract.StepUpView view;

    public ZelleEligibility pageData;

    public ZelleTransactionData transactionData;

    public ZellePaymentSendData paymentSendData;

    public ZelleStepUpPresenter(@NonNull final ZelleStepUpContract.StepUpView view, ZelleEligibility pageData) {
        this.view = view;
        this.pageData = pageData;
    }

    @Override
    public void setPageData(@Nullable ZelleEligibility pageData) {
        this.pageData = pageData;
    }

    @Override
    public Animator createFocusAnimator(final ViewGroup container, @NonNull final View header, @NonNull final View main, @NonNull final View extra) {
        // extra cannot take focus while main animates; the listener makes it focusable in touch
        // mode and requests focus only when the animation ends.
        extra.setFocusable(false);
        Animator animator = AnimationUtil.createPinFocusAnimator(main);
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(final Animator animation) {
                extra.setFocusableInTouchMode(true);
                extra.requestFocus();
            }

        });

        return animator;
    }

    @Override
    public void bindTransactionData(final ZelleTransactionData transactionData) {
        this.transactionData = transactionData;
        // Kept so that onPinsEntered can write the step-up code into it.
        paymentSendData = transactionData.getZelleSendPaymentData();
    }

    @Override
    public void onPinsEntered(@NonNull final String pin1, @NonNull final String pin2) {
        // Exact string match. For example, 1234 and 1234 are submitted, while 1234 and 1243 show
        // the mismatch error and store nothing.
        if (pin1.equals(pin2)) {
            paymentSendData.setStepUpCode(pin1);

            submitPayment(transactionData);
        } else {
            view.showPinError(R.string.pins_mismatch_error);
        }
    }

    public final void submitPayment(final ZelleTransactionData transactionData) {
        final ZelleProcessFragment processFragment = PluginRegistry.getPlugin(ZelleProcessFragment.class);
        processFragment.setView(pageData);

        NavigationEngine.newAction()
                .withFlow()
                .withData(transactionData)
                .withPage(processFragment)
                .navigate();
        // The step-up entry is cleared only after the navigate call to the processing page has
        // been made.
        NavigationEngine.getInstance()
                .clearEntryOfClass(ZelleStepUpPage.class);
    }
}
