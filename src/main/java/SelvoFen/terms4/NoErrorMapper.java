/*
 * RxJava mapping function that counts a response as a success when it has no error body.
 */
package SelvoFen.terms4;

import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import SelvoFen.network.ApiResponse;

import io.reactivex.rxjava3.functions.Function;

import okhttp3.ResponseBody;

public final class NoErrorMapper < T, R > implements Function {

    public static final NoErrorMapper INSTANCE = new NoErrorMapper();

    @Nonnull
    public final Boolean isErrorBodyAbsent(@Nonnull ApiResponse<ResponseBody> apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        // True only when errorBody() is null; the success body is never examined.
        return Boolean.valueOf(apiResponse.errorBody() == null);
    }


    @Override
    public Object apply(Object obj) {
        return isErrorBodyAbsent((ApiResponse < ResponseBody > ) obj);
    }
}
