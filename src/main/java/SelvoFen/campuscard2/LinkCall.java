package SelvoFen.campuscard2;

import androidx.annotation.NonNull;
import SelvoFen.campuscard.CampusCardGatewayApi;
import kotlin.jvm.functions.Function1;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardLinkRequest;

import io.reactivex.rxjava3.core.Single;

/**
 * Gateway link call. It carries the request to submit when invoked against the gateway API.
 */
public final class LinkCall extends Lambda<Single<Response<Void>>>
        implements Function1<CampusCardGatewayApi, Single<Response<Void>>> {
    public final PncpayCampusCardLinkRequest $request;

    public LinkCall(PncpayCampusCardLinkRequest pncpayCampusCardLinkRequest) {
        super(1);
        this.$request = pncpayCampusCardLinkRequest;
    }

    @Override // kotlin.jvm.functions.Function1
    @NonNull
    public final Single<Response<Void>> invoke(@NonNull CampusCardGatewayApi campusCardGatewayApi) {
        Intrinsics.checkNotNullParameter(campusCardGatewayApi, "$this$executeAgainstApi");
        // There is no unwrap step. The raw Response goes to the caller, who must check its
        // status because the body is Void.
        return campusCardGatewayApi.submitCampusCardLinkV1(this.$request);
    }
}
