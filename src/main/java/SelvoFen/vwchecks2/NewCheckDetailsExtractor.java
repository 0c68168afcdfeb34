/*
 * Unwraps a VWBaseResponse to its VWCheckDetails data as an RxJava map function.
 * CheckRepositoryImpl uses it on the local interactor's add-check result. It is stateless, so one
 * shared INSTANCE is enough.
 */
package SelvoFen.vwchecks2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;

import io.reactivex.rxjava3.functions.Function;

public final class NewCheckDetailsExtractor<T, R> implements Function {
    public static final NewCheckDetailsExtractor INSTANCE = new NewCheckDetailsExtractor<>();

    @NotNull
    public final VWCheckDetails extractData(@NotNull VWBaseResponse<VWCheckDetails> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Object data = response.data;
        // Null data throws here, and map turns that into an error on the Single rather than
        // emitting null.
        Intrinsics.checkNotNull(data);
        return (VWCheckDetails) data;
    }

    @Override
    public Object apply(Object obj) {
        // Unchecked cast, so a non-VWBaseResponse element fails with ClassCastException.
        return extractData((VWBaseResponse) obj);
    }
}
