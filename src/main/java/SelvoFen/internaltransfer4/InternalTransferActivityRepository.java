/*
 * Provides internal-transfer activity by forwarding each request to the legacy activity service
 * API. It does no caching or mapping and returns that API's Single unchanged.
 */
package SelvoFen.internaltransfer4;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.transferactivity.InternalTransferActivityDataSource;

import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;

import io.reactivex.rxjava3.core.Single;

public final class InternalTransferActivityRepository implements InternalTransferActivityDataSource {

    @NotNull
    public final LegacyInternalActivityServiceApi legacyApi;

    public InternalTransferActivityRepository(@NotNull LegacyInternalActivityServiceApi legacyInternalActivityServiceApi) {
        // Kotlin's intrinsic check throws at construction on null, so legacyApi is never null
        // afterwards.
        Intrinsics.checkNotNullParameter(legacyInternalActivityServiceApi, "legacyInternalActivityServiceApi");
        this.legacyApi = legacyInternalActivityServiceApi;
    }

    @Override
    @NotNull
    public Single<InternalTransferActivityResponse> getInternalTransferActivity(@NotNull String type,
            @NotNull String sortByField, @NotNull String sortOrder, int offset, int limit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(sortByField, "sortByField");
        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
        // Offset and limit are passed with no range checks. Any error or result comes only from
        // the Single that the legacy API returns.
        return this.legacyApi.fetchInternalTransferActivity(type, sortByField, sortOrder, offset, limit);
    }
}
