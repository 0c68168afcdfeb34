/*
 * Static facade that gathers configuration constants and forwarding methods. Its list getters
 * return the lists held by PinpointApiList and RiskAssessmentApiList, and client-info creation is
 * passed on to TasClientInfoFactory.
 */
package SelvoFen.talratia;

import kotlin.jvm.JvmName;
import androidx.annotation.NonNull;

import android.content.Context;

import com.talratia.tas.TAS_CLIENT_INFO;

import java.util.List;

public final class TalratiaConfig {
    public static final int defaultLimit = 40;
    @NonNull
    public static final  String detectedInfoKey = "detected_info";
    @NonNull
    public static final  String deviceAttributesKey = "deviceAttributes";
    @NonNull
    public static final  String pinpointSessionIdKey = "pinpointSessionId";

    @JvmName(name = "getPinpointApiListInclude")
    @NonNull
    public static final List<String> getPinpointApiListInclude()
    {
        // Returns the very list instance held by PinpointApiList, not a copy.
        return PinpointApiList.getPinpointApiListInclude();
    }

    @JvmName(name = "getRiskAssessmentApiListExclude")
    @NonNull
    public static final List<String> getRiskAssessmentApiListExclude()
    {
        // Returns the very list instance held by RiskAssessmentApiList, not a copy.
        return RiskAssessmentApiList.getRiskAssessmentApiListExclude();
    }

    @JvmName(name = "getRiskAssessmentApiListInclude")
    @NonNull
    public static final List<String> getRiskAssessmentApiListInclude()
    {
        return RiskAssessmentApiList.getRiskAssessmentApiListInclude();
    }

    @NonNull
    public static final  TAS_CLIENT_INFO createTasClientInfo( @NonNull Context applicationContext ) {
        // No null check happens here; a null context fails inside TasClientInfoFactory.
        return TasClientInfoFactory.createTasClientInfo( applicationContext );
    }

}
