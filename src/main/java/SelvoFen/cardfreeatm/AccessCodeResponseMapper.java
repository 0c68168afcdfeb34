/*
 * Stateless mapper, shared through INSTANCE, that unwraps the data payload of a ResponseDto so
 * InquireAccessCodeAction returns a plain CardFreeAtmAccessCodeResponse.
 */
package SelvoFen.cardfreeatm;

import javax.annotation.Nonnull;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeResponse;

import io.reactivex.rxjava3.functions.Function;

public final class AccessCodeResponseMapper<T, R> implements Function {
    public static final AccessCodeResponseMapper INSTANCE = new AccessCodeResponseMapper<>();

    @Nonnull
    public final CardFreeAtmAccessCodeResponse toAccessCodeResponse(@Nonnull ResponseDto<CardFreeAtmAccessCodeResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getData();
    }

    @Override
    public Object apply(Object o) {
        // The raw cast means any other input type throws ClassCastException inside the stream.
        return toAccessCodeResponse((ResponseDto) o);
    }
}
