/*
 * RxJava mapping step that stores a card-art response in the AppSessionState singleton and passes
 * the same object downstream unchanged, so subscribers and later session readers see one instance.
 */
package SelvoFen.rewards4;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.preferences4.AppSessionState;

import com.sytarix.mbl.android.module.models.app.model.rewards.cardartoffers.RewardsOffersCardArtResponse;

import io.reactivex.rxjava3.functions.Function;

public final class CardArtCacher<T, R> implements Function {

    public static final CardArtCacher INSTANCE = new CardArtCacher<>();

    @NotNull
    public final RewardsOffersCardArtResponse cacheCardArt(@NotNull RewardsOffersCardArtResponse rewardsOffersCardArtResponse) {
        Intrinsics.checkNotNullParameter(rewardsOffersCardArtResponse, "it");
        AppSessionState.getInstance().setCardArtOffers(rewardsOffersCardArtResponse);
        return rewardsOffersCardArtResponse;
    }

    @Override
    public Object apply(Object value) {
        return cacheCardArt((RewardsOffersCardArtResponse) value);
    }
}
