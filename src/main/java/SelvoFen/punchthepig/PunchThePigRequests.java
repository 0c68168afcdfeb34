/*
 * Fetches the punch-the-pig savings data and shares one in-flight request among all callers
 * through the static pendingRequest. submitRequest starts a fetch only when none is loading, then
 * attaches the caller's observer to the shared ResultSubject. cancelPending calls dispose on that
 * subject and clears the slot, so the next submit starts fresh. Results are observed on the
 * Android main thread.
 */
package SelvoFen.punchthepig;

import javax.annotation.Nonnull;
import SelvoFen.api2.ApiClient;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.rxobserver.ResultSubject;
import SelvoFen.savenow.SaveNowApiImpl;
import SelvoFen.savenow2.PunchThePigObserver;
import SelvoFen.session.SessionStorageKt;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.StringJoiner;

public class PunchThePigRequests {
    public static ResultSubject<VWBaseResponse<VWPunchThePigResponse>> pendingRequest;

    public static void cancelPending() {
        if (pendingRequest != null) {
            pendingRequest.dispose();
            pendingRequest = null;
        }
    }

    @Nonnull
    public static ResultSubject<VWBaseResponse<VWPunchThePigResponse>> createPendingRequest() {
        // With the remote API on, the request carries the contract ids of the cached virtual
        // wallet accounts; otherwise null is passed.
        boolean remoteApiEnabled = SessionStorageKt.getSessionStorage().isRemoteApiEnabled();
        ResultSubject<VWBaseResponse<VWPunchThePigResponse>> resultSubject = new ResultSubject<>();
        new SaveNowApiImpl(ApiClient.getInstance(), remoteApiEnabled)
                .fetchPunchThePig(remoteApiEnabled ? buildContractIds() : null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubject.createObserver());
        return resultSubject;
    }

    public static String buildContractIds() {
        // For example, two virtual wallet accounts with spend contract ids A1 and B2 give "A1,B2";
        // with no such account the result is an empty string.
        StringJoiner stringJoiner = new StringJoiner(",");
        for (Account account : AccountsCacheProvider.getAccountsCache().getAccounts()) {
            if (account.isVirtualWallet() && account.spend() != null) {
                stringJoiner.add(account.spend().contractId());
            }
        }
        return stringJoiner.toString();
    }

    // Reuses the pending request while it is still loading, otherwise starts a new one.
    public static synchronized PunchThePigObserver submitRequest(PunchThePigObserver punchThePigObserver) {
        ResultSubject<VWBaseResponse<VWPunchThePigResponse>> resultSubject = pendingRequest;
        // A finished request is replaced, so a caller arriving after completion triggers a new
        // fetch; synchronization keeps two callers from both creating one.
        if (resultSubject == null || !resultSubject.isLoading()) {
            pendingRequest = createPendingRequest();
        }
        pendingRequest.observe(punchThePigObserver);
        return punchThePigObserver;
    }
}
