/*
 * Turns a payback offer-image response into the one-image TopNewOffersImages shape that the outer
 * path yields, so callers of the repository's image lookup get one type from either source.
 */
package SelvoFen.rewards9;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

import com.sytarix.mbl.android.module.models.rewards.RewardOfferImageResponse;
import com.sytarix.mbl.android.module.rewards.model.NewOfferImageModel;
import com.sytarix.mbl.android.module.rewards.model.TopNewOffersImages;

import io.reactivex.rxjava3.functions.Function;

public final class OfferImageMapper<T, R> implements Function {

    public static final OfferImageMapper INSTANCE = new OfferImageMapper();

    public final TopNewOffersImages toOfferImages(@NotNull RewardOfferImageResponse rewardOfferImageResponse) {
        Intrinsics.checkNotNullParameter(rewardOfferImageResponse, "it");
        String image = rewardOfferImageResponse.image();
        // A missing image becomes an empty string, so the image model is never built with null.
        if (image == null) {
            image = "";
        }
        // The single entry gets an empty identifier and the repository's base64 type tag, giving a
        // one-element list in the same shape as any other image list.
        return new TopNewOffersImages(CollectionsKt.listOf(new NewOfferImageModel("", image, RewardsRepositoryImpl.IMAGE_BASE64_TYPE)));
    }

    @Override // io.reactivex.rxjava3.functions.Function
    @NotNull
    public final TopNewOffersImages apply(@NotNull Object obj) {
        return toOfferImages((RewardOfferImageResponse) obj);
    }
}
