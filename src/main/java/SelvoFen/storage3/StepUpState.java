package SelvoFen.storage3;

/**
 * Process-wide step-up status kept in static fields with plain getters and setters, plus string
 * constants for response values; the flag starts false and the response starts null until set.
 */
public class StepUpState {
    public static String stepUpResponse;
    public static final String APPROVED = "approved";
    public static final String DECLINED = "declined";
    public static final String FAILURE = "FAILURE";
    public static final String FAILURE_LOWER = "failure";
    public static final String PARTIAL_SUCCESS = "PARTIAL_SUCCESS";
    public static final String STEP_UP_RESPONSE = "STEP_UP_RESPONSE";
    public static boolean stepUpEnabled;
    public static final String SUCCESS = "SUCCESS";

    public static String getStepUpResponse() {
        return stepUpResponse;
    }

    public static boolean isStepUpEnabled() {
        return stepUpEnabled;
    }

    public static void setStepUpEnabled(boolean enabled) {
        stepUpEnabled = enabled;
    }

    /**
     * Stores any string as given; the constants are not enforced.
     */
    public static void setStepUpResponse(String response) {
        stepUpResponse = response;
    }
}
