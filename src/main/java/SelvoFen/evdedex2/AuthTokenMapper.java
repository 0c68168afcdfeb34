/*
 * Converts a response wrapper into an auth token and serves as an RxJava map function. apply casts
 * its argument to ResponseDto and passes it to toAuthToken, which unwraps the data payload and
 * hands it to the shared converter.
 */
package SelvoFen.evdedex2;

import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import SelvoFen.evdedex5.EvdeDexAuthTokenKt;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.evdedex.model.AuthTokenOuterApiResponse;
import com.sytarix.mbl.evdedex.model.EvdeDexAuthToken;

import io.reactivex.rxjava3.functions.Function;

public final class AuthTokenMapper<T, R> implements Function {
    public static final AuthTokenMapper INSTANCE = new AuthTokenMapper<>();

    @Nonnull
    public final EvdeDexAuthToken toAuthToken(@Nonnull ResponseDto<AuthTokenOuterApiResponse> responseDto) {
        // A null response fails here, before getData is read.
        Intrinsics.checkNotNullParameter(responseDto, "response");
        return EvdeDexAuthTokenKt.toEvdeDexAuthToken(responseDto.getData());
    }

    @Override
    public Object apply(Object obj) {
        // The cast is unchecked, so any other argument type throws ClassCastException.
        return toAuthToken((ResponseDto) obj);
    }
}
