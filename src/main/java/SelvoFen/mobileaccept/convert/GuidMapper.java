package SelvoFen.mobileaccept.convert;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;

import java.util.UUID;

/**
 *
 * This mapper converts between [com.sytarix.mbl.android.feature.mobileaccept.internalshared
 * .task.input.data.MobileAcceptApiTaskInputData.GUID] data and native [UUID] for the GUID value.
 *
 */
public final class GuidMapper {

    /**
     * Converts [com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data
     * .MobileAcceptApiTaskInputData.GUID] to a native [UUID].
     *
     * @param mobileAcceptGUID The input holding the payment GUID string.
     * @return The payment GUID, in UUID format.
     */
    @NotNull
    public static UUID toUuid(MobileAcceptApiTaskInputData.GUID mobileAcceptGUID) {
        // A null argument throws NullPointerException; a GUID string not in UUID form makes
        // UUID.fromString throw IllegalArgumentException.
        return UUID.fromString(mobileAcceptGUID.getPaymentGUID());
    }
}
