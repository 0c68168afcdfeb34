/*
 * Declares a view and presenter pair for entering an external account. The view shows input,
 * error, loading and confirmation states. The presenter submits account and routing numbers,
 * checks them and receives an XtAddAccount.
 */
package SelvoFen.externaltransfer6;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XtAddAccount;

import SelvoFen.viewhelpers.LoadableView;

public interface ExternalAddAccountContracts {

    interface AddAccountNumberView
            extends LoadableView<AddAccountPresenter> {

        /**
         * Shows Account Number Input Error
         *
         * @param accountNumberErrorResId Error Message String Resource Id
         */
        void showAccountError(@StringRes int accountNumberErrorResId);

        void showAccountNumberInput();

        void clearErrors();

        boolean isInputValid();

        void showConfirmDialog();

        void setAccountNumber(String accountNumber);

        void showLoading();

        void showErrorResId(@StringRes int errorResId);

        void showNext();
    }

    interface AddAccountPresenter {

        /**
         * Both numbers are passed as non-null strings, the account number first.
         */
        void submitAccount(@NonNull String accountNumber, @NonNull String routingNumber);

        /**
         * The routing validity and duplicate checks answer at once with a boolean, separately from
         * submitAccount.
         */
        boolean isValidRouting(@NonNull String routingNumber);

        void onAccountAdded(@NonNull final XtAddAccount addAccountPageData);

        void onStart();

        void dispose();

        boolean isDuplicate(@NonNull String accountNumber, @NonNull String routingNumber);
    }
}
