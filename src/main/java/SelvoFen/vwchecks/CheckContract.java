/*
 * Groups two callback contracts: one receives a check's details, and the other reports a removal's
 * success or an error message.
 */
package SelvoFen.vwchecks;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;

public interface CheckContract {

    public interface CheckDetailsCallback {
        void onCheckDetails(VWCheckDetails checkDetails);
    }

    public interface CheckRemovalCallbacks {
        void onError(@NonNull String message);

        void onSuccess();
    }
}
