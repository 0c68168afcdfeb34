/*
 * Calls getFiSeedData on the accounts API with a routing number fixed at construction. The
 * endpoint yields FiSeedDataResponse directly without an envelope, so fetchSeedData applies no
 * mapper.
 */
package SelvoFen.externaltransfers3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.externaltransfers2.ExternalTransfersAccountsApi;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.FiSeedDataResponse;

import io.reactivex.rxjava3.core.Single;

public final class FetchSeedDataAction extends Lambda<Single<FiSeedDataResponse>> implements Function1<ExternalTransfersAccountsApi, Single<FiSeedDataResponse>> {

    /**
     * Captured once per request; fetchSeedData rejects a null value before constructing the
     * action.
     */
    public final String routingNumber;

    public FetchSeedDataAction(String routingNumber) {
        super(1);
        this.routingNumber = routingNumber;
    }

    @NotNull
    @Override
    public final Single<FiSeedDataResponse> invoke(@NotNull ExternalTransfersAccountsApi api) {
        Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
        // Each instance serves one routing number, so the repository builds a fresh action on
        // every call.
        return api.getFiSeedData(this.routingNumber);
    }
}
