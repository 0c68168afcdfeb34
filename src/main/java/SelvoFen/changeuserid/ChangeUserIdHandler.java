/*
 * Contract for starting a user-ID change that reports through a success callback or an error
 * consumer, and for cancelling a change that is in flight.
 */
package SelvoFen.changeuserid;

import SelvoFen.Common.Consumer2;
import androidx.annotation.NonNull;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.changeuserid.model.ChangeUserIDRequest;

public interface ChangeUserIdHandler {
    void cancelUpdate();

    void updateUserId(@NonNull ChangeUserIDRequest request, @NonNull Runnable responseConsumer, @NonNull Consumer2<PncError> onError);
}
