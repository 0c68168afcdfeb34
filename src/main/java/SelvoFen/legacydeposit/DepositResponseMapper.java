package SelvoFen.legacydeposit;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import retrofit2.Response;

import com.sytarix.mbl.functionality.ux.deposit.submit.data.dto.DepositSubmitResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * Builds a fresh DepositSubmitResponse without reading the Response, so success is signalled
 * only by the Single emitting.
 */
public final class DepositResponseMapper<T, R> implements Function {

    public static final DepositResponseMapper INSTANCE = new DepositResponseMapper<>();

    @NotNull
    public final DepositSubmitResponse toResponse(@NotNull Response<Void> apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        return new DepositSubmitResponse("", "");
    }

    @Override
    public Object apply(Object obj) {
        // Any input that is not an Response throws ClassCastException.
        return toResponse((Response) obj);
    }
}
