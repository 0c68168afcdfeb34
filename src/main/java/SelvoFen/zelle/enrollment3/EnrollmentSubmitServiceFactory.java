/*
 * Static entry point that passes its three arguments unchanged to the EnrollmentSubmitService
 * interface's singleton factory and returns the submit service it builds.
 */
package SelvoFen.zelle.enrollment3;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import SelvoFen.network6.ApiFactory;
import SelvoFen.zelleenrollment.ZelleEnrollmentApi;

public final class EnrollmentSubmitServiceFactory {
    // Touches the factory so the service interface is initialized with this class
    static {
        EnrollmentSubmitService.Factory factory = EnrollmentSubmitService.FACTORY;
    }

    @JvmStatic
    @NotNull
    public static final EnrollmentSubmitService create(@NotNull ApiFactory apiProvider, @NotNull ZelleEnrollmentApi processSubmitEnrollmentResponseUseCase, boolean useSubmitApi) {
        // No null checks happen here. The interface factory checks both references and throws if
        // either is null.
        return EnrollmentSubmitService.FACTORY.create(apiProvider, processSubmitEnrollmentResponseUseCase, useSubmitApi);
    }
}
