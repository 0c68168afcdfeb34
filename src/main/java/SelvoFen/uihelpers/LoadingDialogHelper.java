/*
 * Keeps at most one loading dialog per helper. showDialog dismisses any current dialog, then
 * builds a new loading progress dialog that cannot be canceled by touch or back. dismissDialog
 * closes it and drops the reference.
 */
package SelvoFen.uihelpers;

import androidx.annotation.NonNull;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;

import com.sytarix.ecommerce.mobile.R;

public class LoadingDialogHelper {

    public GenericDialog dialog = null;
    public Context context;


    public LoadingDialogHelper(@NonNull Context context) {
        this.context = context;
    }


    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void showDialog() {
        dismissDialog();
        dialog = new GenericDialog.Builder(context).setMessageRes2(R.string.loading).asProgress()
                .setCanceledOnTouchOutside(false).setCancelable2(false)
                .build();
    }

}
