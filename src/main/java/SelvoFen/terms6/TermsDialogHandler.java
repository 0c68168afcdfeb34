/*
 * Handler for a terms dialog. It supplies the terms text and the UserTermDetail, records
 * acceptance, and shows errors with an optional click callback. Most methods take a Context passed
 * in by the caller.
 */
package SelvoFen.terms6;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.DialogInterface;

import com.sytarix.mbl.android.module.models.app.cfa.model.UserTermDetail;

public interface TermsDialogHandler {

    void onStart();

    void showErrorDialog(Context context, @Nullable Throwable throwable,
                         @Nullable DialogInterface.OnClickListener clickCallback);

    @NonNull
    String getTermsText(Context context);

    @NonNull
    UserTermDetail getTermDetail();

    void acceptTerms();

    void setTermsAccepted(Context context, boolean isReadOnly);
}
