/*
 * Legacy accept-terms step: it sends the user term detail number held in the cancel-terms object
 * to LegacyCardFreeAtmApi.acceptTerms, then chains CancelPasscodeAfterTermsFunction so that a
 * passcode is requested only after the accept reply arrives.
 * CardFreeAtmRepository.generatePasscodeWithTerms builds it when useNewApi is false and passes
 * itself in as the repository.
 */
package SelvoFen.cardfreeatm;

import javax.annotation.Nonnull;
import SelvoFen.cardfreeatmapi.LegacyCardFreeAtmApi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.models.app.cfa.model.AcceptTermsRequest;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeResponse;
import com.sytarix.mbl.cfa.model.CardFreeAtmGeneratePasscodeWithCancelTerms;

import io.reactivex.rxjava3.core.Single;

public final class AcceptCancelTermsAction extends Lambda<Single<CardFreeAtmAccessCodeResponse>> implements Function1<LegacyCardFreeAtmApi, Single<CardFreeAtmAccessCodeResponse>> {
    public final CardFreeAtmGeneratePasscodeWithCancelTerms $cancelTerms;
    public final CardFreeAtmRepository $repository;

    public AcceptCancelTermsAction(CardFreeAtmGeneratePasscodeWithCancelTerms cardFreeAtmGeneratePasscodeWithCancelTerms, CardFreeAtmRepository cardFreeAtmRepository) {
        // Arity one: the API instance is the action's single argument.
        super(1);
        this.$cancelTerms = cardFreeAtmGeneratePasscodeWithCancelTerms;
        this.$repository = cardFreeAtmRepository;
    }

    @Override
    @Nonnull
    public final Single<CardFreeAtmAccessCodeResponse> invoke(@Nonnull LegacyCardFreeAtmApi api) {
        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
        Integer userTermDetail = this.$cancelTerms.getUserTermDetail();
        // A null term detail throws here, before any request is made, and the unboxed int goes
        // into AcceptTermsRequest.
        Intrinsics.checkNotNull(userTermDetail);
        return api.acceptTerms(new AcceptTermsRequest(userTermDetail.intValue())).flatMap(new CancelPasscodeAfterTermsFunction(this.$repository, this.$cancelTerms));
    }
}
