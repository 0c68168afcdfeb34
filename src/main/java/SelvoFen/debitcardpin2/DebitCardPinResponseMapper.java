/*
 * Serves as an RxJava mapping function and exposes one shared instance. The raw apply casts its
 * argument to ResponseDto, so any other type throws ClassCastException, and a null envelope fails
 * the parameter check in extractData.
 */
package SelvoFen.debitcardpin2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.transfer.wire.verification.debit_card.data.DebitCardPinVerificationResponse;

import io.reactivex.rxjava3.functions.Function;

// Unwraps the response envelope to its data payload
public final class DebitCardPinResponseMapper<T, R> implements Function {

    /**
     * The class has no fields, so this one instance is reused by DebitCardPinRepository on every
     * verifyPin call.
     */
    public static final DebitCardPinResponseMapper INSTANCE = new DebitCardPinResponseMapper();

    @NotNull
    public final DebitCardPinVerificationResponse extractData(@NotNull final ResponseDto<DebitCardPinVerificationResponse> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        return responseDto.getData();
    }

    @Override
    public Object apply(Object o) {
        return extractData((ResponseDto) o);
    }
}
