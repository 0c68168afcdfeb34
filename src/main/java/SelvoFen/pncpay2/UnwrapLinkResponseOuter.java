/*
 * Removes the base-response envelope on the PncpayCardLinkApi path. GetLinkedAccountCallOuter
 * applies it in Single.map, so subscribers receive the bare linked-account payload.
 */
package SelvoFen.pncpay2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccountResponse;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class UnwrapLinkResponseOuter<T, R> implements
        Function<PncpayBaseResponse<PncpayLinkAccountResponse>, PncpayLinkAccountResponse> {

    /**
     * Holds no state, so every map call shares this single instance.
     */
    public static final UnwrapLinkResponseOuter INSTANCE = new UnwrapLinkResponseOuter();

    @NotNull
    @Override
    public PncpayLinkAccountResponse apply(
            @NotNull PncpayBaseResponse<PncpayLinkAccountResponse> response) {
        // When data is null, checkNotNull throws and RxJava turns that into onError on the Single.
        PncpayLinkAccountResponse data = response.data;
        // Throws when the response carries no data.
        Intrinsics.checkNotNull(data);
        return data;
    }
}
