/*
 * RxJava mapper that returns a legacy-service void response unchanged, so callers receive the
 * whole PncpayBaseResponse rather than a data field.
 */
package SelvoFen.pncpay3;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class LegacyVoidResponseMapper<T, R> implements Function {
    public static final LegacyVoidResponseMapper instance = new LegacyVoidResponseMapper<>();

    @NotNull
    public final PncpayBaseResponse<Void> passThrough(@NotNull PncpayBaseResponse<Void> response) {
        return response;
    }

    @Override
    public Object apply(Object o) {
        // No null check happens here, unlike in the data-unwrapping mappers.
        return passThrough((PncpayBaseResponse) o);
    }
}
