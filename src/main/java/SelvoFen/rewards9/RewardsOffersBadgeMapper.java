/*
 * Derives the new-offers badge from the outer API's top-new-offers response; when the outer API is
 * enabled, the repository's getOffersBadge uses this instead of a dedicated badge endpoint.
 */
package SelvoFen.rewards9;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.rewards.RewardsOffersBadgeResponse;
import com.sytarix.mbl.android.module.rewards.model.TopNewOffersOuter;

import io.reactivex.rxjava3.functions.Function;

public final class RewardsOffersBadgeMapper<T, R> implements Function {

    public static final RewardsOffersBadgeMapper INSTANCE = new RewardsOffersBadgeMapper();

    public final RewardsOffersBadgeResponse toOffersBadge(@NotNull ResponseDto<TopNewOffersOuter> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        // Only the total count is carried over, and the badge's second field is always null on
        // this path.
        return RewardsOffersBadgeResponse.create(responseDto.getData().getTotalNewOffers(), null);
    }

    @Override // io.reactivex.rxjava3.functions.Function
    @NotNull
    public final RewardsOffersBadgeResponse apply(@NotNull Object obj) {
        return toOffersBadge((ResponseDto) obj);
    }
}
