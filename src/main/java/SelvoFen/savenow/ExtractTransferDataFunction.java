/*
 * Unwraps the transfer result from its response envelope for use in RxJava's map;
 * SaveNowApiImpl.transferPunchThePig applies the shared INSTANCE so callers receive the bare
 * transfer response. The Object overload casts and delegates to the typed apply, which returns the
 * data field.
 */
package SelvoFen.savenow;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigTransferResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ExtractTransferDataFunction<T, R> implements
        Function {
    public static final ExtractTransferDataFunction INSTANCE = new ExtractTransferDataFunction();

    @NotNull
    public final VWPunchThePigTransferResponse apply(@NotNull VWBaseResponse<VWPunchThePigTransferResponse> it) {
        // A null envelope throws here, before data is read.
        Intrinsics.checkNotNullParameter(it, "it");
        return it.data;
    }

    @Override
    public Object apply(Object o) {
        return apply((VWBaseResponse<VWPunchThePigTransferResponse>) o);
    }
}
