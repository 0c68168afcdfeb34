package SelvoFen.zelleenrollment;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

/**
 * Static access point for creating {@link ZelleEnrollmentApi} instances.
 */
public final class ZelleEnrollmentProvider {

    /**
     * Returns a new instance of {@link ZelleEnrollmentApi}.
     *
     * @return New instance of {@link ZelleEnrollmentApi}.
     */
    @JvmStatic
    @NotNull
    public static ZelleEnrollmentApi getApi() {
        // Each call builds a fresh processor through the shared factory, so callers should not
        // expect to get the same instance twice.
        return ZelleEnrollmentApi.Factory.INSTANCE.createApi();
    }

}
