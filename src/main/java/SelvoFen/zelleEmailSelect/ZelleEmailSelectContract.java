/*
 * Defines the two sides of the email-selection screen. The presenter loads the stored email
 * tokens, reacts to a picked, confirmed or skipped token, and moves the flow to the next page. The
 * view is loadable and renders the list, the progress state and the error and confirmation
 * dialogs. The presenter drives the view, and the view forwards user actions back to the
 * presenter.
 */
package SelvoFen.zelleEmailSelect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.viewhelpers.LoadableView;

import android.content.Context;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleUserTokenData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;

import java.util.List;

public interface ZelleEmailSelectContract {

    interface Presenter {
        void loadEmails();
        void clearSelection();
        void selectEmail(@NonNull ZelleToken email);
        void confirmEmail(@NonNull ZelleToken email);
        void openNextPage();
        void showUnavailableDialog(Context context);
    }

    interface View extends LoadableView<Presenter> {
        void showEmailList(List<ZelleToken> emails);
        void showError(@NonNull PncError pncError);
        /**
         * The status body can be a newly built empty one when no status request was made, so the
         * organisation name is passed separately.
         */
        void showDifferentInstitutionDialog(ZelleToken emailToken, ZelleTokenStatusResponse.IBody billpayTokenStatusResponse,  String registeredOrgName);
        void navigateToAddEmail(ZelleUserTokenData zelleUserTokenData);
        void setSubmitHidden(boolean hidden);
        void showProgress(boolean show);
        void showErrorDialog(@NonNull String title, @NonNull String message);
        void showUnavailableMessage();
        /**
         * The message is a string resource id, and the args fill its format placeholders.
         */
        void showErrorResource(@StringRes int message, @Nullable Object... args);
    }
}
