/*
 * Static wrappers for the risk-assessment calls of TasBridge: reference checks, score lookup, DRA
 * item queries, detected-info records and field reads. Each checked method rejects null parameters
 * with checkNotNullParameter, then passes its arguments to TasBridge and returns TasBridge's int
 * result unchanged. The $default methods fill in the masked arguments and forward to
 * TasRiskFacade, which routes back to the checked method of the same name here. Output holders
 * such as TAS_DRA_ITEM_INFO, TAS_INT_REF and TAS_STRING_REF go to TasBridge as given, and a holder
 * created as a default is never handed back to the caller.
 */
package SelvoFen.talratia2;

import SelvoFen.Tas.TasBridge;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.talratia.tas.TAS_DRA_ITEM_INFO;
import com.talratia.tas.TAS_INT_REF;
import com.talratia.tas.TAS_OBJECT;
import com.talratia.tas.TAS_OBJECT_REF;
import com.talratia.tas.TAS_STRING_REF;

public final class RiskAssessmentApi {
    /**
     * Only the reference itself is checked for null; what it points to is left to TasBridge.
     */
    public static final int checkObjectRef(@NotNull TAS_OBJECT_REF tasRiskAssessmentObjRef) {
        Intrinsics.checkNotNullParameter(tasRiskAssessmentObjRef, "tasRiskAssessmentObjRef");
        return TasBridge.checkObjectRef(tasRiskAssessmentObjRef);
    }

    public static final int queryDraItem(@NonNull @NotNull TAS_OBJECT tasObject, @NonNull @NotNull String itemName, @NonNull @NotNull TAS_DRA_ITEM_INFO draItem) {
        Intrinsics.checkNotNullParameter(tasObject, "tasObject");
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        Intrinsics.checkNotNullParameter(draItem, "draItem");
        return TasBridge.queryDraItem(tasObject, itemName, draItem);
    }

    // Fills in default arguments for the parameters whose bits are set in mask.
    public static int queryDraItem$default(TAS_OBJECT tasObject, String itemName, TAS_DRA_ITEM_INFO draItem, int mask, Object marker) {
        // Only bit 4 is read here: it passes a new TAS_DRA_ITEM_INFO in place of draItem.
        return TasRiskFacade.queryDraItem(tasObject, itemName, (mask & 4) != 0 ? new TAS_DRA_ITEM_INFO() : draItem);
    }

    public static final int getRiskScore(@NotNull TAS_OBJECT tasRiskAssessmentObj) {
        Intrinsics.checkNotNullParameter(tasRiskAssessmentObj, "tasRiskAssessmentObj");
        return TasBridge.getRiskScore(tasRiskAssessmentObj);
    }

    /**
     * detectedInfoType is an int and needs no check, while the other three parameters must be
     * non-null.
     */
    public static final int addDetectedInfo(@NonNull @NotNull TAS_OBJECT tasObject, @NonNull @NotNull String detectedInfo, int detectedInfoType, @NonNull @NotNull TAS_OBJECT_REF extraDataRef) {
        Intrinsics.checkNotNullParameter(tasObject, "tasObject");
        Intrinsics.checkNotNullParameter(detectedInfo, "detectedInfo");
        Intrinsics.checkNotNullParameter(extraDataRef, "extraDataRef");
        return TasBridge.addDetectedInfo(tasObject, detectedInfo, detectedInfoType, extraDataRef);
    }

    // Fills in default arguments for the parameters whose bits are set in mask.
    public static int addDetectedInfo$default(TAS_OBJECT tasObject, String detectedInfo, int detectedInfoType, TAS_OBJECT_REF extraDataRef, int mask, Object marker) {
        // Bit 2 uses the text "detected_info" and bit 8 a new TAS_OBJECT_REF, so for mask 10 the
        // call becomes (tasObject, "detected_info", detectedInfoType, new ref).
        return TasRiskFacade.addDetectedInfo(tasObject, (mask & 2) != 0 ? "detected_info" : detectedInfo, detectedInfoType, (mask & 8) != 0 ? new TAS_OBJECT_REF() : extraDataRef);
    }

    public static final int getExtraDataCount(@NonNull @NotNull TAS_OBJECT tasObject, @NonNull @NotNull String detectedInfo, @NonNull @NotNull TAS_INT_REF extraDataCountRef) {
        Intrinsics.checkNotNullParameter(tasObject, "tasObject");
        Intrinsics.checkNotNullParameter(detectedInfo, "detectedInfo");
        Intrinsics.checkNotNullParameter(extraDataCountRef, "extraDataCountRef");
        return TasBridge.getExtraDataCount(tasObject, detectedInfo, extraDataCountRef);
    }

    // Fills in default arguments for the parameters whose bits are set in mask.
    public static int getExtraDataCount$default(TAS_OBJECT tasObject, String detectedInfo, TAS_INT_REF extraDataCountRef, int mask, Object marker) {
        // Bit 2 sets the name to "detected_info" and bit 4 supplies a new TAS_INT_REF, whose count
        // the caller cannot read back.
        return TasRiskFacade.getExtraDataCount(tasObject, (mask & 2) != 0 ? "detected_info" : detectedInfo, (mask & 4) != 0 ? new TAS_INT_REF() : extraDataCountRef);
    }

    public static final int getFieldString(@NonNull @NotNull TAS_OBJECT tasObject, @NonNull @NotNull String fieldName, @NonNull @NotNull TAS_STRING_REF stringRef) {
        Intrinsics.checkNotNullParameter(tasObject, "tasObject");
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        Intrinsics.checkNotNullParameter(stringRef, "stringRef");
        return TasBridge.getFieldString(tasObject, fieldName, stringRef);
    }

    // Fills in default arguments for the parameters whose bits are set in mask.
    public static int getFieldString$default(TAS_OBJECT tasObject, String fieldName, TAS_STRING_REF stringRef, int mask, Object marker) {
        // Bit 4 supplies a new TAS_STRING_REF, and fieldName has no default.
        return TasRiskFacade.getFieldString(tasObject, fieldName, (mask & 4) != 0 ? new TAS_STRING_REF() : stringRef);
    }
}
