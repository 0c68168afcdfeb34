/*
 * Unwraps a VWBaseResponse to its VWCheckDetails data for use as an RxJava map function. It holds
 * no state, so the single shared INSTANCE serves every caller.
 */
package SelvoFen.vwchecks2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;

import io.reactivex.rxjava3.functions.Function;

public final class AddCheckDetailsExtractor<T, R> implements Function {
    public static final AddCheckDetailsExtractor INSTANCE = new AddCheckDetailsExtractor<>();

    @NotNull
    public final VWCheckDetails extractData(@NotNull VWBaseResponse<VWCheckDetails> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Object data = response.data;
        // Null data throws here, and map turns that into an error on the Single instead of
        // emitting null.
        Intrinsics.checkNotNull(data);
        return (VWCheckDetails) data;
    }

    @Override
    public Object apply(Object obj) {
        // Unchecked cast, so an element that is not a VWBaseResponse fails with
        // ClassCastException.
        return extractData((VWBaseResponse) obj);
    }
}
