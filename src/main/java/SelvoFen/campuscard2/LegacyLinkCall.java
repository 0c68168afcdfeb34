/*
 * Submits a card link on the legacy path. invoke forwards the stored request to
 * LegacyCampusCardApi and returns that Single as it is. The repository then adds subscribeOn(io),
 * as it does for every other call.
 */
package SelvoFen.campuscard2;

import androidx.annotation.NonNull;
import SelvoFen.campuscard.LegacyCampusCardApi;
import kotlin.jvm.functions.Function1;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardLinkRequest;

import io.reactivex.rxjava3.core.Single;

public final class LegacyLinkCall extends Lambda<Single<Response<Void>>>
        implements Function1<LegacyCampusCardApi, Single<Response<Void>>> {
    /**
     * Captured at construction and sent unchanged, with no field checks.
     */
    public final PncpayCampusCardLinkRequest $request;

    public LegacyLinkCall(PncpayCampusCardLinkRequest pncpayCampusCardLinkRequest) {
        super(1);
        this.$request = pncpayCampusCardLinkRequest;
    }

    @Override // kotlin.jvm.functions.Function1
    @NonNull
    public final Single<Response<Void>> invoke(@NonNull LegacyCampusCardApi legacyCampusCardApi) {
        // Guards the API instance that executeCall supplies; a null instance throws here.
        Intrinsics.checkNotNullParameter(legacyCampusCardApi, "$this$executeAgainstApi");
        // The response is returned as is, with no envelope or body to take apart, so callers
        // inspect the Response itself.
        return legacyCampusCardApi.submitCampusCardLink(this.$request);
    }
}
