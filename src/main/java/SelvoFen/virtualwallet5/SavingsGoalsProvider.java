/*
 * Caches one savings-goals request per account identifier and shares its result. getSavingsGoals
 * and observeGoals reuse a cached entry while it is loading and otherwise start a fresh repository
 * request through fetchGoals. getSavingsGoals also turns errors into a response with status
 * "ERROR" and skips the network entirely when the feature flag is off. evict and clearAll dispose
 * entries and remove them from the map.
 */
package SelvoFen.virtualwallet5;

import androidx.annotation.NonNull;
import SelvoFen.api2.ApiClient;
import SelvoFen.rxobserver.ResultSubject;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.savingsgoals.SavingsGoalsRepository;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SavingsGoalsProvider {
    /**
     * Entries remain after their request completes, so hasGoals reports true for finished or
     * failed requests until they are evicted or cleared.
     */
    public static final Map<String, ResultSubject<VWBaseResponse<VWSavingsGoalsResponse>>> goalsCache = new HashMap();

    public static void evict(String evictionIdentifier) {
        ResultSubject<VWBaseResponse<VWSavingsGoalsResponse>> subject = goalsCache.get(evictionIdentifier);
        if (subject != null) {
            subject.dispose();
            goalsCache.remove(evictionIdentifier);
        }
    }

    public static synchronized void clearAll() {
        for (ResultSubject<VWBaseResponse<VWSavingsGoalsResponse>> goalSubject : goalsCache.values()) {
            goalSubject.dispose();
        }
        goalsCache.clear();
    }

    @NonNull
    public static ResultSubject<VWBaseResponse<VWSavingsGoalsResponse>> fetchGoals(@NonNull String accountIdentifier) {
        ResultSubject<VWBaseResponse<VWSavingsGoalsResponse>> goals = new ResultSubject<>();
        // The token-refreshing flag is read at call time; results are observed on the main thread
        // and delivered later through the returned subject.
        new SavingsGoalsRepository(ApiClient.getInstance(), SessionStorageKt.getSessionStorage().isTokenRefreshing()).getSavingsGoals(accountIdentifier).observeOn(AndroidSchedulers.mainThread()).subscribe(goals.createObserver());
        return goals;
    }

    public static Subject<VWBaseResponse<VWSavingsGoalsResponse>> getOrFetch(@NonNull String accountIdentifier) {
        ResultSubject<VWBaseResponse<VWSavingsGoalsResponse>> goalsSubject = goalsCache.get(accountIdentifier);
        // Only a loading entry is shared; a finished one is replaced by a new request, the same
        // rule observeGoals follows.
        if (goalsSubject == null || !goalsSubject.isLoading()) {
            goalsSubject = fetchGoals(accountIdentifier);
            goalsCache.put(accountIdentifier, goalsSubject);
        }
        return goalsSubject.getSubject();
    }

    public static synchronized Observable<VWBaseResponse<VWSavingsGoalsResponse>> getSavingsGoals(String accountIdentifier) {
        // With the feature disabled, callers get this error response at once, so a
        // SavingsGoalsObserver reports failure rather than waiting.
        VWBaseResponse<VWSavingsGoalsResponse> errorResponse = new VWBaseResponse<>("ERROR", null, new ArrayList());
        if (Feature.VIRTUAL_WALLET_SAVINGS_GOALS.isEnabled()) {
            return getOrFetch(accountIdentifier).onErrorReturn(error -> {
                return fallbackResponse(errorResponse, error);
            });
        } else {
            return Observable.just(errorResponse);
        }
    }

    public static boolean hasGoals(String accountIdentifier) {
        return goalsCache.get(accountIdentifier) != null;
    }

    /**
     * Ignores the error and returns the given response; declared to throw Throwable to match the
     * onErrorReturn function signature.
     */
    public static VWBaseResponse fallbackResponse(VWBaseResponse errorResponse, Throwable error) throws Throwable {
        return errorResponse;
    }

    /**
     * Unlike getSavingsGoals, there is no feature check or error mapping here, so stream errors
     * reach the observer's onFailure directly. The observer is returned so callers can keep it for
     * disposal.
     */
    public synchronized static SavingsGoalsObserver observeGoals(@NonNull String accountIdentifier, SavingsGoalsObserver goalsObserver) {
        ResultSubject<VWBaseResponse<VWSavingsGoalsResponse>> goalsSubject = goalsCache.get(accountIdentifier);
        if (goalsSubject == null || !goalsSubject.isLoading()) {
            goalsSubject = fetchGoals(accountIdentifier);
            goalsCache.put(accountIdentifier, goalsSubject);
        }
        goalsSubject.observe(goalsObserver);
        return goalsObserver;
    }
}
