/*
 * Captures one activity query and runs it when the API factory supplies the activity service. The
 * service call receives type, sort field, sort order, page index and page size in that order, and
 * ActivityModelMapper maps its Single to the activity model. The fields are fixed at construction,
 * so one request object repeats the same query each time it is invoked.
 */
package SelvoFen.externaltransfer3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.externaltransferapi.ExternalTransferActivityService;

import com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.model.ExternalTransferActivityModel;

import io.reactivex.rxjava3.core.Single;

public final class FetchActivitiesRequest extends Lambda<Single<ExternalTransferActivityModel>> implements Function1<ExternalTransferActivityService, Single<ExternalTransferActivityModel>> {
    public final int $pageIndex;
    public final int $pageSize;
    public final String $sortByField;
    public final String $sortOrder;
    public final String $type;

    public FetchActivitiesRequest(String type, String sortByField, String sortOrder, int pageIndex, int pageSize) {
        // Arity 1 matches invoke, which takes exactly one argument: the service.
        super(1);
        this.$type = type;
        this.$sortByField = sortByField;
        this.$sortOrder = sortOrder;
        this.$pageIndex = pageIndex;
        this.$pageSize = pageSize;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Single<ExternalTransferActivityModel> invoke(@org.jetbrains.annotations.NotNull ExternalTransferActivityService service) {
        // Only the service is checked here. The captured strings were checked by the repository
        // before construction.
        Intrinsics.checkNotNullParameter(service, "$this$executeAgainstApi");
        return service.getTransferActivity(this.$type, this.$sortByField, this.$sortOrder, this.$pageIndex, this.$pageSize).map(ActivityModelMapper.INSTANCE);
    }
}
