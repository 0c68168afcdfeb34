/*
 * Unwraps a PncpayBaseResponse envelope into its school list for Single.map on the gateway path.
 * The shared instance has no state.
 */
package SelvoFen.campuscard2;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardSchool;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class SchoolsUnwrapper<T, R> implements Function<PncpayBaseResponse<List<PncpayCampusCardSchool>>, List<PncpayCampusCardSchool>> {
    /**
     * Passed to map by SchoolsCall.
     */
    public static final SchoolsUnwrapper INSTANCE = new SchoolsUnwrapper<>();

    @NonNull
    public final List<PncpayCampusCardSchool> unwrap(@NonNull PncpayBaseResponse<List<PncpayCampusCardSchool>> it) {
        // Rejects a null envelope before its data field is read.
        Intrinsics.checkNotNullParameter(it, "it");
        List<PncpayCampusCardSchool> list = it.data;
        // A null list throws, and map then emits that exception as the Single's error; an empty
        // list passes through.
        Intrinsics.checkNotNull(list);
        return list;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public List<PncpayCampusCardSchool> apply(PncpayBaseResponse<List<PncpayCampusCardSchool>> pncpayBaseResponse) {
        return unwrap(pncpayBaseResponse);
    }
}
