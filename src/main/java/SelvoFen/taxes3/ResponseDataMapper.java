/*
 * Unwraps the tax-list data from its response envelope for the map step of the fetch chain,
 * through the one shared INSTANCE.
 */
package SelvoFen.taxes3;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.taxes.list.response.MobileAcceptTaxesResponseData;

import io.reactivex.rxjava3.functions.Function;

public final class ResponseDataMapper<T, R> implements Function<ResponseDto<MobileAcceptTaxesResponseData>, MobileAcceptTaxesResponseData> {

    public static final ResponseDataMapper INSTANCE = new ResponseDataMapper();

    public ResponseDataMapper() {
    }

    /**
     * Rejects a null envelope. The fetch error path also wraps its flagged data in an envelope, so
     * both outcomes pass through here. A null getData would make RxJava's map fail.
     */
    @Override
    @NotNull
    public final MobileAcceptTaxesResponseData apply(@NotNull ResponseDto<MobileAcceptTaxesResponseData> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getData();
    }
}
