/*
 * Declares int-returning calls on risk objects from com.talratia.tas, covering risk assessment
 * lookups and reads of scalar and collection properties on a TAS_OBJECT; TasDraApiKt holds static
 * bodies of the same names that take a TasApi first.
 */
package SelvoFen.tas3;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;

import com.talratia.tas.TAS_DRA_ITEM_INFO;
import com.talratia.tas.TAS_INT_REF;
import com.talratia.tas.TAS_OBJECT;
import com.talratia.tas.TAS_OBJECT_REF;
import com.talratia.tas.TAS_STRING_REF;

public interface TasApi {

    int callTasDraGetRiskAssessmentStatus(@NotNull final TAS_OBJECT tasRiskAssessmentObj);

    int callTasDraGetRiskAssessment(@NotNull final TAS_OBJECT_REF tasRiskAssessmentObjRef);

    int callTasObGetCollectionPropertyCount(
        @NonNull @NotNull final TAS_OBJECT tasObject,
        @NonNull @NotNull final TAS_INT_REF extraDataCountRef
    );

    /**
     * When extraDataRef is omitted, the $default form in TasDraApiKt supplies a new
     * TAS_OBJECT_REF.
     */
    int callTasObGetCollectionObjectPropertyItem(
        @NonNull @NotNull final TAS_OBJECT tasObject,
        int extraDataIndex,
        @NonNull @NotNull final TAS_OBJECT_REF extraDataRef
    );

    int callTasObGetScalarStringProperty(
        @NonNull @NotNull final TAS_OBJECT tasObject,
        @NonNull @NotNull final String fieldName,
        @NonNull @NotNull final TAS_STRING_REF stringRef
    );

    int callTasDraGetRiskAssessmentItemByName(
        @NonNull @NotNull final TAS_OBJECT tasObject,
        @NonNull @NotNull final String itemName,
        @NonNull @NotNull final TAS_DRA_ITEM_INFO draItem
    );
}
