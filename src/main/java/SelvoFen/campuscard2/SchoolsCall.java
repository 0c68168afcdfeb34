/*
 * Fetches the school list on the gateway path. invoke calls CampusCardGatewayApi with no arguments
 * and maps the enveloped reply to the bare list with SchoolsUnwrapper.
 */
package SelvoFen.campuscard2;

import androidx.annotation.NonNull;
import SelvoFen.campuscard.CampusCardGatewayApi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardSchool;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public final class SchoolsCall extends Lambda<Single<List<PncpayCampusCardSchool>>>
        implements Function1<CampusCardGatewayApi, Single<List<PncpayCampusCardSchool>>> {
    /**
     * Holds no request data, so the repository reuses this one instance on every gateway school
     * lookup.
     */
    public static final SchoolsCall INSTANCE = new SchoolsCall();

    public SchoolsCall() {
        // Arity 1, because the only argument is the API instance.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    @NonNull
    public final Single<List<PncpayCampusCardSchool>> invoke(@NonNull CampusCardGatewayApi campusCardGatewayApi) {
        Intrinsics.checkNotNullParameter(campusCardGatewayApi, "$this$executeAgainstApi");
        // map replaces the envelope with its list; a null list becomes an error on the Single.
        return (Single<List<PncpayCampusCardSchool>>) campusCardGatewayApi.getCampusCardSchoolsV1().map(SchoolsUnwrapper.INSTANCE);
    }
}
