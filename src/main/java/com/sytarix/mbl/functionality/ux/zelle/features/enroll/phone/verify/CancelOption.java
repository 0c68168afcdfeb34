package com.sytarix.mbl.functionality.ux.zelle.features.enroll.phone.verify;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.gs.BasePage;
import SelvoFen.viewhelpers.LoadableView;

import android.content.Context;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleUserTokenData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;

/**
 * Holds the two contracts of the verify-new-phone screen. AccountNumbersDetailsPresenter is
 * implemented by TelephonyCallback and AlertsPageViewContract by ZelleVerifyNewPhoneView.
 */
public interface CancelOption {
    /**
     * Calls made by the view. setTokenData must run before submitVerificationCode, because
     * submitting reads the new phone number from the stored token data.
     */
    interface AccountNumbersDetailsPresenter
    {
        /**
         * Submit verification code
         *
         * @param verificationCode pin
         */
        void submitVerificationCode(@NonNull final String verificationCode);

        /**
         * Show the unavailable error.
         *
         * @param context The Context
         */
        void showUnavailableError(Context context);

        /**
         * Set the user token data and optionally clear the entered verification code.
         *
         * @param userTokenData the user token data
         * @param resetVerificationStatus whether to clear the entered verification code
         */
        void setTokenData(final ZelleUserTokenData userTokenData, boolean resetVerificationStatus);
    }

    /**
     * Calls made by the presenter. LoadableView adds setLoading and setPresenter, and the view
     * implements both. The presenter must hide loading on every outcome, because nothing else
     * clears it.
     */
    interface AlertsPageViewContract extends LoadableView<AccountNumbersDetailsPresenter> {
        /**
         * Show error message
         *
         * @param message {@link String}
         */
        void showErrorMessage(@NonNull final String message);

        /**
         * Show error message from PNCError
         *
         * @param pncError {@link PncError}
         */
        void showError(@NonNull final PncError pncError);

        /**
         * Show error message by using resource id and formatting arguments
         *
         * @param errorMessageResourceId resource id of error message string to utilize
         * @param formatArgs formatting arguments for error message string from resource id
         */
        void showErrorResource(
                @StringRes final int errorMessageResourceId,
                @Nullable final Object... formatArgs);

        /**
         *
         * Resets the verification screen to blank
         */
        void clearVerificationCode();

        /**
         * Showing service unavailable error
         */
        void showServiceUnavailable();

        /**
         * Showing entered phone number
         *
         * @param newPhoneNumber the phone number being verified
         */
        void showEnteredPhone(String newPhoneNumber);

        /**
         * Navigate to the next page of the flow
         *
         */
        void navigateToPage(final Class<? extends BasePage> pageControllerClass);

        /**
         * This user already registered at different institution.
         *
         * @param userTokenData {@link ZelleUserTokenData}
         * @param body {@link ZelleTokenStatusResponse.IBody}
         * @param newPhoneToken {@link ZelleToken}
         */
        void showDifferentInstitutionDialog(
                final ZelleUserTokenData userTokenData,
                final ZelleTokenStatusResponse.IBody body,
                final ZelleToken newPhoneToken);
    }
}
