/*
 * Helper routines that turn a selected date and optional bounds into "start$end" keys for the
 * shared VWCalendarEventRequestStatusRepository, and that read or write the status stored under
 * those keys. buildRequestPair is the common base: buildMissingRequests, emitPartialErrorMessage
 * and the presenter's critical-error check all derive their key from it, so changing its output
 * changes which stored status each one finds. zipResponses and loadPartialErrorMessage wrap their
 * work in RxJava Singles, and updateRequestStatus records a response's outcome.
 */
package SelvoFen.calendar;

import androidx.annotation.NonNull;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.mappers.ServiceErrorMapper;

import android.text.TextUtils;
import android.util.Pair;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VWServiceError;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWCalendarEventsResponse;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.vwallet.dao.repository.VWCalendarEventRequestStatusRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import java.util.ArrayList;
import java.util.List;

public class CalendarRequestUtils {
    /**
     * Returns at most two pairs: the month pair when its key is not tracked yet, and a single-day
     * (account, account) pair when that key is not tracked and the day falls outside the month
     * pair just added. isDateInRange parses the account string as a date. If the month is already
     * tracked, the list is empty when the loop runs, so the untracked day pair is added.
     */
    public static List<Pair<String,String>> buildMissingRequests(LocalDate selectedDate, String account, LocalDate startDate, LocalDate maxDate, LocalDate minDate) {
        List<Pair<String,String>> requestDatePairs = new ArrayList<>();
        VWCalendarEventRequestStatusRepository statusRepository = VWCalendarEventRequestStatusRepository.getInstance();
        Pair<String,String> missingRequestMonth = CalendarRequestUtils.buildRequestPair(selectedDate, startDate, maxDate, minDate);
        if(!statusRepository.isRequestPresent(CalendarRequestUtils.requestKey(missingRequestMonth))){
            requestDatePairs.add(missingRequestMonth);
        }
        if(account != null) {
            // Same form that requestKey gives for the pair (account, account).
            String accountKey = account + "$" + account;
            if (!statusRepository.isRequestPresent(accountKey)) {
                boolean shouldAddAccount = true;
                for(Pair<String,String> pair : requestDatePairs){
                    if(isDateInRange(pair.first, pair.second, account)){
                        shouldAddAccount = false;
                    }
                }
                if(shouldAddAccount){
                    requestDatePairs.add(new Pair<>(account, account));
                }
            }
        }
        return requestDatePairs;
    }

    public static Single<ArrayList<VWBaseResponse<VWCalendarEventsResponse>>> zipResponses(List<Single<VWBaseResponse<VWCalendarEventsResponse>>> responses) {
        // Single.zip waits for every source and passes their results as an Object array to
        // ResponseList, which casts each one back; an error from any source fails the zipped
        // Single.
        return Single.zip(responses, ResponseList::new);
    }

    public static Single<String> loadPartialErrorMessage(LocalDate selectedDate, LocalDate startDate, LocalDate maxDate, LocalDate minDate) {
        // Runs on the computation scheduler and delivers on the Android main thread; the emitted
        // text is empty when no partial error is stored for the month.
        return Single.<String>create(emitter -> emitPartialErrorMessage(selectedDate, startDate, maxDate, minDate, emitter))
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread());
    }

    public static String requestKey(Pair<String, String> dataRequestPair) {
        // Joins the pair with "$", so ("a", "b") becomes "a$b"; a null part appears as "null".
        return dataRequestPair.first + "$" + dataRequestPair.second;
    }

    /**
     * Builds the (start, end) date pair covering the weeks of the selected date's month,
     * clamped by the given bounds.
     */
    public static @NonNull Pair<String,String> buildRequestPair(
            LocalDate selectedDate,
            LocalDate startDate,
            LocalDate maxDate,
            LocalDate minDate
    ) {
        // The start is the value WalletUtils.findStartSundayOfMonth gives for the first of the
        // selected month. The end is the first Saturday strictly after the month's last day, so a
        // month ending on Wednesday the 31st ends on Saturday the 3rd of the next month, and a
        // month ending on a Saturday runs a full week further.
        LocalDate firstSundayOfMonth = WalletUtils.findStartSundayOfMonth(selectedDate.withDayOfMonth(1));
        String formattedStartDate = WalletUtils.formatIsoDate(firstSundayOfMonth);
        LocalDate endOfMonth = selectedDate.withDayOfMonth(selectedDate.lengthOfMonth()).with(TemporalAdjusters.next(DayOfWeek.SATURDAY));
        // A startDate later than that Saturday pushes the end out to startDate.
        if(startDate != null && endOfMonth.compareTo(startDate) < 0){
            endOfMonth = startDate;
        }
        String formattedEndDate = WalletUtils.formatIsoDate(endOfMonth);

        // The start is first set to maxDate when the Sunday lies before it, then set to the Sunday
        // WalletUtils gives for minDate when the Sunday lies after minDate; when both apply, the
        // later check wins.
        if(maxDate != null){
            if(firstSundayOfMonth.isBefore(maxDate)){
                formattedStartDate = WalletUtils.formatIsoDate(maxDate);
            }
        }
        if(minDate != null){
            if(firstSundayOfMonth.isAfter(minDate)){
                formattedStartDate = WalletUtils.formatIsoDate(WalletUtils.findStartSundayOfMonth(minDate));
            }
        }

        // The end is adjusted the same way, using maxDate or minDate itself, and the minDate check
        // again wins when both apply.
        if(maxDate != null){
            if(endOfMonth.isBefore(maxDate)){
                formattedEndDate = WalletUtils.formatIsoDate(maxDate);
            }
        }
        if(minDate != null){
            if(endOfMonth.isAfter(minDate)){
                formattedEndDate = WalletUtils.formatIsoDate(minDate);
            }
        }
        return new Pair<>(formattedStartDate, formattedEndDate);
    }


    public static boolean isDateInRange(String formattedStartDate, String formattedEndDate, String account) {
        // Inclusive on both ends, so a day equal to the start or the end counts as inside.
        return WalletUtils.parseDate(account).compareTo(WalletUtils.parseDate(formattedStartDate)) >= 0
                && WalletUtils.parseDate(account).compareTo(WalletUtils.parseDate(formattedEndDate)) <= 0;
    }

    public static void emitPartialErrorMessage(LocalDate selectedDate, LocalDate startDate, LocalDate maxDate, LocalDate minDate, SingleEmitter<String> emitter)
            throws Throwable {
        StringBuilder partialErrorMessageBuilder = new StringBuilder();
        String requestKey = CalendarRequestUtils.requestKey(buildRequestPair(selectedDate, startDate, maxDate, minDate));
        VWCalendarEventRequestStatusRepository statusRepository = VWCalendarEventRequestStatusRepository.getInstance();
        // Text is built only for a PARTIAL entry with at least one stored error: first the prefix
        // string, then the "including" string and the mapped account messages, when the mapper
        // yields non-empty text.
        if (statusRepository.isRequestPartialError(requestKey)) {
            List<VWServiceError> errorList = statusRepository.getPartialErrors(requestKey);
            if (errorList != null && errorList.size() > 0) {
                partialErrorMessageBuilder.append(PNCApplication.getInstance().getString(R.string.vw_calendar_partial_error_prefix));
                String accountErrorMessage = WalletUtils.buildErrorMessageWithMapper(errorList, new ServiceErrorMapper());
                if (!TextUtils.isEmpty(accountErrorMessage)) {
                    partialErrorMessageBuilder.append(PNCApplication.getInstance().getString(R.string.vw_partial_error_including));
                    partialErrorMessageBuilder.append(accountErrorMessage);
                }
            }
        }
        // Always emits, even an empty string, so subscribers get a result whether or not a partial
        // error exists.
        emitter.onSuccess(partialErrorMessageBuilder.toString());
    }

    public static void updateRequestStatus(VWBaseResponse<VWCalendarEventsResponse> calendarEventsResponse,
                                           Pair<String, String> dateRequestPair) {
        VWCalendarEventRequestStatusRepository statusRepository = VWCalendarEventRequestStatusRepository.getInstance();
        // Status matching ignores case; any other status, including null, leaves the stored entry
        // unchanged. PARTIAL entries keep the response's error list for emitPartialErrorMessage.
        if("SUCCESS".equalsIgnoreCase(calendarEventsResponse.status)){
            statusRepository.updateRequest(requestKey(dateRequestPair),
                    "SUCCESS");
        }else if("PARTIAL".equalsIgnoreCase(calendarEventsResponse.status)){
            statusRepository.updateRequest(requestKey(dateRequestPair),
                    "PARTIAL", calendarEventsResponse.errors);
        }
    }
}
