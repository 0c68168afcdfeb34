/*
 * Loads calendar events for a virtual wallet account in date-range batches and writes them into
 * the shared calendar repositories. Requests enter through addEventsRequest into a debounced
 * subject, so only the last request in a 500 ms burst reaches requestCalendarEvents, on the main
 * thread. That method stores the request as current, then either goes straight to the range calls
 * (outer API) or first loads the account balance into VWVirtualWalletBalanceRepository.
 * requestMultipleDatesEvents asks CalendarRequestUtils for the missing ranges, marks each PENDING
 * and zips one call per range. On success the repositories are updated on a computation thread,
 * and then each range and the final completion are reported to the current request's listener on
 * the main thread.
 */
package com.sytarix.mbl.vwallet.dao.interactor;

import SelvoFen.AccountData.VirtualWalletBalanceCache;
import SelvoFen.vwallet.AccountState;
import com.google.auto.value.AutoValue;
import SelvoFen.Helpers.DateUtils;
import SelvoFen.calendar.CalendarRequestUtils;
import SelvoFen.calendarevents.CalendarEventsService;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.session.SessionStorageKt;

import android.util.Pair;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWCalendarDayEvent;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWCalendarEventsResponse;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.vwallet.dao.client.VWBaseSubscriber;
import com.sytarix.mbl.vwallet.dao.repository.VWCalendarEventRequestStatusRepository;
import com.sytarix.mbl.vwallet.dao.repository.VWCalendarEventsRepository;
import com.sytarix.mbl.vwallet.dao.repository.VWVirtualWalletBalanceRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Objects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VWCalendarEventsInteractor extends VWBaseInteractor {

    private static VWCalendarEventsInteractor interactor;
    /**
     * Static and shared by all callers. getInstance overwrites it on every call, and
     * requestCalendarEvents reads it only after the debounce, so the value set by the latest
     * getInstance call applies, even one made after the request was queued.
     */
    private static boolean isCalendarOuterApi = false;
    /**
     * Created once in the constructor and subscribed for the lifetime of the instance.
     */
    private Subject<RequestWrapper> debouncer;
    /**
     * The request being served. Each requestCalendarEvents call overwrites it, and the zip
     * callbacks read this field rather than a captured copy, so results of an older batch go to
     * the listener of the newest request.
     */
    private RequestWrapper request;

    private static final long DEBOUNCER_TIMEOUT = 500;
    private static final TimeUnit DEBOUNCER_UNIT = TimeUnit.MILLISECONDS;

    private VWCalendarEventsInteractor() {
        createRequestDebouncer();
    }

    /**
     * debounce emits a request only after 500 ms with no newer one, so three requests 100 ms apart
     * yield just the third. observeOn moves requestCalendarEvents onto the main thread.
     */
    private void createRequestDebouncer() {
        debouncer = BehaviorSubject.create();
        debouncer
                .debounce(DEBOUNCER_TIMEOUT, DEBOUNCER_UNIT)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getDebouncerSubscriber());
    }

    private boolean enableCache() {
        return Feature.VIRTUAL_WALLET_CACHE.isEnabled();
    }

    /**
     * Registers every range as PENDING under its request key before building its call. The
     * returned list must keep the order of the range list, because
     * getCalendarEventsZipResponseSingle pairs response i with range i.
     */
    private List<Single<VWBaseResponse<VWCalendarEventsResponse>>> generateCalendarEventsRequestSingle(List<Pair<String, String>> startAndEndDatesList, @NonNull String accountId) {
        List<Single<VWBaseResponse<VWCalendarEventsResponse>>> requestChainSingle = new ArrayList<>();
        for (Pair<String, String> startAndEndDates : startAndEndDatesList) {
            VWCalendarEventRequestStatusRepository.getInstance().addRequest(CalendarRequestUtils.requestKey(startAndEndDates), "PENDING");
            requestChainSingle.add(getEvents(startAndEndDates, accountId));
        }
        return requestChainSingle;
    }

    /**
     * All responses are written to the repositories first. Only after that is each range's status
     * updated and its parsed start and end dates emitted, one pair per range, followed by a single
     * completion.
     */
    private Observable<Pair<LocalDate, LocalDate>> getCalendarEventsZipResponseSingle(final List<VWBaseResponse<VWCalendarEventsResponse>> calendarResponses, final List<Pair<String, String>> startAndEndDates, boolean isCalendarOuterApi) {
        return Observable.create(emitter -> {
            updateCalendarEventsRepository(
                    new ArrayList<VWCalendarEventsResponse>() {{
                        for (VWBaseResponse<VWCalendarEventsResponse> response : calendarResponses) {
                            add(response.data);
                        }
                    }}, isCalendarOuterApi);

            for (int i = 0; i < startAndEndDates.size(); i++) {
                Pair<String, String> startAndEndDate = startAndEndDates.get(i);
                LocalDate startDate = null;
                LocalDate endDate = null;
                try {
                    startDate = LocalDate.parse(startAndEndDate.first);
                    endDate = LocalDate.parse(startAndEndDate.second);
                } catch (DateTimeParseException e) {
                    // A range whose dates do not parse sends an error, which reaches the doOnError
                    // handler in getCalendarEventsZipSubscriber.
                    emitter.onError(e);
                }
                // Status for range i is taken from response i, relying on the matching order of
                // both lists.
                CalendarRequestUtils.updateRequestStatus(calendarResponses.get(i), startAndEndDate);
                emitter.onNext(new Pair<>(startDate, endDate));
            }
            emitter.onComplete();
        });
    }

    /**
     * Each emitted range goes to the current request's listener; errors are only printed here
     * because doOnError has already told the listener.
     */
    private DisposableObserver<Pair<LocalDate, LocalDate>> getCalendarEventsZipResponseSubscriber() {
        return new DisposableObserver<Pair<LocalDate, LocalDate>>() {
            @Override
            public void onNext(@NonNull Pair<LocalDate, LocalDate> startAndEndDate) {
                request.listener().onCalendarEventsRequestComplete(startAndEndDate);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                request.listener().onAllCalendarEventsRequestComplete();
            }
        };
    }

    /**
     * The repository writes are moved to a computation thread and the results observed on the main
     * thread. On either failure path the listener gets the whole range list and every stored
     * request status is wiped with cleanSlate.
     */
    private VWBaseSubscriber<List<VWBaseResponse<VWCalendarEventsResponse>>> getCalendarEventsZipSubscriber(List<Pair<String, String>> startAndEndDates, boolean isCalendarOuterApi) {
        return new VWBaseSubscriber<List<VWBaseResponse<VWCalendarEventsResponse>>>() {
            @Override
            public void onSuccess(@NonNull List<VWBaseResponse<VWCalendarEventsResponse>> vwCalendarEventsResponses) {
                getCalendarEventsZipResponseSingle(vwCalendarEventsResponses, startAndEndDates, isCalendarOuterApi)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(throwable -> {
                            request.listener().onCalendarEventsRequestError(throwable, startAndEndDates);
                            VWCalendarEventRequestStatusRepository.getInstance().cleanSlate();
                        })
                        .subscribe(getCalendarEventsZipResponseSubscriber());
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                request.listener().onCalendarEventsRequestError(throwable, startAndEndDates);
                VWCalendarEventRequestStatusRepository.getInstance().cleanSlate();
            }
        };
    }

    /**
     * Only onNext is ever pushed into the subject, by addEventsRequest, so each debounced request
     * simply starts a load.
     */
    private DisposableObserver<RequestWrapper> getDebouncerSubscriber() {
        return new DisposableObserver<RequestWrapper>() {
            @Override
            public void onNext(@NonNull RequestWrapper request) {
                requestCalendarEvents(request);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * Builds the API call for one date range.
     *
     * @param pair       Start/End date for this API call
     * @param accountId  Account
     * @return           The api call for this data.
     */
    private Single<VWBaseResponse<VWCalendarEventsResponse>> getEvents(Pair<String, String> pair, @NonNull String accountId) {
        // The reserve account id is read from AccountState at call time and sent with the account
        // id and the range's start and end strings. A new service is built for each range with the
        // current remote-API setting.
        String accountReserveId = AccountState.getInstance().getReserveAccountIdentifier();
        return new CalendarEventsService(ApiClient.getInstance(), SessionStorageKt.getSessionStorage().isRemoteApiEnabled())
                .fetchEvents(accountId, accountReserveId, pair.first, pair.second);
    }

    /**
     * The flag is assigned before the null check, so every call, the first included, updates it
     * for all holders of the instance.
     */
    public static VWCalendarEventsInteractor getInstance(boolean isCalendarOuterApi) {
        VWCalendarEventsInteractor.isCalendarOuterApi = isCalendarOuterApi;
        if (interactor == null) {
            interactor = new VWCalendarEventsInteractor();
        }
        return interactor;
    }

    /**
     * Returns null for a null response. A null hasDangerDays becomes false and null amounts become
     * zero, dangerDayOverdraft is passed as is, and freeBalance and scheduledOut are always zero.
     */
    private VirtualWalletBalance getVirtualWalletBalances(VWCalendarEventsResponse responseData) {
        VirtualWalletBalance virtualWalletBalance = null;

        if (responseData != null) {
            virtualWalletBalance = VirtualWalletBalance
                    .builder()
                    .hasDangerDays(responseData.hasDangerDays() != null ? responseData.hasDangerDays() : false)
                    .fromDangerDayDate(DateUtils.parseIsoDate(responseData.fromDangerDayDate()))
                    .toDangerDayDate(DateUtils.parseIsoDate(responseData.toDangerDayDate()))
                    .dangerDayScheduledOut(responseData.dangerDayScheduledOut() != null
                            ? responseData.dangerDayScheduledOut()
                            : BigDecimal.ZERO)
                    .expectedIncome(responseData.expectedIncome() != null
                            ? responseData.expectedIncome()
                            : BigDecimal.ZERO)
                    .dangerDayOverdraft(responseData.dangerDayOverdraft())
                    .toFreeBalanceDate(DateUtils.parseIsoDate(responseData.toFreeBalanceDate()))
                    .spendAvailableBalance(responseData.availableBalance() != null
                            ? responseData.availableBalance()
                            : BigDecimal.ZERO)
                    .freeBalance(BigDecimal.ZERO)
                    .scheduledOut(BigDecimal.ZERO)
                    .build();
        }


        return virtualWalletBalance;
    }

    /**
     * Works out the date ranges for the current request and then kicks off the individual API calls.
     *
     * @param accountId    account ID
     * @param isOuterApi   True when the balances come from the calendar responses instead of the stored balance.
     */
    private synchronized void requestMultipleDatesEvents(@NonNull String accountId, boolean isOuterApi) {
        //Generate the correct list of items that need data
        List<Pair<String, String>> startAndEndDatesList = CalendarRequestUtils.buildMissingRequests(
                request.startDate(), request.selectedDate(), request.displayEndDate(), request.minDate(), request.maxDate());

        //One API call per date range; the calls are zipped together.
        List<Single<VWBaseResponse<VWCalendarEventsResponse>>> requestChainSingle = generateCalendarEventsRequestSingle(startAndEndDatesList, accountId);

        // When no range is missing, no call is made and the listener hears nothing, not even
        // onAllCalendarEventsRequestAdded.
        if (requestChainSingle.size() > 0) {
            CalendarRequestUtils.zipResponses(requestChainSingle).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getCalendarEventsZipSubscriber(startAndEndDatesList, isOuterApi));
            // Called right after subscribing. Results are delivered on the main thread, so when
            // this method runs there, as it does from the debouncer, this callback comes before
            // any result callback.
            request.listener().onAllCalendarEventsRequestAdded();
        }
    }

    /**
     * Sets both flags on every date in the range. An existing event keeps its other data but has
     * both flags replaced; a date with no event gets a new one holding only the two flags.
     */
    private void updateCalendarDatesAndEvent(LocalDate startDate, LocalDate endDateInclusive, boolean isDangerDay, boolean isScheduledOut) {
        VWCalendarEventsRepository calendarEventsRepository = VWCalendarEventsRepository.getInstance();
        // Dates are keyed in the repository as ISO year-month-day strings.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        // Comparing against the day after the end makes the end inclusive: a start equal to the
        // end marks one day, and an end before the start marks none.
        for (long i = 0; startDate.plusDays(i).isBefore(endDateInclusive.plusDays(1)); i++) {
            String date = startDate.plusDays(i).format(formatter);
            VWCalendarDayEvent calendarDayEvent = calendarEventsRepository.getCalendarDayEvent(date);
            if (calendarDayEvent != null) {
                calendarDayEvent = calendarDayEvent.withDangerDay(isDangerDay).withScheduleOutDay(isScheduledOut);
            } else {
                calendarDayEvent = VWCalendarDayEvent.create(null, null,
                        null, null, null, null,
                        isDangerDay, isScheduledOut,
                        null, null, null);
            }
            calendarEventsRepository.updateDatesAndEvent(date, calendarDayEvent);
        }
    }

    /**
     * Updates the local storage with the processed data events from the API
     *
     * @param calendarEventsResponses Processed data events from API
     * @param isOuterApi              True if outer API activity.
     */
    private void updateCalendarEventsRepository(List<VWCalendarEventsResponse> calendarEventsResponses, boolean isOuterApi) {
        // Responses are applied in order, so for the check transactions and the outer-API balance,
        // which are overwritten per response, the last response wins.
        for (VWCalendarEventsResponse response : calendarEventsResponses) {
            if (response.dateEvents() != null) {
                VWCalendarEventsRepository calendarEventsRepository = VWCalendarEventsRepository.getInstance();
                calendarEventsRepository.addAllDatesAndEvents(Objects.requireNonNull(response.dateEvents()));
            }
            // Schedule-out days are marked before danger days. Because each mark replaces both
            // flags, a day inside both ranges ends with danger day true and scheduled-out false.
            updateScheduleOutDaysInCalendarEventsRepository(isOuterApi, response);
            updateDangerDaysInCalendarEventsRepository(isOuterApi, response);

            VWCalendarEventsRepository.getInstance().setChecksTransaction(response.checkTransactions());

            if (isOuterApi) {
                // In the other mode the balance was stored earlier in
                // VWVirtualWalletBalanceRepository, so nothing is written here.
                VWCalendarEventsRepository.getInstance().setVirtualWalletBalance(getVirtualWalletBalances(response));
            }
        }
    }

    /**
     * Marks the danger days in the calendar events repository.
     *
     * @param isOuterApi True to take the dates from the response, false to take them from the stored balance
     * @param response   VW Calendar response
     */
    private void updateDangerDaysInCalendarEventsRepository(boolean isOuterApi, VWCalendarEventsResponse response) {
        // Both ends must be present to mark anything. In outer mode the response's date strings
        // are parsed as ISO dates; otherwise the stored balance's dates are used, so every
        // response marks the same range again.
        if (isOuterApi) {
            if (response != null && response.fromDangerDayDate() != null && response.toDangerDayDate() != null) {
                updateCalendarDatesAndEvent(LocalDate.parse(response.fromDangerDayDate()), LocalDate.parse(response.toDangerDayDate()), true, false);
            }
        } else {
            VirtualWalletBalance balance = VWVirtualWalletBalanceRepository.getInstance().getVirtualWalletBalance();
            if (balance != null && balance.fromDangerDayDate() != null && balance.toDangerDayDate() != null) {
                updateCalendarDatesAndEvent(Objects.requireNonNull(balance.fromDangerDayDate()).toLocalDate(), Objects.requireNonNull(balance.toDangerDayDate()).toLocalDate(), true, false);
            }
        }
    }

    /**
     * Marks the scheduledOut days, from today up to the free balance date, in the calendar events repository.
     * <p>
     * Outer api calls take the date from the active response.
     * Other calls take the date from the stored virtual wallet balance.
     *
     * @param isOuterApi True to take the date from the response.
     * @param response   The data object to process for virtual wallet concepts.
     */
    private void updateScheduleOutDaysInCalendarEventsRepository(boolean isOuterApi, VWCalendarEventsResponse response) {
        // The range starts at today's date on the device. A free balance date before today marks
        // no days.
        if (isOuterApi) {
            if (response != null && response.toFreeBalanceDate() != null) {
                updateCalendarDatesAndEvent(LocalDate.now(), LocalDate.parse(response.toFreeBalanceDate()), false, true);
            }
        } else {
            VirtualWalletBalance balance = VWVirtualWalletBalanceRepository.getInstance().getVirtualWalletBalance();
            if (balance != null && balance.toFreeBalanceDate() != null) {
                updateCalendarDatesAndEvent(LocalDate.now(), balance.toFreeBalanceDate().toLocalDate(), false, true);
            }
        }
    }

    /**
     * Returns at once; the request is dropped if another arrives within the debounce window.
     */
    public void addEventsRequest(RequestWrapper request) {
        debouncer.onNext(request);
    }

    public synchronized void requestCalendarEvents(RequestWrapper request) {
        // Stored first, since requestMultipleDatesEvents and the zip callbacks read the request
        // from this field.
        this.request = request;

        if (isCalendarOuterApi) {
            requestMultipleDatesEvents(request.accountId(), true);
        } else {
            // Each balance response that is emitted stores its data for SUCCESS or PARTIAL, and
            // null for any other status, then starts the range calls in the non-outer mode.
            VirtualWalletBalanceCache.getBalanceOrError(request.accountId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<VWBaseResponse<VirtualWalletBalance>>() {
                @Override
                public void onNext(@NonNull VWBaseResponse<VirtualWalletBalance> virtualWalletBalanceResponse) {

                    switch (virtualWalletBalanceResponse.status) {
                        case "SUCCESS":
                        case "PARTIAL":
                            VWVirtualWalletBalanceRepository.getInstance().setVirtualWalletBalance(virtualWalletBalanceResponse.data);
                            break;
                        default:
                            VWVirtualWalletBalanceRepository.getInstance().setVirtualWalletBalance(null);
                    }
                    // The account id comes from this call's request, while
                    // requestMultipleDatesEvents reads the dates and listener from the request
                    // field.
                    requestMultipleDatesEvents(request.accountId(), false);
                }

                @Override
                public void onComplete() {
                }

                // If the balance fetch fails, the stored balance is cleared and events are still
                // fetched.
                @Override
                public void onError(@NonNull Throwable throwable) {
                    VWVirtualWalletBalanceRepository.getInstance().setVirtualWalletBalance(null);
                    requestMultipleDatesEvents(request.accountId(), false);
                }
            });
        }
    }

    /**
     * AutoValue generates the immutable implementation with value-based equals and hashCode.
     */
    @AutoValue
    public static abstract class RequestWrapper {
        public abstract CalendarEventsInteractorListener listener();

        public abstract LocalDate startDate();

        /**
         * May be null; it is passed as the display end to
         * CalendarRequestUtils.buildMissingRequests.
         */
        @Nullable
        public abstract LocalDate displayEndDate();

        public abstract String accountId();

        public abstract LocalDate maxDate();

        public abstract LocalDate minDate();

        @Nullable
        public abstract String selectedDate();

        public static RequestWrapper create(
                CalendarEventsInteractorListener listener,
                LocalDate startDate,
                LocalDate endDate,
                String accountId,
                LocalDate maxDate,
                LocalDate minDate,
                String selectedDate) {
            // The arguments must follow the order in which the abstract accessors are declared;
            // the endDate parameter is stored as displayEndDate.
            return new AutoValue_VWCalendarEventsInteractor_RequestWrapper(
                    listener,
                    startDate,
                    endDate,
                    accountId,
                    maxDate,
                    minDate,
                    selectedDate);
        }
    }


    /**
     * Within one load the order is onAllCalendarEventsRequestAdded, then
     * onCalendarEventsRequestComplete once per range, then onAllCalendarEventsRequestComplete. On
     * failure onCalendarEventsRequestError is called instead of the completion callbacks.
     */
    public interface CalendarEventsInteractorListener {
        void onAllCalendarEventsRequestAdded();

        void onCalendarEventsRequestComplete(Pair<LocalDate, LocalDate> startAndEndDate);

        void onAllCalendarEventsRequestComplete();

        void onCalendarEventsRequestError(Throwable throwable, List<Pair<String, String>> startAndEndDates);
    }


}
