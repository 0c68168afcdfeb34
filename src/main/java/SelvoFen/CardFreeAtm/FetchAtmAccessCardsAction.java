package SelvoFen.cardfreeatm;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.cardfreeatmapi.CardFreeAtmApi;
import SelvoFen.functions.Function1;
import SelvoFen.internal.Intrinsics;
import SelvoFen.internal.Lambda;

import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCards;

import io.reactivex.rxjava3.core.Single;

/**
 * New-API card fetch. The response arrives wrapped in a ResponseDto, and AtmAccessCardsMapper
 * reduces it to the cards, so both API paths emit the same type.
 */
public final class FetchAtmAccessCardsAction extends Lambda<Single<AtmAccessCards>> implements Function1<CardFreeAtmApi, Single<AtmAccessCards>> {
    public static final FetchAtmAccessCardsAction INSTANCE = new FetchAtmAccessCardsAction();

    public FetchAtmAccessCardsAction() {
        super(1);
    }

    @Override
    @NonNull2
    public final Single<AtmAccessCards> invoke(@NonNull2 CardFreeAtmApi api) {
        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
        Single<AtmAccessCards> map = api.getAtmAccessCards().map(AtmAccessCardsMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
}
