/*
 * Stateless RxJava mapper used by FetchReplacementWithType. It returns the data field of a base
 * response and refuses a null one.
 */
package SelvoFen.cardReplacement;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCardReplacementResponseModel;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class UnwrapReplacementData<T, R> implements Function<PncpayBaseResponse<PncpayCardReplacementResponseModel>, PncpayCardReplacementResponseModel> {
    /**
     * One shared instance is passed to map, since the mapper keeps no state.
     */
    public static final UnwrapReplacementData INSTANCE = new UnwrapReplacementData<>();

    @NotNull
    public final PncpayCardReplacementResponseModel unwrapData(@NotNull PncpayBaseResponse<PncpayCardReplacementResponseModel> pncpayBaseResponse) {
        Intrinsics.checkNotNullParameter(pncpayBaseResponse, "it");
        Object obj = pncpayBaseResponse.data;
        // Throws NullPointerException for missing data; RxJava map routes it to onError, since
        // RxJava 3 also forbids emitting null.
        Intrinsics.checkNotNull(obj);
        return (PncpayCardReplacementResponseModel) obj;
    }

    @Override
    public PncpayCardReplacementResponseModel apply(PncpayBaseResponse<PncpayCardReplacementResponseModel> response) {
        return unwrapData(response);
    }
}
