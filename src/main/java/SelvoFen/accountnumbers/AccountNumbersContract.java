/*
 * Declares the contract for a screen that shows a masked account number. A Listener receives
 * lifecycle, item-selection, retry and done events. View2 supplies the context and the numbers
 * model, shows and hides progress, and shows the number with an optional listener.
 */
package SelvoFen.accountnumbers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.NavigationEngine;

import android.content.Context;

import com.sytarix.mbl.functionality.ux.account.numbers.AccountNumbersContract.AccountNumbersViewContract;

public interface AccountNumbersContract {

    interface Listener {
        void onStart();

        void onItemSelected(@NonNull NavigationEngine.NavigationAction action);

        void onStop();

        void onRetry();

        void onDone();
    }

    interface View2  {
        @NonNull
        Context getContext();

        @NonNull
        AccountNumbersViewContract getNumbersModel();

        void showProgress();

        void showNumber(@NonNull String maskedNumber, @Nullable Listener listener);

        void hideProgress();
    }

    void setListener(@Nullable Listener listener);

}
