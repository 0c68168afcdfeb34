package SelvoFen.calendarevents;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.network6.ApiFactory;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWCalendarEventsResponse;
import com.sytarix.mbl.vwallet.dao.client.VWHttpClient;

import io.reactivex.rxjava3.core.Single;

/**
 * Where the calendar's events come from, as the spending and savings repositories choose theirs:
 * the app's API (through the api provider) when useRemoteApi is set, else the wallet client.
 */
public final class CalendarEventsService {

    @NonNull
    public final ApiFactory apiProvider;
    /** Fixed at construction, so one instance never mixes the two sources. */
    public final boolean useRemoteApi;

    public CalendarEventsService(@NonNull final ApiFactory apiProvider, final boolean useRemoteApi) {
        this.apiProvider = apiProvider;
        this.useRemoteApi = useRemoteApi;
    }

    /** The events between fromDate and toDate (as the caller formats them) for the account. */
    @NonNull
    public Single<VWBaseResponse<VWCalendarEventsResponse>> fetchEvents(@NonNull final String accountId,
            @Nullable final String reserveAccountId, @NonNull final String fromDate, @NonNull final String toDate) {
        if (useRemoteApi) {
            return apiProvider.executeCall(CalendarEventsApi.class,
                    api -> api.getCalendarEvents(accountId, reserveAccountId, fromDate, toDate));
        }
        return VWHttpClient.getService().getCalendarEvents(accountId, reserveAccountId, fromDate, toDate);
    }
}
