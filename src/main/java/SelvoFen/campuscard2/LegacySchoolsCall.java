/*
 * Fetches the school list on the legacy path. invoke calls LegacyCampusCardApi with no arguments
 * and maps the enveloped reply to the bare list with LegacySchoolsUnwrapper.
 */
package SelvoFen.campuscard2;

import androidx.annotation.NonNull;
import SelvoFen.campuscard.LegacyCampusCardApi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardSchool;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public final class LegacySchoolsCall extends Lambda<Single<List<PncpayCampusCardSchool>>>
        implements Function1<LegacyCampusCardApi, Single<List<PncpayCampusCardSchool>>> {
    /**
     * Holds no request data, so the repository passes this one shared instance on every legacy
     * school lookup.
     */
    public static final LegacySchoolsCall INSTANCE = new LegacySchoolsCall();

    public LegacySchoolsCall() {
        // Arity 1, because the only argument is the API instance.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    @NonNull
    public final Single<List<PncpayCampusCardSchool>> invoke(@NonNull LegacyCampusCardApi legacyCampusCardApi) {
        Intrinsics.checkNotNullParameter(legacyCampusCardApi, "$this$executeAgainstApi");
        // A missing data field turns into an error on the Single instead of a null list.
        return (Single<List<PncpayCampusCardSchool>>) legacyCampusCardApi.getCampusCardSchools().map(LegacySchoolsUnwrapper.INSTANCE);
    }
}
