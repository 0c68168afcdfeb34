/*
 * Maps any preferences response to TRUE, turning each per-account request into a Single<Boolean>.
 * The response data is read earlier, in doOnSuccess, so this step keeps only the fact that the
 * request succeeded.
 */
package SelvoFen.lowcashmode2;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.PreferencesResponse;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ResponseToTrueMapper<T, R> implements Function {

    public static final ResponseToTrueMapper INSTANCE = new ResponseToTrueMapper<>();

    @NotNull
    public final Boolean mapToTrue(@NotNull ResponseDto<PreferencesResponse> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        return Boolean.TRUE;
    }

    @Override
    public Object apply(Object obj) {
        return mapToTrue((ResponseDto) obj);
    }
}
