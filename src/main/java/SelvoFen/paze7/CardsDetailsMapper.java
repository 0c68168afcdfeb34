/*
 * Unwraps a card-details response into its list of cards, as the RxJava mapping function applied
 * after the card fetch in the repository.
 */
package SelvoFen.paze7;

import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data.PazeCard;
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data.PncPayCardsDetails;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class CardsDetailsMapper<T, R> implements Function {
    public static final CardsDetailsMapper INSTANCE = new CardsDetailsMapper();

    @org.jetbrains.annotations.NotNull
    public final List<PazeCard> map(@org.jetbrains.annotations.NotNull ResponseDto<PncPayCardsDetails> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        // The response is not checked with isSuccess here, so the data is read directly for every
        // response that reaches this mapper.
        return responseDto.getData().getCardsDetails();
    }

    @Override
    public Object apply(Object o) {
        // The raw cast means any input that is not a ResponseDto fails with ClassCastException.
        return map((ResponseDto) o);
    }
}
