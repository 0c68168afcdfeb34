/*
 * Declares the two paged, sorted reads of external transfer activity, each returning a Single of
 * the activity model. The repository implements both.
 */
package SelvoFen.externaltransfer3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.model.ExternalTransferActivityModel;

import io.reactivex.rxjava3.core.Single;

public interface ExternalTransferActivityApi {
    @Nullable
    Single<ExternalTransferActivityModel> fetchActivities(@NotNull String type, @NotNull String sortByField, @NotNull String sortOrder, int pageIndex, int pageSize);

    /**
     * The repository branches on type here. Only the exact string SCHEDULED uses the scheduled
     * outer call, and every other type uses the general one.
     */
    @Nullable
    Single<ExternalTransferActivityModel> fetchScheduledActivities(@NotNull String type, @NotNull String sortByField, @NotNull String sortOrder, int pageIndex, int pageSize);
}
