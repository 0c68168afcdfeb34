/*
 * Holds fixed error codes and message texts for enrollment error handling as constants; none of
 * them change at run time.
 */
package SelvoFen.enrollment;

import org.jetbrains.annotations.NotNull;

public final class EnrollmentErrorMessages {
    @NotNull
    public static final String internalErrorMessage = "Internal Server Error";
    @NotNull
    public static final EnrollmentErrorMessages INSTANCE = new EnrollmentErrorMessages();
    @NotNull
    public static final String outerApiErrorCode = "mbf.mbf-zelle-enrollment-outer-api.9999";
    @NotNull
    public static final String requestNotProcessedMessage = "The Request is not processed";
    /**
     * serverErrorMessage holds the same text as internalErrorMessage, so comparing a message
     * against either one gives the same result.
     */
    @NotNull
    public static final String serverErrorMessage = "Internal Server Error";
    @NotNull
    public static final String tokenEnrollmentFailedMessage = "Token enrollment was not successful.";
    @NotNull
    public static final String zelleErrorCode = "mbL.mbL-zelle-enrollment-outer-api.1024";
}
