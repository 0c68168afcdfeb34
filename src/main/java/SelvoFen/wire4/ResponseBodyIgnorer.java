/*
 * Map step for deleteRecipient that swaps the raw Retrofit response for Unit. The Single then
 * emits Unit, and the doOnSuccess cache update there receives only that Unit once the delete call
 * has succeeded.
 */
package SelvoFen.wire4;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public final class ResponseBodyIgnorer<T, R> implements Function {

    public static final ResponseBodyIgnorer INSTANCE = new ResponseBodyIgnorer();

    @Override
    public Object apply(Object obj) {
        ignoreBody((Response<ResponseBody>) obj);
        return Unit.INSTANCE;
    }

    public final void ignoreBody(@NotNull Response<ResponseBody> it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // Value of it is intentionally ignored
    }
}
