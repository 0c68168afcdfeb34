/*
 * Shares spending-and-budget network requests by keeping one ResultSubject per key in static maps,
 * so callers asking for the same key share a single call. A fetch method looks up the key and
 * builds a new request through the matching create method only when none exists or the stored one
 * has failed. It then attaches the caller's observer. Each create method subscribes the
 * ResultSubject to a Single observed on the Android main thread. The cancel and remove methods
 * dispose stored requests and drop them from the maps, and a successful request stays cached until
 * one of them runs.
 */
package SelvoFen.spendingbudget3;

import javax.annotation.Nonnull;
import SelvoFen.budgets.SpendingBudgetApi;
import SelvoFen.budgets.SpendingBudgetRepositoryImpl;
import SelvoFen.api2.ApiClient;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.rxobserver.ResultSubject;
import SelvoFen.session.SessionStorage;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetailsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.ui.spendingandbudgets.view.transactions.VWSpendingBudgetTransactionsResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class SpendingBudgetRequestCache {
    /**
     * Keyed by the guid given to fetchSpendingAndBudgets.
     */
    public static Map<String, ResultSubject<VWBaseResponse<VWSpendingAndBudgetsResponse>>> spendingAndBudgetsRequests = new HashMap<String, ResultSubject<VWBaseResponse<VWSpendingAndBudgetsResponse>>>();
    /**
     * Keyed by the guid given to fetchSpendingDetails.
     */
    public static Map<String, ResultSubject<VWBaseResponse<VWSpendingDetailsResponse>>> spendingDetailsRequests = new HashMap<String, ResultSubject<VWBaseResponse<VWSpendingDetailsResponse>>>();
    /**
     * Keyed by budgetId in fetchTransactions, not by the request guid.
     */
    public static Map<String, ResultSubject<VWBaseResponse<VWSpendingBudgetTransactionsResponse>>> spendingBudgetTransactionsRequests = new HashMap<String, ResultSubject<VWBaseResponse<VWSpendingBudgetTransactionsResponse>>>();

    /**
     * Disposes and clears only the spending-and-budgets and spending-details entries. Transaction
     * requests stay until cancelAllTransactionsRequests runs.
     */
    public static synchronized void cancelAllRequests() {
        final Collection<ResultSubject<VWBaseResponse<VWSpendingAndBudgetsResponse>>> spendingAndBudgetRequestList = spendingAndBudgetsRequests.values();
        for (final ResultSubject<VWBaseResponse<VWSpendingAndBudgetsResponse>> value : spendingAndBudgetRequestList) {
            value.dispose();
        }
        // Clearing after the loop keeps the map unchanged while its values view is being iterated.
        spendingAndBudgetsRequests.clear();

        final Collection<ResultSubject<VWBaseResponse<VWSpendingDetailsResponse>>> spendingDetailRequestList = spendingDetailsRequests.values();
        for (final ResultSubject<VWBaseResponse<VWSpendingDetailsResponse>> value : spendingDetailRequestList) {
            value.dispose();
        }
        spendingDetailsRequests.clear();
    }

    public static synchronized void cancelAllTransactionsRequests() {
        final Collection<ResultSubject<VWBaseResponse<VWSpendingBudgetTransactionsResponse>>> spendingAndBudgetRequestList = spendingBudgetTransactionsRequests.values();
        for (final ResultSubject<VWBaseResponse<VWSpendingBudgetTransactionsResponse>> value : spendingAndBudgetRequestList) {
            value.dispose();
        }
        spendingBudgetTransactionsRequests.clear();
    }

    /**
     * Disposes and removes one entry if present. An unknown guid does nothing.
     */
    public static void cancelSpendingAndBudgetsRequest(final String requestGuid) {
        final ResultSubject<VWBaseResponse<VWSpendingAndBudgetsResponse>> request = spendingAndBudgetsRequests.get(requestGuid);
        if (request != null) {
            request.dispose();
            spendingAndBudgetsRequests.remove(requestGuid);
        }
    }

    /**
     * Looks up the given key in the map that fetchTransactions fills by budgetId, so the key must
     * be the budgetId the entry was stored under.
     */
    public static void cancelTransactionsRequest(final String requestGuid) {
        final ResultSubject<VWBaseResponse<VWSpendingBudgetTransactionsResponse>> request = spendingBudgetTransactionsRequests.get(requestGuid);
        if (request != null) {
            request.dispose();
            spendingBudgetTransactionsRequests.remove(requestGuid);
        }
    }

    public static void cancelSpendingDetailsRequest(final String requestGuid) {
        final ResultSubject<VWBaseResponse<VWSpendingDetailsResponse>> request = spendingDetailsRequests.get(requestGuid);
        if (request != null) {
            request.dispose();
            spendingDetailsRequests.remove(requestGuid);
        }
    }

    /**
     * Same effect as cancelSpendingAndBudgetsRequest, but it runs under the class lock and also
     * removes a key that maps to null.
     */
    public static synchronized void removeSpendingAndBudgetsRequest(final String requestGuid) {
        if (spendingAndBudgetsRequests.containsKey(requestGuid)) {
            final ResultSubject<VWBaseResponse<VWSpendingAndBudgetsResponse>> existingRequest = spendingAndBudgetsRequests.get(requestGuid);
            if (existingRequest != null) {
                existingRequest.dispose();
            }
            spendingAndBudgetsRequests.remove(requestGuid);
        }
    }

    public static synchronized void removeTransactionsRequest(final String requestGuid) {
        if (spendingBudgetTransactionsRequests.containsKey(requestGuid)) {
            final ResultSubject<VWBaseResponse<VWSpendingBudgetTransactionsResponse>> existingRequest = spendingBudgetTransactionsRequests.get(requestGuid);
            if (existingRequest != null) {
                existingRequest.dispose();
            }
            spendingBudgetTransactionsRequests.remove(requestGuid);
        }
    }

    @Nonnull
    public static ResultSubject<VWBaseResponse<VWSpendingAndBudgetsResponse>> createSpendingAndBudgetsRequest(final String asyncId, final String guid, final String vwDateCurrent, final String vwDateSixOldest, final String mcaId, final SpendingBudgetApi api) {
        final ResultSubject<VWBaseResponse<VWSpendingAndBudgetsResponse>> result = new ResultSubject<>();
        // The API receives the arguments in a different order from this method's parameters:
        // current date, mcaId, oldest date, guid, asyncId.
        final Single<VWBaseResponse<VWSpendingAndBudgetsResponse>> request = api.getSpendingAndBudgets2(vwDateCurrent, mcaId, vwDateSixOldest, guid, asyncId);
        // The ResultSubject receives the result on the Android main thread.
        request.observeOn(AndroidSchedulers.mainThread()).subscribe(result.createObserver());
        return result;
    }

    @Nonnull
    public static ResultSubject<VWBaseResponse<VWSpendingBudgetTransactionsResponse>> createTransactionsRequest(final String budgetId, final String requestGuid, final String endDate, final String startDate) {
        final ResultSubject<VWBaseResponse<VWSpendingBudgetTransactionsResponse>> result = new ResultSubject<>();
        // The session type and preferred name are read when the request is created. A new
        // repository over the ApiClient instance is built for each request.
        final boolean modernSession = SessionStorage.getInstance().isModernSession();
        final String preferredName = AppSessionState.getInstance().getPreferredName();
        final SpendingBudgetRepositoryImpl spendingBudgetRepository = new SpendingBudgetRepositoryImpl(ApiClient.getInstance(), modernSession);
        final Single<VWBaseResponse<VWSpendingBudgetTransactionsResponse>> request = spendingBudgetRepository.getBudgetTransactions(budgetId, requestGuid, startDate, endDate, preferredName);
        request.observeOn(AndroidSchedulers.mainThread()).subscribe(result.createObserver());
        return result;
    }

    @Nonnull
    public static ResultSubject<VWBaseResponse<VWSpendingDetailsResponse>> createSpendingDetailsRequest(final String asyncId, final String mcaId, final String guid, final String startDate, final String endDate, final SpendingBudgetApi api) {
        final ResultSubject<VWBaseResponse<VWSpendingDetailsResponse>> result = new ResultSubject<>();
        // getSpendingDetails2 takes guid, endDate, startDate, mcaId and asyncId, in that order.
        final Single<VWBaseResponse<VWSpendingDetailsResponse>> request = api.getSpendingDetails2(guid, endDate, startDate, mcaId, asyncId);
        request.observeOn(AndroidSchedulers.mainThread()).subscribe(result.createObserver());
        return result;
    }

    // A cached request is reused unless it has failed
    public static synchronized void fetchSpendingAndBudgets(final String asyncId, final String guid, final String vwDateCurrent, final String vwDateSixOldest, final String mcaId, final SpendingBudgetApi api, final SpendingAndBudgetsObserver observer) {
        ResultSubject<VWBaseResponse<VWSpendingAndBudgetsResponse>> request = spendingAndBudgetsRequests.get(guid);
        // Example: a first fetch for guid "g1" creates and stores a request, and a second fetch
        // for "g1" reuses it with no new call. If the first request had failed, a fresh one
        // replaces it in the map and the old one is not disposed.
        if (request == null || request.getSubject().hasThrowable()) {
            request = createSpendingAndBudgetsRequest(asyncId, guid, vwDateCurrent, vwDateSixOldest, mcaId, api);
            spendingAndBudgetsRequests.put(guid, request);
        }
        // The observer is attached in both branches, while the class lock is still held.
        request.observe(observer);
    }

    /**
     * Returns the observer it was given, so the caller can keep it and dispose it later.
     */
    public static synchronized SpendingBudgetTransactionsObserver fetchTransactions(final String budgetId, final String requestGuid, final String startDate,
                                                                            final String endDate, final SpendingBudgetTransactionsObserver observer) {
        // Keyed by budgetId, so two calls with the same budget but different dates or requestGuid
        // share the first request.
        ResultSubject<VWBaseResponse<VWSpendingBudgetTransactionsResponse>> request = spendingBudgetTransactionsRequests.get(budgetId);
        if (request == null || request.getSubject().hasThrowable()) {
            request = createTransactionsRequest(budgetId, requestGuid, endDate, startDate);
            spendingBudgetTransactionsRequests.put(budgetId, request);
        }
        request.observe(observer);
        return observer;
    }

    public static synchronized void fetchSpendingDetails(final String asyncId, final String mcaId, final String guid, final String startDate, final String endDate, final SpendingBudgetApi api, final SpendingDetailsObserver observer) {
        ResultSubject<VWBaseResponse<VWSpendingDetailsResponse>> request = spendingDetailsRequests.get(guid);
        if (request == null || request.getSubject().hasThrowable()) {
            request = createSpendingDetailsRequest(asyncId, mcaId, guid, startDate, endDate, api);
            spendingDetailsRequests.put(guid, request);
        }
        request.observe(observer);
    }

}
