/*
 * Legacy counterpart of FetchUserTermsAction: it asks LegacyCardFreeAtmApi for term details by
 * name only, with no term id, and picks the entry at position 0 through UserTermDetailExtractor,
 * because the legacy reply is not wrapped in a ResponseDto.
 */
package SelvoFen.cardfreeatm;

import javax.annotation.Nonnull;
import SelvoFen.cardfreeatmapi.LegacyCardFreeAtmApi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.models.app.cfa.model.UserTermDetail;

import io.reactivex.rxjava3.core.Single;

public final class FetchUserTermsLegacyAction extends Lambda<Single<UserTermDetail>> implements Function1<LegacyCardFreeAtmApi, Single<UserTermDetail>> {
    public final String $userTerms;

    public FetchUserTermsLegacyAction(String str) {
        super(1);
        this.$userTerms = str;
    }

    @Override
    @Nonnull
    public final Single<UserTermDetail> invoke(@Nonnull LegacyCardFreeAtmApi api) {
        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
        return api.getUserTermDetail(this.$userTerms).map(UserTermDetailExtractor.INSTANCE);
    }
}
