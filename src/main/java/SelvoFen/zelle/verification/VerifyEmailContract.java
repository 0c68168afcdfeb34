/*
 * Declares the two sides of the email verification screen. The presenter takes in token data and
 * the entered access code and records a chosen email. The view offers the confirmation, error,
 * loading and navigation calls the presenter drives.
 */
package SelvoFen.zelle.verification;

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

public interface VerifyEmailContract {
    interface VerifyEmailPresenter {
        void displayUnavailableDialog(Context context);

        /**
         * The page passes its back-navigation flag as clearError, so a shown error is hidden when
         * the user returns to this screen.
         */
        void onTokenDataLoaded(ZelleUserTokenData zelleUserTokenData, boolean clearError);
        void submitAccessCode(String str);

        void selectEmail(@NonNull ZelleToken zelleToken, @NonNull ZelleTokenStatusResponse.IBody zelleTokenStatusResponse);
    }

    interface VerifyEmailView extends LoadableView<VerifyEmailPresenter> {
        void showRegisteredUser();

        void showConfirmEmail(String str);

        void navigateToNextPage(Class<? extends BasePage> cls);

        void hideError();

        void showErrorMessage(@NonNull String str);

        /**
         * The presenter passes the registered organisation name as the final String.
         */
        void navigateToTakeOver(ZelleUserTokenData zelleUserTokenData, ZelleTokenStatusResponse.IBody zelleTokenStatusResponse, ZelleToken zelleToken, String str);

        void showError(@NonNull PncError pncError);

        /**
         * Shows a string resource, formatted with the optional args.
         */
        void showMessage(@StringRes int i,@Nullable Object... args);
    }
}
