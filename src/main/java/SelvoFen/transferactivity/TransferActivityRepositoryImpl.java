package SelvoFen.transferactivity;

import org.jetbrains.annotations.NotNull;

import SelvoFen.internaltransfer3.InternalTransferActivityApi;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;

import io.reactivex.rxjava3.core.Single;

/**
 * Transfer activity from the gateway's internal-transfers service: "SCHEDULED" asks the scheduled
 * list, any other type the recent-activity list. The response wrapper is stripped.
 */
public final class TransferActivityRepositoryImpl implements InternalTransferActivityDataSource {

    @NotNull
    public final InternalTransferActivityApi api;

    public TransferActivityRepositoryImpl(@NotNull InternalTransferActivityApi api) {
        this.api = api;
    }

    @Override
    @NotNull
    public Single<InternalTransferActivityResponse> getInternalTransferActivity(@NotNull String type,
            @NotNull String sortByField, @NotNull String sortOrder, int offset, int limit) {
        Single<ResponseDto<InternalTransferActivityResponse>> response = "SCHEDULED".equalsIgnoreCase(type)
                ? api.getScheduledTransfers(type, sortByField, sortOrder, offset, limit)
                : api.getRecentActivityTransfers(type, sortByField, sortOrder, offset, limit);
        return response.map(ResponseDto::getData);
    }
}
