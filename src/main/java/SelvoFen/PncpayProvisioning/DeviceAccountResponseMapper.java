/*
 * RxJava mapping function that unwraps a ResponseDto into its PncpayPushProvisioningResponse data;
 * ProvisionDeviceAccountCall applies it to the enrollment Single. apply casts the raw argument and
 * delegates to extractData.
 */
package SelvoFen.PncpayProvisioning;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.pncpay.wallets.model.PncpayPushProvisioningResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a response DTO to its non-null PncpayPushProvisioningResponse data.
 */

public final class DeviceAccountResponseMapper<T, R> implements Function {

    public static final DeviceAccountResponseMapper INSTANCE = new DeviceAccountResponseMapper<>();

    @NotNull
    public final PncpayPushProvisioningResponse extractData(@NotNull ResponseDto<PncpayPushProvisioningResponse> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");

        Object data = responseDto.getData();
        // A null data field throws NullPointerException here, and RxJava's map turns that into an
        // error on the Single instead of emitting null.
        Intrinsics.checkNotNull(data);

        return (PncpayPushProvisioningResponse) data;
    }

    @Override
    public Object apply(Object obj) {
        return extractData((ResponseDto) obj);
    }

    public DeviceAccountResponseMapper() {
    }
}
