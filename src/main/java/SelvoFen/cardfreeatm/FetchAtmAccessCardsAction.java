/*
 * Stateless, shared new-API action that requests the ATM access cards and unwraps the ResponseDto
 * with AtmAccessCardsMapper; CardFreeAtmRepository.getAtmAccessCards uses it when useNewApi is
 * true and adds IO scheduling.
 */
package SelvoFen.cardfreeatm;

import javax.annotation.Nonnull;
import SelvoFen.cardfreeatmapi.CardFreeAtmApi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCards;

import io.reactivex.rxjava3.core.Single;

public final class FetchAtmAccessCardsAction extends Lambda<Single<AtmAccessCards>> implements Function1<CardFreeAtmApi, Single<AtmAccessCards>> {
    public static final FetchAtmAccessCardsAction INSTANCE = new FetchAtmAccessCardsAction();

    public FetchAtmAccessCardsAction() {
        super(1);
    }

    @Override
    @Nonnull
    public final Single<AtmAccessCards> invoke(@Nonnull CardFreeAtmApi api) {
        // The string only labels the exception thrown when the API instance is null.
        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
        Single<AtmAccessCards> map = api.getAtmAccessCards().map(AtmAccessCardsMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
}
