package SelvoFen.Pg;

import SelvoFen.W.i;
import SelvoFen.gM.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.MobileAcceptApiTaskInput;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;

public final class CancelReverseBindings {
    @i
    @NotNull
    public static MobileAcceptApiTaskInputData.GUID getReverseGuid(MobileAcceptApiTaskInput.Payment.Cancel.Reverse payment) {
        return payment.getData().getGuid();
    }
}
