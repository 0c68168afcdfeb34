/*
 * Passes an unenroll response through unchanged and fails on null. It is the mapper applied after
 * the unenroll call.
 */
package SelvoFen.paze7;

import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.component.network.response.ResponseDto;

import io.reactivex.rxjava3.functions.Function;

public final class UnenrollResponseIdentity<T, R> implements Function {
    public static final UnenrollResponseIdentity INSTANCE = new UnenrollResponseIdentity<>();

    public UnenrollResponseIdentity() {
    }

    @org.jetbrains.annotations.NotNull
    public final ResponseDto<Void> map(@org.jetbrains.annotations.NotNull ResponseDto<Void> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        return responseDto;
    }

    @Override
    public Object apply(Object o) {
        // The raw cast means a value that is not a ResponseDto fails with ClassCastException.
        return map((ResponseDto) o);
    }
}
