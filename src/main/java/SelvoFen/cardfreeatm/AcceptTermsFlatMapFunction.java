/*
 * Turns the reply of the new-API accept-terms call into the next step. A successful ApiResponse
 * leads to the repository's generatePasscodeWithCancel, using the passcode details taken from the
 * cancel-terms object, and anything else becomes an ApiResponseError. Its branching is the same as
 * in CancelPasscodeAfterTermsFunction.
 */
package SelvoFen.cardfreeatm;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.network7.ErrorResponseBody;
import SelvoFen.network.ApiResponse;
import SelvoFen.network.ApiResponseError;

import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeResponse;
import com.sytarix.mbl.cfa.model.CardFreeAtmGeneratePasscodeWithCancelTerms;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

public final class AcceptTermsFlatMapFunction<T, R> implements Function {
    public final CardFreeAtmRepository $repository;
    public final CardFreeAtmGeneratePasscodeWithCancelTerms $cardFreeAtmCancelTerms;

    public AcceptTermsFlatMapFunction(CardFreeAtmRepository cardFreeAtmRepository, CardFreeAtmGeneratePasscodeWithCancelTerms cardFreeAtmGeneratePasscodeWithCancelTerms) {
        this.$repository = cardFreeAtmRepository;
        this.$cardFreeAtmCancelTerms = cardFreeAtmGeneratePasscodeWithCancelTerms;
    }

    @Nonnull
    public final SingleSource<? extends CardFreeAtmAccessCodeResponse> flatMapResponse(@Nullable ApiResponse<Void> res) {
        // There are three cases: null gives the generic error key for both code and message; an
        // unsuccessful response, say code 409, gives an error with code "409" and the server
        // message; only a successful response makes the passcode request.
        return res == null ? Single.error(new ApiResponseError(ErrorResponseBody.create("mbl.error.generic", "mbl.error.generic"))) : res.isSuccessful() ? this.$repository.generatePasscodeWithCancel(this.$cardFreeAtmCancelTerms.getCardFreeAtmGeneratePasscodeWithCancel()) : Single.error(new ApiResponseError(ErrorResponseBody.create(String.valueOf(res.getCode()), res.getMessage())));
    }

    @Override
    public Object apply(Object o) {
        return flatMapResponse((ApiResponse) o);
    }
}
