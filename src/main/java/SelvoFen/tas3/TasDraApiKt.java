/*
 * Static bodies behind the TasApi calls: each takes a TasApi first, null-checks its non-null
 * arguments with Intrinsics, and returns the int from a TasRiskFacade method unchanged. The
 * $default variants handle omitted trailing arguments: a set bit in mask replaces the matching
 * argument with a freshly constructed TAS ref or item object. They then dispatch through the
 * TasApi instance, so an implementing class's method is what runs. Each $default variant throws
 * UnsupportedOperationException when superMarker is non-null, before any call is made.
 */
package SelvoFen.tas3;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.talratia2.TasRiskFacade;

import com.talratia.tas.TAS_DRA_ITEM_INFO;
import com.talratia.tas.TAS_INT_REF;
import com.talratia.tas.TAS_OBJECT;
import com.talratia.tas.TAS_OBJECT_REF;
import com.talratia.tas.TAS_STRING_REF;

public final class TasDraApiKt {

    public static int callTasDraGetRiskAssessment(
        TasApi api,
        @NotNull TAS_OBJECT_REF tasRiskAssessmentObjRef
    ) {
        Intrinsics.checkNotNullParameter(tasRiskAssessmentObjRef, "tasRiskAssessmentObjRef");
        return TasRiskFacade.checkObjectRef(tasRiskAssessmentObjRef);
    }

    /**
     * All three arguments are null-checked, then passed unchanged to TasRiskFacade.queryDraItem.
     */
    public static int callTasDraGetRiskAssessmentItemByName(
        TasApi api,
        @NonNull @NotNull TAS_OBJECT tasObject,
        @NonNull @NotNull String itemName,
        @NonNull @NotNull TAS_DRA_ITEM_INFO draItem
    ) {
        Intrinsics.checkNotNullParameter(tasObject, "tasObject");
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        Intrinsics.checkNotNullParameter(draItem, "draItem");
        return TasRiskFacade.queryDraItem(
            tasObject,
            itemName,
            draItem
        );
    }

    public static int callTasObGetScalarStringProperty(
        TasApi api,
        @NonNull @NotNull TAS_OBJECT tasObject,
        @NonNull @NotNull String fieldName,
        @NonNull @NotNull TAS_STRING_REF stringRef
    ) {
        // A null object, field name or string holder throws here, before getFieldString is
        // reached.
        Intrinsics.checkNotNullParameter(tasObject, "tasObject");
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        Intrinsics.checkNotNullParameter(stringRef, "stringRef");
        return TasRiskFacade.getFieldString(
            tasObject,
            fieldName,
            stringRef
        );
    }

    public static int callTasDraGetRiskAssessmentStatus(
        TasApi api,
        @NotNull TAS_OBJECT tasRiskAssessmentObj
    ) {
        Intrinsics.checkNotNullParameter(tasRiskAssessmentObj, "tasRiskAssessmentObj");
        return TasRiskFacade.getRiskScore(tasRiskAssessmentObj);
    }

    public static int callTasObGetCollectionPropertyCount(
        TasApi api,
        @NonNull @NotNull TAS_OBJECT tasObject,
        @NonNull @NotNull TAS_INT_REF extraDataCountRef
    ) {
        Intrinsics.checkNotNullParameter(tasObject, "tasObject");
        Intrinsics.checkNotNullParameter(extraDataCountRef, "extraDataCountRef");
        // The null with mask 2 leaves the facade's second parameter to its own default; only the
        // object and the count holder are passed through.
        return TasRiskFacade.getExtraDataCount$default(tasObject, null, extraDataCountRef, 2, null);
    }

    public static int callTasObGetCollectionObjectPropertyItem(
        TasApi api,
        @NonNull @NotNull TAS_OBJECT tasObject,
        int extraDataIndex,
        @NonNull @NotNull TAS_OBJECT_REF extraDataRef
    ) {
        Intrinsics.checkNotNullParameter(tasObject, "tasObject");
        Intrinsics.checkNotNullParameter(extraDataRef, "extraDataRef");
        // As with the count call, mask 2 lets the facade default its second parameter;
        // extraDataIndex is not checked, so any int, negative included, reaches the facade.
        return TasRiskFacade.addDetectedInfo$default(
            tasObject,
            null,
            extraDataIndex,
            extraDataRef,
            2,
            null
        );
    }

    public static int callTasDraGetRiskAssessmentItemByName$default(TasApi api, TAS_OBJECT tasObject, String itemName,
            TAS_DRA_ITEM_INFO draItem, int mask, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callTasDraGetRiskAssessmentItemByName");
        }
        // Bit 4 marks draItem as omitted and substitutes a fresh TAS_DRA_ITEM_INFO, so mask 4
        // calls api.callTasDraGetRiskAssessmentItemByName(tasObject, itemName, new
        // TAS_DRA_ITEM_INFO()).
        return api.callTasDraGetRiskAssessmentItemByName(tasObject, itemName, (mask & 4) != 0 ? new TAS_DRA_ITEM_INFO() : draItem);
    }

    public static int callTasObGetCollectionObjectPropertyItem$default(TasApi api, TAS_OBJECT tasObject,
            int extraDataIndex, TAS_OBJECT_REF extraDataRef, int mask, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callTasObGetCollectionObjectPropertyItem");
        }
        // Bit 4, the third argument, swaps extraDataRef for a new TAS_OBJECT_REF; the index is
        // used as given.
        return api.callTasObGetCollectionObjectPropertyItem(tasObject, extraDataIndex, (mask & 4) != 0 ? new TAS_OBJECT_REF() : extraDataRef);
    }

    public static int callTasObGetCollectionPropertyCount$default(TasApi api, TAS_OBJECT tasObject,
            TAS_INT_REF extraDataCountRef, int mask, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callTasObGetCollectionPropertyCount");
        }
        // Here the holder is the second argument, so bit 2 rather than bit 4 selects a new
        // TAS_INT_REF.
        return api.callTasObGetCollectionPropertyCount(tasObject, (mask & 2) != 0 ? new TAS_INT_REF() : extraDataCountRef);
    }

    public static int callTasObGetScalarStringProperty$default(TasApi api, TAS_OBJECT tasObject, String fieldName,
            TAS_STRING_REF stringRef, int mask, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callTasObGetScalarStringProperty");
        }
        // Bit 4 replaces stringRef with a new TAS_STRING_REF; tasObject and fieldName are never
        // defaulted.
        return api.callTasObGetScalarStringProperty(tasObject, fieldName, (mask & 4) != 0 ? new TAS_STRING_REF() : stringRef);
    }
}
