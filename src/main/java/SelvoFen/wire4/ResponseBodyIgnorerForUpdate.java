/*
 * Map step for updateRecipient that replaces the raw Retrofit response with Unit, so the update
 * Single only signals success; it behaves like ResponseBodyIgnorer but is used by a separate call
 * site.
 */
package SelvoFen.wire4;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public final class ResponseBodyIgnorerForUpdate<T, R> implements Function {

    public static final ResponseBodyIgnorerForUpdate INSTANCE = new ResponseBodyIgnorerForUpdate();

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
