package SelvoFen.zelleenrollment;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.submit.ZelleEnrollmentSubmitResponseToken;
import com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto.ZelleCustomerEnrollmentResponseModule;

import java.util.List;

/**
 * Interface representing ZelleEnrollment API that can be used to process the Enrollment Submit
 * response
 */
public interface ZelleEnrollmentApi {
    /**
     * The factory for creating {@link ZelleEnrollmentApi}.
     */
    @NotNull
    Factory INSTANCE = Factory.INSTANCE;

    /**
     * Factory to create an instance of the API.
     */
    final class Factory {
        /**
         * The single factory instance; the interface's INSTANCE field points at this same object.
         */
        public static final Factory INSTANCE = new Factory();

        /**
         * Create a new instance of the API.
         *
         * @return the new API.
         */
        @JvmStatic
        @NotNull
        public final ZelleEnrollmentApi createApi() {
            // Returns a new processor on every call. The processor keeps no fields, so separate
            // instances behave identically.
            return new ZelleEnrollmentResponseProcessor();
        }
    }

    /**
     * Processes and translates the enrollment response codes to module status codes.
     *
     * @param overallResultStatus Status code of the overall enrollment submit result.
     * @param tokenStatuses       Status list associated with tokens provided with the enrollment
     *                            submit request.
     * @return Processed enrollment status object.
     */
    @NotNull
    ZelleCustomerEnrollmentResponseModule processSubmitResponse(@NotNull String overallResultStatus,
            @Nullable List<ZelleEnrollmentSubmitResponseToken> tokenStatuses);
}
