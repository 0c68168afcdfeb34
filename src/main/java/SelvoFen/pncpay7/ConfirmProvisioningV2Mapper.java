/*
 * Unwraps the confirm-provisioning reply on the v2 branch, which is taken when useV2Api is true.
 * The body matches the v1 mapper: it takes the data field out of a PncpayBaseResponse.
 */
package SelvoFen.pncpay7;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayConfirmProvisioningResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ConfirmProvisioningV2Mapper<T, R> implements Function {
    /**
     * One stateless instance is built in the static initializer and reused for every call.
     */
    public static final ConfirmProvisioningV2Mapper INSTANCE;

    static {
        ConfirmProvisioningV2Mapper instance = new ConfirmProvisioningV2Mapper();
        INSTANCE = instance;
    }

    @NotNull
    public final PncpayConfirmProvisioningResponse unwrapData(@NotNull PncpayBaseResponse<PncpayConfirmProvisioningResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Object data = it.data;
        Intrinsics.checkNotNull(data);
        return (PncpayConfirmProvisioningResponse) data;
    }

    /**
     * The raw Function parameter is cast here, so any other input type fails with
     * ClassCastException.
     */
    @Override
    public Object apply(Object value) {
        return this.unwrapData((PncpayBaseResponse) value);
    }
}
