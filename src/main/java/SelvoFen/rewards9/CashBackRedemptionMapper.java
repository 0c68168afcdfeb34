/*
 * Passes a Retrofit response through unchanged, as one shared, stateless RxJava mapping step; the
 * repository's cash-back submission applies it after its payback API call.
 */
package SelvoFen.rewards9;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import retrofit2.Response;

import io.reactivex.rxjava3.functions.Function;

import okhttp3.ResponseBody;

public final class CashBackRedemptionMapper<T, R> implements Function {

    public static final CashBackRedemptionMapper INSTANCE = new CashBackRedemptionMapper();

    @NotNull
    public final Response<ResponseBody> identity(@NotNull Response<ResponseBody> response) {
        Intrinsics.checkNotNullParameter(response, "it");
        return response;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    @NotNull
    public final Response<ResponseBody> apply(@NotNull Object obj) {
        return identity((Response<ResponseBody>) obj);
    }
}
