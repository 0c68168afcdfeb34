/*
 * Strips the base-response envelope from a linked-account fetch. GetLinkedAccountCall applies it
 * in Single.map, so callers see only the payload.
 */
package SelvoFen.pncpay2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccountResponse;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class UnwrapLinkResponse<T, R> implements Function<PncpayBaseResponse<PncpayLinkAccountResponse>, PncpayLinkAccountResponse> {

    /**
     * Stateless, so this one shared instance serves every mapping.
     */
    public static final UnwrapLinkResponse INSTANCE = new UnwrapLinkResponse();

    @NotNull
    @Override
    public PncpayLinkAccountResponse apply(
            @NotNull PncpayBaseResponse<PncpayLinkAccountResponse> response) {
        // Inside map, the NullPointerException from checkNotNull reaches subscribers as an error
        // signal.
        PncpayLinkAccountResponse data = response.data;
        // Throws when the response carries no data.
        Intrinsics.checkNotNull(data);
        return data;
    }
}
