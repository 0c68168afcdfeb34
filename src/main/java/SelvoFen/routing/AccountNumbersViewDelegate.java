/*
 * Supplies the account-number screens and dialogs for the routing presenter. getNumbersModel
 * creates a new details view on each call, and showError builds a non-cancelable message dialog. A
 * progress dialog is kept from showProgress until hideProgress.
 */
package SelvoFen.routing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.accountnumbers.AccountNumbersContract;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;

import com.qualevik.fidosdklib.R;
import com.sytarix.mbl.functionality.ux.account.numbers.AccountNumbersDetailsContract;
import com.sytarix.mbl.functionality.ux.account.numbers.AccountNumbersDetailsView;

public class AccountNumbersViewDelegate implements AccountNumbersContract.View2 {

    public final Context context;

    /**
     * Null before showProgress and after hideProgress.
     */
    public GenericDialog progressDialog;

    public AccountNumbersViewDelegate(Context context) {
        this.context = context;
    }

    @Override 
    @NonNull
    public AccountNumbersDetailsContract.AccountNumbersViewContract getNumbersModel() {
        return new AccountNumbersDetailsView(getContext());
    }

    @Override
    public void showError(@NonNull String message, @Nullable final AccountNumbersContract.Listener listener) {
        // With a null listener the OK button gets no click handler; otherwise OK calls
        // listener.onStart(). The back key and outside touches cannot dismiss the dialog.
        new GenericDialog.Builder(getContext())
                .setMessage(message).setPositiveButton(R.string.ok, 
                        listener == null ? null : dialog -> onOkClicked(listener, dialog))
                .setButtonMode(1).setCancelable2(false).setCanceledOnTouchOutside(false).build();
    }

    public static void onOkClicked(AccountNumbersContract.Listener listener, GenericDialog genericDialog) {
        listener.onStart();
    }

    @Override
    public void hideProgress() {
        // Dismisses the dialog and clears the field, so a second call, or a call without a prior
        // showProgress, does nothing.
        GenericDialog genericDialog = this.progressDialog;
        if (genericDialog != null) {
            genericDialog.dismiss();
            this.progressDialog = null;
        }
    }

    @Override 
    @NonNull
    public Context getContext() {
        return this.context;
    }

    @Override
    public void showProgress() {
        this.progressDialog = new GenericDialog.Builder(getContext()).asProgress()
                .setCanceledOnTouchOutside(false).setCancelable2(false).build();
    }
}
