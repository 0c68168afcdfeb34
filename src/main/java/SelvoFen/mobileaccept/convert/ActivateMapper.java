package SelvoFen.mobileaccept.convert;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;

/**
 * This mapper converts MobileAcceptApiTaskInputData.InstantiationData.Activate data.
 *
 */
public final class ActivateMapper {

    /**
     * Returns the activation text; currently always empty.
     *
     * @param mobileAcceptActivate The activation data for the payment type instance.
     * @return An empty string.
     */
    @NotNull
    public static String toActivateText(
            final MobileAcceptApiTaskInputData.InstantiationData.Activate mobileAcceptActivate) {
        // The argument is never read, so every Activate value, including null, yields the empty
        // string.
        return "";
    }
}
