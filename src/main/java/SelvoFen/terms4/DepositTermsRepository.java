/*
 * Supplies deposit-terms data by calling the API and reshaping each reply with a shared mapper.
 * Acceptance submissions become a success flag through NoErrorMapper, acceptance queries become a
 * Boolean through AcceptedTermsMapper, and the terms document becomes plain text through
 * HtmlToTextMapper.
 */
package SelvoFen.terms4;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.depositterms.DepositTermsSource;
import javax.annotation.Nonnull;

import io.reactivex.rxjava3.core.Single;

public final class DepositTermsRepository implements DepositTermsSource {

    @Nonnull
    public final DepositTermsApi api;

    public DepositTermsRepository(@Nonnull DepositTermsApi depositTermsApi) {
        Intrinsics.checkNotNullParameter(depositTermsApi, "api");
        this.api = depositTermsApi;
    }

    @Override

    @Nonnull

    public Single<Boolean> submitAcceptance() {
        // True means only that the response carried no error body.
        Single map = this.api.submitAcceptance().map(NoErrorMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override

    @Nonnull

    public Single<Boolean> isAccepted() {
        Single map = this.api.isAccepted().map(AcceptedTermsMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override

    @Nonnull

    public Single<String> getTermsText() {
        Single map = this.api.getTermsText().map(HtmlToTextMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
}
