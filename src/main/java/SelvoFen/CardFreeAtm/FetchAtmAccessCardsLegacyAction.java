package SelvoFen.cardfreeatm;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.cardfreeatmapi.LegacyCardFreeAtmApi;
import SelvoFen.functions.Function1;
import SelvoFen.internal.Intrinsics;
import SelvoFen.internal.Lambda;

import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCards;

import io.reactivex.rxjava3.core.Single;

/**
 * Legacy card fetch. The legacy API already returns AtmAccessCards without an envelope, so no
 * mapping step is needed.
 */
public final class FetchAtmAccessCardsLegacyAction extends Lambda<Single<AtmAccessCards>> implements Function1<LegacyCardFreeAtmApi, Single<AtmAccessCards>> {
    public static final FetchAtmAccessCardsLegacyAction INSTANCE = new FetchAtmAccessCardsLegacyAction();

    public FetchAtmAccessCardsLegacyAction() {
        super(1);
    }

    @Override
    @NonNull2
    public final Single<AtmAccessCards> invoke(@NonNull2 LegacyCardFreeAtmApi api) {
        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
        return api.getAtmAccessCards();
    }
}
