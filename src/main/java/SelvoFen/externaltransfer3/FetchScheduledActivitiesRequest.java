/*
 * Captures one scheduled activity query for the outer activity service. invoke calls
 * getScheduledTransferActivity with the five captured values in constructor order and maps the
 * result through ScheduledActivityModelMapper. The repository builds this request only when the
 * type is exactly SCHEDULED, so the captured type is that string on that path.
 */
package SelvoFen.externaltransfer3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.externaltransferouterapi.ExternalTransferOuterActivityService;

import com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.model.ExternalTransferActivityModel;

import io.reactivex.rxjava3.core.Single;

public final class FetchScheduledActivitiesRequest extends Lambda<Single<ExternalTransferActivityModel>> implements Function1<ExternalTransferOuterActivityService, Single<ExternalTransferActivityModel>> {
    public final int $pageIndex;
    public final int $pageSize;
    public final String $sortByField;
    public final String $sortOrder;
    public final String $type;

    public FetchScheduledActivitiesRequest(String sortByField, String type, String sortOrder, int pageIndex, int pageSize) {
        super(1);
        this.$sortByField = sortByField;
        this.$type = type;
        this.$sortOrder = sortOrder;
        this.$pageIndex = pageIndex;
        this.$pageSize = pageSize;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Single<ExternalTransferActivityModel> invoke(@org.jetbrains.annotations.NotNull ExternalTransferOuterActivityService service) {
        Intrinsics.checkNotNullParameter(service, "$this$executeAgainstApi");
        // Uses the same parameter order as the non-scheduled request; only the service method and
        // the mapper instance differ.
        return service.getScheduledTransferActivity(this.$sortByField, this.$type, this.$sortOrder, this.$pageIndex, this.$pageSize).map(ScheduledActivityModelMapper.INSTANCE);
    }
}
