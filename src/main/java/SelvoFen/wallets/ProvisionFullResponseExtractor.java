/*
 * Unwraps the data of a ResponseDto for the full provisioning path. apply casts the raw RxJava
 * item and delegates to extract.
 */
package SelvoFen.wallets;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.pncpay.wallets.model.PncpayPushProvisioningResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ProvisionFullResponseExtractor<T, R> implements Function {
    public static final ProvisionFullResponseExtractor INSTANCE = new ProvisionFullResponseExtractor();

    @NotNull
    public final PncpayPushProvisioningResponse extract(@NotNull ResponseDto<PncpayPushProvisioningResponse> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        PncpayPushProvisioningResponse data = responseDto.getData();
        // A DTO whose data is null throws NullPointerException here, which the map operator
        // delivers as an error instead of emitting null.
        Intrinsics.checkNotNull(data);
        return data;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public Object apply(Object value) {
        // Any item that is not a ResponseDto fails with ClassCastException.
        return extract((ResponseDto) value);
    }
}
