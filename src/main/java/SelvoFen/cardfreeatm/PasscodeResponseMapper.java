/*
 * Shared, stateless mapper that unwraps the data of a ResponseDto for new-API passcode generation,
 * so callers of generatePasscode see the same CardFreeAtmAccessCodeResponse type that the legacy
 * path returns directly.
 */
package SelvoFen.cardfreeatm;

import javax.annotation.Nonnull;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeResponse;

import io.reactivex.rxjava3.functions.Function;

public final class PasscodeResponseMapper<T, R> implements Function {
    public static final PasscodeResponseMapper INSTANCE = new PasscodeResponseMapper<>();

    @Nonnull
    public final CardFreeAtmAccessCodeResponse toPasscodeResponse(@Nonnull ResponseDto<CardFreeAtmAccessCodeResponse> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return response.getData();
    }

    @Override
    public Object apply(Object o) {
        return toPasscodeResponse((ResponseDto) o);
    }
}
