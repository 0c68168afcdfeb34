/*
 * Defines the two sides of the phone-selection screen: the presenter takes user actions and loads
 * tokens, and the view draws the token list and the dialogs the presenter asks for.
 * PhoneSelectPresenterImpl and PhoneSelectView implement them. The view gets its presenter through
 * the LoadableView setPresenter call, and the presenter drives the view only through the methods
 * declared here.
 */
package SelvoFen.zelle.phoneselect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import android.content.Context;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleUserTokenData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;

import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.zelle8.ZelleEligibility;

import java.util.List;

public interface PhoneSelectContract {

    interface Presenter {
        /**
         * Entry point after the user accepts the different-institution dialog; the implementation
         * may rebuild the token before handing it on to selectToken.
         */
        void confirmSelectToken(@NonNull ZelleToken selectedToken,
                                @NonNull ZelleTokenStatusResponse.IBody body);

        void startAddPhoneFlow();

        void selectToken(@NonNull ZelleToken selectedToken, @NonNull ZelleTokenStatusResponse.IBody body);

        void fetchZelleTokens();

        void loadPhoneTokens();

        void addNewPhone();

        void showZelleUnavailable(Context context);

        void openEnrollPage();

        void activateSmsToken(@NonNull ZelleToken selectedToken);

        void onTokenSelected(@NonNull ZelleToken selectedToken);

        void handleToken(@NonNull ZelleToken selectedToken);
    }

    interface View extends LoadableView<Presenter> {

        void showPhoneTokens(@NonNull List<ZelleToken> tokenList);

        void showAddNewUsNumberDialog();

        void openAddPhonePage(@NonNull ZelleUserTokenData zelleUserTokenData, @Nullable ZelleEligibility eligiblity);

        void showLoadingDialog(boolean show);

        void showUnavailableDialog();

        /**
         * The body supplies the token type and value shown in the dialog title, and
         * selectedTokenInstitution fills the message text.
         */
        void showDifferentInstitutionDialog(ZelleToken selectedToken, ZelleTokenStatusResponse.IBody body, String selectedTokenInstitution);

        void showErrorMessage(@NonNull String message);

        void showInactiveSmsDialog(@NonNull ZelleToken selectedToken);

        void showError(@NonNull PncError error);

        /**
         * In PhoneSelectView this shares one dialog field with showLoadingDialog, so the two calls
         * affect each other.
         */
        void toggleProgress(boolean show);

        void showErrorResource(@StringRes int resId, @Nullable Object... args);
    }

}
