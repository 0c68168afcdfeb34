/*
 * Gathers the TAS entry points into one class that forwards each call to RiskAssessmentApi,
 * PinpointSessionApi or TasInitializer, with the same arguments and the same int result. It adds
 * no checks of its own, and null handling happens in the target class. Each $default method here
 * calls the target's $default method, which fills in defaults and then calls this class's plain
 * method, which forwards again to the target's checked method. For example, getFieldString$default
 * with mask 4 goes to RiskAssessmentApi.getFieldString$default, then back to getFieldString here
 * with a new TAS_STRING_REF, and then on to RiskAssessmentApi.getFieldString and TasBridge.
 */
package SelvoFen.talratia2;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;

import com.talratia.tas.TAS_DRA_ITEM_INFO;
import com.talratia.tas.TAS_INT_REF;
import com.talratia.tas.TAS_LONG_REF;
import com.talratia.tas.TAS_OBJECT;
import com.talratia.tas.TAS_OBJECT_REF;
import com.talratia.tas.TAS_RA_ACTIVITY_DATA;
import com.talratia.tas.TAS_STRING_REF;

public final class TasRiskFacade {
    public static final int checkObjectRef(@NotNull TAS_OBJECT_REF tasRiskAssessmentObjRef) {
        // A null reference is passed on to RiskAssessmentApi, where the check throws.
        return RiskAssessmentApi.checkObjectRef(tasRiskAssessmentObjRef);
    }

    public static final int queryDraItem(@NonNull @NotNull TAS_OBJECT tasObject, @NonNull @NotNull String itemName, @NonNull @NotNull TAS_DRA_ITEM_INFO draItemInfo) {
        return RiskAssessmentApi.queryDraItem(tasObject, itemName, draItemInfo);
    }

    public static int queryDraItem$default(TAS_OBJECT tasObject, String itemName, TAS_DRA_ITEM_INFO draItemInfo, int mask, Object marker) {
        // mask and marker pass through untouched, and the defaults are decided in
        // RiskAssessmentApi.
        return RiskAssessmentApi.queryDraItem$default(tasObject, itemName, draItemInfo, mask, marker);
    }

    public static final int getRiskScore(@NotNull TAS_OBJECT object) {
        return RiskAssessmentApi.getRiskScore(object);
    }

    public static final int initialize() {
        // Reaches TasBridge.initialize through TasInitializer, unlike initWithContext, which
        // starts TasClient with a configuration built from the context.
        return TasInitializer.initialize();
    }

    public static final int queryKeySize(@NotNull TAS_STRING_REF key, @NotNull TAS_LONG_REF size) {
        // The status returned is that of TasInitializer's second query, the one for key; the
        // result of the first query is dropped.
        return TasInitializer.queryKeySize(key, size);
    }

    public static final int initWithContext(@NotNull Context applicationContext) {
        return TasInitializer.initWithContext(applicationContext);
    }

    public static final int addDetectedInfo(@NonNull @NotNull TAS_OBJECT tasObject, @NonNull @NotNull String detectedInfo, int detectedInfoType, @NonNull @NotNull TAS_OBJECT_REF objectRef) {
        return RiskAssessmentApi.addDetectedInfo(tasObject, detectedInfo, detectedInfoType, objectRef);
    }

    public static int addDetectedInfo$default(TAS_OBJECT tasObject, String detectedInfo, int detectedInfoType, TAS_OBJECT_REF objectRef, int mask, Object marker) {
        // The int detectedInfoType is never defaulted, so mask bit 4 has no effect on this call.
        return RiskAssessmentApi.addDetectedInfo$default(tasObject, detectedInfo, detectedInfoType, objectRef, mask, marker);
    }

    public static final int getExtraDataCount(@NonNull @NotNull TAS_OBJECT tasObject, @NonNull @NotNull String detectedInfo, @NonNull @NotNull TAS_INT_REF countRef) {
        return RiskAssessmentApi.getExtraDataCount(tasObject, detectedInfo, countRef);
    }

    public static int getExtraDataCount$default(TAS_OBJECT tasObject, String detectedInfo, TAS_INT_REF countRef, int mask, Object marker) {
        // With mask bit 2 set, the name becomes "detected_info" before any null check, so a null
        // detectedInfo is accepted.
        return RiskAssessmentApi.getExtraDataCount$default(tasObject, detectedInfo, countRef, mask, marker);
    }

    public static final int getFieldString(@NonNull @NotNull TAS_OBJECT tasObject, @NonNull @NotNull String fieldName, @NonNull @NotNull TAS_STRING_REF stringRef) {
        return RiskAssessmentApi.getFieldString(tasObject, fieldName, stringRef);
    }

    public static int getFieldString$default(TAS_OBJECT tasObject, String fieldName, TAS_STRING_REF stringRef, int mask, Object marker) {
        return RiskAssessmentApi.getFieldString$default(tasObject, fieldName, stringRef, mask, marker);
    }

    public static final int closePinpointSession(@NotNull TAS_OBJECT_REF pinpointSessionObjectRef, @NotNull String pinpointSessionId) {
        return PinpointSessionApi.closePinpointSession(pinpointSessionObjectRef, pinpointSessionId);
    }

    public static int closePinpointSession$default(TAS_OBJECT_REF pinpointSessionObjectRef, String pinpointSessionId, int mask, Object marker) {
        return PinpointSessionApi.closePinpointSession$default(pinpointSessionObjectRef, pinpointSessionId, mask, marker);
    }

    public static final int getPinpointSessionStatus(@NotNull TAS_OBJECT pinpointSessionObject) {
        return PinpointSessionApi.getPinpointSessionStatus(pinpointSessionObject);
    }

    public static final int reportPinpointActivity(@NotNull TAS_OBJECT pinpointSessionObject, @NotNull String pinpointActivityType, @Nullable TAS_RA_ACTIVITY_DATA activityData, int numOfActivityData) {
        return PinpointSessionApi.reportPinpointActivity(pinpointSessionObject, pinpointActivityType, activityData, numOfActivityData);
    }

    public static int reportPinpointActivity$default(TAS_OBJECT pinpointSessionObject, String pinpointActivityType, TAS_RA_ACTIVITY_DATA activityData, int numOfActivityData, int mask, Object marker) {
        // With mask 8 and a count of 3, the call reaches TasBridge with numOfActivityData 7000.
        return PinpointSessionApi.reportPinpointActivity$default(pinpointSessionObject, pinpointActivityType, activityData, numOfActivityData, mask, marker);
    }

    public static final int registerPuid(@NotNull String puid) {
        // puid is null-checked in TasInitializer before TasBridge.registerPuid is called.
        return TasInitializer.registerPuid(puid);
    }
}
