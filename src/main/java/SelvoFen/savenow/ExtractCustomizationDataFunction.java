/*
 * Unwraps a customization payload from its response envelope so it can be passed to RxJava's map;
 * SaveNowApiImpl.updateCustomization applies the shared INSTANCE after the remote call. The
 * untyped apply casts its argument and forwards it to the typed overload, which returns the data
 * field.
 */
package SelvoFen.savenow;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigCustomization;

import io.reactivex.rxjava3.functions.Function;

public final class ExtractCustomizationDataFunction<T, R> implements
        Function {
    public static final ExtractCustomizationDataFunction INSTANCE = new ExtractCustomizationDataFunction();

    @NotNull
    public final VWPunchThePigCustomization apply(@NotNull VWBaseResponse<VWPunchThePigCustomization> response) {
        // A null response throws here, before data is read.
        Intrinsics.checkNotNullParameter(response, "response");
        return response.data;
    }

    @Override
    public Object apply(Object o) {
        // An argument that is not a VWBaseResponse throws ClassCastException at this cast.
        return apply((VWBaseResponse<VWPunchThePigCustomization>) o);
    }
}
