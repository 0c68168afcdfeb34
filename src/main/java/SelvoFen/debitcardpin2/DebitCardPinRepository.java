/*
 * Implements the PIN check by passing the request to an injected PinVerificationService and
 * converting its reply. The service call yields a Single of response envelopes, and the shared
 * DebitCardPinResponseMapper turns each one into its payload. The constructor and verifyPin both
 * reject null arguments up front through Kotlin's parameter checks.
 */
package SelvoFen.debitcardpin2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.functionality.ux.transfer.wire.verification.debit_card.data.DebitCardPinVerificationRequest;
import com.sytarix.mbl.functionality.ux.transfer.wire.verification.debit_card.data.DebitCardPinVerificationResponse;

import io.reactivex.rxjava3.core.Single;

public final class DebitCardPinRepository implements DebitCardPinApi {

    /**
     * Public and final, so the service is fixed for the repository's lifetime.
     */
    @NotNull
    public final PinVerificationService api;

    public DebitCardPinRepository(@NotNull final PinVerificationService api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @NotNull
    @Override
    public Single<DebitCardPinVerificationResponse> verifyPin(@NotNull final DebitCardPinVerificationRequest debitCardPinVerificationRequest) {
        Intrinsics.checkNotNullParameter(debitCardPinVerificationRequest, "debitCardPinVerificationRequest");
        Single<DebitCardPinVerificationResponse> map = api.verifyDebitCardPin(debitCardPinVerificationRequest).map(DebitCardPinResponseMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
}
