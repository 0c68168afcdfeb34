package SelvoFen.transfers.cancel;

import SelvoFen.HI.L;
import org.jetbrains.annotations.NotNull;
import retrofit2.Response;

import io.reactivex.rxjava3.functions.Function;

/**
 * Identity mapping kept as one shared, stateless instance. apply casts its argument, so an object
 * of another type throws ClassCastException.
 */
public final class RemoveResponseMapper<T, R> implements Function {
    public static final RemoveResponseMapper INSTANCE = new RemoveResponseMapper();

    @NotNull
    public final Response<Void> map(@NotNull Response<Void> apiResponse) {
        L.p(apiResponse, "it");
        return apiResponse;
    }

    @Override
    public Object apply(Object o) {
        return map((Response<Void>) o);
    }
}
