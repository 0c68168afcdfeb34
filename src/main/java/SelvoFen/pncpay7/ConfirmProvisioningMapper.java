/*
 * Unwraps the v1 confirm-provisioning reply. PncpayWalletServiceImpl passes the shared INSTANCE to
 * Single.map, so subscribers get the PncpayConfirmProvisioningResponse payload instead of the
 * PncpayBaseResponse envelope.
 */
package SelvoFen.pncpay7;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayConfirmProvisioningResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ConfirmProvisioningMapper<T, R> implements Function {
    public static final ConfirmProvisioningMapper INSTANCE;

    static {
        ConfirmProvisioningMapper instance = new ConfirmProvisioningMapper();
        INSTANCE = instance;
    }

    /**
     * Returns the envelope's data cast to the payload type. A null data field throws, and
     * Single.map delivers that exception to subscribers as an error.
     */
    @NotNull
    public final PncpayConfirmProvisioningResponse unwrapData(@NotNull PncpayBaseResponse<PncpayConfirmProvisioningResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Object data = it.data;
        Intrinsics.checkNotNull(data);
        return (PncpayConfirmProvisioningResponse) data;
    }

    @Override
    public Object apply(Object value) {
        return this.unwrapData((PncpayBaseResponse) value);
    }
}
