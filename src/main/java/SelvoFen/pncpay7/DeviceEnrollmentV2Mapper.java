/*
 * Map step for the enrollDevice reply when useV2Api is true. It unwraps the data field the same
 * way as the v1 enrollment mapper.
 */
package SelvoFen.pncpay7;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayDeviceEnrollmentResponse;

import io.reactivex.rxjava3.functions.Function;

public final class DeviceEnrollmentV2Mapper<T, R> implements Function {
    public static final DeviceEnrollmentV2Mapper INSTANCE;

    static {
        DeviceEnrollmentV2Mapper instance = new DeviceEnrollmentV2Mapper();
        INSTANCE = instance;
    }

    /**
     * Returns data cast to PncpayDeviceEnrollmentResponse and throws when data is null.
     */
    @NotNull
    public final PncpayDeviceEnrollmentResponse unwrapData(@NotNull PncpayBaseResponse<PncpayDeviceEnrollmentResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Object data = it.data;
        Intrinsics.checkNotNull(data);
        return (PncpayDeviceEnrollmentResponse) data;
    }

    /**
     * Bridges the untyped Function interface to unwrapData with an unchecked cast.
     */
    @Override
    public Object apply(Object value) {
        return this.unwrapData((PncpayBaseResponse) value);
    }
}
