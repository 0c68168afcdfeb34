package SelvoFen.calendarevents;

import SelvoFen.network6.ApiEnvironment;
import SelvoFen.network6.ApiEnvironmentKey;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWCalendarEventsResponse;

import io.reactivex.rxjava3.core.Single;

/**
 * The wallet calendar's events for one date range: paydays, scheduled payments, pre-authorized
 * payments, checks and danger days of the spend account (and its reserve).
 */
@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
public interface CalendarEventsApi {

    String MDM_CONTRACT_IDENTIFIER = "mdmContractIdentifier";
    String RESERVE_CONTRACT_IDENTIFIER = "reserveContractIdentifier";

    @GET("/gw/api/mbl/calendar/v1/events")
    Single<VWBaseResponse<VWCalendarEventsResponse>> getCalendarEvents(
            @Header(MDM_CONTRACT_IDENTIFIER) String accountId,
            @Header(RESERVE_CONTRACT_IDENTIFIER) String reserveAccountId,
            @Query("fromDate") String fromDate,
            @Query("toDate") String toDate);
}
