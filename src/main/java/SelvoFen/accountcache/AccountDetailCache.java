/*
 * Shares account-detail requests per key. subscribe and subscribeWithOption look up the cached
 * ResultSubject for the first argument. They start a new AccountDetailInteractor request only when
 * nothing is cached or the cached subject no longer reports isLoading, then attach the caller's
 * observer. Results are delivered on the Android main thread. cancel and cancelAll dispose entries
 * and drop them from the shared static map, and the map-touching methods here lock on the class.
 */
package SelvoFen.accountcache;

import androidx.annotation.NonNull;
import SelvoFen.rxobserver.ResultSubject;

import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.vwallet.dao.interactor.AccountDetailInteractor;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

public class AccountDetailCache {
    /**
     * Keyed only by the first argument of subscribe/subscribeWithOption, holding the most recent
     * subject for that key; str2..str4 play no part in the key.
     */
    public static Map<String, ResultSubject<AccountDetail>> cache = new HashMap<>();

    /**
     * Disposes the subject for this key and removes it; an unknown key does nothing.
     */
    public static synchronized void cancel(String str) {
        ResultSubject<AccountDetail> resultSubject = cache.get(str);
        if (resultSubject != null) {
            resultSubject.dispose();
            cache.remove(str);
        }
    }

    /**
     * Every cached subject is disposed before the map is emptied, so no entry outlives the call.
     */
    public static synchronized void cancelAll() {
        synchronized (AccountDetailCache.class) {
            for (ResultSubject<AccountDetail> dispose : cache.values()) {
                dispose.dispose();
            }
            cache.clear();
        }
    }

    @NonNull
    public static ResultSubject<AccountDetail> fetchAccountDetail(String str, String str2, String str3) {
        ResultSubject<AccountDetail> resultSubject = new ResultSubject<>();
        AccountDetailInteractor.getInstance().getAccountDetail(str, str2, str3, (String) null, resultSubject.createObserver(), AndroidSchedulers.mainThread());
        return resultSubject;
    }

    @NonNull
    public static ResultSubject<AccountDetail> fetchAccountDetailWithOption(String str, String str2, String str3, String str4) {
        ResultSubject<AccountDetail> resultSubject = new ResultSubject<>();
        AccountDetailInteractor.getInstance().getAccountDetail(str, str2, str3, str4, resultSubject.createObserver(), AndroidSchedulers.mainThread());
        return resultSubject;
    }

    public static synchronized void subscribe(String str, String str2, String str3, AccountDetailObserver accountDetailObserver) {
        synchronized (AccountDetailCache.class) {
            ResultSubject<AccountDetail> resultSubject = cache.get(str);
            // A finished entry is not reused: it is overwritten by a fresh request, so only
            // in-flight requests are shared between callers.
            if (resultSubject == null || !resultSubject.isLoading()) {
                resultSubject = fetchAccountDetail(str, str2, str3);
                cache.put(str, resultSubject);
            }
            // Callers subscribing to the same key while it loads all observe one shared subject
            // and request.
            resultSubject.observe(accountDetailObserver);
        }
    }

    public static synchronized void subscribeWithOption(String str, String str2, String str3, String str4, AccountDetailObserver accountDetailObserver) {
        synchronized (AccountDetailCache.class) {
            ResultSubject<AccountDetail> resultSubject = cache.get(str);
            // The key ignores str4, so a call made while a plain subscribe for the same key is
            // still loading joins that request whatever option it passes.
            if (resultSubject == null || !resultSubject.isLoading()) {
                resultSubject = fetchAccountDetailWithOption(str, str2, str3, str4);
                cache.put(str, resultSubject);
            }
            resultSubject.observe(accountDetailObserver);
        }
    }
}
