/*
 * Unwraps the body of a Retrofit Response for the secondary risk path. apply adapts RxJava's
 * untyped Function to the typed extract.
 */
package SelvoFen.riskmitigation;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import retrofit2.Response;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.risk_mitigation.ExternalTransfersRiskMitigationResponse;

import io.reactivex.rxjava3.functions.Function;

public final class SecondaryRiskMitigationExtractor<T, R> implements Function {
    public static final SecondaryRiskMitigationExtractor INSTANCE = new SecondaryRiskMitigationExtractor();

    @NotNull
    public final ExternalTransfersRiskMitigationResponse extract(@NotNull Response<ExternalTransfersRiskMitigationResponse> response) {
        Intrinsics.checkNotNullParameter(response, "it");
        // Retrofit gives a null body for unsuccessful HTTP responses, so the assertion below turns
        // such a response into a NullPointerException and an error on the stream.
        Object body = response.body();
        Intrinsics.checkNotNull(body);
        return (ExternalTransfersRiskMitigationResponse) body;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public Object apply(Object value) {
        // Raw cast. Input that is not a Response throws ClassCastException.
        return extract((Response<ExternalTransfersRiskMitigationResponse>) value);
    }
}
