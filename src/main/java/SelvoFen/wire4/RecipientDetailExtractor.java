/*
 * Unwraps the domestic recipient detail from its ResponseDto in an RxJava map step, so
 * getRecipientDetail emits the detail alone.
 */
package SelvoFen.wire4;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientDetail;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RecipientDetailExtractor<T, R> implements Function {

    public static final RecipientDetailExtractor INSTANCE = new RecipientDetailExtractor();

    @Override
    public Object apply(Object obj) {
        return getDetailData((ResponseDto<WireRecipientDetail>) obj);
    }

    @NotNull
    public final WireRecipientDetail getDetailData(@NotNull ResponseDto<WireRecipientDetail> it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // A null getData() makes RxJava's map end the Single with an error rather than emit a
        // value.
        return it.getData();
    }
}
