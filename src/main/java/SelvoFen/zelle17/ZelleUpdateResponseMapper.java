/*
 * Rx Function for the new-API preference update. It turns a ResponseDto into a
 * ZelleUpdateNotificationPreferencesResponse that carries only the DTO's status.
 */
package SelvoFen.zelle17;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.zelle.data.api.v1.activity.model.ZelleUpdateNotificationPreferencesResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ZelleUpdateResponseMapper<T, R> implements Function {
    /**
     * One stateless shared instance, passed directly to Single.map.
     */
    public static final ZelleUpdateResponseMapper INSTANCE = new ZelleUpdateResponseMapper<>();

    @NotNull
    public final ZelleUpdateNotificationPreferencesResponse map(@NotNull ResponseDto<Void> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        return new ZelleUpdateNotificationPreferencesResponse(responseDto.getStatus());
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public Object apply(Object obj) {
        // Raw-typed bridge that casts its input to ResponseDto, so any other type throws
        // ClassCastException.
        return map((ResponseDto) obj);
    }
}
