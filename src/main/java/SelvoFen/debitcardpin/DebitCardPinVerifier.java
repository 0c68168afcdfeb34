package SelvoFen.debitcardpin;

import SelvoFen.debitcardpin2.DebitCardPinResponseMapper;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.functionality.ux.transfer.wire.verification.debit_card.data.DebitCardPinVerificationRequestOuter;
import com.sytarix.mbl.functionality.ux.transfer.wire.verification.debit_card.data.DebitCardPinVerificationResponse;

import io.reactivex.rxjava3.core.Single;

/**
 * Sends the business debit card details for verification and hands on the response's data.
 */
public final class DebitCardPinVerifier {

    @NotNull
    public final DebitCardPinService api;

    public DebitCardPinVerifier(@NotNull final DebitCardPinService api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /** Errors from the service pass through unchanged; the mapper runs on success only. */
    @NotNull
    @SuppressWarnings("unchecked")
    public Single<DebitCardPinVerificationResponse> verifyPin(@NotNull final DebitCardPinVerificationRequestOuter request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.verifyDebitCard(request).map(DebitCardPinResponseMapper.INSTANCE);
    }
}
