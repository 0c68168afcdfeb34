/*
 * Unwraps the international recipient detail from its ResponseDto in an RxJava map step, so
 * getInternationalRecipientDetail emits the detail object itself rather than the response wrapper.
 */
package SelvoFen.wire4;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.recipients.InternationalWireRecipientDetail;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class InternationalRecipientDetailExtractor<T, R> implements Function {

    public static final InternationalRecipientDetailExtractor INSTANCE = new InternationalRecipientDetailExtractor();

    @Override
    public Object apply(Object obj) {
        return getDetailData((ResponseDto<InternationalWireRecipientDetail>) obj);
    }

    @NotNull
    public final InternationalWireRecipientDetail getDetailData(@NotNull ResponseDto<InternationalWireRecipientDetail> it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // If getData() returns null, RxJava's map rejects the value and the Single ends in an
        // error instead of a success.
        return it.getData();
    }
}
