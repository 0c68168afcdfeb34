package SelvoFen.appsaccess;

import org.jetbrains.annotations.NotNull;
import retrofit2.Response;

import com.sytarix.mbl.android.module.appswithaccess.model.AppsWithAccessResult;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps both outcomes to a value. A failed response becomes Idle rather than an error, so callers
 * must check the value and not only onError. Success gives Loading.
 */
public final class OuterRemoveAccessResultMapper implements Function<Response<Void>, AppsWithAccessResult> {
    public static final OuterRemoveAccessResultMapper INSTANCE = new OuterRemoveAccessResultMapper();

    /**
     * Applies this function to the given argument.
     *
     * @param response the function argument
     * @return the function result
     */
    @NotNull
    @Override
    public AppsWithAccessResult apply(@NotNull final Response<Void> response) {
        return response.isSuccessful() ? AppsWithAccessResult.Loading.INSTANCE : AppsWithAccessResult.Idle.INSTANCE;
    }
}
