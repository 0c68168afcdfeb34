/*
 * Declares the two sides of the app-access details screen. One is a loadable view that shows one
 * app's accounts, progress, errors and dialogs. The other is a listener that sends account
 * updates, handles going back and cancels a pending request.
 */
package SelvoFen.appswithaccess;

import androidx.annotation.NonNull;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.module.appswithaccess.model.AppAccessDetails;
import com.sytarix.mbl.android.module.appswithaccess.model.UpdateAccountForAppAccess;

public interface AccessDetailsContract {
    interface AccessDetailsView extends LoadableView<AccessDetailsListener> {
        void showAppDetails(@NonNull AppAccessDetails details);

        void showLoading(boolean isLoading);

        void showError(int errorResId);

        void onAccountsChanged();

        /**
         * goBack uses this to choose between a confirmation dialog and leaving at once.
         */
        boolean hasSelectedAccounts();

        void showReturnDialog();
    }

    interface AccessDetailsListener {
        void updateAccount(UpdateAccountForAppAccess accountDetails,
                           boolean selectAll);
        void goBack();
        void cancelRequest();

    }
}
