/*
 * Contract that pairs the account-selection presenter, which receives user actions such as picking
 * an account, continuing, closing or learning more, with its view. The view renders the accounts,
 * loading and progress states, errors, messages and the confirmation page.
 */
package SelvoFen.zelle.selectaccount;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleEnrollmentConfirmationPageData;

import java.util.List;

public interface ZelleSelectAccountContract {

    public interface Presenter {
        /**
         * account is annotated non-null and is the destination the user picked.
         */
        void onAccountSelected(@NonNull TransferDestination account);

        void onClose();

        void onContinue();

        void onLearnMore();
    }


    public interface View extends LoadableView<Presenter> {
        void setContinueEnabled(boolean enabled);

        void setLoadingVisible(boolean visible);

        void showAccounts(List<TransferDestination> accounts);

        void showConfirmation(ZelleEnrollmentConfirmationPageData pageData);

        void showError(@NonNull PncError error);

        /**
         * formatArgs is nullable and variable-length, so callers may pass no arguments at all.
         */
        void showFormattedMessage(@StringRes int messageRes, @Nullable Object ... formatArgs);

        void showMessage(@NonNull String message);

        void showProgress();
    }
}
