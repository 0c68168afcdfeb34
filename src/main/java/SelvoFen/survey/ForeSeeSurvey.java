package SelvoFen.survey;

import com.mitetia.sdk.ForeSee;
import com.mitetia.sdk.ForeSeeCxMeasure;
import com.sytarix.mbl.framework.android.PNCApplication;

/**
 * The app's feedback survey: starts the survey SDK and asks it, at the points where a survey may
 * be offered, whether an invitation is due.
 */
public final class ForeSeeSurvey {
    public static void startSurvey() {
        ForeSee.start(PNCApplication.getInstance());
    }

    public static void checkEligibility() {
        ForeSeeCxMeasure.checkIfEligibleForSurvey();
    }

    /** After the app's theme changed, so a due invitation is offered in the new look. */
    public static void updateInvite() {
        ForeSeeCxMeasure.checkIfEligibleForSurvey();
    }
}
