/*
 * Declares how the PIN step-up screen's view and presenter work together. The view reports loading
 * and errors, and the presenter takes transaction and eligibility data, builds the focus animator
 * and receives both entered PINs for comparison.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.transaction.stepup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.viewhelpers.LoadableView;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;

public interface ZelleStepUpContract {

    interface StepUpView extends LoadableView<StepUpPresenter> {

        void showError(@Nullable String errorText);

        /**
         * Takes a string resource id rather than text, unlike showError.
         */
        void showPinError(@StringRes int errorText);
    }

    interface StepUpPresenter {

        void bindTransactionData(ZelleTransactionData transactionData);

        Animator createFocusAnimator(final ViewGroup container, @NonNull View header, @NonNull View main, @NonNull View extra);

        void onPinsEntered(@NonNull final String pin1, @NonNull final String pin2);

        void setPageData(@Nullable ZelleEligibility pageData);
    }
}
