/*
 * Unwraps the offer images from the outer API's envelope for the repository's
 * getTopNewOffersImages when the outer API is enabled.
 */
package SelvoFen.rewards9;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.rewards.model.TopNewOffersImages;

import io.reactivex.rxjava3.functions.Function;

public final class TopNewOffersImagesMapper<T, R> implements Function {

    public static final TopNewOffersImagesMapper INSTANCE = new TopNewOffersImagesMapper();

    public final TopNewOffersImages toTopNewOffersImages(@NotNull ResponseDto<TopNewOffersImages> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        // No conversion is needed, because the payload is already TopNewOffersImages, the same
        // type OfferImageMapper builds on the payback path.
        return responseDto.getData();
    }

    @Override // io.reactivex.rxjava3.functions.Function
    @NotNull
    public final TopNewOffersImages apply(@NotNull Object obj) {
        return toTopNewOffersImages((ResponseDto) obj);
    }
}
