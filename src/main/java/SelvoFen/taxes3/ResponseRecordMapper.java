/*
 * Unwraps the created tax record from its response envelope for the map step of CreateTaxCall's
 * chain, through the one shared INSTANCE.
 */
package SelvoFen.taxes3;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.taxes.list.response.MobileAcceptTaxesResponseRecord;

import io.reactivex.rxjava3.functions.Function;

public final class ResponseRecordMapper<T, R> implements Function<ResponseDto<MobileAcceptTaxesResponseRecord>, MobileAcceptTaxesResponseRecord> {

    public static final ResponseRecordMapper INSTANCE = new ResponseRecordMapper();

    public ResponseRecordMapper() {
    }

    /**
     * Rejects a null envelope. A null record from getData makes RxJava's map emit an error, which
     * CreateTaxCall's onErrorReturn turns into a fallback record.
     */
    @Override
    @NotNull
    public final MobileAcceptTaxesResponseRecord apply(@NotNull ResponseDto<MobileAcceptTaxesResponseRecord> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getData();
    }
}
