/*
 * Follows the legacy accept-terms call made by AcceptCancelTermsAction. On a successful
 * ApiResponse it asks the repository to generate a passcode with the details held in the
 * cancel-terms object, and otherwise it emits an ApiResponseError. Its branching matches
 * AcceptTermsFlatMapFunction.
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

public final class CancelPasscodeAfterTermsFunction<T, R> implements Function {
    public final CardFreeAtmRepository $repository;
    public final CardFreeAtmGeneratePasscodeWithCancelTerms $cancelTerms;

    public CancelPasscodeAfterTermsFunction(CardFreeAtmRepository cardFreeAtmRepository, CardFreeAtmGeneratePasscodeWithCancelTerms cardFreeAtmGeneratePasscodeWithCancelTerms) {
        this.$repository = cardFreeAtmRepository;
        this.$cancelTerms = cardFreeAtmGeneratePasscodeWithCancelTerms;
    }

    @Nonnull
    public final SingleSource<? extends CardFreeAtmAccessCodeResponse> flatMapResponse(@Nullable ApiResponse<Void> res) {
        // A null response yields the generic error key as both code and message; a failed one, for
        // example code 500, becomes code "500" with the response message. On the legacy path,
        // generatePasscodeWithCancel then adds its own access-code check before generating.
        return res == null ? Single.error(new ApiResponseError(ErrorResponseBody.create("mbl.error.generic", "mbl.error.generic"))) : res.isSuccessful() ? this.$repository.generatePasscodeWithCancel(this.$cancelTerms.getCardFreeAtmGeneratePasscodeWithCancel()) : Single.error(new ApiResponseError(ErrorResponseBody.create(String.valueOf(res.getCode()), res.getMessage())));
    }

    @Override
    public Object apply(Object o) {
        return flatMapResponse((ApiResponse) o);
    }
}
