/*
 * Shares one stored request per key for virtual wallet account activity and recent transactions,
 * so repeated fetches can join one ResultSubject instead of calling the interactor again. Each
 * fetch method looks in its map and creates and stores a new subject when none is stored or the
 * stored one is no longer loading. It then attaches the caller's observer. The three maps are
 * static, fetch and cancel methods synchronize on the class, and the create methods only start a
 * call without storing it.
 */
package SelvoFen.vwactivity;

import androidx.annotation.NonNull;
import SelvoFen.rxobserver.ResultSubject;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount.Type;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAccountActivity;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VWRecentTransactionsResponse;
import com.sytarix.mbl.vwallet.dao.interactor.VWAccountActivityInteractor;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountActivityRequests {
    /**
     * Keyed by accountId; a finished subject stays here until the next fetch replaces it or a
     * cancel removes it.
     */
    public static Map<String, ResultSubject<VWBaseResponse<VWAccountActivity>>> accountActivityRequests
            = new HashMap<>();

    /**
     * Keyed by accountId and holds unfiltered requests only; filtered requests are kept apart.
     */
    public static Map<String, ResultSubject<VWBaseResponse<VWRecentTransactionsResponse>>> recentTransactionsRequests
            = new HashMap<>();

    /**
     * Keyed by a two-element list of accountId and filter ID; Arrays.asList gives value-based
     * equals and hashCode, so a new list with the same pair finds the same entry.
     */
    private static final Map<List<String>, ResultSubject<VWBaseResponse<VWRecentTransactionsResponse>>>
            filteredRecentTransactionsRequests = new HashMap<>();

    /**
     * Disposes and forgets the account's activity request; an unknown accountId does nothing.
     */
    public static synchronized void cancelAccountActivity(final String accountId) {
        final ResultSubject<VWBaseResponse<VWAccountActivity>> observer =
                accountActivityRequests.get(accountId);
        if (observer != null) {
            observer.dispose();
            accountActivityRequests.remove(accountId);
        }
    }

    /**
     * Disposes the unfiltered and filtered recent-transactions requests of every account and then
     * empties both maps, so the next fetch always starts a new call.
     */
    public static synchronized void cancelRecentTransactions() {
        for (final ResultSubject<VWBaseResponse<VWRecentTransactionsResponse>> subject
                : recentTransactionsRequests.values()) {
            subject.dispose();
        }
        recentTransactionsRequests.clear();
        for (final ResultSubject<VWBaseResponse<VWRecentTransactionsResponse>> subject
                : filteredRecentTransactionsRequests.values()) {
            subject.dispose();
        }
        filteredRecentTransactionsRequests.clear();
    }

    /**
     * The nested cancelRecentTransactions call takes the same class lock and re-enters without
     * blocking.
     */
    public static synchronized void cancelAll() {
        for (final ResultSubject<VWBaseResponse<VWAccountActivity>> subject
                : accountActivityRequests.values()) {
            subject.dispose();
        }
        accountActivityRequests.clear();
        cancelRecentTransactions();
    }

    @NonNull
    public static ResultSubject<VWBaseResponse<VWAccountActivity>> createAccountActivityRequest(
            final String accountId,
            final String institutionId,
            final Type type) {

        // The interactor gets the subject's observer and delivers on the Android main thread;
        // nothing is put in a map here.
        final ResultSubject<VWBaseResponse<VWAccountActivity>> subject = new ResultSubject<>();

        VWAccountActivityInteractor.getInstance().retrieveAccountActivityForVWAccount(
                accountId,
                institutionId,
                type,
                subject.createObserver(),
                AndroidSchedulers.mainThread()
        );
        return subject;
    }

    @NonNull
    public static ResultSubject<VWBaseResponse<VWRecentTransactionsResponse>> createRecentTransactionsRequest(
            final String customerId, final String institutionId, final String accountId,
            final Type type) {

        final ResultSubject<VWBaseResponse<VWRecentTransactionsResponse>> subject =
                new ResultSubject<>();
        VWAccountActivityInteractor.getInstance().retrieveRecentTransactionsForVWAccount(
                customerId,
                institutionId,
                accountId, null,
                type,
                subject.createObserver(),
                AndroidSchedulers.mainThread()
        );

        return subject;
    }

    @NonNull
    public static ResultSubject<VWBaseResponse<VWRecentTransactionsResponse>> createFilteredRecentTransactionsRequest(
            final String customerId, final String institutionId, final String accountId,
            final String entityId, final Type type) {

        final ResultSubject<VWBaseResponse<VWRecentTransactionsResponse>> subject =
                new ResultSubject<>();
        VWAccountActivityInteractor.getInstance().retrieveRecentTransactionsForVWAccount(
                customerId,
                institutionId,
                accountId, entityId,
                type,
                subject.createObserver(),
                AndroidSchedulers.mainThread()
        );

        return subject;
    }

    public static synchronized void fetchAccountActivity(final String accountId,
            final String institutionId,
            final Type type,
            final AccountActivityObserver observer) {
        ResultSubject<VWBaseResponse<VWAccountActivity>> subject = accountActivityRequests.get(
                accountId);
        // A loading subject is reused, so a second caller joins the pending call; a finished or
        // absent one is replaced. Example: two fetches for account "A" in a row share one call,
        // but a fetch after it completes starts another.
        if ((subject == null) || !subject.isLoading()) {
            subject = createAccountActivityRequest(accountId, institutionId, type);
            accountActivityRequests.put(accountId, subject);
        }
        // The observer subscribes whether the subject is new or reused.
        subject.observe(observer);
    }

    public static synchronized void fetchRecentTransactions(final String customerId, final String institutionId,
            final String accountId,
            final Type type,
            final RecentTransactionsObserver observer) {
        ResultSubject<VWBaseResponse<VWRecentTransactionsResponse>> subject
                = recentTransactionsRequests.get(accountId);
        // Reuse goes by accountId alone, so a caller with another customerId or type joins the
        // loading request for that account.
        if ((subject == null) || !subject.isLoading()) {
            subject = createRecentTransactionsRequest(customerId, institutionId, accountId, type);
            recentTransactionsRequests.put(accountId, subject);
        }
        subject.observe(observer);
    }

    public static synchronized void fetchFilteredRecentTransactions(final String customerId, final String institutionId,
            final String accountId, final String filterId,
            final Type type,
            final RecentTransactionsObserver observer) {
        // A null filterId is allowed in the key, since Arrays.asList accepts null elements.
        final List<String> key = Arrays.asList(accountId, filterId);
        ResultSubject<VWBaseResponse<VWRecentTransactionsResponse>> subject
                = filteredRecentTransactionsRequests.get(key);
        // Keyed by account and filter, so only a loading request with the same filter is reused.
        if ((subject == null) || !subject.isLoading()) {
            subject = createFilteredRecentTransactionsRequest(customerId, institutionId, accountId, filterId, type);
            filteredRecentTransactionsRequests.put(key, subject);
        }
        subject.observe(observer);
    }
}
