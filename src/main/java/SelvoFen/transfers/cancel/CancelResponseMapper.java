/*
 * Rx map step for cancelTransferById that returns the Response<Void> unchanged after a null check,
 * so subscribers still see its status and body; the repository uses the shared INSTANCE.
 */
package SelvoFen.transfers.cancel;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import retrofit2.Response;

import io.reactivex.rxjava3.functions.Function;

public final class CancelResponseMapper<T, R> implements Function {
    public static final CancelResponseMapper INSTANCE = new CancelResponseMapper();

    @NotNull
    public final Response<Void> map(@NotNull Response<Void> apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        return apiResponse;
    }

    @Override
    public Object apply(Object o) {
        return map((Response<Void>) o);
    }
}
