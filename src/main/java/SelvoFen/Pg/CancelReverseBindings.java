/*
 * Reads the GUID out of the data of a cancel-reverse payment task input.
 */
package SelvoFen.Pg;

import androidx.annotation.CallSuper;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.MobileAcceptApiTaskInput;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;

public final class CancelReverseBindings {
    /**
     * Goes through payment.getData(), so the payment must carry its data; the GUID is returned as
     * stored.
     */
    @CallSuper
    @NotNull
    public static MobileAcceptApiTaskInputData.GUID getReverseGuid(MobileAcceptApiTaskInput.Payment.Cancel.Reverse payment) {
        return payment.getData().getGuid();
    }
}
