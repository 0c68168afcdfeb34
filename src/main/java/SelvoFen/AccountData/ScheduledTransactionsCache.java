/*
 * Keeps one ResultSubject of scheduled wallet transactions per caller-chosen key, in a static map
 * shared by the whole process. A cached request is reused only while it is still loading; a
 * finished or missing entry is replaced by a new request. The cache therefore merges overlapping
 * loads rather than storing results. A failure removes its entry and reaches subscribers as an
 * ERROR response with an empty list, not as an error.
 */
package SelvoFen.AccountData;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWScheduledTransactionsResponse;

import SelvoFen.rxobserver.ResultSubject;
import SelvoFen.transfers2.WalletRepositoryImpl;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.api2.ApiClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ScheduledTransactionsCache {
    public static final Map<String, ResultSubject<VWBaseResponse<VWScheduledTransactionsResponse>>> cacheMap = new HashMap();

    /**
     * Disposes the entry's ResultSubject before removing it; an unknown key is ignored.
     */
    public static void clearEntry(String cacheKey) {
        ResultSubject<VWBaseResponse<VWScheduledTransactionsResponse>> resultSubject = cacheMap.get(cacheKey);
        if (resultSubject != null) {
            resultSubject.dispose();
            cacheMap.remove(cacheKey);
        }
    }

    /**
     * Synchronized on the class, like getScheduledTransactionsObservable, so a clear cannot
     * interleave with a lookup made through that method.
     */
    public static synchronized void clearCache() {
        for (ResultSubject<VWBaseResponse<VWScheduledTransactionsResponse>> resultSubject : cacheMap.values()) {
            resultSubject.dispose();
        }
        cacheMap.clear();
    }

    @NonNull
    public static ResultSubject<VWBaseResponse<VWScheduledTransactionsResponse>> createScheduledTransactionsRequest(Account account, String startDate, String endDate) {
        // The session flag picks both the repository mode and which spend identifier is sent: the
        // contract id when enabled, the plain id otherwise.
        boolean useContractId = SessionStorageKt.getSessionStorage().isContractIdEnabled();
        ResultSubject<VWBaseResponse<VWScheduledTransactionsResponse>> resultSubject = new ResultSubject<>();
        // The request is subscribed here, before any caller subscribes, and its result is observed
        // on the Android main thread.
        new WalletRepositoryImpl(ApiClient.getInstance(), useContractId).getScheduledTransactions(useContractId ? account.spend().contractId() : account.spend().id(), account, startDate, endDate).observeOn(AndroidSchedulers.mainThread()).subscribe(resultSubject.createObserver());
        return resultSubject;
    }

    /** Reuses the cached request while it is still loading, otherwise starts a new one. */
    public static Subject<VWBaseResponse<VWScheduledTransactionsResponse>> getScheduledTransactionsSubject(Account account, String startDate, String endDate, String cacheKey) {
        Map<String, ResultSubject<VWBaseResponse<VWScheduledTransactionsResponse>>> map = cacheMap;
        ResultSubject<VWBaseResponse<VWScheduledTransactionsResponse>> resultSubject = map.get(cacheKey);
        // A key whose request has finished gets a new request on the next call, while a second
        // call made during loading shares the first request.
        if (resultSubject == null || !resultSubject.isLoading()) {
            resultSubject = createScheduledTransactionsRequest(account, startDate, endDate);
            map.put(cacheKey, resultSubject);
        }
        return resultSubject.getSubject();
    }

    public static synchronized Observable<VWBaseResponse<VWScheduledTransactionsResponse>> getScheduledTransactionsObservable(Account account, String startDate, String endDate, String cacheKey) {
        // Errors are replaced with the fallback response, which also removes the key so that the
        // next call starts over.
        return getScheduledTransactionsSubject(account, startDate, endDate, cacheKey).onErrorReturn(error -> onScheduledTransactionsError(cacheKey, error));
    }

    public static boolean hasCacheEntry(String cacheKey) {
        Map<String, ResultSubject<VWBaseResponse<VWScheduledTransactionsResponse>>> map = cacheMap;
        // True only when the key is present with a non-null entry, whether or not that entry is
        // still loading.
        return map.containsKey(cacheKey) && map.get(cacheKey) != null;
    }

    /** Drops the failed entry and answers with an error response instead of the failure. */
    public static VWBaseResponse onScheduledTransactionsError(String cacheKey, Throwable error) throws Throwable {
        clearEntry(cacheKey);
        // Status "ERROR", a null second field and an empty list; subscribers receive this value
        // and then completion, instead of an error.
        return new VWBaseResponse("ERROR", null, new ArrayList());
    }
}
