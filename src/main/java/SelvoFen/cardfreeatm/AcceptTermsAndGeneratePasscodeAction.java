/*
 * New-API accept-terms step: it posts an accept request built from the current customer id and
 * latestTermVersion, passing termId alongside. The reply goes to AcceptTermsFlatMapFunction, which
 * generates the passcode only when that reply is successful.
 * CardFreeAtmRepository.generatePasscodeWithTerms creates it when useNewApi is true.
 */
package SelvoFen.cardfreeatm;

import javax.annotation.Nonnull;
import SelvoFen.cardfreeatmapi.CardFreeAtmApi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.component.application.ApplicationComponent;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeResponse;
import com.sytarix.mbl.cfa.model.CardFreeAtmAcceptTermsRequestOuter;
import com.sytarix.mbl.cfa.model.CardFreeAtmGeneratePasscodeWithCancelTerms;

import io.reactivex.rxjava3.core.Single;

public final class AcceptTermsAndGeneratePasscodeAction extends Lambda<Single<CardFreeAtmAccessCodeResponse>> implements Function1<CardFreeAtmApi, Single<CardFreeAtmAccessCodeResponse>> {
    public final String $latestTermVersion;
    /**
     * May be null, because the repository passes its nullable termId argument straight through.
     */
    public final String $termId;
    public final CardFreeAtmRepository $repository;
    public final CardFreeAtmGeneratePasscodeWithCancelTerms $cardFreeAtmCancelTerms;

    public AcceptTermsAndGeneratePasscodeAction(String str, String str2, CardFreeAtmRepository cardFreeAtmRepository, CardFreeAtmGeneratePasscodeWithCancelTerms cardFreeAtmGeneratePasscodeWithCancelTerms) {
        super(1);
        this.$latestTermVersion = str;
        this.$termId = str2;
        this.$repository = cardFreeAtmRepository;
        this.$cardFreeAtmCancelTerms = cardFreeAtmGeneratePasscodeWithCancelTerms;
    }

    @Override
    @Nonnull
    public final Single<CardFreeAtmAccessCodeResponse> invoke(@Nonnull CardFreeAtmApi api) {
        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
        // The customer id is read inside invoke, not in the constructor, so it reflects the
        // application component at the moment the action runs.
        return api.acceptTerms(new CardFreeAtmAcceptTermsRequestOuter(ApplicationComponent.Companion.getInstance().getComponent().getCustomerId(), this.$latestTermVersion), this.$termId).flatMap(new AcceptTermsFlatMapFunction(this.$repository, this.$cardFreeAtmCancelTerms));
    }
}
