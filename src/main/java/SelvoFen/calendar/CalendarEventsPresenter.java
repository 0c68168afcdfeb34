/*
 * Loads calendar events for a spend account and reports the results to a
 * CalendarEventsContract.View. loadEvents checks the account and the feature flag, optionally
 * validates the session, and then hands a request wrapper to the shared interactor, which calls
 * back through the listener methods implemented here. The date fields set by the setters feed both
 * the request wrapper and the key built by CalendarRequestUtils.buildRequestPair, so they must be
 * set before loading or checking errors. Subclasses supply handleEvents and refresh, which run
 * after each completed range.
 */
package SelvoFen.calendar;

import SelvoFen.vwallet.AccountState;
import SelvoFen.errors2.NetworkException;

import android.util.Pair;

import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWChecksTransaction;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.vwallet.dao.interactor.VWCalendarEventsInteractor;
import com.sytarix.mbl.vwallet.dao.module.VWNetworkModule;
import com.sytarix.mbl.vwallet.dao.repository.VWCalendarEventRequestStatusRepository;
import com.sytarix.mbl.vwallet.dao.repository.VWCalendarEventsRepository;

import java.time.LocalDate;

import java.util.List;

public abstract class CalendarEventsPresenter
        implements
        CalendarEventsContract.Presenter,
        VWCalendarEventsInteractor.CalendarEventsInteractorListener {

    public final CalendarEventsContract.View view;
    public final VWCalendarEventsInteractor interactor;
    /**
     * Set at construction; when true, loadEvents skips session validation, and the interactor
     * instance is fetched with the same flag.
     */
    public final boolean ignoreSession;
    /**
     * Optional bounds and anchors for buildRequestPair, where a null min or max date skips its
     * clamping; selectedDate must be non-null before checkCriticalError runs, because the month is
     * taken from it.
     */
    public LocalDate maxDate;
    public LocalDate minDate;
    public LocalDate selectedDate;
    public LocalDate startDate;
    /**
     * Reset to false by clearPendingIfIdle when no request is tracked; otherwise it changes only
     * through setPending.
     */
    public boolean pending;

    public CalendarEventsPresenter(CalendarEventsContract.View view, boolean ignoreSession) {
        this.view = view;
        interactor = VWCalendarEventsInteractor.getInstance(ignoreSession);
        this.ignoreSession = ignoreSession;
    }

    @Override
    public void setStartDate(LocalDate startDate) {
        this.startDate = startDate;
    }

    @Override
    public void setMinAndMaxDates(LocalDate minDate, LocalDate maxDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    @Override
    public void loadEvents(LocalDate date, String account) {
        // The identifier comes from the shared AccountState, not from the account argument; a null
        // value or a disabled calendar feature ends the call with an error before any loader is
        // shown.
        final String firstAccountFromEventsRequest = AccountState.getInstance().getSpendAccountIdentifier();
        if (firstAccountFromEventsRequest == null || !Feature.VIRTUAL_WALLET_CALENDAR.isEnabled()) {
            view.showError(new IllegalStateException("Invalid Account Information"));
            return;
        }
        // Runs before the request is queued, so the loader appears only while the status
        // repository tracks no request yet.
        clearPendingIfIdle();
        if (!ignoreSession) {
            // The validation result arrives in a callback and continues in onSessionValidated.
            VWNetworkModule.getNetworkModule().getDatesEventsInteractor().executeSessionValidation(isValidSession ->
                    onSessionValidated(date, account, firstAccountFromEventsRequest, isValidSession));
        } else {
            requestEvents(date, account, firstAccountFromEventsRequest);
        }
    }

    @Override
    public void setSelectedDate(LocalDate selectedDate) {
        this.selectedDate = selectedDate;
    }

    @Override
    public void onTransactionSelected(VWChecksTransaction transaction) {
        view.showTransactionDetails(transaction);
    }

    @Override
    public void checkCriticalError() {
        // Rebuilds the key of the month now selected from the date fields, so only that month's
        // critical error is surfaced, and nothing is shown when the repository holds no throwable
        // for it.
        Pair<String, String> requestPair = CalendarRequestUtils.buildRequestPair(selectedDate, startDate, maxDate, minDate);
        String requestKey = CalendarRequestUtils.requestKey(requestPair);
        VWCalendarEventRequestStatusRepository repository = VWCalendarEventRequestStatusRepository.getInstance();
        if (repository.isRequestCriticalError(requestKey)) {
            Throwable throwable = repository.getCritialError(requestKey);
            if (throwable != null) {
                view.showError(throwable);
            }
        }
    }

    public final void clearPendingIfIdle(){
        // No request is tracked yet, so reset the pending flag and show the loader.
        if(VWCalendarEventRequestStatusRepository.getInstance().size() == 0){
            pending = false;
            view.showLoading();
        }
    }

    public final void onSessionValidated(LocalDate date, String account, String firstAccountFromEventsRequest, boolean isValidSession) {
        if (isValidSession) {
            requestEvents(date, account, firstAccountFromEventsRequest);
        } else {
            // Hides the loader before showing the NetworkException, so a failed session does not
            // leave the dialog up.
            view.hideLoading();
            view.showError(new NetworkException());
        }
    }

    public final void requestEvents(LocalDate date, String account, String spendAccountId) {
        VWCalendarEventsInteractor.RequestWrapper wrapper = VWCalendarEventsInteractor.RequestWrapper.create(this, minDate, maxDate, account, date, startDate, spendAccountId);
        // An empty events cache starts a fresh request; otherwise the wrapper is added to the
        // interactor's existing work.
        if(VWCalendarEventsRepository.getInstance().isEmpty()){
            interactor.requestCalendarEvents(wrapper);
        }else {
            interactor.addEventsRequest(wrapper);
        }
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    @Override
    public void onAllCalendarEventsRequestAdded() {
        // setLoading(true) is skipped while the events cache is empty.
        if(!VWCalendarEventsRepository.getInstance().isEmpty()) {
            view.setLoading(true);
        }
    }

    @Override
    public void onAllCalendarEventsRequestComplete() {
        // The inline loading flag drops only once the status repository reports no pending
        // requests, while the dialog loader is hidden on every completion.
        if(!VWCalendarEventRequestStatusRepository.getInstance().hasPendingRequests()){
            view.setLoading(false);
        }
        view.hideLoading();
    }

    @Override
    public void onCalendarEventsRequestComplete(Pair<LocalDate, LocalDate> requests) {
        // Hands the completed range to the subclass first, so refresh sees the new events.
        handleEvents(requests.first, requests.second, selectedDate, startDate);
        refresh();
    }

    @Override
    public void onCalendarEventsRequestError(Throwable throwable, List<Pair<String, String>> dataPairs) {
        // Each failed pair is marked ERROR with the same throwable under its requestKey, so a pair
        // (s, e) is stored under "s$e", and the selected month's critical error is then rechecked.
        for(Pair<String, String> dataPair : dataPairs){
            VWCalendarEventRequestStatusRepository.getInstance()
                    .updateRequest(CalendarRequestUtils.requestKey(dataPair), "ERROR", throwable);
            checkCriticalError();
        }
        if(!VWCalendarEventRequestStatusRepository.getInstance().hasPendingRequests()){
            view.setLoading(false);
        }
        view.hideLoading();
    }

    /**
     * Called with the completed range's first and second dates, plus the current selected and
     * start dates.
     */
    public abstract void handleEvents(LocalDate rangeStart, LocalDate rangeEnd, LocalDate selectedDate, LocalDate startDate);
}
