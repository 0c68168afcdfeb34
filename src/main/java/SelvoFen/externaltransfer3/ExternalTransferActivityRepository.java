/*
 * Fetches pages of external transfer activity by handing a request object to the API factory,
 * which runs it against a service class and returns its result. fetchActivities goes through the
 * activity service. fetchScheduledActivities goes through the outer activity service and chooses
 * the scheduled or non-scheduled request from the type string. Each result is cast to a Single of
 * the activity model, so the request's return type decides what the caller receives.
 */
package SelvoFen.externaltransfer3;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.network6.ApiFactory;
import SelvoFen.externaltransferapi.ExternalTransferActivityService;
import SelvoFen.externaltransferouterapi.ExternalTransferOuterActivityService;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.model.ExternalTransferActivityModel;

import io.reactivex.rxjava3.core.Single;

public final class ExternalTransferActivityRepository implements ExternalTransferActivityApi {
    @NotNull
    public final ApiFactory apiProvider;

    public ExternalTransferActivityRepository(@NotNull ApiFactory apiProvider) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        this.apiProvider = apiProvider;
    }

    @Override
    @NotNull
    public Single<ExternalTransferActivityModel> fetchActivities(@NotNull String type, @NotNull String sortByField, @NotNull String sortOrder, int pageIndex, int pageSize) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(sortByField, "sortByField");
        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
        // The request captures all five arguments. When the factory invokes it with the service,
        // it calls the service and maps the response through ActivityModelMapper.
        Object result = this.apiProvider.executeAgainstApi(ExternalTransferActivityService.class, new FetchActivitiesRequest(type, sortByField, sortOrder, pageIndex, pageSize));
        // Throws on a null result before the cast.
        Intrinsics.checkNotNullExpressionValue(result, "executeAgainstApi(...)");
        return (Single) result;
    }

    @Override
    @NotNull
    public Single<ExternalTransferActivityModel> fetchScheduledActivities(@NotNull String type, @NotNull String sortByField, @NotNull String sortOrder, int pageIndex, int pageSize) {
        Object result;
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(sortByField, "sortByField");
        // The null checks come first, so the type comparison below never sees null.
        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
        // Scheduled transfers are read through a separate call of the outer API.
        if (Intrinsics.areEqual(type, "SCHEDULED")) {
            // Argument order changes here: both outer requests take sortByField before type,
            // unlike fetchActivities.
            result = this.apiProvider.executeAgainstApi(ExternalTransferOuterActivityService.class, new FetchScheduledActivitiesRequest(sortByField, type, sortOrder, pageIndex, pageSize));
        } else {
            // Every type other than exactly "SCHEDULED" lands here, including "IMMEDIATE",
            // "RECURRING" and lowercase spellings, because the comparison is case-sensitive.
            result = this.apiProvider.executeAgainstApi(ExternalTransferOuterActivityService.class, new FetchNonScheduledActivitiesRequest(sortByField, type, sortOrder, pageIndex, pageSize));
        }
        // Both branches share this null check before the cast.
        Intrinsics.checkNotNull(result);
        return (Single) result;
    }
}
