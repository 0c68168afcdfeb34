/*
 * Decides whether the device looks rooted from the "os.rooted" and "os.rooted.hiders" risk
 * assessments supplied by RiskAssessmentsModuleFactory.
 */
package SelvoFen.pncpay12;

import SelvoFen.logging.Logger2;
import SelvoFen.security5.RootCheckPendingException;
import SelvoFen.security5.SecurityCheckException;
import SelvoFen.tas4.RiskAssessmentsModuleFactory;

import com.sytarix.mbl.android.lib.tas.models.riskassessment.RiskAssessment;
import com.sytarix.mbl.android.lib.tas.models.riskassessment.RiskAssessmentItem;

/**
 * This class allows you to check if a device is rooted or not.
 */
public abstract class RootChecker {
    public static final int LOW_RISK_VALUE = 0;
    public static final int NO_RISK_VALUE = 0;

    public static final String TAG = "b";

    public static boolean isDeviceRooted2() throws SecurityCheckException {
        final RiskAssessment riskAssessment = RiskAssessmentsModuleFactory.Companion.getRiskAssessments()
                .getRiskAssessmentsByNames("os.rooted", "os.rooted.hiders");
        // A null assessment means the results are not ready yet. This is reported as
        // RootCheckPendingException rather than false, so callers can tell unknown from not
        // rooted.
        if ( riskAssessment == null ) {
            Logger2.getLogger( TAG ).debug( "ROOT_CHECK: #isDeviceRooted(): RiskAssessment is not Ready" );
            throw new RootCheckPendingException();
        } else {
            Logger2.getLogger( TAG ).debug( "ROOT_CHECK: #isDeviceRooted(): RiskAssessment is Ready" );
            boolean hasRiskyAssessment = false;

            RiskAssessmentItem riskAssessmentItem = riskAssessment.getOsRooted();
            // Either item alone is enough: a value above LOW_RISK_VALUE (0) on either makes the
            // result true, while a missing item counts as no risk. Example: os.rooted 0 and
            // os.rooted.hiders 1 returns true.
            if ( riskAssessmentItem != null && riskAssessmentItem.getValue() > LOW_RISK_VALUE ) {
                hasRiskyAssessment = true;
            }
            riskAssessmentItem = riskAssessment.getOsRootedHiders();
            if ( riskAssessmentItem != null && riskAssessmentItem.getValue() > LOW_RISK_VALUE ) {
                hasRiskyAssessment = true;
            }

            return hasRiskyAssessment;
        }
    }
}
