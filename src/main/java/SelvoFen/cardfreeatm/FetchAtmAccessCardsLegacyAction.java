/*
 * Stateless, shared legacy action that returns the ATM access cards straight from
 * LegacyCardFreeAtmApi with no unwrapping, since that interface already yields AtmAccessCards; it
 * is used by CardFreeAtmRepository.getAtmAccessCards when useNewApi is false.
 */
package SelvoFen.cardfreeatm;

import javax.annotation.Nonnull;
import SelvoFen.cardfreeatmapi.LegacyCardFreeAtmApi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCards;

import io.reactivex.rxjava3.core.Single;

public final class FetchAtmAccessCardsLegacyAction extends Lambda<Single<AtmAccessCards>> implements Function1<LegacyCardFreeAtmApi, Single<AtmAccessCards>> {
    public static final FetchAtmAccessCardsLegacyAction INSTANCE = new FetchAtmAccessCardsLegacyAction();

    public FetchAtmAccessCardsLegacyAction() {
        // Arity one: the API instance is the only argument.
        super(1);
    }

    @Override
    @Nonnull
    public final Single<AtmAccessCards> invoke(@Nonnull LegacyCardFreeAtmApi api) {
        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
        return api.getAtmAccessCards();
    }
}
