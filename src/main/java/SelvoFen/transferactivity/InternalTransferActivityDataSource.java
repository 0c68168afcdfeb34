package SelvoFen.transferactivity;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;

import io.reactivex.rxjava3.core.Single;

/**
 * One page of the scheduled or recent internal transfers. type is "SCHEDULED" or "RECENT"; the
 * sort field and order, offset and limit go to the server as given.
 */
public interface InternalTransferActivityDataSource {

    @NotNull
    Single<InternalTransferActivityResponse> getInternalTransferActivity(@NotNull String type,
            @NotNull String sortByField, @NotNull String sortOrder, int offset, int limit);
}
