package SelvoFen.mobileaccept.convert;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;

/**
 * This mapper converts MobileAcceptApiTaskInputData
 * .InstantiationData.Initialize data.
 *
 */
public final class InstantiationDataMapper {

    /**
     * Returns the initialization code; currently always Integer.MIN_VALUE.
     *
     * @param mobileAcceptInitialize The instance initialization type for the Accept instance.
     * @return Integer.MIN_VALUE.
     */
    public static int toInitializeCode(
            final MobileAcceptApiTaskInputData.InstantiationData.Initialize mobileAcceptInitialize) {
        // The argument is never read; every Initialize value, including null, yields
        // Integer.MIN_VALUE.
        return Integer.MIN_VALUE;
    }

    /**
     * Returns the initialization label; currently always empty.
     *
     * @param mobileAcceptInitialize The instantiation type for the Accept instance.
     * @return An empty string.
     */
    @NotNull
    public static String toInitializeLabel(
            final MobileAcceptApiTaskInputData.InstantiationData.Initialize mobileAcceptInitialize) {
        // Like the text below, the label is empty for every input, so neither can tell instances
        // apart.
        return "";
    }

    /**
     * Returns the initialization text; currently always empty.
     *
     * @param mobileAcceptInitialize The instantiation type for the Accept instance.
     * @return An empty string.
     */
    @NotNull
    public static String toInitializeText(
            final MobileAcceptApiTaskInputData.InstantiationData.Initialize mobileAcceptInitialize) {
        return "";
    }
}
