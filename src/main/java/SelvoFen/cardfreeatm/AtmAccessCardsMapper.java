/*
 * Stateless mapper, shared through INSTANCE, that unwraps the data of a ResponseDto so
 * FetchAtmAccessCardsAction can return bare AtmAccessCards from the new API; the legacy action
 * needs no such step.
 */
package SelvoFen.cardfreeatm;

import javax.annotation.Nonnull;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCards;

import io.reactivex.rxjava3.functions.Function;

public final class AtmAccessCardsMapper<T, R> implements Function {
    public static final AtmAccessCardsMapper INSTANCE = new AtmAccessCardsMapper<>();

    @Nonnull
    public final AtmAccessCards toAtmAccessCards(@Nonnull ResponseDto<AtmAccessCards> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getData();
    }

    @Override
    public Object apply(Object o) {
        return toAtmAccessCards((ResponseDto) o);
    }
}
