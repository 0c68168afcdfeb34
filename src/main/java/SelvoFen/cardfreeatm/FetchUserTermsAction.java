/*
 * New-API action that fetches term details for a terms name and an optional term id, then takes
 * the first detail out of the wrapped reply through UserTermDetailResponseMapper; the repository's
 * getUserTermDetail builds one per call.
 */
package SelvoFen.cardfreeatm;

import javax.annotation.Nonnull;
import SelvoFen.cardfreeatmapi.CardFreeAtmApi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.models.app.cfa.model.UserTermDetail;

import io.reactivex.rxjava3.core.Single;

public final class FetchUserTermsAction extends Lambda<Single<UserTermDetail>> implements Function1<CardFreeAtmApi, Single<UserTermDetail>> {
    public final String $userTerms;
    /**
     * Nullable, and forwarded to the API unchanged.
     */
    public final String $termId;

    public FetchUserTermsAction(String str, String str2) {
        super(1);
        this.$userTerms = str;
        this.$termId = str2;
    }

    @Override
    @Nonnull
    public final Single<UserTermDetail> invoke(@Nonnull CardFreeAtmApi api) {
        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
        return api.getUserTermDetail(this.$userTerms, this.$termId).map(UserTermDetailResponseMapper.INSTANCE);
    }
}
